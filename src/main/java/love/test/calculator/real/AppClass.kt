/*
 * Starts PhUtils with the application as soon as the process is created.
 */
package love.test.calculator.real

import androidx.multidex.MultiDexApplication

class AppClass  : MultiDexApplication() {


    override fun onCreate() {
        super.onCreate()
        PhUtils.initialize(this)
    }
}
