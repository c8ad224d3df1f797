/*
 * Builds a Context whose configuration matches the given one except for the night-mode bits of
 * uiMode. If an IContextLoader delegate is set, the work goes to that delegate. Otherwise the
 * configuration is copied and rebuilt here.
 */
package com.bytedance.dux.theme

import android.content.Context
import android.content.res.Configuration

import com.bytedance.dux.tools.DuxLogger

/**
 * ### Context 管理器
 * 负责创建强制日间/夜间模式的 Context
 */
internal object ContextLoader {
    private var delegate: IContextLoader? = null

    /**
     * ### 创建一个 ForceDarkMode Context
     * 这个方法是原始方法
     */
    private fun createUiModeContext(context: Context, forceNight: Boolean): Context {
        val configuration = Configuration()
        // Copying the full configuration first keeps locale, density and the other settings the
        // same, so only the night bits change.
        configuration.setTo(context.resources.configuration)
        configuration.uiMode = (if (forceNight) {
            Configuration.UI_MODE_NIGHT_YES
        } else {
            Configuration.UI_MODE_NIGHT_NO
        }) or (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv())
        return context.createConfigurationContext(configuration)
    }

    /**
     * ### 获取一个强制设置 Day/Night 的 context
     * 如果设置了 delegate, 那么本方法调用它
     * 如果没有设置, 则调用本类的 createUiModeContext 方法
     */
    fun createForceNightModeContext(context: Context, forceNight: Boolean): Context {
        return if (delegate != null) {
            DuxLogger.logInfo(TAG, "createForceNightModeContext(): using delegate method")
            delegate!!.createContext(context, forceNight)
        } else {
            DuxLogger.logInfo(TAG, "createForceNightModeContext(): using original method")
            createUiModeContext(context, forceNight)
        }
    }
}
