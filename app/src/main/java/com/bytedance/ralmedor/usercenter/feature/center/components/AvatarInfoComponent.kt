/*
 * Renders the avatar area of the user center: a square image loaded from the view model's
 * avatarUrl state, a change-avatar button beneath it, and a bottom sheet for picking a new avatar.
 * All parts share one UserCenterViewModel, which Koin injects by default, and they talk to each
 * other only through it. The button sends an intent that sets avatarDialogVisible to true. The
 * sheet is composed only while that flag is true, and every way of closing it sends the same
 * intent with false. The two picker rows also send one-shot events for the gallery or the camera
 * before closing, and the file-level opt-in covers ModalBottomSheet and its state.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.bytedance.ralmedor.usercenter.feature.center.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.ralmedor.usercenter.feature.center.vm.UserCenterEvent
import com.bytedance.ralmedor.usercenter.feature.center.vm.UserCenterIntent
import com.bytedance.ralmedor.usercenter.feature.center.vm.UserCenterState
import com.bytedance.ralmedor.usercenter.feature.center.vm.UserCenterViewModel
import com.bytedance.ralmedor.usercenter.report.annotations.UserCenterTracker
import com.bytedance.dreamina.ui.mvi.collectAsStateWithProperty
import com.mimenix.compose.VegaTheme
import com.mimenix.compose.clickableNoIndication
import com.mimenix.compose.fresco.FrescoImage
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

@Composable
fun AvatarInfoComponent(
    model: UserCenterViewModel = koinInject()
) {
    // Reading value inside FrescoImage below keeps the shown image tied to the avatarUrl currently
    // held in state.
    val avatarUrl = model.collectAsStateWithProperty(UserCenterState::avatarUrl)
    Column {
        // 用户头像
        Box(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).weight(1f)
        ) {
            // aspectRatio(1f, false) derives the height from the full width, so the avatar is
            // always square, e.g. 328dp wide gives 328dp tall.
            FrescoImage(
                modifier = Modifier.fillMaxWidth().aspectRatio(1f, false)
                    .clip(RoundedCornerShape(0.dp)).align(Alignment.Center),
                uri = avatarUrl.value,
                failureImage = avatarFailureImage,
            )

        }

        AvatarInfoComponentButton(model)
    }
    // The sheet sits outside the Column, so it adds no space to the layout; it appears only when
    // the dialog flag is set.
    ChangeAvatarActionSheet(model)
}

@Composable
fun AvatarInfoComponentButton(
    model: UserCenterViewModel = koinInject()
) {
    Box(
        modifier = Modifier.fillMaxWidth().height(76.dp),
        contentAlignment = Alignment.TopCenter
    ) {
        // The source is remembered so that clickable and the pressed-state read below share one
        // instance across recompositions; a new source each time would lose the pressed tracking.
        val interactionSource = remember { MutableInteractionSource() }
        val isPressed = interactionSource.collectIsPressedAsState()
        // With indication set to null, the swap from tone3 to tone4 while pressed is the only
        // press feedback. Because background comes before padding, the 28dp padding sits inside
        // the coloured rounded shape.
        Box(
            modifier = Modifier.background(
                color = if (isPressed.value) VegaTheme.colorScheme.fill.background.tone4 else VegaTheme.colorScheme.fill.background.tone3,
                shape = RoundedCornerShape(12.dp)
            ).padding(horizontal = 28.dp).height(44.dp).clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    UserCenterTracker.reportPersonalPage("change_avatar")
                    model.sendIntent(UserCenterIntent.ChangeAvatarDialogVisible(true))
                }
            ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = "更换头像",
                color = VegaTheme.colorScheme.text.defaultStyle.tone2,
                fontSize = 15.sp,
                fontWeight = FontWeight.Companion.Light
            )
        }

    }
}

@Composable
fun ChangeAvatarActionSheet(
    model: UserCenterViewModel = koinInject(),
) {
    val avatarDialogVisible = model.collectAsStateWithProperty(UserCenterState::avatarDialogVisible)

    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    // The lambda is remembered so the same instance is reused on each recomposition; it only
    // clears the view-model flag and does not animate the sheet.
    val onDismiss = remember {
        {
            model.sendIntent(UserCenterIntent.ChangeAvatarDialogVisible(false))
        }
    }
    // When the flag is false, the sheet leaves composition entirely instead of staying hidden.
    if (avatarDialogVisible.value) {
        // A swipe down or a tap on the scrim calls onDismiss directly, clearing the flag without
        // an extra hide call.
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState
        ) {
            VegaTheme {
                // Sheet content
                ChangeAvatarActionSheetContent(onDismiss = {
                    scope.launch {
                        // The sheet is animated away first and the flag is cleared only
                        // afterwards; clearing it first would remove the sheet without its hide
                        // animation.
                        sheetState.hide()
                    }.invokeOnCompletion {
                        // invokeOnCompletion also runs if the launch is cancelled, so the flag is
                        // still cleared in that case.
                        onDismiss()
                    }
                })
            }
        }
    }
}

@Composable
fun ChangeAvatarActionSheetContent(
    onDismiss: () -> Unit = {},
    model: UserCenterViewModel = koinInject()
) {
    // The plain Int becomes dp in the shape below, and only the two top corners are rounded.
    val cornerRadius = 16
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(Alignment.Bottom)
            .background(
                VegaTheme.colorScheme.fill.background.tone1,
                shape = RoundedCornerShape(topStart = cornerRadius.dp, topEnd = cornerRadius.dp)
            )
    ) {
        Box(
            modifier = Modifier.fillMaxWidth().height(56.dp)
                .clickableNoIndication {
                    // The event is sent before onDismiss, so the picker request goes out while the
                    // sheet is still closing.
                    model.sendEvent(UserCenterEvent.GotoMediaPicker)
                    onDismiss()
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "从相册选取",
                fontSize = 17.sp
            )
        }
        Divider(
            color = VegaTheme.colorScheme.fill.background.tone5,
        )
        Box(
            modifier = Modifier.fillMaxWidth().height(56.dp)
                .clickableNoIndication {
                    model.sendEvent(UserCenterEvent.GotoCameraTakePicker)
                    onDismiss()
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "拍摄头像",
                fontSize = 17.sp
            )
        }

        // The 8dp divider sets the cancel row apart from the two picker rows above it.
        Divider(
            thickness = 8.dp,
            color = VegaTheme.colorScheme.fill.background.tone5,
        )
        Box(
            modifier = Modifier.fillMaxWidth().height(56.dp)
                .clickableNoIndication {
                    // Cancel only closes the sheet and sends no event.
                    onDismiss()
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "取消",
                fontSize = 17.sp
            )
        }

    }
}
