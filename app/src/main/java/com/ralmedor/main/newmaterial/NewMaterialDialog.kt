/*
 * Shows a popup dialog for one or more play materials, each with a cover image or looping video, a
 * title, body text and up to two action buttons. NewMaterialDialog keeps the current material in
 * state and routes every dismiss path through it. MaterialContent picks a single-card layout or an
 * endlessly looping pager. Every layout draws through MaterialDialogSurface, MaterialMedia and
 * MaterialDetails. Show, close, click and confirm events go to IMCMaterialReport, and
 * PopupFirstFrameEffect reports either the dialog window's first drawn frame or that observation
 * was abandoned.
 */
package com.ralmedor.main.newmaterial

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.mimenix.compose.AsyncBitmapImage
import com.mimenix.compose.ComposeVideoView
import com.mimenix.core.ext.isNotNullOrEmpty
import com.mimenix.core.ext.toPx
import com.mimenix.loom.player.TextureVideoView
import kotlinx.coroutines.launch

/**
 * Opens a deep link marked as coming from the popup.
 */
internal fun openExternalDeepLink(context: Context, url: String): Boolean {
    // The deep link carries two extras: a flag that it came from an external short link, and a
    // source tag naming the popup.
    val extras = Bundle().apply {
        putBoolean("deep_link_from_external_short_link", true)
        putString("deep_link_external_source", "imc_popup")
    }
    // Returns whatever openSchema returns. Both button handlers below ignore this result and
    // dismiss the dialog anyway.
    return com.mimenix.core.ext.openSchema(context, schema = url, extras = extras)
}

/**
 * Hosts the popup in a full-width Compose Dialog. Back presses and taps on the dimmed area both go
 * through onActiveDismiss, while the close and action buttons call onDismiss directly after their
 * own report.
 */
@Composable
internal fun NewMaterialDialog(
    playMaterials: List<PlayMaterial>,
    visible: Boolean,
    showFirstFrame: Boolean,
    reportCall: IMCMaterialReport,
    onFirstFrame: (traceId: String) -> Unit,
    onFirstFrameAborted: () -> Unit,
    onInitialMediaReady: (traceId: String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Starts at the last material and is reset whenever the list instance changes. An empty list
    // makes last() throw, so callers must pass at least one material.
    val currentMaterial = remember(playMaterials) { mutableStateOf(playMaterials.last()) }
    // Reads currentMaterial when it is invoked, not when it is created, so a dismiss is reported
    // against the page shown at that moment.
    val onActiveDismiss: () -> Unit = {
        currentMaterial.value.reportAndDismiss(reportCall, onDismiss)
    }

    // Outside clicks are turned off at the dialog level because the full-screen Box below handles
    // them itself. Turning off the platform default width lets that Box cover the whole window.
    Dialog(
        onDismissRequest = onActiveDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        // The effect runs only while showFirstFrame is true. If the flag turns false, the effect
        // leaves composition, its onDispose runs and onFirstFrameAborted fires unless a frame was
        // already reported.
        if (showFirstFrame) {
            PopupFirstFrameEffect(
                onFirstFrame = onFirstFrame,
                onFirstFrameAborted = onFirstFrameAborted,
            )
        }
        // Any tap that reaches this full-screen Box counts as a tap outside the card and dismisses
        // the popup.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(onClick = onActiveDismiss),
            contentAlignment = Alignment.Center
        ) {
            // The card gets a no-op clickable with no indication. It consumes taps on the card so
            // they do not fall through to the dismissing Box behind it.
            MaterialContent(
                list = playMaterials,
                visible = visible,
                report = reportCall,
                onCurrentMaterialChange = { currentMaterial.value = it },
                onMediaReady = onInitialMediaReady,
                onDismiss = onDismiss,
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { }
                )
            )
        }
    }
}

/**
 * Watches the dialog window's view and calls onFirstFrame with a reason string once a frame is
 * drawn or committed. It calls onFirstFrameAborted if the view detaches or the effect is disposed
 * first. Only one of the two fires, and at most once.
 */
@Composable
private fun PopupFirstFrameEffect(
    onFirstFrame: (traceId: String) -> Unit,
    onFirstFrameAborted: () -> Unit,
) {
    val popupWindowView = LocalView.current
    // The listeners below are created once per view. rememberUpdatedState lets them call the
    // newest lambdas without restarting the effect.
    val currentOnFirstFrame by rememberUpdatedState(onFirstFrame)
    val currentOnFirstFrameAborted by rememberUpdatedState(onFirstFrameAborted)
    // Keyed on the window view, so a different view tears down every registration and starts
    // observing again.
    DisposableEffect(popupWindowView) {
        // isActive is the single guard shared by the complete and abort paths. The first of them
        // to run clears it, so later calls, frames and disposal do nothing.
        var isActive = true
        var postDrawCallback: Runnable? = null
        var registeredObserver: ViewTreeObserver? = null
        var frameCommitCallback: Runnable? = null
        var drawListener: ViewTreeObserver.OnDrawListener? = null

        // Removes a pending posted runnable, the frame-commit callback (API 29+) and the draw
        // listener. It unregisters only while the saved observer is still alive and always nulls
        // the references.
        fun clearObserver() {
            postDrawCallback?.let { popupWindowView.removeCallbacks(it) }
            postDrawCallback = null
            registeredObserver?.takeIf { it.isAlive }?.let { observer ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    frameCommitCallback?.let { observer.unregisterFrameCommitCallback(it) }
                }
                drawListener?.let { observer.removeOnDrawListener(it) }
            }
            registeredObserver = null
            frameCommitCallback = null
            drawListener = null
        }

        // The reason string is passed straight to onFirstFrame as its traceId argument.
        fun completeFirstFrame(reason: String) {
            if (!isActive) {
                return
            }
            isActive = false
            clearObserver()
            currentOnFirstFrame(reason)
        }

        fun abortObservation() {
            if (!isActive) {
                return
            }
            isActive = false
            clearObserver()
            currentOnFirstFrameAborted()
        }

        // Registers at most once per active observation, because registeredObserver stays non-null
        // until clearObserver runs. If the view's observer is no longer alive, it returns and
        // leaves registeredObserver null.
        fun registerObserver() {
            if (isActive && registeredObserver == null) {
                val observer = popupWindowView.viewTreeObserver
                if (!observer.isAlive) {
                    return
                }
                registeredObserver = observer
                // 硬件加速时优先用帧提交回调判定首帧
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && popupWindowView.isHardwareAccelerated) {
                    // The callback nulls its own reference before completing, so clearObserver
                    // does not try to unregister it.
                    val callback = Runnable {
                        frameCommitCallback = null
                        completeFirstFrame("android_window_frame_commit")
                    }
                    frameCommitCallback = callback
                    observer.registerFrameCommitCallback(callback)
                }
                // The draw listener is always added, alongside the commit callback on API 29+ with
                // hardware acceleration, so it acts as the fallback. Whichever path completes
                // first wins, and the other is removed by clearObserver.
                val listener = object : ViewTreeObserver.OnDrawListener {
                    override fun onDraw() {
                        // On a draw, completion is deferred to the next animation frame. Further
                        // draws are ignored while one post is pending, so only one runnable is
                        // queued at a time.
                        if (isActive && postDrawCallback == null) {
                            val callback = Runnable {
                                postDrawCallback = null
                                completeFirstFrame("android_window_draw")
                            }
                            postDrawCallback = callback
                            popupWindowView.postOnAnimation(callback)
                        }
                    }
                }
                drawListener = listener
                observer.addOnDrawListener(listener)
            }
        }

        // Observation starts when the view attaches and is abandoned when it detaches, so no
        // callbacks linger on a window that is gone.
        val attachListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                registerObserver()
            }

            override fun onViewDetachedFromWindow(v: View) {
                abortObservation()
            }
        }
        popupWindowView.addOnAttachStateChangeListener(attachListener)
        // The view may already be attached when the effect starts, and then no attach event will
        // come, so registration happens right away.
        if (popupWindowView.isAttachedToWindow) {
            registerObserver()
        }
        // Removes the attach listener, then aborts. The abort does nothing if the first frame was
        // already reported.
        onDispose {
            popupWindowView.removeOnAttachStateChangeListener(attachListener)
            abortObservation()
        }
    }
}

@Composable
private fun MaterialContent(
    list: List<PlayMaterial>,
    visible: Boolean,
    report: IMCMaterialReport,
    onCurrentMaterialChange: (PlayMaterial) -> Unit,
    onMediaReady: (traceId: String) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A one-element list gets the static single card, and any other size gets the looping pager.
    when {
        list.size == 1 -> SingleMaterialContent(list.last(), visible, report, onCurrentMaterialChange, onMediaReady, onDismiss, modifier)
        else -> MultipleMaterialContent(list, visible, report, onCurrentMaterialChange, onMediaReady, onDismiss, modifier)
    }
}

/**
 * Shows the materials in a HorizontalPager whose page count is effectively unbounded. Page numbers
 * map back onto the list by modulo, and details, reports and the indicator follow the settled
 * page.
 */
@Composable
private fun MultipleMaterialContent(
    list: List<PlayMaterial>,
    visible: Boolean,
    report: IMCMaterialReport,
    onCurrentMaterialChange: (PlayMaterial) -> Unit,
    onMediaReady: (traceId: String) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier,
) {
    // 页数不设上限，页码取模后循环展示素材
    val pagerState = rememberPagerState(initialPage = 0, pageCount = { Int.MAX_VALUE })

    // The modulo keeps the page inside the list. With three materials, page 4 maps to index 1 and
    // page 6 back to index 0. Paging starts at 0, so the first swipe can only go forward.
    val currentIndex = pagerState.currentPage % list.size
    val material = list[currentIndex]

    // After each successful composition, pushes the displayed material up to NewMaterialDialog, so
    // a back press or outside tap reports it.
    SideEffect {
        onCurrentMaterialChange(material)
    }

    // Keyed on the raw page rather than the index, so a material seen again on a later lap (page 3
    // of a three-item list) is reported as shown again.
    LaunchedEffect(pagerState.currentPage) {
        report.reportShow(material.id, material.name, material.editType, material.popupName)
    }

    MaterialDialogSurface(
        material = material,
        report = report,
        onDismiss = onDismiss,
        visible = true,
        modifier = modifier
    ) {
        // Only the settled page autoplays its video. Only page 0 may call onMediaReady, so
        // readiness is reported once, for the first page's media.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(16.dp))
        ) { page ->
            MaterialMedia(
                material = list[page % list.size],
                visible = visible,
                autoPlay = page == pagerState.currentPage,
                showCover = page == 0,
                onMediaReady = onMediaReady,
            )
        }
        // The indicator is aligned over the media area, 211dp from the top of the card, and its
        // selected dot follows the modulo index.
        MaterialPagerIndicator(
            count = list.size,
            selected = currentIndex,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 211.dp)
        )
    }
}

/**
 * Shows one material without a pager. Its media autoplays, is always allowed to report readiness,
 * and the text is drawn without transition animation.
 */
@Composable
private fun SingleMaterialContent(
    material: PlayMaterial,
    visible: Boolean,
    report: IMCMaterialReport,
    onCurrentMaterialChange: (PlayMaterial) -> Unit,
    onMediaReady: (traceId: String) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier,
) {
    // Keeps NewMaterialDialog's current material in step after each composition, the same way the
    // pager variant does.
    SideEffect {
        onCurrentMaterialChange(material)
    }
    // Keyed on the material id, so the show event is sent once per material rather than on every
    // recomposition.
    LaunchedEffect(material.id) {
        report.reportShow(material.id, material.name, material.editType, material.popupName)
    }
    // Passes false for the surface's visible flag, which makes MaterialDetails draw plain text
    // instead of AnimatedContent.
    MaterialDialogSurface(
        material = material,
        report = report,
        onDismiss = onDismiss,
        visible = false,
        modifier = modifier
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(16.dp))
        ) {
            MaterialMedia(
                material = material,
                visible = visible,
                autoPlay = true,
                showCover = true,
                onMediaReady = onMediaReady,
            )
        }
    }
}

/**
 * Lays out the card: a 289dp white rounded container with 8dp inner padding. Inside it are a 234dp
 * media area clipped by BottomCircleShape, the details column below it, and a close icon on top.
 */
@Composable
private fun MaterialDialogSurface(
    material: PlayMaterial,
    report: IMCMaterialReport,
    onDismiss: () -> Unit,
    visible: Boolean,
    modifier: Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier = modifier
            .width(289.dp)
            .background(Color.White, RoundedCornerShape(24.dp))
    ) {
        // 外层白色容器 + 内边距
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(8.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // 图片/视频区域 - 底部圆弧裁剪
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(234.dp)
                        .clip(BottomCircleShape(200f))
                ) {
                    // The caller's media content fills the clipped area, and the BoxScope receiver
                    // lets it align children such as the pager indicator.
                    content()
                }
                // The surface's visible argument is forwarded here and only chooses animated or
                // plain text.
                MaterialDetails(
                    material = material,
                    report = report,
                    onDismiss = onDismiss,
                    visible = visible,
                )
            }

            // X 图标 - 保持在白色容器右上角，紧贴白色圆角
            IconButton(
                onClick = {
                    report.reportClose(
                        material.id, material.name, material.editType, material.popupName
                    )
                    onDismiss()
                },
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(3.dp)
                    .size(34.dp, 33.dp)
            ) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        }
    }
}

@Composable
private fun MaterialMedia(
    material: PlayMaterial,
    visible: Boolean,
    autoPlay: Boolean,
    showCover: Boolean,
    onMediaReady: (traceId: String) -> Unit,
) {
    // When visible is false, only the grey placeholder background is drawn, with no cover and no
    // video player.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF2F3F5))
    ) {
        if (visible) {
            val lifeCircleOwner = LocalLifecycleOwner.current
            // Keyed on the material, so each new material shows its cover again until its own
            // video is prepared.
            val coverVisible = remember(material) { mutableStateOf(true) }
            // The cover is drawn under the video, since the video is emitted later in the same
            // Box, and stays until the video is prepared or forever when there is no video.
            if (coverVisible.value && material.cover.isNotNullOrEmpty()) {
                AsyncBitmapImage(
                    material.cover,
                    size = IntSize(280.toPx().toInt(), 240.toPx().toInt()),
                    modifier = Modifier.fillMaxSize(),
                )
                {
                    // The trailing lambda given to AsyncBitmapImage reports readiness only for an
                    // image-only material on a page allowed to report.
                    if (showCover) {
                        if (material.video.isNullOrEmpty()) {
                            onMediaReady("android_image_load_success")
                        }
                    }
                }
            }
            if (material.video.isNotNullOrEmpty()) {
                ComposeVideoView(
                    modifier = Modifier.fillMaxSize(),
                    url = material.video.orEmpty(),
                    play = autoPlay,
                    looping = true,
                    scaleType = TextureVideoView.ScaleType.CENTER_CROP,
                    onPrepared = {
                        if (showCover) {
                            // A material with a video reports readiness here instead of from its
                            // cover, so one material never reports twice.
                            onMediaReady("android_video_prepared")
                        }
                        lifeCircleOwner.lifecycleScope.launch {
                            // Hides the cover in a coroutine on the lifecycle scope rather than
                            // inside the player callback.
                            coverVisible.value = false
                        }
                    }
                )
            }
        }
    }
}

@Composable
private fun MaterialTitle(text: String) {
    // The line height is the font size scaled: 17sp × 1.1 gives 18.7sp.
    Text(
        text = text,
        color = Color.Black,
        fontSize = 17.sp,  // 17sp
        fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Center,
        lineHeight = 17.sp * 1.1  // 行间距1.1
    )
}

@Composable
private fun MaterialBody(text: String) {
    // Same scaling for the body: 13sp × 1.3 gives 16.9sp.
    Text(
        text = text,
        color = Color.Black.copy(alpha = 0.4f),  // rgba(0, 0, 0, 0.4)
        fontSize = 13.sp,  // 13sp
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center,
        lineHeight = 13.sp * 1.3  // 行间距1.3
    )
}

@Composable
private fun MaterialButtonText(text: String) {
    Text(
        text = text,
        color = Color.White,
        fontSize = 15.sp,  // 15sp
        fontWeight = FontWeight.Medium
    )
}

@Composable
private fun MaterialPagerIndicator(
    count: Int,
    selected: Int,
    modifier: Modifier
) {
    // A 15dp pill with 6dp vertical padding leaves 3dp of height, which fits the 3dp dots exactly.
    Row(
        modifier = modifier
            .height(15.dp)
            .background(Color.Black.copy(alpha = 0.2f), RoundedCornerShape(7.5.dp))
            .border(0.5.dp, Color.White.copy(alpha = 0.2f), RoundedCornerShape(7.75.dp))
            .padding(horizontal = 8.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // One dot per material. The dot at the selected index is drawn at 0.8 alpha and the rest
        // at 0.2.
        repeat(count) { index ->
            Box(
                modifier = Modifier
                    .size(3.dp)
                    .background(
                        if (index == selected) Color.White.copy(alpha = 0.8f) else Color.White.copy(alpha = 0.2f),
                        CircleShape
                    )
            )
        }
    }
}

/**
 * 素材详情内容
 */
@Composable
private fun MaterialDetails(
    material: PlayMaterial,
    report: IMCMaterialReport,
    onDismiss: () -> Unit,
    visible: Boolean,
) {
    // The context is captured during composition so the button handlers can open deep links.
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // When visible is true, a title change, such as the pager settling on another material,
        // cross-fades instead of switching at once.
        if (visible) {
            AnimatedContent(
                targetState = material.title,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "title_animation"
            ) { title ->
                MaterialTitle(title)
            }
        } else {
            MaterialTitle(
                text = material.title
            )
        }

        // A null or empty body skips both the text and its 12dp spacer.
        if (material.content.isNotNullOrEmpty()) {
            Spacer(modifier = Modifier.height(12.dp))

            if (visible) {
                AnimatedContent(
                    targetState = material.content ?: "",
                    transitionSpec = { fadeIn() togetherWith fadeOut() },
                    label = "content_animation"
                ) { text ->
                    MaterialBody(text)
                }
            } else {
                MaterialBody(
                    text = material.content ?: ""
                )
            }
        }

        Spacer(modifier = Modifier.height(20.dp))

        // Reports a click, opens buttonUrl and dismisses, in that order. The dismiss happens
        // whether or not the deep link opened.
        Button(
            onClick = {
                report.reportClick(
                    material.id, material.name, material.editType, material.popupName
                )
                openExternalDeepLink(
                    context,
                    material.buttonUrl
                )
                onDismiss()
            },
            modifier = Modifier
                .width(241.dp)
                .height(44.dp),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Black
            )
        ) {
            if (visible) {
                AnimatedContent(
                    targetState = material.buttonText,
                    transitionSpec = { fadeIn() togetherWith fadeOut() },
                    label = "button_animation"
                ) { text ->
                    MaterialButtonText(text)
                }
            } else {
                MaterialButtonText(
                    text = material.buttonText,
                )
            }
        }

        // The second button appears only when both its text and its URL are non-empty, and it
        // reports through reportConfirm instead of reportClick.
        if (material.secondButtonText.isNotNullOrEmpty() && material.secondButtonUrl.isNotNullOrEmpty()) {
            Spacer(modifier = Modifier.height(8.dp))

            Button(
                onClick = {
                    report.reportConfirm(
                        material.id, material.name, material.editType, material.popupName
                    )
                    openExternalDeepLink(
                        context,
                        material.secondButtonUrl ?: ""
                    )
                    onDismiss()
                },
                modifier = Modifier
                    .width(241.dp)
                    .height(44.dp)
                    .border(1.dp, Color.Black.copy(alpha = 0.16f), RoundedCornerShape(12.dp)),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent
                )
            ) {
                Text(
                    text = material.secondButtonText ?: "",
                    color = Color.Black,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}
