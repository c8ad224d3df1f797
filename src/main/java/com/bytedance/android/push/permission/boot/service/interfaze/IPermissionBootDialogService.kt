/*
 * Declares the dialog gate of the permission boot flow: shouldShowDialog decides from the request,
 * dialog type and shared event parameters whether a dialog may appear, and getDialogRecords
 * returns past dialogs as a JSON array.
 */
package com.bytedance.android.push.permission.boot.service.interfaze

import com.bytedance.android.push.permission.boot.model.DialogType
import com.bytedance.android.push.permission.boot.model.EventCommonParam
import com.bytedance.android.service.manager.permission.boot.PermissionBootRequestParam
import org.json.JSONArray

interface IPermissionBootDialogService {

    fun shouldShowDialog(
        requestParam: PermissionBootRequestParam,
        dialogType: DialogType,
        eventCommonParam: EventCommonParam
    ): Boolean

    fun getDialogRecords(): JSONArray

}
