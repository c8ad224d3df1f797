/*
 * Shows a bottom sheet that slides up from below over a fading scrim, and animates it out before
 * reporting dismissal. CustomBottomSheet keeps two Animatables, the sheet's vertical offset in
 * pixels and the scrim alpha. A LaunchedEffect keyed on isVisible, scrim taps and drag gestures
 * all drive them. BottomSheetDialog hosts the sheet in a full-width Compose Dialog.
 */
package com.lemon.clipmonetize.biz.commerce_page.base.ui.ui.base

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntOffset
import com.lemon.clipmonetize.biz.commerce_page.base.ui.utils.preciseClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * Runs the exit in one coroutine: the scrim fade, then the slide, then onDismiss, so dismissal is
 * reported only once the sheet is off screen. When dragging is off, the fade takes 0 ms and the
 * scrim vanishes at once.
 */
private fun launchDismissAnimation(
  coroutineScope: CoroutineScope,
  onDismiss: () -> Unit,
  offsetY: Animatable<Float, AnimationVector1D>,
  exitDurationMillis: Int,
  isDraggable: Boolean,
  scrimAlpha: Animatable<Float, AnimationVector1D>
) {
  coroutineScope.launch {
    scrimAlpha.animateTo(0f, tween(if (isDraggable) exitDurationMillis else 0))
    offsetY.animateTo(2000f, tween(exitDurationMillis))
    onDismiss()
  }
}

/**
 * 底部弹窗：显示时从底部滑入，点击遮罩或向下拖拽可关闭
 * */
@Composable
fun CustomBottomSheet(
  scrimColor: Color = Color.Black.copy(alpha = 0.32f),
  isVisible: Boolean = true,
  onDismiss: () -> Unit,
  durationMillis: Int = 150,
  exitDurationMillis: Int = 150,
  isDraggable: Boolean = false,
  sheetContent: @Composable () -> Unit
) {
  // 2000 px below the resting place is the hidden position, and 0 is fully shown.
  val offsetY = remember { Animatable(2000f) }
  val scrimAlpha = remember { Animatable(0f) }
  val coroutineScope = rememberCoroutineScope()
  var show by remember { mutableStateOf(true) }
  val targetAlpha = scrimColor.alpha

  // Each change of isVisible restarts this effect; the slide and the scrim run in parallel via
  // async, and both are awaited before onDismiss.
  LaunchedEffect(isVisible) {
    if (isVisible) {
      val onAnim = async { offsetY.animateTo(0f, tween(durationMillis)) }
      val scrimAnim = async {
        scrimAlpha.animateTo(targetAlpha, tween(if (isDraggable) durationMillis else 0))
      }
      onAnim.await()
      scrimAnim.await()
    } else {
      val offsetAnim = async { offsetY.animateTo(2000f, tween(exitDurationMillis)) }
      val scrimAnim = async {
        scrimAlpha.animateTo(0f, tween(if (isDraggable) exitDurationMillis else 0))
      }
      offsetAnim.await()
      scrimAnim.await()
      onDismiss()
    }
  }

  Box(
    modifier = Modifier
      .fillMaxSize()
      .background(
        color = scrimColor.copy(alpha = scrimAlpha.value),
      )
  ) {
    Box(
      modifier = Modifier
        .fillMaxSize()
        .preciseClick {
          // A tap on the full-size layer behind the sheet starts the exit animation.
          launchDismissAnimation(coroutineScope, onDismiss, offsetY, exitDurationMillis, isDraggable, scrimAlpha)
        }
    ) {
    }
    // Declared after the tap layer, so it draws above it; the offset lambda reads offsetY in the
    // layout phase.
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .offset {
          IntOffset(x = 0, y = offsetY.value.roundToInt())
        }
        .background(Color.Transparent)
        .pointerInput(isDraggable) {
          if (!isDraggable) return@pointerInput
          detectVerticalDragGestures(
            onDragEnd = {
              coroutineScope.launch {
                offsetY.let {
                  // The threshold is exitDurationMillis taken as pixels. With the default 150, a
                  // release at 200 px fades the scrim, slides out and dismisses, while a release
                  // at 100 px springs back to 0 and restores the scrim.
                  if (it.value > exitDurationMillis) {
                    scrimAlpha.animateTo(0f, tween(exitDurationMillis))
                    offsetY.animateTo(2000f, tween(exitDurationMillis))
                    show = false
                    onDismiss()
                  } else {
                    offsetY.animateTo(0f, tween(durationMillis))
                    scrimAlpha.animateTo(targetAlpha, tween(durationMillis))
                  }
                }
              }
            },
            onVerticalDrag = { change: PointerInputChange, dragAmount: Float ->
              change.consume()
              val newOffset = offsetY.value + dragAmount
              if (newOffset >= 0) {
                // Negative offsets are skipped, so the sheet cannot be dragged above its resting
                // position; each step snaps without animation.
                coroutineScope.launch { offsetY.snapTo(newOffset) }
              }
            }
          )
        }
        .align(Alignment.BottomCenter)
    ) {
      sheetContent()
    }
  }
}

/**
 * CustomBottomSheet in a full-width dialog over a scrim of the given colour. Back dismisses it;
 * isHideDrag turns off the drag-down-to-close gesture.
 */
@Composable
fun BottomSheetDialog(
  onDismissRequest: () -> Unit,
  backgroundColor: Color = Color.Black.copy(alpha = 0.32f),
  color: Color = backgroundColor,
  containerColor: Color = color,
  isHideDrag: Boolean = false,
  allowTouchOutside: Boolean = true,
  content: @Composable () -> Unit
) {
  // Back presses, and outside taps when allowTouchOutside is true, call onDismissRequest directly,
  // without the sheet's exit animation.
  Dialog(
    onDismissRequest = onDismissRequest,
    properties = DialogProperties(usePlatformDefaultWidth = false, dismissOnClickOutside = allowTouchOutside)
  ) {
    // containerColor falls back to color and then to backgroundColor, and isVisible stays true, so
    // the sheet slides in when the dialog opens.
    CustomBottomSheet(
      scrimColor = containerColor,
      onDismiss = onDismissRequest,
      isDraggable = !isHideDrag,
      sheetContent = content
    )
  }
}
