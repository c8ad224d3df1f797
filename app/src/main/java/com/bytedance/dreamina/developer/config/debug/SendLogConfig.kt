/*
 * Builds a developer-settings button row whose title is looked up through getString3 and whose
 * click passes the Context to SendLogUtils.sendLog. The key and description stay empty, and every
 * other overridden member simply defers to the ButtonConfig defaults.
 */
package com.bytedance.dreamina.developer.config.debug

import android.content.Context
import com.bytedance.dreamina.utils.SendLogUtils
import com.mimenix.infrastructure.base.getString3
import com.mimenix.libdeveloper.nativesettings.config.ButtonConfig

class SendLogConfig : ButtonConfig {
    override var title = ""
    override var key = ""
    private var description = ""

    init {
        title = getString3(2130906089)
        key = ""
        description = ""
    }

    override val subtitle: String get() = super.subtitle
    /**
     * The value shown on the row is the description, which init leaves empty, so no value text
     * appears.
     */
    override val value get() = description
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

    override fun onClick(context: Context) {
        SendLogUtils.sendLog(context)
    }

    override fun copyToClipboard(label: String, text: String) {
        super.copyToClipboard(label, text)
    }
}
