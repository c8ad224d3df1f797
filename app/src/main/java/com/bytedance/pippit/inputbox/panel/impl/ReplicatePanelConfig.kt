/*
 * Holds the replicate panel's placeholder, initial link, optional callbacks and replace flag, each
 * with a default.
 */
package com.bytedance.pippit.inputbox.panel.impl

data class ReplicatePanelConfig(
    val placeholder: String = "粘贴视频链接在这里，小云雀会解析爆点",
    val initialLink: String = "",
    val onParseLink: ((String) -> Unit)? = null,
    val onLocalUpload: (() -> Unit)? = null,
    val shouldConfirmReplace: Boolean = false,
    val onDismiss: (() -> Unit)? = null,
)
