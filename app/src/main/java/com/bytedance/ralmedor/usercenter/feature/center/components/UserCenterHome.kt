package com.bytedance.ralmedor.usercenter.feature.center.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.bytedance.ralmedor.usercenter.feature.center.UserCenterActivity
import com.bytedance.ralmedor.usercenter.feature.center.vm.Route_AvatarSetting
import com.bytedance.ralmedor.usercenter.feature.center.vm.UserCenterIntent
import com.bytedance.ralmedor.usercenter.feature.center.vm.UserCenterState
import com.bytedance.ralmedor.usercenter.feature.center.vm.UserCenterViewModel
import com.bytedance.dreamina.ui.mvi.collectAsStateWithProperty
import com.mimenix.compose.clickableNoIndication
import com.mimenix.compose.fresco.FrescoImage
import com.mimenix.core.ext.openUrl
import org.koin.compose.koinInject

/**
 * The user center's first page: the profile header (when the state shows it), the settings groups,
 * and the logout sheet and AIGC watermark dialog that the state opens over them.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UserCenterHome(model: UserCenterViewModel = koinInject()) {
    val showAvatarHeader by model.collectAsStateWithProperty(UserCenterHomeShowAvatarHeader)
    val settingItems by model.collectAsStateWithProperty(UserCenterState::settingItems)
    val logoutDialogVisible by model.collectAsStateWithProperty(UserCenterHomeLogoutDialogVisible)
    val showAigcWatermarkAgreeDialog by model.collectAsStateWithProperty(UserCenterHomeShowAigcWatermarkAgreeDialog)
    Column {
        if (showAvatarHeader) {
            UserInfoContent(model)
        }
        NextSettingListContent(settingItems, model)
    }
    if (logoutDialogVisible) {
        val sheetState = rememberModalBottomSheetState()
        val scope = rememberCoroutineScope()
        val onDismiss = { model.sendIntent(UserCenterIntent.ChangeLogoutDialogVisible(false)) }
        ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
            UserCenterHomeSheetContent(scope, sheetState, onDismiss)()
        }
    }
    if (showAigcWatermarkAgreeDialog) {
        val context = LocalContext.current
        val onDismiss = { model.sendIntent(UserCenterIntent.DismissAigcWatermarkDialog.instance) }
        Dialog(onDismissRequest = onDismiss) {
            AigcWatermarkAgreeDialogContent(
                onDismiss = onDismiss,
                onConfirm = { model.sendIntent(UserCenterIntent.ConfirmAigcWatermarkBan.instance) },
                onUrlClick = { openUrl(context, it) }
            )
        }
    }
}

/** The profile header: avatar (a tap opens the avatar page), user name and inspiration badge. */
@Composable
fun UserInfoContent(model: UserCenterViewModel = koinInject()) {
    val avatarUrl by model.collectAsStateWithProperty(UserInfoContentAvatarUrl)
    val userName by model.collectAsStateWithProperty(UserInfoContentUserName)
    val badge by model.collectAsStateWithProperty(UserInfoContentInspirationBadgeState)
    Column(
        modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        FrescoImage(
            modifier = Modifier.size(80.dp).clip(CircleShape).clickableNoIndication {
                model.sendIntent(UserCenterIntent.Navigate(Route_AvatarSetting))
            },
            uri = avatarUrl,
            failureImage = userCenterAvatarFailure,
        )
        Row(
            modifier = Modifier.padding(top = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = userName, fontSize = 20.sp, fontWeight = FontWeight.Medium)
            Spacer(modifier = Modifier.width(4.dp))
            InspirationBadge(badge)
        }
    }
}

/** The logout sheet: logging out (through the activity) or cancelling both close the sheet first. */
@Composable
fun LogoutActionSheetContent(onDismiss: () -> Unit = {}) {
    val activity = LocalContext.current as? UserCenterActivity
    Column(
        modifier = Modifier.fillMaxWidth()
            .background(Color.White, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
    ) {
        Box(
            modifier = Modifier.fillMaxWidth().height(56.dp).clickableNoIndication {
                onDismiss()
                activity?.logout()
            },
            contentAlignment = Alignment.Center
        ) {
            Text(text = "退出登录", fontSize = 17.sp, color = Color(0xFFF53F3F))
        }
        Divider(thickness = 8.dp, color = Color(0xFFF6F6F6))
        Box(
            modifier = Modifier.fillMaxWidth().height(56.dp).clickableNoIndication { onDismiss() },
            contentAlignment = Alignment.Center
        ) {
            Text(text = "取消", fontSize = 17.sp)
        }
    }
}

/**
 * Asks before the AIGC watermark is turned off for saved content; the notice link opens through
 * [onUrlClick].
 */
@Composable
fun AigcWatermarkAgreeDialogContent(onDismiss: () -> Unit, onConfirm: () -> Unit, onUrlClick: (String) -> Unit) {
    Column(
        modifier = Modifier.width(280.dp).background(Color.White, RoundedCornerShape(12.dp)).padding(20.dp)
    ) {
        Text(text = "关闭AI生成内容水印", fontSize = 17.sp, fontWeight = FontWeight.Medium)
        Spacer(modifier = Modifier.height(12.dp))
        Text(text = "开启后，保存的AI生成内容将不再带有水印，请依法合规使用生成内容。", fontSize = 14.sp)
        Text(
            text = "《AI功能使用须知》",
            fontSize = 14.sp,
            color = Color(0xFF5E40DF),
            modifier = Modifier.clickableNoIndication { onUrlClick(AIGC_NOTICE_URL) }
        )
        Spacer(modifier = Modifier.height(20.dp))
        Row(horizontalArrangement = Arrangement.End, modifier = Modifier.fillMaxWidth()) {
            Text(text = "取消", fontSize = 15.sp, modifier = Modifier.clickableNoIndication { onDismiss() })
            Spacer(modifier = Modifier.width(24.dp))
            Text(
                text = "确认开启",
                fontSize = 15.sp,
                color = Color(0xFF5E40DF),
                modifier = Modifier.clickableNoIndication { onConfirm() }
            )
        }
    }
}

/** The AI function notice of the agreements page. */
private const val AIGC_NOTICE_URL = "https://static.example/legal/ai_function_notice.html"
