/*
 * Zero-argument callback that forwards each invocation to the settings activity's logout method.
 */
package com.bytedance.nativesettings.activity

class LogoutClickHandler(private val activity : SettingsActivity) : () -> Unit {
    override fun invoke() = callActivityMethod()

    private fun callActivityMethod() {
        activity.doLogout()
    }
}
