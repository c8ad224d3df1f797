/*
 * Picks a dialog class from the device ROM, checking Huawei, Honor, MIUI, Oppo and Vivo in that
 * order. Any other ROM falls back to the Honor dialog.
 */
package com.bytedance.android.push.permission.boot.view

import android.app.Dialog

import com.bytedance.push.utils.RomVersionParamHelper

internal object SysPermissionDialogFactory {
    fun createDialog(config: DialogConfig): Dialog {
        return when {
            // Huawei and Honor share one dialog class.
            RomVersionParamHelper.isHuawei() -> HonorSysPermissionDialog(config)
            RomVersionParamHelper.isHonor() -> HonorSysPermissionDialog(config)
            RomVersionParamHelper.isMiui() -> MiuiSysPermissionDialog(config)
            RomVersionParamHelper.isOppo() -> OpSysPermissionDialog(config)
            RomVersionParamHelper.isVivo() -> OriginOsSysPermissionDialog(config)
            else ->
                HonorSysPermissionDialog(config)
        }
    }
}
