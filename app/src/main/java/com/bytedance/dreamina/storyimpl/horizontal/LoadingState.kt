/*
 * Three-way load state; only Loading reports isLoading, and Error keeps its throwable private.
 */
package com.bytedance.dreamina.storyimpl.horizontal

/**
 * 加载状态
 */
sealed class LoadingState {
    object Loading : LoadingState()
    
    data class Error(private val throwable: Throwable) : LoadingState()
    
    object Success : LoadingState()
    
    val isLoading: Boolean
        get() = this is Loading
}
