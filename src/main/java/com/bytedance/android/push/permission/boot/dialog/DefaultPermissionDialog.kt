/*
 * Shows the SDK's own permission dialog built from request form data. showDialog validates the
 * form, builds a reject and an agree button from its texts, and asks SysPermissionDialogFactory
 * for a dialog using the cancel settings from storage. The agree button calls onAgree(true), which
 * opens system notification settings, while the reject button and the dismiss callback both count
 * as a reject. Before showing, an activity lifecycle callback is registered so the dialog is
 * dismissed when the requesting activity is destroyed; if showing throws, that callback is removed
 * and false is returned.
 */
package com.bytedance.android.push.permission.boot.dialog

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import com.bytedance.android.push.permission.boot.PermissionBootSupporter
import com.bytedance.android.push.permission.boot.model.DialogType
import com.bytedance.android.push.permission.boot.model.EventCommonParam
import com.bytedance.android.push.permission.boot.model.SdkSupportType
import com.bytedance.android.push.permission.boot.view.DialogConfig
import com.bytedance.android.push.permission.boot.view.ItemButton
import com.bytedance.android.push.permission.boot.view.SysPermissionDialogFactory
import com.bytedance.android.service.manager.permission.boot.PermissionBootRequestParam
import com.bytedance.common.push.ActivityLifecycleObserver
import com.bytedance.push.utils.Logger
import org.json.JSONObject

class DefaultPermissionDialog(requestParams: PermissionBootRequestParam? = null) :
    BasePermissionBootDialog(requestParams) {
    private val TAG = "DefaultPermissionDialog"

    override fun getDialogType(): DialogType {
        return DialogType.DEFAULT
    }

    override fun getSdkSupportType(): SdkSupportType {
        return SdkSupportType.SDK_CONTROL
    }

    /**
     * Always available, unlike the pop-up dialog, which needs a host dialog.
     */
    override fun isSupport(): Boolean {
        return true
    }

    override fun showDialog(eventCommonParam: EventCommonParam): Boolean {
        // Stores the event parameters first, so they are set even when showing fails below.
        super.showDialog(eventCommonParam)
        // Each failure path below logs and returns false without calling onDialogShowFailed, so no
        // release happens here.
        if (requestParams?.curActivity != null) {
            if (requestParams.dialogFormData == null) {
                Logger.e(TAG, "[showDialog]dialogFormData is null,please ensure dialogFormData is not null")
                return false
            }
            val dialogFormData = requestParams.dialogFormData
            // Title and both button texts must be non-empty; the subtitle field "text" is not
            // checked and may be empty.
            if (!checkDialogForm(dialogFormData)) {
                Logger.e(TAG, "[showDialog]show failed because dialogFormData is invalid")
                return false
            }
            val context = requestParams.curActivity
            val title = requestParams.dialogFormData.optString("title")
            val subTitle = requestParams.dialogFormData.optString("text")
            // The negative (reject) button is listed first and the positive (agree) button second.
            val btnList: Array<ItemButton> = arrayOf(
                ItemButton(requestParams.dialogFormData.optString("negative_btn_text"), false) {
                    Logger.debug(TAG, "user reject widget add request")
                    onReject()
                },
                ItemButton(requestParams.dialogFormData.optString("positive_btn_text"), true) {
                    Logger.debug(TAG, "user agree widget add request")
                    // Passing true makes onAgree open system notification settings after
                    // reporting.
                    onAgree(true)
                }
            )

            val canceledOnTouchOutside =
                PermissionBootSupporter.instance.permissionBootStorageService.permissionBootSettings.canceledOnTouchOutside
            val cancelable =
                PermissionBootSupporter.instance.permissionBootStorageService.permissionBootSettings.cancelable
            // A dismiss counts as a reject; because hasCallbackEd guards onReject, a dismiss after
            // a button click reports nothing more.
            val dialog: Dialog?
            val dismissCallback: (String) -> Unit = {
                Logger.debug(TAG, "user dismiss the dialog")
                onReject()
            }
            dialog = SysPermissionDialogFactory.createDialog(
                DialogConfig(
                    context,
                    title,
                    subTitle,
                    btnList,
                    canceledOnTouchOutside,
                    cancelable,
                    dismissCallback
                )
            )
            if (dialog != null) {
                    // Registered before show so a destroyed activity takes its dialog down; the
                    // callback unregisters itself on that event.
                    val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
                        override fun onActivityPaused(activity: Activity) {
                        }

                        override fun onActivityStarted(activity: Activity) {
                        }

                        override fun onActivityDestroyed(destroyActivity: Activity) {
                            // Only the requesting activity matters; other activities being
                            // destroyed are ignored.
                            if (destroyActivity == requestParams?.curActivity) {
                                destroyActivity.application.unregisterActivityLifecycleCallbacks(this)
                                Logger.e(TAG, "[showDialog]dismiss dialog because curActivity has destroyed")
                                dialog.dismiss()
                            }
                        }

                        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                        }

                        override fun onActivityStopped(activity: Activity) {
                        }

                        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                        }

                        override fun onActivityResumed(activity: Activity) {
                        }
                    }
                try {
                    context.application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
                    dialog.show()
                    // Runs only after show() returns without throwing, so the show event and
                    // record are saved only for a displayed dialog.
                    onDialogShow()
                    return true
                } catch (e: Throwable) {
                    // Undoes the registration so the callback does not outlive a dialog that never
                    // appeared.
                    context.application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
                    Logger.e(TAG, "[showDialog]failed to show app dialog:${e.localizedMessage}")
                    return false
                }
            } else {
                Logger.e(TAG, "[showDialog]failed to get available sys permission dialog")
                return false
            }
        } else {
            Logger.e(TAG, "[showDialog]curActivity is null,please ensure app is in foreground")
            return false
        }
    }

    /**
     * optString returns an empty string for a missing key, so a missing field and an empty one
     * fail the same way.
     */
    private fun checkDialogForm(dialogFormData: JSONObject): Boolean {
        when {
            TextUtils.isEmpty(dialogFormData.optString("title")) -> {
                Logger.e(TAG, "[checkDialogForm]formData is invalid because title is empty")
                return false
            }
            TextUtils.isEmpty(dialogFormData.optString("negative_btn_text")) -> {
                Logger.e(TAG, "[checkDialogForm]formData is invalid because negative_btn_text is empty")
                return false
            }
            TextUtils.isEmpty(dialogFormData.optString("positive_btn_text")) -> {
                Logger.e(TAG, "[checkDialogForm]formData is invalid because positive_btn_text is empty")
                return false
            }
            else -> {
                return true
            }
        }
    }

}
