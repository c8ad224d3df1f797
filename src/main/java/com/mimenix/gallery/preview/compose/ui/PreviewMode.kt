/*
 * Builds the preview screen's overlay inside a Box: a top bar, then either a custom bottom layout
 * inflated from a layout id or the default bottom bar, then a play-progress area pinned to the
 * bottom. Each composable gets the same PreviewViewModel through viewModel(), reads its values as
 * Compose State, and reports user actions back through sendIntent. Dragging the slider sends live
 * seeks, one final seek on release, and then a press event. The small private helpers at the end
 * only read a State's current value.
 */
package com.mimenix.gallery.preview.compose.ui

import android.view.LayoutInflater
import android.view.View
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.runtime.collectAsState
import com.mimenix.ui.compose.Slider
import com.mimenix.ui.compose.SliderElementSize
import com.mimenix.ui.util.click

@Composable
fun BoxScope.PreviewMode() {
    PreviewTopBar(modifier = Modifier.height(50.dp).fillMaxWidth())
    val previewViewModel = viewModel<PreviewViewModel>()
    // A positive value is the id of a custom bottom layout; otherwise the default bottom bar is shown
    val customLayoutId = getIntValue(previewViewModel.selectedIndex.collectAsState())
    // Null, zero and negative values all lead to the default bar; for example, 0 shows
    // previewBottomBar.
    if (customLayoutId != null && customLayoutId > 0) {
        CustomBottomLayout(customLayoutId)
    } else {
        previewBottomBar()
    }
    // PlayProgress is emitted last, so the Box draws it on top of whichever bottom bar was chosen.
    PlayProgress()
}

@Composable
fun BoxScope.PlayProgress() {
    val previewViewModel = viewModel<PreviewViewModel>()

    // The early return removes the column from composition, so the remembered drag target below is
    // discarded and starts again at -1 when the progress area is shown again.
    if (!isPlayProgressVisible(previewViewModel.isCutConfirmEnabled.collectAsState())) return

    Column(
        modifier =
        Modifier.fillMaxWidth()
            .wrapContentHeight()
            .align(Alignment.BottomCenter),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 随着播放进度改变的文本
        PlayProgressStr()

        // 播放进度条
        val progress = previewViewModel.sliderPlayProgress.collectAsState()
        // -1 means no drag value has been recorded yet. The remembered value survives
        // recomposition and is reset to -1 after each onValueChangeFinished call.
        val targetProgress = remember { mutableFloatStateOf(-1f) }
        // Dragging to 0.4 and then 0.6 sends Seek(0.4, true) and Seek(0.6, true). Release then
        // sends Seek(0.6, false), resets the target, and sends PressSlider.
        Slider(
            modifier = Modifier.padding(bottom = 49.dp).fillMaxWidth().height(14.dp),
            progress = { getFloatValue(progress) },
            onValueChange = {
                targetProgress.setProgress(it)
                previewViewModel.sendIntent(Seek(it, true))
            },
            onValueChangeFinished = { isPress ->
                targetProgress.readProgress().let {
                    // A press that ends without any onValueChange leaves the target at -1, so only
                    // PressSlider is sent.
                    if (it >= 0) {
                        previewViewModel.sendIntent(Seek(it, false))
                    }
                    targetProgress.setProgress(-1f)
                }
                previewViewModel.sendIntent(PressSlider(isPress))
            },
            sliderSize = SliderElementSize(2.dp, 4.dp),
            pressSliderSize = SliderElementSize(gpxWidth = 4.dp, gpxHeight = 7.dp)
        )
    }
}

@Composable
fun PlayProgressStr() {
    val previewViewModel = viewModel<PreviewViewModel>()

    // The time texts are hidden while isVideoCutShown is true, even if the slider is still
    // visible.
    if (isPlayProgressStrHidden(previewViewModel.isVideoCutShown.collectAsState())) return

    Row(
        modifier = Modifier.wrapContentSize().padding(bottom = 35.dp)
    ) {
        // Both texts share this style: bold at 20sp when isPreviewReady is true, and normal at
        // 18sp otherwise.
        val style =
            isLargeText(previewViewModel.isPreviewReady.collectAsState()).let { isLargeText ->
                TextStyle(
                    fontWeight = if (isLargeText) FontWeight.Bold else FontWeight.Normal,
                    shadow = Shadow(
                        color = Color(0x66000000),
                        offset = Offset(3f, 3f),
                        blurRadius = 4f
                    ),
                    fontSize = if (isLargeText) 20.sp else 18.sp
                )
            }
        Text(text = readCurrentTime(previewViewModel.sliderProgressText.collectAsState()), style = style, color = Color.White)
        // The total time uses the same style as the current time but a translucent white, so only
        // its color differs.
        Text(text = readTotalTime(previewViewModel.sliderDurationText.collectAsState()), style = style, color = Color(0xA5FFFFFF))
    }
}

/**
 * Both buttons get the same enabled value, which is read from isDragging.
 */
@Composable
fun CustomBottomLayout(layoutId: Int) {
    val previewViewModel = viewModel<PreviewViewModel>()
    val isEnable = previewViewModel.isDragging.collectAsState()
    // The factory runs only once and only wires the clicks. isEnabled is set in update, which runs
    // after inflation and again whenever isDragging changes.
    AndroidView(
        factory = { context ->
            val view = LayoutInflater.from(context).inflate(layoutId, null, false)
            view.findViewById<View>(R.id.sb_media_select_done)?.let {
                // The ?.let skips ids that are missing, so a layout can contain either button,
                // both buttons or neither.
                it.click {
                    // Only this intent carries data: the clicked view's context.
                    previewViewModel.sendIntent(ClickCustomPreviewDoneBtn(it.context))
                }
            }
            view.findViewById<View>(R.id.sb_media_select_done_custom)?.let {
                it.click {
                    previewViewModel.sendIntent(ClickCustomPreviewDoneCustomBtn)
                }
            }
            view
        },
        update = { view ->
            view.findViewById<View>(R.id.sb_media_select_done)?.isEnabled = isDoneEnabled(isEnable)
            view.findViewById<View>(R.id.sb_media_select_done_custom)?.isEnabled = isDoneEnabled(isEnable)
        }
    )
}

private fun MutableFloatState.readProgress(): Float {
    return floatValue
}

private fun MutableFloatState.setProgress(progress: Float) {
    floatValue = progress
}

/**
 * This is called from the Slider's progress lambda, so the state is read wherever the Slider
 * invokes that lambda, not in PlayProgress's body.
 */
private fun getFloatValue(state: State<Float>): Float {
    return state.value
}

private fun isDoneEnabled(state: State<Boolean>): Boolean {
    return state.value
}

private fun isPlayProgressVisible(state: State<Boolean>): Boolean {
    return state.value
}

private fun isPlayProgressStrHidden(state: State<Boolean>): Boolean {
    return state.value
}

/**
 * A null value is passed through unchanged, and PreviewMode treats it as "use the default bottom
 * bar".
 */
private fun getIntValue(state: State<Int?>): Int? {
    return state.value
}

private fun isLargeText(state: State<Boolean>): Boolean {
    return state.value
}

/**
 * The value is read during PlayProgressStr's composition, so each new time string recomposes that
 * composable.
 */
private fun readCurrentTime(state: State<String>): String {
    return state.value
}

private fun readTotalTime(state: State<String>): String {
    return state.value
}
