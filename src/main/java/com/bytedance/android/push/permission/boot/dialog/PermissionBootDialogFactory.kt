/*
 * Maps a dialog type to its dialog class and passes the request parameters on; any type other than
 * system push, pop-up or default yields null, which callers must handle.
 */
package com.bytedance.android.push.permission.boot.dialog

import com.bytedance.android.push.permission.boot.model.DialogType
import com.bytedance.android.service.manager.permission.boot.PermissionBootRequestParam

object PermissionBootDialogFactory {

    fun createDialog(
        requestParams: PermissionBootRequestParam,
        dialogType: DialogType
    ): BasePermissionBootDialog? {
        return when (dialogType) {
            DialogType.SYSTEM_PUSH_DIALOG -> {
                SysPermissionDialog(requestParams)
            }
            DialogType.POP_UP -> {
                PopUpPermissionDialog(requestParams)
            }
            DialogType.DEFAULT -> {
                DefaultPermissionDialog(requestParams)
            }
            else -> {
                null
            }
        }
    }
}
