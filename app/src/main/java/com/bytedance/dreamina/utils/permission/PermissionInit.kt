/*
 * Installs the permission configuration into PermissionUtil and holds the state it shares with the
 * permission dialog: the forced permissions being requested and a result callback for the next
 * dialog.
 */
package com.bytedance.dreamina.utils.permission

import android.app.Activity
import com.lm.components.permission.PermissionUtil

object PermissionInit {

    /**
     * Set when the dialog's onRequest runs, and cleared again when the library starts a permission
     * request.
     */
    var forcePermissions: List<String>? = null

    internal var dialogResultCallback: ((MutableMap<String, String>) -> Unit)? = null

    fun getDialogResultCallback() = dialogResultCallback

    fun setDialogResultCallback(callback: ((MutableMap<String, String>) -> Unit)?) {
        dialogResultCallback = callback
    }

    fun init(dialog: IShowPermissionDialog?) {
        PermissionUtil.setup(
            PermissionInitConfiguration(
                dialog
            )
        )
    }

    interface IShowPermissionDialog {
        fun showPermissionDialog(
            activity: Activity,
            forcePermissions: List<String>,
            resultCallback: ((MutableMap<String, String>) -> Unit)?,
            onRequest: () -> Unit,
            clickAction: (Boolean) -> Unit
        )

    }
}
