/*
 * Shows the result screen after a character recording, and for a newly created character it plays
 * a timed reveal: a streaming light sweep, a full Y-axis card flip, and a success animation, then
 * settles into a still state. A single LaunchedEffect drives that sequence by writing the
 * remembered currentStep, progress, rotation, showSuccess and isContentVisible values, and the
 * layout below reads them to decide what to draw. The visibility picker, the character name and
 * the second bottom button appear only once isContentVisible turns false. All user actions go out
 * as StoryRecorderIntent values through onIntent, and a blocking loading dialog follows
 * state.isUpdatingVisibility.
 */
package com.bytedance.dreamina.storyimpl.recorder.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.storyimpl.R
import com.bytedance.dreamina.storyimpl.creation.truncate
import com.bytedance.dreamina.storyimpl.recorder.OpenType
import com.bytedance.dreamina.storyimpl.recorder.StoryRecorderIntent
import com.bytedance.dreamina.storyimpl.recorder.StoryRecorderState
import com.bytedance.dreamina.storyimpl.recorder.VisibilityOption
import com.bytedance.dreamina.storyimpl.recorder.ui.icon.CheckIcon
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.bytedance.dreamina.ui.theme.PippitLoadingDialog
import com.bytedance.dreamina.ui.utils.throttledClickable
import androidx.compose.ui.platform.LocalDensity
import com.mimenix.compose.icon.IconPack
import com.mimenix.compose.icon.common.Share
import com.mimenix.compose.icon.common.Trash
import com.mimenix.compose.icon.common.Visibility
import com.mimenix.core.utils.ScreenUtils
import com.mimenix.core.utils.getString
import com.mimenix.ui.compose.LottieImage
import kotlinx.coroutines.delay

/**
 * Animation state lives only in this composable, so it restarts from step 0 each time the overlay
 * enters composition with openType CREATE. Other open types skip straight to the final still
 * layout.
 */
@Composable
fun UploadedOverlay(
    state: StoryRecorderState,
    onIntent: (StoryRecorderIntent) -> Unit
) {
    //状态：0=streaming动画, 1=卡片翻转, 2=显示成功动图, 3=静止
    var currentStep by remember { mutableStateOf(0) }

    // The streaming light is drawn only while this is below 1f, so the final assignment of exactly
    // 1f is what removes it.
    var progress by remember { mutableStateOf(0f) } // streaming: 0->1
    // This is read only while currentStep is below 2. Afterwards graphicsLayer stops setting
    // rotationY, which has the same look as the -360 degree end value.
    var rotation by remember { mutableStateOf(0f) } // 卡片Y轴旋转

    var showSuccess by remember { mutableStateOf(false) } //状态2时显示成功动图

    // True shows the hint text and hides the name, the visibility settings and the second bottom
    // button. False reverses each of these, so the two groups swap places.
    var isContentVisible by remember { mutableStateOf(true) }

    // The delete menu is composed only while this is true. Both dismissing the menu and choosing
    // delete reset it.
    var showMenu by remember { mutableStateOf(false) }

    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // The dialog is built once, with the context and lifecycle owner from the first composition,
    // and is reused for every show and dismiss after that.
    val loadingDialog = remember {
        PippitLoadingDialog.Builder()
            .setDimAmount(0.5f)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .build(context, lifecycleOwner)
    }

    val isUpdatingVisibility = state.isUpdatingVisibility
    // Keying on the flag makes each change first run the previous onDispose, which dismisses, and
    // then show or dismiss to match the new value. Leaving composition also dismisses, so the
    // dialog cannot outlive the overlay.
    DisposableEffect(isUpdatingVisibility) {
        if (isUpdatingVisibility) loadingDialog.show() else loadingDialog.dismiss()
        onDispose { loadingDialog.dismiss() }
    }

    // Keyed on openType, so if the open type changes the running sequence is cancelled and started
    // again from the top.
    LaunchedEffect(state.openType) {
        // Non-create entries go straight to the still state. Progress is forced to 1f so the
        // streaming light never shows, and rotation stays 0 but is ignored because currentStep is
        // 3.
        if (state.openType != OpenType.CREATE) {
            currentStep = 3
            isContentVisible = false
            progress = 1f
            return@LaunchedEffect
        }
        currentStep = 0
        // step0: streaming动画渐变
        val streamingAnim = TargetBasedAnimation(
            animationSpec = tween(
                durationMillis = 1500,
                easing = CubicBezierEasing(0.52f, 0.05f, 0f, 1.08f)
            ),
            typeConverter = Float.VectorConverter,
            initialValue = 0f,
            targetValue = 1f
        )
        // The animation is sampled by hand in 16 ms steps of play time, converted to nanoseconds.
        // The loop samples 0, 16, … 1488, which is 94 frames, so the value at the 1500 ms end is
        // never sampled here. Because each frame also waits on delay, real elapsed time is at
        // least the play time.
        var playTime = 0L
        while (playTime < 1500L) {
            progress = streamingAnim.getValueFromNanos(playTime * 1_000_000)
            delay(16)
            playTime += 16
        }
        // Snaps to the exact end value, because the last sample in the loop was taken at 1488 ms
        // and the easing curve can overshoot.
        progress = 1f
        // step1: 卡片翻转
        currentStep = 1
        // A full turn to -360 degrees ends at the same visible orientation as it started, so the
        // card spins once without changing its final face.
        val rotAnim = TargetBasedAnimation(
            animationSpec = tween(durationMillis = 350, easing = FastOutSlowInEasing),
            typeConverter = Float.VectorConverter,
            initialValue = 0f,
            targetValue = -360f
        )
        // The same manual frame loop as above, with samples 0 through 336, so 22 frames, followed
        // by an explicit snap to -360.
        playTime = 0L
        while (playTime < 350L) {
            rotation = rotAnim.getValueFromNanos(playTime * 1_000_000)
            delay(16)
            playTime += 16
        }

        rotation = -360f
        // Moving to step 2 stops the graphicsLayer rotation. showSuccess then keeps the success
        // Lottie on screen for 1500 ms before the still state.
        currentStep = 2
        showSuccess = true
        delay(1500)
        showSuccess = false
        currentStep = 3
        isContentVisible = false
    }

    // The status bar height comes in pixels and is turned into dp with the current density, then 8
    // dp is added. For example, 96 px at density 3 gives 32 dp plus 8, which is 40 dp.
    val topPadding: Dp = with(LocalDensity.current) { ScreenUtils.statusBarHeight(context).toDp() } + 8.dp
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = topPadding)
    ) {
        // Editing an existing character gets a full top bar with a title and a settings menu.
        // Every other open type gets only a back button.
        if (state.openType == OpenType.MODIFY) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    .height(40.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(
                    onClick = { onIntent(StoryRecorderIntent.Exit) },
                    modifier = Modifier.size(40.dp)
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_second_back),
                        tint = Color.White,
                        contentDescription = getString(R.string.back),
                        modifier = Modifier.size(24.dp)
                    )
                }
                Text(
                    text = getString(R.string.recorded_character),
                    color = Color.White,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.weight(1f)
                )
                Box {
                    IconButton(
                        onClick = { showMenu = true },
                        modifier = Modifier.size(40.dp)
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_create_character_setting),
                            contentDescription = "设置",
                            modifier = Modifier.size(24.dp),
                            tint = Color.White
                        )
                    }

                    // The menu is shown only through this condition, because
                    // DeleteCharacterPopupMenu always passes expanded = true.
                    if (showMenu) {
                        // Delete closes the menu first and then asks for a confirm dialog through
                        // the intent, rather than deleting right away.
                        DeleteCharacterPopupMenu(
                            onDismiss = { showMenu = false },
                            onDelete = {
                                showMenu = false
                                onIntent(StoryRecorderIntent.ShowDeleteConfirmDialog)
                            }
                        )
                    }
                }

            }
        } else {
            // Same Exit intent as the modify bar's back button, aligned on its own at the top
            // start corner.
            IconButton(
                onClick = { onIntent(StoryRecorderIntent.Exit) },
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp)
                    .align(Alignment.TopStart)
                    .size(40.dp)
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_second_back),
                    tint = Color.White,
                    contentDescription = getString(R.string.back),
                    modifier = Modifier.size(24.dp),
                )
            }
        }
        // Placed 67 dp below the padded top, under either header. The hint text and the settings
        // block trade places above and below the card.
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 67.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // Only the exit gets a custom 300 ms fade, which runs when the create sequence reaches
            // step 3.
            AnimatedVisibility(
                visible = isContentVisible,
                exit = fadeOut(tween(300))
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = getString(R.string.move_eyes_alive_character),
                        color = Color.White.copy(alpha = 0.8f),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Medium,
                        modifier = Modifier.padding(top = 4.dp) // margin top 4
                    )
                }
            }
            // Overlay section
            Box(contentAlignment = Alignment.TopCenter) {
                // 视频区域
                Box(
                    modifier = Modifier
                        .size(191.dp, 255.dp)
                        .graphicsLayer {
                            // 翻转结束前绕Y轴旋转卡片
                            if (currentStep < 2) {
                                // Applied only during steps 0 and 1, so the flip is visible only
                                // while the card turns.
                                rotationY = rotation
                                // The camera distance is scaled by screen density so the 3D
                                // perspective of the flip looks the same across screen densities.
                                cameraDistance = density * 12f
                            }
                        }
                        .clip(RoundedCornerShape(28.dp))
                ) {
                    //修改角色使用角色的originUrl，创建角色使用当前录制文件
                    val originUrl = if (state.openType == OpenType.MODIFY) {
                        // A null characterItem or a null originUrl falls through to the avatar
                        // branch below.
                        state.characterItem?.originUrl
                    } else {
                        state.currentFilePath
                    }
                    // An empty string counts the same as null here. When there is no video source,
                    // the avatar image is shown instead, and only when its URL is non-empty;
                    // otherwise the card stays blank.
                    if (!originUrl.isNullOrEmpty()) {
                        val isLocalFile = !originUrl.startsWith(prefix = "http://", ignoreCase = true) &&
                                !originUrl.startsWith(prefix = "https://", ignoreCase = true)
                        VideoPlayerContent(videoSourcePath = originUrl)
                    } else {
                        val avatarUrl = state.characterItem?.avatarUrl?.takeIf { it.isNotEmpty() }
                        if (avatarUrl != null) {
                            FrescoDraweeViewImage(
                                imageUrl = avatarUrl,
                                modifier = Modifier.fillMaxSize()
                            )
                        }
                    }
                    // The name overlay appears only in the still state, drawn over the video or
                    // avatar inside the same rounded clip.
                    if (!isContentVisible) {
                        // When there is no character item or its name is null, the fixed Chinese
                        // literal is used as the displayed name.
                        val characterName = state.characterItem?.name ?: "我的角色"
                        CharacterName(
                            modifier = Modifier.fillMaxSize(),
                            name = characterName.truncate()
                        )
                    }

                    //streaming区域, 裁剪圆角28
                    if (progress < 1.0f) {
                        // Drawn on top of the media and clipped by the card's 28 dp rounded
                        // corners, because it sits inside the clipped Box.
                        StreamingLightEffect(
                            alpha = 1f,
                            modifier = Modifier.fillMaxSize()
                        )
                    }
                }
                //状态2时显示成功动图
                if (state.openType == OpenType.CREATE) {
                    // The success animation shows only in create mode, and only during step 2. It
                    // is 80 dp wider and taller than the 191 by 255 card. With top-center
                    // alignment and a -40 dp offset, it spans from 40 dp above the card to 40 dp
                    // below it, centred over it.
                    if (showSuccess) {
                        LottieImage(
                            modifier = Modifier
                                .size(271.dp, 335.dp)
                                .offset(y = (-40).dp),
                            path = "record_character_success_star.json",
                            iterations = 3
                        )
                    }
                }
            }
            // Shown only in the still state, in the space the hint text held. It uses the default
            // enter and exit transitions.
            AnimatedVisibility(
                visible = !isContentVisible,
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
            ) {
                Column {
                    Text(
                        text = getString(R.string.character_visible_setting),
                        color = Color.White.copy(alpha = 0.6f),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Normal,
                        modifier = Modifier.padding(start = 4.dp)
                    )
                    Spacer(Modifier.height(6.dp))
                    // 可见性选择器
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                color = Color.White.copy(alpha = 0.1f),
                                shape = RoundedCornerShape(24.dp)
                            )
                            .padding(start = 16.dp, top = 4.dp, bottom = 4.dp)
                    ) {
                        // Selection is not tracked locally. It comes from state.visibilityOption,
                        // so the check mark moves only after the state reflects the sent intent.
                        VisibilityOptionItem(
                            icon = { Icon(imageVector = IconPack.Common.Visibility, modifier = Modifier.size(20.dp), contentDescription = null, tint = Color.White) },
                            label = getString(R.string.everyone_visible),
                            selected = state.visibilityOption == VisibilityOption.PUBLIC,
                            onClick = { onIntent(StoryRecorderIntent.SetVisibilityOption(VisibilityOption.PUBLIC)) }
                        )
                        VisibilityOptionItem(
                            icon = { Icon(imageVector = IconPack.Common.Share, contentDescription = null, modifier = Modifier.size(20.dp), tint = Color.White) },
                            label = getString(R.string.visible_to_me_only),
                            selected = state.visibilityOption == VisibilityOption.PRIVATE,
                            onClick = { onIntent(StoryRecorderIntent.SetVisibilityOption(VisibilityOption.PRIVATE)) }
                        )
                    }
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = getString(R.string.character_visible_setting_tip),
                        color = Color.White.copy(alpha = 0.6f),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Normal,
                        modifier = Modifier.padding(start = 4.dp)
                    )
                }
            }
        }

        // Bottom buttons
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(start = 16.dp, end = 16.dp, bottom = 44.dp)
                .animateContentSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Retake button. In modify mode it asks for a confirm dialog first; in any other mode
            // it retakes at once.
            Box(
                modifier = Modifier
                    .height(52.dp)
                    .width(80.dp)
                    .background(
                        Color.White.copy(alpha = 0.12f),
                        RoundedCornerShape(100.dp)
                    )
                    .clickable {
                        if(state.openType == OpenType.MODIFY) {
                            onIntent(StoryRecorderIntent.ShowRetakeConfirmDialog)
                        }else {
                            onIntent(StoryRecorderIntent.Retake)
                        }

                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = getString(R.string.reset),
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
            }
            // Takes the remaining row width once content is hidden. animateContentSize on the
            // parent Row animates the width change as this button appears.
            AnimatedVisibility(
                visible = !isContentVisible,
                modifier = Modifier
                    .weight(1f)
                    .height(52.dp)
                    .padding(start = 12.dp)
            ) {
                // Sends the same Retake intent that the left button sends outside modify mode.
                Button(
                    onClick = { onIntent(StoryRecorderIntent.Retake) },
                    modifier = Modifier
                        .height(52.dp),
                    shape = RoundedCornerShape(100.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.White
                    ),
                    content = {}
                )

            }

        }

    }
}

/**
 * Draws a name label at the bottom of the area it fills. A gradient from transparent to 40% black
 * sits behind the text, and its 28 dp rounded shape matches the video card's clip.
 */
@Composable
fun CharacterName(
    modifier: Modifier = Modifier,
    name: String = ""
) {
    Box(
        modifier = modifier
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(Color.Transparent, Color.Black.copy(alpha = 0.4f))
                ),
                shape = RoundedCornerShape(28.dp)
            ),
        contentAlignment = Alignment.BottomCenter
    ) {
        Text(
            text = name,
            modifier = Modifier
                .padding(12.dp),
            style = TextStyle(
                color = Color(0xFFFFFFFF),
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
                textAlign = TextAlign.Center,
                lineHeight = 20.8.sp
            )
        )
    }
}
/**
 * A one-item dropdown menu with a delete action. It is always expanded, so the caller controls
 * visibility by composing it or not. An outside tap calls onDismiss and the row tap calls
 * onDelete; the menu never closes itself.
 */
@Composable
fun DeleteCharacterPopupMenu(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    onDelete: () -> Unit
) {
    // The same dark colour is set as both the modifier background and the container colour, with
    // matching 12 dp corners, so the menu surface shows a single colour.
    DropdownMenu(
        expanded = true,
        onDismissRequest = onDismiss,
        modifier = modifier
            .width(160.dp)
            .background(
                color = Color(0xFF404040),
                shape = RoundedCornerShape(12.dp)
            ),
        shape = RoundedCornerShape(12.dp),
        containerColor = Color(0xFF404040)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onDelete)
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = IconPack.Common.Trash,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = Color.White
            )
            Spacer(Modifier.width(4.dp))
            Text(
                text = getString(R.string.custom_character_delete),
                color = Color.White,
                fontSize = 14.sp
            )
        }
    }
}

/**
 * A visibility choice row made of a caller-supplied icon, a label that takes the free width, and a
 * trailing slot that shows a check mark only when selected. Clicks go through throttledClickable.
 */
@Composable
fun VisibilityOptionItem(
    icon: @Composable () -> Unit,
    label: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp)
            .throttledClickable {
                onClick()
            }
    ) {
        icon()
        Spacer(Modifier.width(8.dp))
        Text(
            text = label,
            color = Color.White,
            fontSize = 17.sp,
            fontWeight = FontWeight.Normal,
            modifier = Modifier.weight(1f)
        )
        // The 40 dp slot is always laid out, even when not selected, so labels and row height stay
        // the same whether or not the check mark is shown.
        Box(
            modifier = Modifier
                .size(40.dp)
                .padding(end = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            if (selected) {
                Icon(
                    imageVector = IconPack.Common.CheckIcon,
                    contentDescription = "Selected",
                    modifier = Modifier.size(20.dp),
                    tint = Color.White
                )
            }
        }
    }
}
