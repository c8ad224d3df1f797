/*
 * Finishes a bottom sheet's exit animations. dismissSheet slides the offset to 2000 while clearing
 * the scrim, waits for both, then calls onDismiss. bottomSheetDismiss branches on offset: past 300
 * it awaits two exit helpers together, then sets visible to false and calls onDismiss; otherwise
 * it launches two helpers without waiting for them.
 */
package com.lemon.clipmonetize.biz.commerce_page.base.ui.ui.base

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.dismissSheet(
    onDismiss: () -> Unit,
    offsetAnimatable: Animatable<Float, AnimationVector1D>,
    scrimAnimatable: Animatable<Float, AnimationVector1D>,
    durationMillis: Int,
    visible: Boolean,
) {
    // Both animations run at once as async children of the receiver scope, so the exit takes about
    // durationMillis rather than twice that.
    val offsetAnim = async {
        offsetAnimatable.animateTo(2000f, tween(durationMillis))
    }
    val scrimAnim = async {
        if (visible) {
            scrimAnimatable.animateTo(0f, tween(durationMillis))
        } else {
            scrimAnimatable.snapTo(0f)
        }
    }
    offsetAnim.await()
    scrimAnim.await()

    onDismiss()
}

// 底部弹窗拖动结束：偏移超过阈值时消失，否则回弹
internal suspend fun CoroutineScope.bottomSheetDismiss(
    offset: Animatable<Float, AnimationVector1D>,
    onDismiss: () -> Unit,
    exitAnimationDurationMillis: Int,
    scrimEnabled: Boolean,
    scrim: Animatable<Float, AnimationVector1D>,
    visible: MutableState<Boolean>,
    stateIndex: Int,
    target: Float
) {
    // For example, an offset of 450 dismisses, while exactly 300 or 120 takes the else branch.
    if (offset.value > 300f) {
        val dismissDeferred = async { bottomSheetOffsetAnim(offset, exitAnimationDurationMillis) }
        val scrimDeferred = async {  bottomSheetScrimAnim(scrimEnabled, scrim, exitAnimationDurationMillis) }
        dismissDeferred.await()
        scrimDeferred.await()
        visible.value = false
        onDismiss()
    } else {
        // These launches return at once, so this call ends before either animation does.
        launch { onAnim(offset, stateIndex) }
        launch { bottomSheetSlideAnim(scrimEnabled, scrim, target, stateIndex) }
    }
}
