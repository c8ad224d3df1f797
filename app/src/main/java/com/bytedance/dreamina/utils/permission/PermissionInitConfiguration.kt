/*
 * Connects PermissionUtil's callbacks to the app: forced-permission prompts go to the injected
 * dialog, and the activity is closed once a request finishes with no denied permissions.
 */
package com.bytedance.dreamina.utils.permission

import android.app.Activity
import android.view.ViewGroup
import com.lm.components.permission.PermissionUtil

class PermissionInitConfiguration(private val dialog: PermissionInit.IShowPermissionDialog?) :
    PermissionUtil.Configuration() {
    override fun onRequestPermissions(permissions: List<String>) {
        PermissionInit.forcePermissions = null
    }

    override fun onRequestResult(
        activity: Activity,
        container: ViewGroup,
        succeed: List<String>,
        failed: List<String>
    ) {
        // An empty failed list finishes the activity, including when nothing was requested.
        if (failed.isEmpty()) {
            activity.finish()
        }
    }

    override fun onForcePermissionRequest(
        activity: Activity,
        container: ViewGroup,
        forcePermissions: List<String>,
        clickAction: (isFromConfirm: Boolean) -> Unit
    ) {
        // With no dialog, nothing is shown and clickAction is never called. The result callback is
        // cleared before the click is passed on, and the dialog's flag is negated, so true from
        // the dialog reaches the library as false.
        dialog?.showPermissionDialog(
            activity,
            forcePermissions,
            PermissionInit.getDialogResultCallback(),
            onRequest = {
                PermissionInit.forcePermissions = forcePermissions
            },
            clickAction = {
                PermissionInit.setDialogResultCallback(null)
                clickAction(!it)
            }
        )
    }

    override fun onPermissionsResult(succeed: List<String>, failed: List<String>) {
    }

}
