// Stand-in for the PremiumHelper SDK's settings screen (stubs/, see README): it shows the support
// addresses of its configuration.
package com.telriro.premiumhelper.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

object Settings {
    class Config private constructor(val supportEmail: String, val supportEmailVip: String) {
        class Builder(private val supportEmail: String, private val supportEmailVip: String) {
            fun build() = Config(supportEmail, supportEmailVip)
        }
    }
}

object SettingsApi {
    fun openSettingActivity(context: Context, config: Settings.Config) {
        context.startActivity(
            Intent(context, SettingsActivity::class.java)
                .putExtra("support_email", config.supportEmail)
                .putExtra("support_email_vip", config.supportEmailVip)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    fun buildSettingsFragment(config: Settings.Config) = SettingsFragment().apply {
        arguments = bundleOf("support_email" to config.supportEmail, "support_email_vip" to config.supportEmailVip)
    }
}

class SettingsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            setPadding(48, 48, 48, 48)
            text = "Support: ${arguments?.getString("support_email")}\nVIP support: ${arguments?.getString("support_email_vip")}"
        }
}

class SettingsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val fragment = SettingsFragment().apply { arguments = intent.extras }
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        }
    }
}
