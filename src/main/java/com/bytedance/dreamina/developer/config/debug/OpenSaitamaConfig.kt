package com.bytedance.dreamina.developer.config.debug

import android.content.Context
import com.bytedance.android.broker.Broker
import com.mimenix.libdeveloper.nativesettings.config.ButtonConfig
import com.mimenix.libdeveloper.nativesettings.config.IDebugUGService

/**
 * Key and subtitle come from the ButtonConfig defaults. Only the title and the empty hint are set
 * here.
 */
class OpenSaitamaConfig() : ButtonConfig {
    private var title = "打开验收配置工具"
    private var hint = ""

    override fun getTitle(): String {
        return title
    }

    override fun getValue(): String {
        return hint
    }

    override fun getKey(): String {
        return super.getKey()
    }

    override fun getSubtitle(): String {
        return super.getSubtitle()
    }

    override fun isArrowVisible(): Boolean {
        return super.isArrowVisible()
    }

    override fun onClick(context: Context) {
        // Resolve the registered debug UG service implementation
        (Broker.get().with(IDebugUGService::class.java).first() as IDebugUGService).openSaitama(context)
    }

    override fun isVisible(): Boolean {
        return super.isVisible()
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
