package com.bytedance.ralmedor.usercenter.feature.center.components

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * extra and titleBadgeText are not forwarded, so they stay null; open defaults to false.
 */
class GoSettingItemData(
    id: String,
    imageVector: ImageVector? = null,
    text: String,
    content: String? = null,
    val open: Boolean = false,
    reportAction: String? = null,
    val dialogTitle: String? = null,
    val dialogConfirmText: String? = null,
) : ContentItemData(
    id = id,
    imageVector = imageVector,
    text = text,
    content = content,
    reportAction = reportAction
) {
    /** The permission row's read forms: granted (also isOpen), and the close dialog's title and content. */
    val isPermissionGranted: Boolean
        get() = open

    val isOpen: Boolean
        get() = open

    val closeDialogTitle: String?
        get() = dialogTitle

    val closeDialogContent: String?
        get() = dialogDesc

    /** The description in the dialog shown before the user goes to close the permission. */
    var dialogDesc: String? = null
        private set

    /**
     * The permission row's form: key, title and description, whether the permission is granted,
     * the row's tag, and the title and description of the dialog before closing it.
     */
    constructor(
        key: String,
        title: String,
        description: String?,
        hasPermission: Boolean,
        tag: String,
        goSettingDialogTitle: String?,
        goSettingDialogDesc: String?,
    ) : this(
        id = key,
        text = title,
        content = description,
        open = hasPermission,
        reportAction = tag,
        dialogTitle = goSettingDialogTitle,
    ) {
        dialogDesc = goSettingDialogDesc
    }
}
