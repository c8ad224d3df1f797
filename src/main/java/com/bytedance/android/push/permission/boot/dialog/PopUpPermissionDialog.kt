/*
 * Hands display to a host-supplied dialog registered through the companion, which all instances
 * share and which decides isSupport. showDialog passes the form data, with this object as click
 * listener, to the host. The host's onShowResult reports the outcome and, only on success, runs
 * the base show handling that reports the show and records it.
 */
package com.bytedance.android.push.permission.boot.dialog

import com.bytedance.android.push.permission.boot.PermissionBootSupporter
import com.bytedance.android.push.permission.boot.model.DialogType
import com.bytedance.android.push.permission.boot.model.EventCommonParam
import com.bytedance.android.push.permission.boot.model.SdkSupportType
import com.bytedance.android.service.manager.permission.boot.IPermissionBootDialog
import com.bytedance.android.service.manager.permission.boot.PermissionBootRequestParam

class PopUpPermissionDialog(
    requestParams: PermissionBootRequestParam? = null
) : BasePermissionBootDialog(requestParams) {

    companion object {
        /**
         * Shared by all instances; setting null makes every pop-up unsupported and makes
         * showDialog return false.
         */
        private var hostDialog: IPermissionBootDialog? = null
        fun setHostDialog(hostDialog: IPermissionBootDialog?) {
            this.hostDialog = hostDialog
        }
    }

    override fun getDialogType(): DialogType {
        return DialogType.POP_UP
    }

    override fun getSdkSupportType(): SdkSupportType {
        return SdkSupportType.SDK_PROTOCOL
    }

    override fun isSupport(): Boolean {
        return hostDialog != null
    }

    override fun showDialog(eventCommonParam: EventCommonParam): Boolean {
        super.showDialog(eventCommonParam)
        // True only when a host is set and its showDialog returns true.
        return hostDialog?.showDialog(requestParams?.dialogFormData, this) == true
    }

    override fun onShowResult(result: Boolean, msg: String?) {
        PermissionBootSupporter.instance.permissionBootEventService.onPermissionDialogResult(
            requestParams?.scenes.toString(),
            "host",
            0,
            result,
            msg!!
        )
        if (result) {
            super.onDialogShow()
        }
    }
}
