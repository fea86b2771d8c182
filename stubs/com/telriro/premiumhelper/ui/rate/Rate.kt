// Stand-in for the PremiumHelper SDK's rate dialog (stubs/, see README): keeps its configuration
// and shows a plain star-rating dialog.
package com.telriro.premiumhelper.ui.rate

import android.app.Dialog
import android.os.Bundle
import android.widget.RatingBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.telriro.premiumhelper.configuration.Configuration

class RateDialogConfiguration private constructor(val builder: Builder) {
    class Builder {
        var dialogType: Configuration.RateDialogType? = null; private set
        var dialogMode: RateHelper.RateMode? = null; private set
        var dialogStyle: RateBarDialogStyle? = null; private set
        var rateSessionStart = 0; private set
        var supportEmail: String? = null; private set
        var supportEmailVip: String? = null; private set

        fun dialogType(value: Configuration.RateDialogType) = apply { dialogType = value }
        fun dialogMode(value: RateHelper.RateMode) = apply { dialogMode = value }
        fun dialogStyle(value: RateBarDialogStyle) = apply { dialogStyle = value }
        fun rateSessionStart(value: Int) = apply { rateSessionStart = value }
        fun supportEmail(value: String) = apply { supportEmail = value }
        fun supportEmailVip(value: String) = apply { supportEmailVip = value }
        fun build() = RateDialogConfiguration(this)
    }

    class RateBarDialogStyle private constructor(val buttonColor: Int) {
        class Builder {
            private var buttonColor = 0

            fun buttonColor(colorRes: Int) = apply { buttonColor = colorRes }
            fun build() = RateBarDialogStyle(buttonColor)
        }
    }
}

object RateHelper {
    enum class RateMode { NONE, VALIDATE_INTENT }
}

class RateDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle("Rate this app")
            .setView(RatingBar(requireContext()).apply { numStars = 5 })
            .setPositiveButton(android.R.string.ok, null)
            .setNegativeButton(android.R.string.cancel, null)
            .create()
}
