/*
 * Shows the system notification-permission prompt as a boot dialog and decides its outcome
 * afterwards. showDialog starts a SysDialogResultDetectHelper bound to this dialog, then asks the
 * external push service to raise the system prompt for the request's scenes; that request's own
 * callbacks do nothing. Once the dialog is dismissed, onDialogDismiss polls the result, reports
 * agree or reject, and releases.
 */
package com.bytedance.android.push.permission.boot.dialog

import com.bytedance.android.push.permission.boot.PermissionBootSupporter
import com.bytedance.android.push.permission.boot.model.DialogType
import com.bytedance.android.push.permission.boot.model.EventCommonParam
import com.bytedance.android.push.permission.boot.model.SdkSupportType
import com.bytedance.android.push.permission.boot.utils.KtNotificationUtils
import com.bytedance.android.service.manager.PushServiceManager
import com.bytedance.android.service.manager.permission.boot.PermissionBootRequestParam
import com.bytedance.common.push.interfaze.RequestResultCallback
import com.bytedance.push.helper.SysDialogResultDetectHelper
import com.bytedance.push.utils.Logger
import com.ss.android.message.AppProvider

internal class SysPermissionDialog : BasePermissionBootDialog {
    @JvmField
    val TAG = "SysPermissionDialog"
    override val dialogType: DialogType
        get() = DialogType.SYSTEM_PUSH_DIALOG

    override val sdkSupportType: SdkSupportType
        get() = SdkSupportType.SDK_CONTROL


    /**
     * The no-argument overload passes null, but showDialog dereferences requestParams with !!, so
     * any dialog that is shown needs params.
     */
    @JvmOverloads
    constructor(requestParams: PermissionBootRequestParam? = null) : super(requestParams)

    override fun onDialogDismiss() {
        super.onDialogDismiss()
        //通过监听dismiss，在做一次弹框结果判断
        loopDetectInstallResult(0) {
            if (it) {
                Logger.debug(TAG, "[onDialogDismiss]success open system permission")
                onAgree(successOpenPermission = false)
                val app = AppProvider.getApp()
                val openNotificationResult = KtNotificationUtils.getNotificationState(app)
                // eventCommonParam must already be set here, or the !! throws.
                PermissionBootSupporter.permissionBootEventService.onPermissionEvent(
                    eventCommonParam!!,
                    openNotificationResult
                )
            } else {
                Logger.debug(TAG, "[onDialogDismiss]failed open system permission")
                onReject()
            }
            release()
        }
    }

    override fun isSupport(): Boolean {
        return PushServiceManager.get().pushExternalService.isSupportSystemPushPermissionDialog(
            AppProvider.getApp()
        )
    }

    override fun showDialog(eventCommonParam: EventCommonParam): Boolean {
        super.showDialog(eventCommonParam)

        // Detection starts before the system request, using the detect time from stored settings.
        SysDialogResultDetectHelper(this).startDetect(
            PermissionBootSupporter.permissionBootStorageService.getSettings().getSysDialogDetectTime()
        )

        val requestParamsLocal = requestParams!!
        PushServiceManager.get().pushExternalService.requestNotificationPermissionBySysDialog(
            requestParamsLocal.scenes,
            object : RequestResultCallback {
                override fun onRequestResult(result: Boolean, msg: String) {
                }

                override fun onUserAgree(isAllow: Boolean) {
                }

                override fun onUserReject() {
                }

            }
        )
        // Returns true whatever super.showDialog returned.
        return true
    }
}
