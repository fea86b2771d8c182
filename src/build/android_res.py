#!/usr/bin/env python3
"""Android resource step of the Maven build (exec-maven-plugin, phase generate-sources). Python 3 stdlib only.

 usage: android_res.py BASEDIR TARGETDIR ANDROID_ALL_JAR FRAMEWORK_RES_APK

 1. unzip each AAR that maven-dependency-plugin copied to target/aar-files into target/aars/<name>, and put
    its classes (classes.jar, libs/*.jar) into target/classes, where javac, kotlinc and surefire see them;
 2. copy each AAR's res to target/aar-res/<name>/res, rewriting what only aapt2 accepts;
 3. build target/android-ext/android-ext.apk: a package 'android' (id 0x01) holding the public framework
    resources that Debian's framework-res.apk (API 29) lacks, at their real ids from android-all's android.R;
 4. link with aapt 1 into target/resources.ap_ (the app's res first: the first -S wins, then stubs/res); the
    app's res is copied to target/app-res with a values/public.xml that pins each resource it defines at
    the id the hand-written R.java gives it;
 5. write R.java for each AAR package from its R.txt, and for the stand-in package com.telriro.premiumhelper
    from stubs/res, with the final ids (target/generated-sources/aapt), and check the app's R.java;
 6. write target/test-classes/com/android/tools/test_config.properties for Robolectric."""
import os, re, shutil, subprocess, sys, zipfile

base, target, android_all, framework_res = sys.argv[1:5]
aar_files, aars, aar_res = f'{target}/aar-files', f'{target}/aars', f'{target}/aar-res'
classes, gen, ext = f'{target}/classes', f'{target}/generated-sources/aapt', f'{target}/android-ext'
manifest, app_res, assets = f'{base}/src/main/AndroidManifest.xml', f'{base}/src/main/res', f'{base}/src/main/assets'
NOISE = ('ResourceType W', 'Package not found for resource', 'has no default translation')

def run(cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit('FAILED: ' + ' '.join(cmd) + '\n' + '\n'.join(
            l for l in (r.stdout + r.stderr).splitlines() if l.strip() and not l.startswith(NOISE)))
    return r.stdout

def package_of(aar_dir):
    return re.search(r'package="([^"]+)"', open(f'{aar_dir}/AndroidManifest.xml', encoding='utf-8').read()).group(1)

# 1. AARs -> target/aars, their classes -> target/classes. AARs in target/aar-classes-only (pom: the old support
#    library and uCrop) give classes only: no res, no R. They go first, so AndroidX overwrites the classes both have.
def aar_list(folder):
    return [f'{folder}/{f}' for f in sorted(os.listdir(folder)) if f.endswith('.aar')] if os.path.isdir(folder) else []
shutil.rmtree(aars, ignore_errors=True)
shutil.rmtree(f'{target}/aars-classes-only', ignore_errors=True)
os.makedirs(classes, exist_ok=True)
for f in aar_list(f'{target}/aar-classes-only') + aar_list(aar_files):
    d = f'{aars if f.startswith(aar_files) else target + "/aars-classes-only"}/{os.path.basename(f)[:-4]}'
    with zipfile.ZipFile(f) as z:
        z.extractall(d)
    jars = [f'{d}/classes.jar'] + ([f'{d}/libs/{j}' for j in sorted(os.listdir(f'{d}/libs'))] if os.path.isdir(f'{d}/libs') else [])
    for j in jars:
        if os.path.isfile(j):
            with zipfile.ZipFile(j) as z:
                z.extractall(classes, [n for n in z.namelist() if not n.endswith('module-info.class')])

# 2. AAR res rewritten for aapt 1
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)
macros = {}
for name in sorted(os.listdir(aars)):
    for root, _, files in os.walk(f'{aars}/{name}/res'):
        if os.path.basename(root).startswith('values'):
            for f in files:
                for m in MACRO.finditer(open(f'{root}/{f}', encoding='utf-8').read()):
                    macros[m.group(1)] = m.group(2).strip()
def expand(text, depth=0):
    return re.sub(r'@macro/([\w.]+)', lambda m: expand(macros[m.group(1)], depth + 1), text) if depth < 10 else text

shutil.rmtree(aar_res, ignore_errors=True)
for name in sorted(os.listdir(aars)):
    res = f'{aars}/{name}/res'
    if not os.path.isdir(res) or not os.listdir(res):
        continue
    ids = set()
    for root, _, files in os.walk(res):
        rel = os.path.relpath(root, res)
        dst = f'{aar_res}/{name}/res/{rel}'
        os.makedirs(dst, exist_ok=True)
        for f in files:
            if not f.endswith('.xml'):
                shutil.copy(f'{root}/{f}', f'{dst}/{f}')
                continue
            t = open(f'{root}/{f}', encoding='utf-8').read()
            if rel.startswith('values'):
                t = re.sub(r'<id\s+name=', '<item type="id" name=', t)          # aapt2's <id> tag
                t = MACRO.sub('', t)                                             # aapt2's <macro>, inlined below
                t = re.sub(r'<attr\s+format="[^"]*"\s+name="android:', '<attr name="android:', t)  # format on a framework attr
                t = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', t)
                t = re.sub(r'<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>', r'<item name="\1" type="dimen">\2</item>', t)  # fraction
            t = expand(t)
            t = re.sub(r'android:lStar="(-?\d+)"', r'android:lStar="\1.0"', t)  # aapt 1 can't see lStar's format: keep it a float
            ids.update(re.findall(r'@\+id/([\w.]+)', t))
            open(f'{dst}/{f}', 'w', encoding='utf-8').write(t)
    if ids:  # aapt 1 can't resolve @id/x that comes before the @+id/x that makes it
        os.makedirs(f'{aar_res}/{name}/res/values', exist_ok=True)
        with open(f'{aar_res}/{name}/res/values/aapt1_ids.xml', 'w') as o:
            o.write('<resources>\n' + ''.join(f'  <item type="id" name="{i}"/>\n' for i in sorted(ids)) + '</resources>\n')

# 3. android-ext.apk: framework resources newer than API 29, at their API-35 ids
have = set(re.findall(r'spec resource 0x[0-9a-f]+ android:([a-z]+)/([^:\s]+):', run(['aapt', 'dump', 'resources', framework_res])))
with zipfile.ZipFile(android_all) as z:
    rclasses = sorted(n[:-6].replace('/', '.') for n in z.namelist() if re.fullmatch(r'android/R\$[a-z]+\.class', n))
VALUE = {'color': '#00000000', 'dimen': '0dp', 'string': '', 'integer': '0', 'bool': 'false', 'drawable': '#00000000', 'fraction': '0%'}
lines, cur = ['<resources>'], None
for line in run(['javap', '-constants', '-cp', android_all] + rclasses).splitlines():
    m = re.match(r'public final class android\.R\$([a-z]+)', line)
    if m:
        cur = m.group(1); continue
    m = re.match(r'\s*public static final int (\w+) = (-?\d+);', line)
    if not m or cur not in ('attr', 'id', 'style', 'array', *VALUE):
        continue
    n, rid = (m.group(1).replace('_', '.') if cur == 'style' else m.group(1)), int(m.group(2)) & 0xffffffff
    if (cur, n) in have:
        continue
    lines.append({'attr': f'<attr name="{n}"/>', 'id': f'<item type="id" name="{n}"/>', 'style': f'<style name="{n}"/>',
                  'array': f'<array name="{n}"/>'}.get(cur) or f'<{cur} name="{n}">{VALUE[cur]}</{cur}>')
    lines.append(f'<public type="{cur}" name="{n}" id="0x{rid:08x}"/>')
shutil.rmtree(ext, ignore_errors=True)
os.makedirs(f'{ext}/res/values')
open(f'{ext}/res/values/values.xml', 'w').write('\n'.join(lines + ['</resources>']) + '\n')
open(f'{ext}/AndroidManifest.xml', 'w').write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
run(['aapt', 'package', '-f', '-x', '-M', f'{ext}/AndroidManifest.xml', '-S', f'{ext}/res', '-F', f'{ext}/android-ext.apk'])

# 4. the app's res, pinned at R.java's ids; the defined resources are read from the res folders themselves
def defined(res):
    out = set()
    for d in sorted(os.listdir(res)) if os.path.isdir(res) else []:
        kind = d.split('-')[0]
        for f in os.listdir(f'{res}/{d}'):
            text = open(f'{res}/{d}/{f}', encoding='utf-8').read() if f.endswith('.xml') else ''
            if kind != 'values':
                out.add((kind, f.split('.')[0]))
            for m in re.finditer(r'<(\w+(?:-array)?)(?:\s+type="(\w+)")?\s+name="([\w.]+)"', text):
                out.add((m.group(2) or m.group(1).split('-')[-1], m.group(3).replace('.', '_')))
            out.update(('id', i) for i in re.findall(r'@\+id/(\w+)', text))
    return out
app_pkg = package_of(os.path.dirname(manifest))
r_java, cur = {}, None
for line in open(f'{base}/src/main/java/{app_pkg.replace(".", "/")}/R.java', encoding='utf-8'):
    m = re.search(r'class (\w+)', line)
    cur = m.group(1) if m else cur
    m = re.search(r'int (\w+) = (0x[0-9a-fA-F]+)', line)
    if m and cur != 'R':
        r_java[(cur, m.group(1))] = m.group(2)
app_defined = defined(app_res)
shutil.rmtree(f'{target}/app-res', ignore_errors=True)
shutil.copytree(app_res, f'{target}/app-res')
os.makedirs(f'{target}/app-res/values', exist_ok=True)
with open(f'{target}/app-res/values/public.xml', 'w') as o:
    o.write('<resources>\n' + ''.join(
        (f'  <item type="id" name="{n}"/>\n' if t == 'id' else '') + f'  <public type="{t}" name="{n}" id="{rid}"/>\n'
        for (t, n), rid in sorted(r_java.items()) if (t, n) in app_defined) + '</resources>\n')

# aapt 1 link
os.makedirs(f'{target}/aapt/java', exist_ok=True)
cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '-M', manifest,
       '-I', framework_res, '-I', f'{ext}/android-ext.apk',
       '--min-sdk-version', '21',
       '-F', f'{target}/resources.ap_',
       '--output-text-symbols', f'{target}/aapt', '-J', f'{target}/aapt/java']  # R.txt comes only with -J; that R.java is not compiled
for r in [f'{target}/app-res', f'{base}/stubs/res'] + [f'{aar_res}/{n}/res' for n in sorted(os.listdir(aar_res))]:
    cmd += ['-S', r]
if os.path.isdir(assets):
    cmd += ['-A', assets]
open(f'{target}/aapt/command.txt', 'w').write(' '.join(cmd) + '\n')
run(cmd)

# 5. R.java per AAR package (its own symbols, final ids); check the hand-written app R
def symbols(path):
    out = {}
    for line in open(path, encoding='utf-8'):
        m = re.match(r'(int(?:\[\])?) (\w+) (\w+) (.*)$', line.strip())
        if m:
            out[(m.group(2), m.group(3))] = (m.group(1), m.group(4))
    return out
final = symbols(f'{target}/aapt/R.txt')
shutil.rmtree(gen, ignore_errors=True)
for name in sorted(os.listdir(aars)) + ['stubs']:
    rtxt = f'{aars}/{name}/R.txt'
    if name != 'stubs' and (not os.path.isfile(rtxt) or os.path.getsize(rtxt) == 0):
        continue
    pkg = 'com.telriro.premiumhelper' if name == 'stubs' else package_of(f'{aars}/{name}')
    by_type = {}
    for key in sorted(defined(f'{base}/stubs/res')) if name == 'stubs' else symbols(rtxt):
        if key in final:  # a few symbols of old dependencies are gone from newer ones
            by_type.setdefault(key[0], []).append((key[1],) + final[key])
    out = [f'package {pkg};', '', 'public final class R {', '    private R() {}']
    for t in sorted(by_type):
        out.append(f'    public static final class {t} {{')
        out += [f'        public static final {jt} {n} = {v};' for n, jt, v in by_type[t]]
        out.append('    }')
    os.makedirs(f'{gen}/{pkg.replace(".", "/")}', exist_ok=True)
    open(f'{gen}/{pkg.replace(".", "/")}/R.java', 'w', encoding='utf-8').write('\n'.join(out + ['}']) + '\n')

bad = [f'{t}/{n}: R.java {rid}, resource table {final.get((t, n), (0, "missing"))[1]}'
       for (t, n), rid in sorted(r_java.items())
       if (t, n) in app_defined and int(final.get((t, n), (0, '0'))[1], 16) != int(rid, 16)]
if bad:
    sys.exit('The hand-written R.java disagrees with the resource table (pin it in res/values/public.xml):\n  ' + '\n  '.join(bad))

# 6. Robolectric reads this from the test class path
os.makedirs(f'{target}/test-classes/com/android/tools', exist_ok=True)
open(f'{target}/test-classes/com/android/tools/test_config.properties', 'w').write(
    f'android_merged_manifest={manifest}\nandroid_resource_apk={target}/resources.ap_\nandroid_custom_package={app_pkg}\n')
print(f'android_res.py: {len(os.listdir(aars))} AARs unpacked, {sum(1 for l in lines if l.startswith("<public"))} framework resources added, resources.ap_ linked')
