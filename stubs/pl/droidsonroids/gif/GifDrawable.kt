// Stand-in for android-gif-drawable's GifDrawable and GifImageView: the served AAR's native decoder
// cannot load under Robolectric. This one decodes the GIF's first frame with the platform's
// BitmapFactory and draws it.
package pl.droidsonroids.gif

import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.widget.ImageView
import java.io.IOException

class GifDrawable @Throws(IOException::class) constructor(assets: AssetManager, assetName: String) : BitmapDrawable(
    null as Resources?,
    assets.open(assetName).use { BitmapFactory.decodeStream(it) } ?: throw IOException("$assetName is not an image")
)

open class GifImageView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs)
