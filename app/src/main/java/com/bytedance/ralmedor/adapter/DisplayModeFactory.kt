/*
 * A no-argument function object that builds a new DisplayMode on each call.
 */
package com.bytedance.ralmedor.adapter

import com.mimenix.libmedia.player.DisplayMode

/**
 * 构造 DisplayMode 的工厂。
 */
object DisplayModeFactory : () -> DisplayMode {
    override fun invoke(): DisplayMode {
        return DisplayMode()
    }
}
