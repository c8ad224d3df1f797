/*
 * Singleton signals for a close request and for a transition starting and completing.
 */
package com.bytedance.ralmedor.viewmodel

/**
 * Events for Image Viewer
 */
sealed class ImageViewerEvent {
    object CloseRequested : ImageViewerEvent()
    object TransitionStarted : ImageViewerEvent()
    object TransitionCompleted : ImageViewerEvent()
}
