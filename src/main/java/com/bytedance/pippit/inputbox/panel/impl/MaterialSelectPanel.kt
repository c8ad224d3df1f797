package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.runtime.Composable

import com.bytedance.pippit.inputbox.panel.IPanel
import com.bytedance.pippit.inputbox.panel.IPanelContainer
import com.bytedance.pippit.inputbox.panel.PanelCallback

/**
 * 素材选择面板
 */
class MaterialSelectPanel : IPanel {

    /** 面板唯一标识 */
    override val panelId: String = "panel_material_select"

    /** 面板容器 */
    private var container: IPanelContainer? = null
    /** 通信回调句柄 */
    private var callback: PanelCallback? = null

    @Composable
    override fun Content(config: Any?, onDismiss: () -> Unit) {
        // A null or other config type falls back to the default config instead of failing.
        val materialConfig = config as? MaterialSelectPanelConfig ?: MaterialSelectPanelConfig()
        MaterialSelectPanelContent(
            config = materialConfig,
            onDismiss = onDismiss
        )
    }

    override fun attach(container: IPanelContainer, callback: PanelCallback?) {
        this.container = container
        this.callback = callback
    }

    /**
     * Clears both references set by attach.
     */
    override fun dismiss() {
        this.container = null
        this.callback = null
    }

    companion object
}
