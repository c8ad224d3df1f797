/*
 * Keeps the image viewer's config and three UI flags in one StateFlow, and sends one-shot events
 * on a separate SharedFlow. Each transition method updates the flags before it emits, so a
 * collector handling the event already reads the new state. Every setter swaps in a whole new
 * state built by data-class copy.
 */
package com.bytedance.ralmedor.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 图片查看器ViewModel
 * 管理图片查看器的状态和业务逻辑
 */
class ImageViewerViewModel : ViewModel() {

    // 状态管理
    private val mutableState = MutableStateFlow(ImageViewerState())
    /**
     * StateFlow drops assignments equal to the current value, so setting a flag to the value it
     * already has notifies no one.
     */
    val state: StateFlow<ImageViewerState> = mutableState.asStateFlow()

    // 事件管理
    private val mutableEvents = MutableSharedFlow<ImageViewerEvent>()
    /**
     * With no replay or buffer, emit suspends until current subscribers take the event, and the
     * event is lost if nobody is collecting.
     */
    val events: SharedFlow<ImageViewerEvent> = mutableEvents.asSharedFlow()

    /**
     * 等价于 state.value.config
     */
    val config: ImageViewerConfig?
        get() = mutableState.value.config

    fun updateConfig(newConfig: ImageViewerConfig) {
        mutableState.value = mutableState.value.copy(config = newConfig)
    }

    /** Generic close. Only emits [ImageViewerEvent.CloseRequested]. */
    suspend fun requestClose() {
        mutableEvents.emit(ImageViewerEvent.CloseRequested)
    }

    /** Sets isTransitionAnimating = true. */
    suspend fun startTransition() {
        setTransitionAnimating(true)
        mutableEvents.emit(ImageViewerEvent.TransitionStarted)
    }

    /** Sets isTransitionComplete = true and isTransitionAnimating = false. */
    suspend fun completeTransition() {
        setTransitionComplete(true)
        // Cleared in a second assignment, so a collector may briefly see complete and animating
        // both true.
        setTransitionAnimating(false)
        mutableEvents.emit(ImageViewerEvent.TransitionCompleted)
    }

    /** The closing transition: the content is hidden and the transition marked running. */
    suspend fun transitionOut() {
        // Hidden before the start event is emitted; isTransitionComplete is left as it was.
        setViewContentVisible(false)
        startTransition()
    }

    fun setViewContentVisible(visible: Boolean) {
        mutableState.value = mutableState.value.copy(
            uiState = mutableState.value.uiState.copy(
                isViewContentVisible = visible
            )
        )
    }

    fun setTransitionComplete(complete: Boolean) {
        mutableState.value = mutableState.value.copy(
            uiState = mutableState.value.uiState.copy(
                isTransitionComplete = complete
            )
        )
    }

    fun setTransitionAnimating(animating: Boolean) {
        mutableState.value = mutableState.value.copy(
            uiState = mutableState.value.uiState.copy(
                isTransitionAnimating = animating
            )
        )
    }
}
