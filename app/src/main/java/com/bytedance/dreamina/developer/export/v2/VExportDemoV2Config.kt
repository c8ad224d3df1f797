/*
 * Adds an entry to the developer settings that opens the export demo screen. The title and value
 * come from fixed strings, and the remaining members pass straight through to the ButtonConfig
 * defaults. A click places VExportDemoV2Fragment over the activity's content and pushes it onto
 * the back stack, so Back removes it again.
 */
package com.bytedance.dreamina.developer.export.v2

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.developer.export.v2.ui.VExportDemoV2Fragment
import com.mimenix.libdeveloper.nativesettings.config.ButtonConfig

class VExportDemoV2Config : ButtonConfig {

    private var name: String
    private var description: String
    init {
        this.name = "VExportDemoV2"
        // The description says the demo covers GIF and LivePhoto export, both going through
        // session.startExport.
        this.description = "导出配置演示（GIF / LivePhoto），统一走 session.startExport"
    }

    override val title: String get() {
        return this.name
    }

    override val value: String get() {
        return this.description
    }

    /**
     * From here on, each override only returns or calls the ButtonConfig default.
     */
    public override val key: String get() {
        return super.key
    }

    public override val subtitle: String get() {
        return super.subtitle
    }

    public override val isArrowVisible: Boolean get() {
        return super.isArrowVisible
    }

    public override val isVisible: Boolean get() {
        return super.isVisible
    }

    public override fun shouldShowToast(): Boolean {
        return super.shouldShowToast()
    }

    public override fun showToast() {
        super.showToast()
    }

    /**
     * Only a FragmentActivity has a fragment manager, so a click from any other context does
     * nothing.
     */
    override fun onClick(context: Context) {
        if (context is FragmentActivity) {
            val fragment = VExportDemoV2Fragment()
            // Show the demo fragment in the activity's content container (android.R.id.content)
            context.supportFragmentManager.beginTransaction()
                .add(16908290, fragment)
                .addToBackStack(null)
                .commit()
        }
    }

    public override fun copyToClipboard(title: String, value: String) {
        super.copyToClipboard(title, value)
    }
}
