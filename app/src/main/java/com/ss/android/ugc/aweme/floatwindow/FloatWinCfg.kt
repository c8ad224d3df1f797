/*
 * Holds the settings and callbacks for one floating window: how to build its content view, its
 * size, margin and position, whether it snaps to an edge or stays on screen, and hooks for show,
 * click, drag, dismiss and screen-state events; isLegal tells whether enough is set to build the
 * window.
 */
package com.ss.android.ugc.aweme.floatwindow

import android.os.Bundle
import android.view.View

class FloatWinCfg {
    //浮窗内容view的生成逻辑
    var contentViewProvider: (() -> View)? = null

    //浮窗属性-不可越出屏幕
    var canNotDragOutOfScreen = false

    //浮窗尺寸（width，height，aspectRatio），aspectRatio可为null
    var sizeRule: Triple<Int, Int, Float?>? = Triple(200, 200, null)

    //浮窗边缘距离屏幕边缘的距离
    var margin: Int = 15

    //位置属性-浮窗x位置
    var posX: Int? = null

    //位置属性-浮窗y位置
    var posY: Int? = null

    //位置属性-是否进行自动贴边显示
    var autoAttach = true

    //回到应用时浮窗自动消失
    var autoDismissWhenBackToApp: Boolean = false

    //浮窗点击
    var onWindowClickListener: View.OnClickListener? = null

    //浮窗展示时
    var onWindowShow: (() -> Unit)? = null

    //浮窗拖动开始
    var onDragStart: (() -> Unit)? = null

    //浮窗拖动结束
    var onDragEnd: (() -> Unit)? = null

    //浮窗消失时 bundle 为消失时的状态数据
    var onWindowDismiss: ((bundle: Bundle) -> Unit)? = null

    //屏幕状态变化时的回调
    var onScreenStateChange: ((String) -> Unit)? = null

    //业务侧判断浮窗是否可展示
    var canShowByBiz: (() -> Boolean)? = null

    //定点检测浮窗自动消失时的延时时间
    var autoDismissCheckDelay = 1000L

    fun isLegal(): Boolean {
        // Parses as (width > 0 and height > 0) or (aspectRatio ?: 0f) > 0f, and the provider must
        // also be non-null: the default Triple(200, 200, null) passes, Triple(0, 0, 1.5f) passes
        // on its ratio, and a null sizeRule fails.
        return (contentViewProvider != null && (sizeRule?.let { it.first > 0 && it.second > 0} ?: false  || sizeRule?.third ?:0f > 0f)) //需要提供生成view的入口，同时相关的尺寸已经配置好
    }
}
