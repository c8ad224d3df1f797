/*
 * Defines a developer button with the fixed key "pippit_kmp_debug". A click first runs the base
 * ButtonConfig click behaviour. It then opens the "//pippit/kmp_method_debug" route through
 * SmartRouter, using the context of the click.
 */
package com.bytedance.dreamina.developer.config.debug

import android.content.Context
import com.bytedance.router.SmartRouter
import com.mimenix.libdeveloper.nativesettings.config.ButtonConfig

class PippitKmpDebugConfig : ButtonConfig {

    override var title = "Kmp方法调试"
    /**
     * Overridden as a mutable property, so the key can be reassigned at runtime.
     */
    override var key = "pippit_kmp_debug"
    private var hint = ""



    override val value: String get() {
        return hint
    }

    override val subtitle: String get() {
        return super.subtitle
    }

    override val isArrowVisible: Boolean get() {
        return super.isArrowVisible
    }

    override val isVisible: Boolean get() {
        return super.isVisible
    }

    override fun shouldShowToast(): Boolean {
        return super.shouldShowToast()
    }

    override fun showToast() {
        super.showToast()
    }

    /**
     * super.onClick runs before the route is built and opened, so any base click handling happens
     * first.
     */
    override fun onClick(context: Context) {
        super.onClick(context)
        SmartRouter.buildRoute(context,"//pippit/kmp_method_debug").open()
    }

    override fun copyToClipboard(label: String, content: String) {
        super.copyToClipboard(label, content)
    }
}
