/*
 * Defines what the host app supplies to the component library: device form factor and fold state,
 * font mode, debug and feature flags, per-component refined configuration, and access to the
 * current activity and context. DuxComponentService forwards to an implementation of this
 * interface, and DuxComponentServiceDefault gives fallback values.
 */
package com.bytedance.dux.api

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.bytedance.dux.token.FontModeToken
import com.google.gson.JsonObject
import kotlin.Pair

interface IDuxComponentService {
    /**
     * 是否启用精简化组件
     * 返回Boolean to JsonData
     * Boolean: 代表是否精简化
     * JsonObject?: 组件的精简化配置参数
     */
    fun getRefinedConfig(componentId: String): Pair<Boolean, JsonObject?>?

    fun getBottomTabHeight(context: Context): Int

    val isDebugMode: Boolean

    fun verifyLargeFontModeAdapt(componentId: String): Pair<Boolean, Boolean>

    val fontMode: FontModeToken

    //获取当前设备是不是"平板"
    val isPad: Boolean

    /**
     * 获取当前设备的各种折叠态信息，
     * @return  -1：错误状态
     * 0：正常态
     * 1.华为2.0的折叠态:沿着屏幕竖向折叠，这时左右分屏，左小右大，左边分屏顶部和底部都有一定的大小(不太规则)
     * 2.普通的沿着屏幕竖向(视频的旋转方向)折叠，左右分屏，左小右大，左右对半
     * 3.普通的沿着屏幕横向(视频的旋转方向)折叠，上下分屏，上小下大，上下对半
     * 4.普通的沿着屏幕横向(视频的旋转方向)折叠，上下分屏，上大下小，上下对半
     */
    val foldStatus: Int

    /**
     * 获取当前设备的各种折叠态信息，支持分屏场景
     * @return  -1：错误状态
     * 0：正常态
     * 1.华为2.0的折叠态:沿着屏幕竖向折叠，这时左右分屏，左小右大，左边分屏顶部和底部都有一定的大小(不太规则)
     * 2.普通的沿着屏幕竖向(视频的旋转方向)折叠，左右分屏，左小右大，左右对半
     * 3.普通的沿着屏幕横向(视频的旋转方向)折叠，上下分屏，上小下大，上下对半
     * 4.普通的沿着屏幕横向(视频的旋转方向)折叠，上下分屏，上大下小，上下对半
     */
    fun getFoldStatusV3(context: Context): Int

    //获取当前的 Activity
    val activity: Activity?

    //是否关闭toast新样式
    val isCloseNewToastStyle: Boolean
    /**
     * Consulted by isDebugOrOptimized only when the debug tag is off.
     */
    fun isOptimized(componentId: String): Boolean

    val isCloseDoubleColorBallStartAfterAttachEnableFlag: Boolean

    val hostGeckoAccessKey: String

    /**
     * Nullable like activity; the default returns null, so callers must handle its absence.
     */
    val context: Context?

    fun readForceLTRFlag(): Boolean

    val isGridChangeRollbackEnable: Boolean

    /**
     * The listener receives an Int. Implementations decide when and whether to invoke it; the
     * default never does.
     */
    fun registerGridChangeListenerDowngrade(
        fragment: Fragment?,
        eventType: String?,
        needCallBackOnRegister: Boolean,
        listener: (Int) -> Unit
    )
}
