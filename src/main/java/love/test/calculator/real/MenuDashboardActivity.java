/*
 * Main menu screen: it applies the saved language, builds the side drawer and the language bottom
 * sheet, and sends tile taps on to the next screens. A language chosen in the sheet is stored in
 * the "selectedLanguage" cookie, and the activity then restarts, so the new onCreate reads that
 * cookie again before inflating anything. Tile taps record an index in the static
 * Cookies.selectedinex and pass the tapped view id as the "id" extra. The "firstTime" cookie makes
 * the language sheet open by itself only on the first launch. Leaving by back takes two presses
 * within two seconds.
 */
package love.test.calculator.real;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationView;

import java.util.Locale;

import love.test.calculator.real.utils.Cookies;

public class MenuDashboardActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {

    /**
     * Paired with langNames by position: CustomAdapter shows langNames[i] and stores langCodes[i],
     * so R.array.languages must list its names in this order and have no more entries than the ten
     * codes here.
     */
    String[] langCodes = {"en",
            "ar",
            "hi",
            "ja",
            "de",
            "es",
            "pt",
            "ru",
            "fr",
            "ms"};
    String[] langNames;
    /**
     * Set by the first back press and cleared 2000 ms later by a posted task; while it is true,
     * the next back press exits.
     */
    boolean doubleBackToExitPressedOnce = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView so the layout inflates with the saved language; the
        // default "en" covers a missing cookie, and false applies the locale without restarting.
        setLocale(Cookies.getStringCookie(this, "selectedLanguage", "en"), false);
        // The title was read before onCreate, and the system keeps that label; read it again in the new locale.
        setTitle(R.string.app_name);
        setContentView(R.layout.activity_menu_dashboard);

        findViewById(R.id.by_name).setOnClickListener(this);


        // Read after setLocale, so the names shown in the sheet are in the current language.
        langNames=getResources().getStringArray(R.array.languages);
        ImageView fab = findViewById(R.id.fab);
        // The image toggles the drawer: it closes it if open and opens it otherwise.
        fab.setOnClickListener(view -> {
            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            if (drawer.isDrawerOpen(GravityCompat.START))
                drawer.closeDrawer(GravityCompat.START);
            else drawer.openDrawer(GravityCompat.START);
        });

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // A missing key reads as 1, so a fresh install counts as the first launch; the flag is
        // cleared before the sheet opens, so dismissing the sheet does not bring it back next
        // time.
        if (Cookies.getIntCookie(this, "firstTime", 1) == 1) {
            Cookies.setIntCookie(this, "firstTime", 0);
            selectLanguageDialog();
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        PhUtils.sendEvent("main_screen");
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press first, and only a closed drawer leads to the exit
        // check.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
                return;
            }
            // Example: a press at 0 s arms the flag and shows the toast, and a press at 1.5 s
            // exits; a press at 2.5 s finds the flag cleared and arms it again.
            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

            // A Handler built without a looper uses the current thread's looper, so the reset runs
            // on the main thread with the flag.
            new Handler().postDelayed(() -> doubleBackToExitPressedOnce=false, 2000);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_dashboard, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The settings action is consumed here with no further effect.
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The language item reopens the same sheet as the first launch, and the settings item
        // hands off to PhUtils.
        if (id == R.id.nav_language) {
            selectLanguageDialog();
        } else if (id == R.id.nav_settings) {
            PhUtils.openPhSettings(this);
        }

        // The drawer closes after any item, and returning true marks the item as handled.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onClick(View view) {
        // Maps each tile id to an index; the index does not follow the case order (friendship is
        // 5, date of birth 6, loveOrMe 7, meOrYou 8), and an unknown id leaves the previous static
        // value in place.
        switch (view.getId()) {
            case R.id.by_name:

                Cookies.selectedinex=0;
                PhUtils.sendEvent("by_name");
                break;
            case R.id.by_finger:
                Cookies.selectedinex=1;
                PhUtils.sendEvent("by_finger");
                break;
            case R.id.by_facebook_dp:
                Cookies.selectedinex=2;
                break;
            case R.id.bypic:
                Cookies.selectedinex=3;
                break;
            case R.id.by_star:
                Cookies.selectedinex=4;
                break;
            case R.id.by_dob:
                Cookies.selectedinex=6;
                break;
            case R.id.friendshipcalculator:
                Cookies.selectedinex=5;
                break;
            case R.id.meOrYou:
                Cookies.selectedinex=8;
                // The only tile that starts its own screen; the index 8 set just above makes the
                // shared start below return early.
                startActivity(new Intent(MenuDashboardActivity.this, MeOrYou_EnterNames.class).putExtra("id", view.getId()));
                break;
            case R.id.loveOrMe:
                Cookies.selectedinex=7;
                break;
            default:
        }
        // "Me or you" has already started its own screen
        if (Cookies.selectedinex==8)
            return;
        // Every other tile, and an unknown id when the stored index is not 8, goes to the name and
        // gender screen with the tapped view's id.
        startActivity(new Intent(MenuDashboardActivity.this, CollectNameAndGenderActivity.class).putExtra("id", view.getId()));
    }

    private void selectLanguageDialog() {

        // The adapter gets the dialog itself, so a row tap can dismiss it before the activity
        // restarts.
        BottomSheetDialog sheetDialog=new BottomSheetDialog(this);
        View sheetView = getLayoutInflater().inflate(R.layout.bootom_sheet_layout,null);
        sheetDialog.setContentView(sheetView);
        sheetDialog.show();
        // Looked up through the dialog after setContentView, because the list lives in the sheet's
        // view and not in the activity layout.
        ListView listView = sheetDialog.findViewById(R.id.bottom_sheet_listview);

        CustomAdapter adapter = new CustomAdapter(this, langCodes, langNames,sheetDialog);

        listView.setAdapter(adapter);
        sheetDialog.show();
    }


    public void setLocale(String lang, boolean updateResources) {
        // A bare language code such as "ar" or "hi" builds a Locale without a country.
        Locale locale = new Locale(lang);
        Configuration config;
        DisplayMetrics dm;
        Resources res;

        res = getResources();
        dm = res.getDisplayMetrics();
        config = res.getConfiguration();

        config.setLocale(locale);

        // Changes the shared Resources configuration in place, so only strings and layouts loaded
        // after this call use the new locale.
        res.updateConfiguration(config, dm);
        // With true, the activity finishes and starts again with the same intent, so the whole
        // screen re-inflates in the new language.
        if (updateResources) {
            finish();
            startActivity(getIntent());

        }

    }


    /**
     * List rows for the language sheet; each row shows one name and shows the check icon only when
     * its code matches the saved language.
     */
    class CustomAdapter extends BaseAdapter {
        Context context;
        String[] langNames;
        String[] langCodes;

        BottomSheetDialog bottomSheetDialog;
        LayoutInflater inflter;

        public CustomAdapter(Context applicationContext, String[] langCodes, String[] langNames, BottomSheetDialog bottomSheetDialog) {
            this.context = applicationContext;
            this.langNames = langNames;
            this.langCodes = langCodes;
            this.bottomSheetDialog = bottomSheetDialog;

            inflter = (LayoutInflater.from(applicationContext));
        }

        @Override
        public int getCount() {
            // The row count comes from the names array, and each row also reads langCodes at the
            // same index.
            return langNames.length;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row is inflated on every call and the recycled view is ignored, so an icon
            // hidden for one row never carries over to another row.
            view = inflter.inflate(R.layout.activity_listview, null);
            TextView names = view.findViewById(R.id.textView);
            ImageView icon = view.findViewById(R.id.icon);
            // The cookie is read for each row, so the mark follows the saved code, "en" when
            // nothing has been saved yet.
            if (!langCodes[i].equals(Cookies.getStringCookie(context, "selectedLanguage", "en"))) {
                icon.setVisibility(View.INVISIBLE);
            }
            names.setText(langNames[i]);
            // The order matters: the dialog closes, the code is saved, and only then does
            // setLocale restart the activity, so the new instance reads the new code.
            view.setOnClickListener(v -> {
                if (bottomSheetDialog.isShowing()) bottomSheetDialog.dismiss();
                Cookies.setStringCookie(context, "selectedLanguage", langCodes[i]);
                setLocale(langCodes[i], true);
            });
            return view;
        }
    }
}
