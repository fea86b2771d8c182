// Stand-in for the PremiumHelper SDK's configuration (stubs/, see README): the app's configuration
// and the remote settings, each at its default unless a test sets it.
package com.telriro.premiumhelper.configuration

import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration

class Configuration(val appConfig: PremiumHelperConfiguration) {
    private val values = mutableMapOf<ConfigParam<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> get(param: ConfigParam<T>): T = values[param] as T? ?: param.default

    fun <T : Any> set(param: ConfigParam<T>, value: T) {
        values[param] = value
    }

    class ConfigParam<T : Any>(val key: String, val default: T)

    enum class RateDialogType { STARS, THUMBSUP }

    companion object {
        @JvmField
        val SINGULAR_ENABLED = ConfigParam("singular_enabled", false)
    }
}
