/*
 * Collects two square-cropped photos before moving on to LoveIsCalculating. Each picture button
 * sets check to mark its slot and opens the system photo picker. The chosen image goes through
 * uCrop, whose result comes back in onActivityResult, where check decides which preview, Cookies
 * field and done flag are filled. Submit moves on only when both flags are set.
 */
package love.test.calculator.real

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.yalantis.ucrop.UCrop

import java.io.File

import love.test.calculator.real.databinding.ActivityByFacebookBinding
import love.test.calculator.real.utils.Cookies

class By_Facebook : AppCompatActivity() {
    private lateinit var binding: ActivityByFacebookBinding
    private var name: String? = null
    private var loverName: String? =null
    /**
     * Set once the matching slot holds a cropped image; both flags gate the submit button.
     */
    private var done1 =false
    private var done2 = false
    /**
     * Slot for the next crop result: 0 for the user's picture, anything else for the lover's. It
     * is read when the crop returns, so it must be set before the picker opens.
     */
    private var check = 0

    // Launcher for picking an image
    private val pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        uri?.let { launchCrop(it) }
    }

    // Opens gallery picker
    private fun openPhotoPicker() {
        pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    // Launches uCrop with a square aspect ratio
    private fun launchCrop(sourceUri: Uri) {
        // A timestamped name gives each crop its own cache file, so a later crop does not
        // overwrite the image behind an earlier slot's URI.
        val destinationUri = Uri.fromFile(File(cacheDir, "cropped_${System.currentTimeMillis()}.jpg"))
        UCrop.of(sourceUri, destinationUri)
            .withAspectRatio(1f, 1f)
            .start(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // uCrop's start(this) reports through startActivityForResult with UCrop.REQUEST_CROP, so
        // results with that code land here.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            val resultUri = UCrop.getOutput(data!!)
            resultUri?.let {
                if (check==0){

                    binding.yourPic.setImageURI(it)
                    Cookies.firstImagePsth = it.toString()
                    done1=true
                }
                else{
                    binding.loverPic.setImageURI(it)
                    Cookies.secondImagePsth = it.toString()
                    done2 = true
                }
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // A failed crop is only logged; the slot and its done flag keep their previous state.
            val cropError = UCrop.getError(data!!)
            cropError?.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this,R.layout.activity_by__facebook)

        name = intent.getStringExtra("name1")
        loverName = intent.getStringExtra("name2")
        binding.yourpicBtn.setOnClickListener {
            check=0
            openPhotoPicker()

        }
        binding.loverPicBtn.setOnClickListener {
            check=1
            openPhotoPicker()

        }

        binding.submit.setOnClickListener {
            if (done1 && done2){
                Intent(this,LoveIsCalculating::class.java).apply {
                    putExtra("name1",name)
                    putExtra("name2",loverName)
                    startActivity(this)
                    // The names from the launching intent are passed on unchanged, and finish
                    // drops this screen from the back stack.
                    finish()
                }
            }
            else{
                Toast.makeText(this, "Please select picture first", Toast.LENGTH_SHORT).show()
            }

        }

    }
}
