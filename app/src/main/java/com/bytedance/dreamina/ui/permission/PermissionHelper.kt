/*
 * Runs a runtime permission request for a ComponentActivity. A Builder collects the permissions,
 * dialog texts and callbacks, and build() hands them to a PermissionHelper. requestPermission()
 * calls onGranted right away when PermissionUtils reports the permissions as held. Otherwise it
 * shows an optional tips dialog and starts the system request inside the activity's lifecycle. A
 * denial that was already permanent before the request opens a settings dialog, whose buttons lead
 * either to the settings page or to onDenied.
 */
package com.bytedance.dreamina.ui.permission

import android.app.Dialog
import androidx.activity.ComponentActivity
import com.bytedance.dreamina.ui.popup.DreaminaPopup
import com.bytedance.dreamina.ui.utils.DialogUtils
import com.bytedance.dreamina.utils.coroutine.launchInLifecycle
import com.bytedance.dreamina.utils.permission.PermissionRequester
import com.bytedance.dreamina.utils.permission.PermissionUtils

class PermissionHelper private constructor(builder: Builder) {

    /**
     * Set once in init from the constructor argument, and every method reads its permissions,
     * texts and callbacks from here.
     */
    lateinit var builder: Builder
    /**
     * Holds the tips dialog from showTips, which the granted, denied and settings-dialog callbacks
     * dismiss; while no tips have been shown it stays null and those dismiss calls do nothing.
     */
    var currentDialog: Dialog? = null
    /**
     * Settings dialog, created on the first showDialog call and kept for later calls.
     */
    private var permissionDialog: Dialog? = null

    class Builder() {

        fun build(): PermissionHelper {
            // Throws IllegalArgumentException when both are unset, for example retainContentResId
            // 0 with retainContent null or blank, because showDialog uses this as the settings
            // dialog's body text.
            require(retainContentResId != 0 || !retainContent.isNullOrBlank()) { "retainContentResId or retainContent must be set" }
            return PermissionHelper(this)
        }

        /**
         * Must be set through withPermissions before requestPermission, or the first read throws
         * UninitializedPropertyAccessException.
         */
        lateinit var permissions: Array<String>
        var retainContent: CharSequence? = null
            private set
        var retainContentResId: Int = 0
            private set
        var tipsTitle: CharSequence? = null
            private set
        var tipsTitleResId: Int = 0
            private set
        var tipsContent: CharSequence? = null
            private set
        var tipsContentResId: Int = 0
            private set

        var onGranted: (() -> Unit)? = null
            private set
        var onDenied: (() -> Unit)? = null
            private set
        var onOpenSettingsPage: (() -> Unit)? = null
            private set
        fun withPermissions(permissions: Array<String>): Builder {
            this.permissions = permissions
            return this
        }


        fun setRetainContentResId(retainContentResId: Int): Builder {
            this.retainContentResId = retainContentResId
            return this
        }

        fun setTipsResIds(tipsTitle: Int, tipsContent: Int): Builder {
            this.tipsTitleResId = tipsTitle
            this.tipsContentResId = tipsContent
            return this
        }

        fun setOnGranted(onGranted: () -> Unit): Builder {
            this.onGranted = onGranted
            return this
        }

        fun setOnDenied(onDenied: () -> Unit): Builder {
            this.onDenied = onDenied
            return this
        }

        fun setOnOpenSettingsPage(onOpenSettingsPage: () -> Unit): Builder {
            this.onOpenSettingsPage = onOpenSettingsPage
            return this
        }
    }

    init {
        this.builder = builder
    }

    private fun showTips(activity: ComponentActivity) {
        activity.launchInLifecycle {
            val tip =
                PermissionTips.Builder().withText(builder.tipsTitle).withTextRes(builder.tipsTitleResId)
                    .withText2(builder.tipsContent).withTextRes2(builder.tipsContentResId)
            // The tips dialog is created only when both a title and content are present; otherwise
            // currentDialog keeps its earlier value.
            if (tip.hasTitle() && tip.hasContent()) {
                currentDialog = DialogUtils.bindLifecycle(tip.create(activity), activity).apply {
                    show()
                }
            }
        }
    }

    fun requestPermission(activity: ComponentActivity) {
        if (PermissionUtils.hasPermission(activity, builder.permissions.toList())) {
            builder.onGranted?.invoke()
            return
        }
        // Captured before the system prompt runs, so the denied callback picks between the
        // settings dialog and onDenied from this earlier state.
        val isPermanentlyDenied =
            PermissionUtils.isPermanentlyDenied(activity, builder.permissions.toList())

        // The tips are launched before the request, and both go through launchInLifecycle.
        showTips(activity)
        requestPermissions(activity, isPermanentlyDenied)
    }

    private fun requestPermissions(
        activity: ComponentActivity, isPermanentlyDenied: Boolean
    ) {
        activity.launchInLifecycle {
            PermissionRequester.Builder()
                .setPermissions(builder.permissions)
                .setGrantedCallback(callback = { state ->

                    currentDialog?.dismiss()
                    builder.onGranted?.invoke()
                }).setDeniedCallback(callback = {
                    if (isPermanentlyDenied) {
                        // Permanent denial leads to the settings dialog, and onDenied then runs
                        // only if the user picks its dismiss button.
                        showDialog(activity)
                    } else {
                        currentDialog?.dismiss()
                        builder.onDenied?.invoke()
                    }
                }).build()
                .requestPermissions(activity)

        }
    }

    fun showDialog(activity: ComponentActivity) {
        // Built only once, so a repeated denial shows the same dialog with the texts and callbacks
        // captured at its first build.
        if (permissionDialog == null) {
            permissionDialog = DialogUtils.bindLifecycle(
                DreaminaPopup.createDialogBuilder()
                    .withTextRes(2130905418)
                    .withTextRes2(builder.retainContentResId).withText2(builder.retainContent)
                    .withTextRes(2130903341) {
                        // Closes the tips dialog before opening the system settings, and only then
                        // runs onOpenSettingsPage.
                        currentDialog?.dismiss()
                        PermissionUtils.openPermissionSettings(activity)
                        builder.onOpenSettingsPage?.invoke()
                        true
                    }.withTextRes4(2130903342) {
                        // Choosing not to open settings ends the flow the same way as an ordinary
                        // denial.
                        currentDialog?.dismiss()
                        builder.onDenied?.invoke()
                        true
                    }.build(activity), activity
            )
        }
        permissionDialog?.show()
    }


}
