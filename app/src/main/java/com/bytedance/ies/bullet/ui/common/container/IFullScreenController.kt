/*
 * Contract for switching a container view into and out of full-screen mode.
 */
package com.bytedance.ies.bullet.ui.common.container

import android.view.View

interface IFullScreenController {
    /**
     * 进入ContainerView全屏模式
     */
    fun enterFullScreen(view: View)

    /**
     * 退出ContainerView全屏模式
     */
    fun exitFullScreen()
}
