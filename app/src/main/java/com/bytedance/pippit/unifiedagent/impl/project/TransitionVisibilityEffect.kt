package com.bytedance.pippit.unifiedagent.impl.project

// Reports the view as visible only once the transition has settled in the shown state.
internal suspend fun kotlinx.coroutines.CoroutineScope.transitionVisibilityEffect(
    view: android.view.View,
    state: androidx.compose.animation.core.MutableTransitionState<Boolean>,
    onVisibility: (android.view.View, Boolean) -> Unit
) {
    // All three must hold, so a view still animating in, or fading out, reports false.
    onVisibility(
        view,
        state.currentState && state.targetState && state.isIdle
    )
}
