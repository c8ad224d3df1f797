/*
 * A zero-argument function object, so each invoke builds a new DisplayMode and no two calls return
 * the same instance.
 */
package com.bytedance.ralmedor.inspiration.delegate

import com.mimenix.libmedia.player.DisplayMode

/** 创建默认的 [DisplayMode]。 */
internal object DisplayModeFactory : () -> DisplayMode {
    override fun invoke(): DisplayMode = DisplayMode()
}
