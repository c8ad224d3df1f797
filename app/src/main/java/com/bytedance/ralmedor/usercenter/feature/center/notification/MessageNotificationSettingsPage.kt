/*
 * Shows the message notification switches and the system notification permission, driven by state
 * collected from the view model. Each switch change is reported and then sent to the model as an
 * Update intent. The system permission is read again on every resume and sent as
 * SystemPermissionChanged, so the page follows changes made outside the app. The extension below
 * turns a category into the key used in reports.
 */
package com.bytedance.ralmedor.usercenter.feature.center.notification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.bytedance.ralmedor.usercenter.feature.center.components.MessageNotificationSettingsContent
import com.bytedance.dreamina.report.business.reporter.nativesettings.NotificationPermissionPageReporter
import com.bytedance.dreamina.ui.mvi.collectAsStateWithBlock
import com.mimenix.core.utils.NotifyUtils
import org.koin.compose.koinInject

/**
 * REMAKE and CONTINUATION both map to "remix", so reports cannot tell these two apart.
 */
fun MessageNotificationSettingType.toSettingKey(): String {
    return when (this) {
        MessageNotificationSettingType.FOLLOW -> "follow"
        MessageNotificationSettingType.LIKE -> "like"
        MessageNotificationSettingType.COMMENT -> "comment"
        MessageNotificationSettingType.REMAKE,
        MessageNotificationSettingType.CONTINUATION -> "remix"

        MessageNotificationSettingType.CREATION -> "creation"
        MessageNotificationSettingType.CREATION_REMINDER -> "creation_reminder"
        MessageNotificationSettingType.ACTIVITY -> "activity"
    }
}

@Composable
fun MessageNotificationSettingsPage(
    model: MessageNotificationSettingsViewModel = koinInject()
) {
    // The identity block collects the whole state, so any field change recomposes the page.
    val state by model.collectAsStateWithBlock { it }
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on lifecycleOwner so a new owner gets a fresh observer; onDispose removes it, which
    // keeps observers from piling up on the lifecycle.
    DisposableEffect(lifecycleOwner) {
        // Re-check the system notification permission whenever the page resumes
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                model.handleIntent(
                    MessageNotificationSettingsIntent.SystemPermissionChanged(
                        NotifyUtils.areNotificationsEnabled(
                            context
                        )
                    )
                )
            }
        }
        // Adding to a lifecycle that is already resumed also delivers ON_RESUME, so the permission
        // is checked right away as well.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // The Unit key runs this once per entry into composition, not on recomposition; the permission
    // is sent as "1" or "0".
    LaunchedEffect(Unit) {
        NotificationPermissionPageReporter(
            action = "show",
            systemPermission = if (NotifyUtils.areNotificationsEnabled(context)) {
                "1"
            } else {
                "0"
            }
        ).report()
    }

    MessageNotificationSettingsContent(
        state = state,
        onSettingChanged = { type, enabled ->
            NotificationPermissionPageReporter(
                action = if (enabled) "turn_on" else "turn_off",
                permissionType = type.toSettingKey()
            ).report()
            model.handleIntent(
                MessageNotificationSettingsIntent.Update(type, enabled)
            )
        },
        onOpenSystemSettings = {
            NotificationPermissionPageReporter(
                action = "turn_on",
                permissionType = "system"
            ).report()
            NotifyUtils.openNotificationSettings(context)
        }
    )
}
