package com.bytedance.dux.theme

import android.content.Context

/**
 * 强制设置夜间模式 Context 的工厂
 */
interface IContextLoader {
    /**
     * ### 创建一个强制只是 Day/Night 的 Context
     * 他需要保证：传入 forceNight=true 的返回值总是夜间模式的,
     * 传入 forceNight=false 的返回值总是日间模式的,
     * 并且不会影响到除了 UI_MODE 外其它的 configuration
     */
    fun createContext(context: Context, forceNight: Boolean): Context
}
