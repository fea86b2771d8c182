// Stand-in for the PremiumHelper SDK's premium offering screen (stubs/, see README): it shows the
// like-pro layout of the configuration; nothing can be bought.
package com.telriro.premiumhelper.ui.offering

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.telriro.premiumhelper.PremiumHelper

class PremiumOfferingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(PremiumHelper.getInstance().appConfig.startLikeProActivityLayout)
    }
}
