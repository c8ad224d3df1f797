/*
 * Reads system bar sizes from the root window insets and works out how much of them overlaps a
 * given view. calculateSystemBarInsets takes bar heights, such as those from
 * getRawSystemBarInsets, and subtracts the view's gap to the screen top and to the root view's
 * bottom. Both return zeros when insets or a measured height are missing.
 */
@file:JvmName("AlbumSystemBarInsetsKt")

package com.bytedance.dreamina.albumimpl.ui.main

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

fun View.getRawSystemBarInsets(): AlbumRawSystemBarInsets {
    val rootWindowInsets = ViewCompat.getRootWindowInsets(this) ?: return AlbumRawSystemBarInsets(0, 0)
    val systemBarWithoutSafeArea = rootWindowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
    val navigationBarInsets = rootWindowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
    // The cutout safe inset wins when it is taller than the status bar.
    val baseTop = rootWindowInsets.displayCutout?.safeInsetTop ?: 0
    return AlbumRawSystemBarInsets(
        top = baseTop.coerceAtLeast(systemBarWithoutSafeArea.top),
        bottom = navigationBarInsets.bottom,
    )
}

fun View.calculateSystemBarInsets(
    statusBarHeight: Int,
    navigationBarHeight: Int,
): AlbumSystemBarInsets {
    val currentHeight = height
    // 视图尚未完成测量时无法计算系统栏insets，直接返回0
    if (currentHeight <= 0) return AlbumSystemBarInsets(0, 0)

    val selfLocation = IntArray(2)
    val rootLocation = IntArray(2)
    getLocationOnScreen(selfLocation)
    val root = rootView
    root.getLocationOnScreen(rootLocation)
    val rawDecorHeight = root.height

    // 顶部insets计算：系统栏高度减去当前页面距离屏幕顶部的距离
    val topInset = (statusBarHeight - selfLocation[1].coerceAtLeast(0))
        .coerceAtLeast(0)
    // 底部insets计算：系统栏高度减去当前页面距离根视图底部的距离
    val bottomInset = (navigationBarHeight - (rootLocation[1] + rawDecorHeight - (selfLocation[1] + currentHeight)).coerceAtLeast(0))
        .coerceAtLeast(0)
    // Example: a status bar of 80 with the view at y 30 gives top 50, and a gap of 200 below a bar
    // of 120 gives bottom 0.
    return AlbumSystemBarInsets(topInset, bottomInset)
}
