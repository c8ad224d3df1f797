/*
 * Decides whether a permission-boot dialog of a requested type can be shown, shows it, and reports
 * which built-in dialog kinds the device supports. shouldShowDialog builds a fresh dialog through
 * PermissionBootDialogFactory and returns that dialog's own showDialog result. getDialogRecords
 * only inspects the three instances held in this object's list.
 */
package com.bytedance.android.push.permission.boot.service.impl

import com.bytedance.android.push.permission.boot.dialog.BasePermissionBootDialog
import com.bytedance.android.push.permission.boot.dialog.DefaultPermissionDialog
import com.bytedance.android.push.permission.boot.dialog.PermissionBootDialogFactory
import com.bytedance.android.push.permission.boot.dialog.PopUpPermissionDialog
import com.bytedance.android.push.permission.boot.dialog.SysPermissionDialog
import com.bytedance.android.push.permission.boot.model.DialogType
import com.bytedance.android.push.permission.boot.model.EventCommonParam
import com.bytedance.android.push.permission.boot.service.interfaze.IPermissionBootDialogService
import com.bytedance.android.service.manager.permission.boot.PermissionBootRequestParam
import com.bytedance.push.utils.Logger
import org.json.JSONArray

object PermissionBootDialogServiceImpl : IPermissionBootDialogService {

    private const val TAG = "PermissionBootDialogServiceImpl"

    /**
     * Collects the typeName of each supported dialog in list order. For example, if only the
     * default and system dialogs report support, the array holds those two names; an empty array
     * means none do.
     */
    override fun getDialogRecords(): JSONArray {
        val array = JSONArray()
        dialogs.forEach {
            if (it.isSupport()) {
                array.put(it.dialogType.typeName)
            }
        }
        return array
    }

    private val dialogs =
        listOf<BasePermissionBootDialog>(DefaultPermissionDialog(), PopUpPermissionDialog(), SysPermissionDialog())

    override fun shouldShowDialog(
        param: PermissionBootRequestParam,
        dialogType: DialogType,
        eventCommonParam: EventCommonParam
    ): Boolean {
        // A null dialog and an unsupported dialog both yield false without showing anything;
        // otherwise the caller gets exactly what showDialog returned.
        val dialog = PermissionBootDialogFactory.instance.createDialog(param, dialogType)
        if (dialog != null) {
            if (!dialog.isSupport()) {
                Logger.debug(
                    TAG,
                    "showDialog failed because ${dialog.dialogType} is not support"
                )
                return false
            }
            Logger.debug(TAG, "showDialog with ${dialog.dialogType}")
            val showDialogResult = dialog.showDialog(eventCommonParam)
            Logger.debug(TAG, "showDialogResult: $showDialogResult")
            return showDialogResult
        }
        Logger.debug(TAG, "showDialog failed because dialog type is null")
        return false
    }
}
