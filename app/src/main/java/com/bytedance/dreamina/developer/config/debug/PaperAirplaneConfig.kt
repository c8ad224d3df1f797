/*
 * Defines a developer button whose click shows the AirSettingDialogHelper dialog. Because
 * isVisible always returns false, the row stays hidden and the click path cannot be reached from
 * the list.
 */
package com.bytedance.dreamina.developer.config.debug

import android.content.Context
import com.bytedance.dreamina.developer.airdebug.AirSettingDialogHelper
import com.mimenix.libdeveloper.nativesettings.config.ButtonConfig

class PaperAirplaneConfig : ButtonConfig {
    override var title = "纸飞机调试入口"
    private var subtitleText = ""
    private var hint = ""


    /**
     * value returns subtitleText and subtitle returns hint. Both are empty strings, so the row
     * shows no secondary text.
     */
    override val value: String get() {
        return subtitleText
    }

    override val subtitle: String get() {
        return hint
    }

    override val key: String get() {
        return super.key
    }

    override val isArrowVisible: Boolean get() {
        return super.isArrowVisible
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

    /**
     * Returns a constant false and ignores the base visibility.
     */
    override val isVisible: Boolean get() {
        return false
    }
}
