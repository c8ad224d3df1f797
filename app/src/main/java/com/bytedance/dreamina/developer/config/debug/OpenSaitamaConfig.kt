/*
 * Defines a developer button that opens debug settings through an IDebugUGService implementation
 * obtained from Broker. Its only behaviour of its own is the click handler and an empty value
 * string. Every other member defers to ButtonConfig.
 */
package com.bytedance.dreamina.developer.config.debug

import android.content.Context
import com.bytedance.android.broker.Broker
import com.mimenix.libdeveloper.nativesettings.config.ButtonConfig
import com.mimenix.libdeveloper.nativesettings.config.IDebugUGService

class OpenSaitamaConfig() : ButtonConfig {
    override var title = "打开验收配置工具"
    private var hint = ""


    override val value: String get() {
        return hint
    }

    override val key: String get() {
        return super.key
    }

    override val subtitle: String get() {
        return super.subtitle
    }

    override val isArrowVisible: Boolean get() {
        return super.isArrowVisible
    }

    /**
     * The object returned by first() is cast with `as`. A null result, or one that is not an
     * IDebugUGService, makes the cast throw before openDebugSettings is called.
     */
    override fun onClick(context: Context) {
        // Resolve the registered debug UG service implementation
        (Broker.get().with(IDebugUGService::class.java).first() as IDebugUGService).openDebugSettings(context)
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

    override fun copyToClipboard(label: String, content: String) {
        super.copyToClipboard(label, content)
    }

}
