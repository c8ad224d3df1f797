/*
 * Carries one snapshot of window state: orientation, available size in dp, screen mode,
 * split-screen and fold flags, and an optional weak reference to the view it concerns. The split
 * and fold flags are private, so other code can read only orientation, size, screen mode, its
 * change flag, fold status and the view through getView. Equality and hashing take in every field,
 * including the reference object itself.
 */
package com.bytedance.dux.window.bean

import android.view.View
import java.lang.ref.WeakReference

class WindowSizeUpdate(
    /**
     * 当前屏幕方向
     */
    val orientation: Int,
    /**
     * 当前可用窗口尺寸 dp
     */
    val windowSize: AvailableWindowSize,
    /**
     * 屏幕模式
     */
    val screenMode: Int,

    /**
     * screenMode是否发生变化
     */
    val isScreenModeChanged: Boolean,

    private val isInMultiWindowMode: Boolean, // 是否多窗口模式下分屏
    private val isVerticalSplit: Boolean, //是否是屏幕上下分屏，
    private val isHorizontalSplit: Boolean, //是否是屏幕左右分屏
    private val isFold: Boolean, //二折叠机
    private val foldType: Int, //二折叠机屏幕类型
    private val isFoldStatusChanged: Boolean, //是否是折叠状态发生变化
    val foldStatus: Int, // 折叠状态
    private val viewWR: WeakReference<View>? = null
) {

    /**
     * Returns null when no reference was passed or the view has already been garbage collected, so
     * callers must handle a missing view.
     */
    fun getView(): View? {
        return viewWR?.get()
    }



    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WindowSizeUpdate) return false

        if (orientation != other.orientation) return false
        if (windowSize != other.windowSize) return false
        if (screenMode != other.screenMode) return false
        if (isScreenModeChanged != other.isScreenModeChanged) return false
        if (isInMultiWindowMode != other.isInMultiWindowMode) return false
        if (isVerticalSplit != other.isVerticalSplit) return false
        if (isHorizontalSplit != other.isHorizontalSplit) return false
        if (isFold != other.isFold) return false
        if (foldType != other.foldType) return false
        if (isFoldStatusChanged != other.isFoldStatusChanged) return false
        if (foldStatus != other.foldStatus) return false
        // WeakReference keeps Object's identity equality, so two updates built with separate
        // references to the same view are not equal.
        if (viewWR != other.viewWR) return false

        return true
    }

    override fun hashCode(): Int {
        var result = orientation
        result = 31 * result + windowSize.hashCode()
        result = 31 * result + screenMode
        result = 31 * result + isScreenModeChanged.hashCode()
        result = 31 * result + isInMultiWindowMode.hashCode()
        result = 31 * result + isVerticalSplit.hashCode()
        result = 31 * result + isHorizontalSplit.hashCode()
        result = 31 * result + isFold.hashCode()
        result = 31 * result + foldType
        result = 31 * result + isFoldStatusChanged.hashCode()
        result = 31 * result + foldStatus
        // A missing reference adds 0; otherwise the reference object's own hash is used, which
        // keeps hashing consistent with the identity comparison in equals.
        result = 31 * result + (viewWR?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WindowSizeUpdate(orientation=$orientation, windowSize=$windowSize, screenMode=$screenMode, isScreenModeChanged=$isScreenModeChanged, isInMultiWindowMode=$isInMultiWindowMode, isVerticalSplit=$isVerticalSplit, isHorizontalSplit=$isHorizontalSplit, isFold=$isFold, foldType=$foldType, isFoldStatusChanged=$isFoldStatusChanged, foldStatus=$foldStatus, viewWR=$viewWR)"
    }


}
