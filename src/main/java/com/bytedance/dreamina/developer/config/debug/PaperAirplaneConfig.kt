package com.bytedance.dreamina.developer.config.debug

import android.content.Context
import com.bytedance.dreamina.developer.airdebug.AirSettingDialogHelper
import com.mimenix.libdeveloper.nativesettings.config.ButtonConfig

class PaperAirplaneConfig : ButtonConfig {
    private var title = "纸飞机调试入口"
    private var subtitle = ""
    private var hint = ""

    override fun getTitle(): String {
        return title
    }

    /**
     * The value comes from the subtitle field and the subtitle from the hint field. Both are
     * empty, so neither shows any text.
     */
    override fun getValue(): String {
        return subtitle
    }

    override fun getSubtitle(): String {
        return hint
    }

    override fun getKey(): String {
        return super.getKey()
    }

    override fun isArrowVisible(): Boolean {
        return super.isArrowVisible()
    }

    override fun shouldShowToast(): Boolean {
        return super.shouldShowToast()
    }

    override fun showToast() {
        super.showToast()
    }

    override fun onClick(context: Context) {
        AirSettingDialogHelper.show(context)
    }

    override fun copyToClipboard(label: String, content: String) {
        super.copyToClipboard(label, content)
    }

    override fun isVisible(): Boolean {
        // Always hidden, whatever the other settings say. The dialog in onClick opens only if
        // something shows this entry anyway.
        return false
    }
}
