/*
 * Requests a set of runtime permissions from a ComponentActivity as a suspending call, and reports
 * the outcome both as a Boolean and through optional callbacks. The Builder collects the
 * permission array and the two callbacks. The init block copies them into read-only fields, so a
 * built requester does not change. requestPermissions first asks PermissionUtils.hasPermission,
 * and only when that fails does it go through ActivityResultProxy to show the system request.
 */
package com.bytedance.dreamina.utils.permission

import androidx.activity.ComponentActivity
import com.bytedance.dreamina.utils.component.ActivityResultProxy
import com.mimenix.log.BLog

class PermissionRequester private constructor(builder: Builder) {
    private val permissions: Array<String>
    private val grantedCallback: ((Map<String, Boolean>) -> Unit)?
    private val deniedCallback: ((Map<String, Boolean>) -> Unit)?

    suspend fun requestPermissions(activity: ComponentActivity): Boolean {
        // hasPermission returns false for an empty list, so a requester with no permissions still
        // goes through the proxy.
        if (PermissionUtils.hasPermission(activity, permissions.toList())) {
            BLog.info("PermissionRequester", "[launch] has permission")
            // On this path the callback gets a map with every requested permission set to true,
            // e.g. [CAMERA] becomes {CAMERA=true}.
            grantedCallback?.invoke(permissions.associateWith { true })
            return true
        } else {
            val launchers =
                ActivityResultProxy.get(activity) ?: return false

            val results = launchers.requestPermissionsForResult(permissions)

            // Granted only when every entry is true, e.g. {CAMERA=true, RECORD_AUDIO=false} takes
            // the denied branch and returns false.
            return if (results.values.all { it }) {
                // 允许权限
                grantedCallback?.invoke(results)
                true
            } else {
                // 拒绝了权限
                deniedCallback?.invoke(results)
                false
            }
        }
    }

    class Builder {
        var permissions = arrayOf<String>()
            private set
        var grantedCallback: ((Map<String, Boolean>) -> Unit)? = null
            private set
        var deniedCallback: ((Map<String, Boolean>) -> Unit)? = null
            private set

        fun setPermissions(permissions: Array<String>): Builder {
            this.permissions = permissions
            return this
        }

        fun setGrantedCallback(callback: (Map<String, Boolean>) -> Unit): Builder {
            grantedCallback = callback
            return this
        }

        fun setDeniedCallback(callback: (Map<String, Boolean>) -> Unit): Builder {
            deniedCallback = callback
            return this
        }

        fun build(): PermissionRequester {
            return PermissionRequester(this)
        }
    }

    /**
     * The fields are declared without initializers and are assigned only here, from the builder's
     * current values.
     */
    init {
        this.permissions = builder.permissions
        this.grantedCallback = builder.grantedCallback
        this.deniedCallback = builder.deniedCallback
    }

    companion object
}
