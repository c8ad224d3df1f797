package com.lemon.clipmonetize.biz.commerce_page.base.ui.ui.base

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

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
    // Only a drag past 300 offset dismisses; smaller drags spring back.
    if (offset.value > 300f) {
        val dismissDeferred = async { bottomSheetOffsetAnim(offset, exitAnimationDurationMillis) }
        val scrimDeferred = async {  bottomSheetScrimAnim(scrimEnabled, scrim, exitAnimationDurationMillis) }
        // Both animations run together; hide and notify only after the longer one ends.
        dismissDeferred.await()
        scrimDeferred.await()
        setSheetVisible(visible, false)
        onDismiss()
    } else {
        // These are not awaited, so this returns before settling finishes.
        launch { settleOffset(offset, stateIndex) }
        launch { bottomSheetSlideAnim(scrimEnabled, scrim, target, stateIndex) }
    }
}
