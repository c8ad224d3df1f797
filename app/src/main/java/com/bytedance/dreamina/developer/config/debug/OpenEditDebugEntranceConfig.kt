/*
 * Defines a developer switch row backed by the DebugSP.openEditDebugEntrance preference. isChecked
 * reads the stored value and setEnabled writes to it, so the toggle state persists through that
 * preference.
 */
package com.bytedance.dreamina.developer.config.debug

import android.content.Context
import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.mimenix.libdeveloper.nativesettings.config.SwitchConfig

class OpenEditDebugEntranceConfig : SwitchConfig {
    override var title = "打开编辑器Debug入口"
    /**
     * The preference's key is read once at construction and then served as this row's key.
     */
    private var subtitleText = DebugSP.openEditDebugEntrance.key
    private var hint = ""

    override val key: String get() {
        return subtitleText
    }

    override val value: String get() {
        return hint
    }

    override fun isDefaultChecked(): Boolean {
        return super.isDefaultChecked()
    }

    override fun isDefaultEnabled(): Boolean {
        return super.isDefaultEnabled()
    }

    override fun showToast() {
        super.showToast()
    }

    /**
     * Read on each access, so the row reflects changes made to the preference elsewhere.
     */
    override val isChecked: Boolean get() {
        return DebugSP.openEditDebugEntrance.value
    }

    override fun copyToClipboard(label: String, content: String) {
        super.copyToClipboard(label, content)
    }

    /**
     * The context is not used; the new state is written straight to the preference.
     */
    override fun setEnabled(context: Context, enabled: Boolean) {
        DebugSP.openEditDebugEntrance.value = enabled
    }

    override val description: String get() {
        return super.description
    }
}
