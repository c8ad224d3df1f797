/*
 * Shows a guide for the permissions named in the launching intent and keeps it matched to their
 * grant state. onCreate reads the list, asks PermissionUtil.config to build the guide in the
 * container, and stores the list. onResume and onActivityResult then check each stored permission
 * again and pass the granted and denied split back to the config. The companion flag active is set
 * after a successful onCreate and cleared in onDestroy. onStop goes through dispatchStop, which
 * runs the real onStop and then forces a pre-draw pass.
 */
package com.lm.components.permission

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.content.Intent
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer

/**
 * 权限引导页面，展示 intent 中传入的权限。
 */
class PermissionGuideActivity : AppCompatActivity() {

    companion object {
        @JvmField
        var active: Boolean = false

        @JvmStatic
        fun dispatchStop(activity: PermissionGuideActivity) {
            activity.callSuperOnStop()
            // The pre-draw dispatch runs only when EnterTransitionCrashOptimizer has a context and
            // on API 21 or later, and any Throwable it throws is swallowed.
            if (EnterTransitionCrashOptimizer.getContext() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                try {
                    activity.window.decorView.viewTreeObserver.dispatchOnPreDraw()
                } catch (e: Throwable) {
                    // ignore
                }
            }
        }
    }

    private val pendingPermissions = mutableListOf<String>()
    private lateinit var container: ViewGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.permission_layout_permission_grant_mask)
        container = findViewById(R.id.container)

        val permissions = intent?.getStringArrayListExtra(
            "permission_guide_permissions"
        )
        // A missing or empty extra closes the page before the guide is built or active is set.
        if (permissions.isNullOrEmpty()) {
            finish()
            return
        }

        PermissionUtil.config?.showPermissionGuideDialog(this, container, permissions) { granted ->
            setResult(if (granted) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        }
        pendingPermissions.addAll(permissions)
        active = true
    }

    override fun onResume() {
        super.onResume()
        refreshPermissions()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        refreshPermissions()
    }

    override fun onDestroy() {
        active = false
        super.onDestroy()
    }

    private fun refreshPermissions() {
        val granted = mutableListOf<String>()
        val denied = mutableListOf<String>()
        // Both lists are rebuilt on every pass, so a permission revoked in settings moves back to
        // denied.
        pendingPermissions.forEach { permission ->
            if (PermissionUtil.checkPermission(this, permission) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                granted.add(permission)
            } else {
                denied.add(permission)
            }
        }
        PermissionUtil.config?.refreshPermissionGuideDialog(
            this,
            container,
            granted,
            denied
        )
    }

    fun callSuperOnStop() {
        super.onStop()
    }

    override fun onStop() {
        dispatchStop(this)
    }
}
