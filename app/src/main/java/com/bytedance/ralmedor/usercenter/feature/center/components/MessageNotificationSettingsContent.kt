package com.bytedance.ralmedor.usercenter.feature.center.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.ralmedor.usercenter.feature.center.notification.MessageNotificationSettingType
import com.bytedance.ralmedor.usercenter.feature.center.notification.MessageNotificationSettingsState

/**
 * The message notification settings: a prompt to open the system settings while notifications are
 * off there, then one switch per notification type. A switch is locked while a save is running or
 * before the settings have loaded.
 */
@Composable
fun MessageNotificationSettingsContent(
    state: MessageNotificationSettingsState,
    onSettingChanged: (MessageNotificationSettingType, Boolean) -> Unit,
    onOpenSystemSettings: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 24.dp)) {
        if (!state.systemPermissionGranted) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(text = "系统通知未开启，将无法收到消息提醒", fontSize = 14.sp, modifier = Modifier.weight(1f))
                TextButton(onClick = onOpenSystemSettings) {
                    Text(text = "去开启", fontSize = 14.sp)
                }
            }
        }
        state.message?.let { Text(text = it, fontSize = 13.sp, color = Color(0xFFF53F3F)) }
        if (state.isLoading) {
            CircularProgressIndicator(modifier = Modifier.padding(top = 24.dp).align(Alignment.CenterHorizontally))
            return@Column
        }
        MessageNotificationSettingType.values().forEach { type ->
            Row(
                modifier = Modifier.fillMaxWidth().height(56.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = notificationTitle(type), fontSize = 17.sp, modifier = Modifier.weight(1f))
                Switch(
                    checked = state.value.isEnabled(type),
                    onCheckedChange = { onSettingChanged(type, it) },
                    enabled = state.isAvailable && state.savingTypes.isEmpty()
                )
            }
        }
    }
}

private fun notificationTitle(type: MessageNotificationSettingType): String = when (type) {
    MessageNotificationSettingType.FOLLOW -> "新增关注"
    MessageNotificationSettingType.LIKE -> "点赞"
    MessageNotificationSettingType.COMMENT -> "评论"
    MessageNotificationSettingType.REMAKE -> "同款创作"
    MessageNotificationSettingType.CONTINUATION -> "续写"
    MessageNotificationSettingType.CREATION -> "创作完成"
    MessageNotificationSettingType.CREATION_REMINDER -> "创作提醒"
    MessageNotificationSettingType.ACTIVITY -> "活动"
}
