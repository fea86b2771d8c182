/*
 * Three-person variant of the photo step. Three buttons each set check to 0, 1 or 2 and open the
 * photo picker, and the uCrop result returned in onActivityResult fills the matching preview,
 * Cookies field and done flag. The chosen slot and the filled pictures are saved in
 * onSaveInstanceState and restored in onCreate, so a rotation keeps progress. Submit continues to
 * LoveIsCalculating only when all three slots are filled.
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

import love.test.calculator.real.databinding.ActivityByMeOrYouBinding
import love.test.calculator.real.utils.Cookies

class By_MeOrYou : AppCompatActivity() {

    private lateinit var binding: ActivityByMeOrYouBinding
    private var name: String? = null
    private var firstLover: String? =null
    private var secondLover: String? =null
    private var done1 =false
    private var done2 = false
    private var done3=false
    /**
     * Values 0, 1 and 2 pick the slot. The value is saved and restored, so a crop that finishes
     * after recreation still lands in the chosen slot.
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
        // A timestamped cache file gives each crop its own file, so earlier slot URIs stay valid.
        val destinationUri = Uri.fromFile(File(cacheDir, "cropped_${System.currentTimeMillis()}.jpg"))
        UCrop.of(sourceUri, destinationUri)
            .withAspectRatio(1f, 1f)
            .start(this)
    }
    // Handles result from uCrop
    @Deprecated("onActivityResult is deprecated, but still used by uCrop.")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            val resultUri = UCrop.getOutput(data!!)
            resultUri?.let {

                // Only 0, 1 and 2 are handled; any other value drops the result.
                if (check==0){

                    binding.yourPic.setImageURI(it)
                    Cookies.firstImagePsth = it.toString()
                    done1=true
                } else if (check == 1){
                    binding.loverPic.setImageURI(it)
                    Cookies.secondImagePsth = it.toString()
                    done2 = true
                }
                else if (check == 2){
                    binding.imageView3.setImageURI(it)
                    Cookies.thirdImagePsth = it.toString()
                    done3 = true


                }

            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // Errors are only logged; the slot keeps its earlier picture and flag.
            val cropError = UCrop.getError(data!!)
            cropError?.printStackTrace()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("check", check)
        // Indexes 0, 1 and 2 match the three slots. A slot not yet filled is stored as null, so
        // the restore step can tell it apart.
        outState.putStringArray("pictures", arrayOf(Cookies.firstImagePsth.takeIf { done1 }, Cookies.secondImagePsth.takeIf { done2 }, Cookies.thirdImagePsth.takeIf { done3 }))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_by__me_or_you)
        name = intent.getStringExtra("name1")
        firstLover = intent.getStringExtra("name2")
        secondLover = intent.getStringExtra("name3")
        // After a rotation or a restart, the slot being filled and the pictures already cropped
        // come back from onSaveInstanceState.
        savedInstanceState?.let { saved ->
            check = saved.getInt("check")
            // onSaveInstanceState always writes this array next to check, so it is present
            // whenever a saved state exists.
            val pictures = saved.getStringArray("pictures")!!
            // Each non-null entry restores the preview, the Cookies field and the done flag, so
            // submit works without picking again.
            pictures[0]?.let { binding.yourPic.setImageURI(Uri.parse(it)); Cookies.firstImagePsth = it; done1 = true }
            pictures[1]?.let { binding.loverPic.setImageURI(Uri.parse(it)); Cookies.secondImagePsth = it; done2 = true }
            pictures[2]?.let { binding.imageView3.setImageURI(Uri.parse(it)); Cookies.thirdImagePsth = it; done3 = true }
        }

        binding.yourpicBtn.setOnClickListener {
            check=0
            openPhotoPicker()

        }
        binding.loverPicBtn.setOnClickListener {
            check=1
            openPhotoPicker()

        }
        binding.youLoverImage.setOnClickListener {
            check=2
            openPhotoPicker()

        }

        binding.submit.setOnClickListener {
            // All three flags are needed. The names from the launching intent are passed on
            // unchanged, and are null when absent.
            if (done1 && done2 && done3){
                Intent(this,LoveIsCalculating::class.java).apply {
                    putExtra("name1",name)
                    putExtra("name2",firstLover)
                    putExtra("name3",secondLover)
                    startActivity(this)
                    finish()
                }
            }
            else{
                Toast.makeText(this, "Please select all three images first", Toast.LENGTH_SHORT).show()
            }

        }

    }
}
