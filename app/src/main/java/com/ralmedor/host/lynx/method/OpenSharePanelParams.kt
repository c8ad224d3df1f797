/*
 * Holds the parsed inputs for opening a share panel: the scene name plus the share, panel and UI
 * request objects.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.ralmedor.ugapi.bean.PanelUiConfig
import com.mimenix.ug_share.data.PanelParamsRequest
import com.mimenix.ug_share.data.ShareParamsRequest

data class OpenSharePanelParams(
    val scene: String,
    val shareParamsRequest: ShareParamsRequest,
    val panelParamsRequest: PanelParamsRequest,
    val panelUiConfig: PanelUiConfig,
)
