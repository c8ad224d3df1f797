package com.bytedance.ralmedor.viewmodel

/**
 * Configuration for Image Viewer
 */
data class ImageViewerConfig(
    val enableTransition: Boolean,
    val position: Int,
    val statusBarHeight: Int,
    val navigationBarHeight: Int,
    val hasNavigationBar: Boolean,
    val transitionName: String,
    val callerIdKey: String,
    val logTag: String
)
