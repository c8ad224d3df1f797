/*
 * Holds a Serializable copy of NavOptions so that the options can go into a Bundle through
 * putSerializable. fromOptions reads singleTop, the popUpTo id with its inclusive flag, and the
 * four animation ids. toData rebuilds a new NavOptions from them with the builder. Nothing else in
 * NavOptions is carried across.
 */
package com.bytedance.dreamina.ui.navigation

import androidx.navigation.NavOptions
import java.io.Serializable

data class NavOptionsShadow(
    val singleTop: Boolean,     // 是否单一栈顶模式
    val popupTo: Int,           // 弹出到指定的节点
    val popUpToInclusive: Boolean,   // 弹出to自己
    val enterAnim: Int,         // 前进的进入动画
    val exitAnim: Int,          // 前进的退出动画
    val popEnterAnim: Int,      // 退出的进入动画
    val popExitAnim: Int        // 退出的退出动画
) : Serializable {
    companion object {
        fun fromOptions(options: NavOptions): NavOptionsShadow {
            return NavOptionsShadow(
                options.shouldLaunchSingleTop(),
                options.popUpToId,
                options.isPopUpToInclusive(),
                options.enterAnim,
                options.exitAnim,
                options.popEnterAnim,
                options.popExitAnim
            )
        }
    }

    /**
     * Returns a new NavOptions instance, not the one that fromOptions read from.
     */
    fun toData(): NavOptions {
        return NavOptions.Builder()
            .setLaunchSingleTop(singleTop)
            .setPopUpTo(popupTo, popUpToInclusive)
            .setEnterAnim(enterAnim)
            .setExitAnim(exitAnim)
            .setPopEnterAnim(popEnterAnim)
            .setPopExitAnim(popExitAnim)
            .build()
    }
}
