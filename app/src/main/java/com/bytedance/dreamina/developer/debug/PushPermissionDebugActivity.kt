/*
 * Debug screen that fires two notification-permission prompts on demand: a bottom dialog built
 * here with fixed values, and a request through PushPermissionHelper driven by the scene and
 * sceneCategory typed into two text fields. onCreate inflates the layout, registers
 * ActivityResultProxy, binds the views and then attaches click listeners, and each button routes
 * through a static companion handler back into a private method of the activity. Most methods open
 * with a hotfix guard that returns early when changeQuickRedirect is set and PatchProxy.a reports
 * `a` as true. Stopping goes onStop → refreshView → performStop → super.onStop, followed by an
 * optional pre-draw pass.
 */
package com.bytedance.dreamina.developer.debug

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.android.service.manager.permission.boot.IPermissionBootDialog
import com.bytedance.dreamina.developer.R
import com.bytedance.dreamina.libpush.PushPermissionHelper
import com.bytedance.dreamina.ui.utils.FragmentUtils
import com.bytedance.dreamina.utils.component.ActivityResultProxy
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.ralmedor.host.hook.StartMainActivityHook
import com.mimenix.core.dialog.NotificationPermissionBottomDialog
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper

class PushPermissionDebugActivity : AppCompatActivity() {

    /**
     * These lateinit fields are assigned only in bindViews, so reading any of them before onCreate
     * has run throws UninitializedPropertyAccessException.
     */
    private lateinit var etScene: EditText
    private lateinit var etSceneCategory: EditText
    private lateinit var btnShowCustomDialog: Button
    private lateinit var btnShowPushDialog: Button

    init {
        // Hotfix hook; there is nothing to skip here.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 28370).a) {
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        if (changeQuickRedirect != null && PatchProxy.a(savedInstanceState, this, changeQuickRedirect, false, 28364).a) {
            return
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_push_permission_debug)
        ActivityResultProxy.register(this)
        // Must run before bindClickListeners, which reads the lateinit buttons.
        bindViews()
        bindClickListeners()
    }

    private fun bindViews() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 28366).a) {
            return
        }
        etScene = findViewById(R.id.et_scene)
        etSceneCategory = findViewById(R.id.et_scene_category)
        btnShowCustomDialog = findViewById(R.id.btn_show_custom_dialog)
        btnShowPushDialog = findViewById(R.id.btn_show_push_dialog)
    }

    private fun bindClickListeners() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 28368).a) {
            return
        }
        // Inside these lambdas `this` is still the activity, and it is passed explicitly to the
        // static handlers in the companion.
        btnShowCustomDialog.setOnClickListener { view -> onShowCustomDialogClicked(this, view) }
        btnShowPushDialog.setOnClickListener { view -> onShowPushDialogClicked(this, view) }
    }

    private fun showNotificationDialog() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 28371).a) {
            return
        }
        val string = getString(R.string.push_permission_default_title)
        val string2 = getString(R.string.push_permission_default_content)
        val string3 = getString(R.string.push_permission_default_button)
        // Every argument other than the three localized strings is a fixed literal, so this dialog
        // ignores whatever is typed into the two fields.
        val dialog = NotificationPermissionBottomDialog.newInstance(
            "generate_product", "generate_success", string, string2, string3, "creation", "generate_reminder"
        )
        dialog.clickListener = (object : IPermissionBootDialog.ClickListener {

            init {
                // Hotfix hook; there is nothing to skip here.
                if (changeQuickRedirect != null && PatchProxy.a(this@PushPermissionDebugActivity, this, changeQuickRedirect, false, 28360).a) {
                }
            }

            // The show result is ignored; only reject and agree give feedback, each as a short
            // toast.
            override fun onShowResult(result: Boolean, msg: String?) {
            }

            override fun onReject() {
                if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 28359).a) {
                    return
                }
                Toast.makeText(this@PushPermissionDebugActivity, "用户点击了关闭", 0).show()
            }

            override fun onAgree(agreed: Boolean) {
                if (changeQuickRedirect != null && PatchProxy.a(agreed, this, changeQuickRedirect, false, 28361).a) {
                    return
                }
                Toast.makeText(this@PushPermissionDebugActivity, "用户点击了开启", 0).show()
            }
        })
        FragmentUtils.show(dialog, supportFragmentManager, "NotificationPermissionBottomDialog")
    }

    private fun requestPushPermission(scene: String, sceneCategory: String) {
        if (changeQuickRedirect != null && PatchProxy.a(scene, sceneCategory, this, changeQuickRedirect, false, 28362).a) {
            return
        }
        // Both values arrive trimmed, so whitespace-only input counts as empty. A single non-empty
        // value is enough to continue, e.g. scene "" with sceneCategory "abc" proceeds.
        if (scene.length == 0 && sceneCategory.length == 0) {
            Toast.makeText(this, "请输入 scene 或 sceneCategory", 0).show()
            return
        }
        // position and reminderType are derived from the scene alone: "inspiration" gives
        // inspiration/like_reminder, "generate_product" gives creation/generate_reminder, and any
        // other value, including an empty scene, gives remix/remix_reminder.
        PushPermissionHelper.requestPermission(
            this,
            scene,
            sceneCategory,
            position = if (scene == "inspiration") "inspiration" else if (scene == "generate_product") "creation" else "remix",
            reminderType = if (scene == "inspiration") "like_reminder" else if (scene == "generate_product") "generate_reminder" else "remix_reminder",
            useSdkDialog = true
        )
        // This toast is shown right after the call returns, whether or not a dialog actually
        // appears.
        Toast.makeText(this, "已调用 BDPush SDK 尝试拉起弹窗", 0).show()
    }

    /**
     * Exposes super.onStop so that the static refreshView, which cannot make a super call, can
     * still run the framework stop logic.
     */
    fun performStop() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 28365).a) {
            return
        }
        super.onStop()
    }

    public override fun onStop() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 28363).a) {
            return
        }
        // The framework onStop is reached only through refreshView calling performStop, so
        // removing this delegation would skip super.onStop.
        refreshView(this)
    }

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        init {
            // Hotfix hook; there is nothing to skip here.
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 28358).a) {
            }
        }

        /**
         * Stops the activity, then flushes a pre-draw pass when the enter transition optimizer is active.
         */
        @JvmStatic
        fun refreshView(activity: PushPermissionDebugActivity) {
            if (changeQuickRedirect != null && PatchProxy.a(activity, null, changeQuickRedirect, true, 28372).a) {
                return
            }
            activity.performStop()
            // The pre-draw dispatch needs both a non-null optimizer context and API 21 or higher,
            // and any Throwable it raises is swallowed so that stopping itself never fails here.
            if (EnterTransitionCrashOptimizer.getContext() != null) {
                if (Build.VERSION.SDK_INT >= 21) {
                    try {
                        activity.window.decorView.viewTreeObserver.dispatchOnPreDraw()
                    } catch (e: Throwable) {
                        // ignored
                    }
                }
            }
        }

        @JvmStatic
        private fun onShowCustomDialogClicked(activity: PushPermissionDebugActivity, view: View) {
            if (changeQuickRedirect != null && PatchProxy.a(activity, view, null, changeQuickRedirect, true, 28369).a) {
                return
            }
            activity.showNotificationDialog()
        }

        @JvmStatic
        private fun onShowPushDialogClicked(activity: PushPermissionDebugActivity, view: View) {
            if (changeQuickRedirect != null && PatchProxy.a(activity, view, null, changeQuickRedirect, true, 28373).a) {
                return
            }
            // Both fields are converted to strings and trimmed before validation in
            // requestPushPermission.
            val scene = activity.etScene.text.toString().trim()
            activity.requestPushPermission(scene, activity.etSceneCategory.text.toString().trim())
        }

        fun launch(activity: Activity) {
            if (changeQuickRedirect != null && PatchProxy.a(activity, this, changeQuickRedirect, false, 28356).a) {
                return
            }
            // Builds an explicit intent for this activity and starts it through the hooked start
            // path.
            startActivityWithHook(activity, Intent(activity, PushPermissionDebugActivity::class.java))
        }

        @JvmStatic
        fun startActivityWithHook(activity: Activity, intent: Intent) {
            if (changeQuickRedirect != null && PatchProxy.a(activity, intent, null, changeQuickRedirect, true, 28357).a) {
                return
            }
            // Logging happens only when splashOptEnabled is true; the intent flag fix and the
            // start below run either way.
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.i("StartMainActivityHook", "hookActivityStartActivity: ")
            }
            // The intent is passed to fixIntentFlag before it is handed to startActivity.
            StartMainActivityHook.fixIntentFlag(intent)
            activity.startActivity(intent)
        }
    }
}
