package com.bytedance.dreamina.developer.export.v2

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.developer.export.v2.ui.VExportDemoV2Fragment
import com.mimenix.libdeveloper.nativesettings.config.ButtonConfig

/**
 * Debug-settings entry that opens the export demo. It overrides only the title, value and click;
 * everything else defers to ButtonConfig.
 */
class VExportDemoV2Config : ButtonConfig {

    private var name: String
    private var description: String
    init {
        this.name = "VExportDemoV2"
        this.description = "导出配置演示（GIF / LivePhoto），统一走 session.startExport"
    }

    override fun getTitle(): String {
        return this.name
    }

    override fun getValue(): String {
        return this.description
    }

    public override fun getKey(): String {
        return super.getKey()
    }

    public override fun getSubtitle(): String {
        return super.getSubtitle()
    }

    public override fun isArrowVisible(): Boolean {
        return super.isArrowVisible()
    }

    public override fun isVisible(): Boolean {
        return super.isVisible()
    }

    public override fun shouldShowToast(): Boolean {
        return super.shouldShowToast()
    }

    public override fun showToast() {
        super.showToast()
    }

    override fun onClick(context: Context) {
        // Clicks from a context that is not a FragmentActivity do nothing.
        if (context is FragmentActivity) {
            val fragment = VExportDemoV2Fragment()
            // Show the demo fragment in the activity's content container (android.R.id.content)
            context.supportFragmentManager.a()
                .b(16908290, fragment)
                .addToBackStack(null)
                .c()
        }
    }

    public override fun copyToClipboard(title: String, value: String) {
        super.copyToClipboard(title, value)
    }
}
