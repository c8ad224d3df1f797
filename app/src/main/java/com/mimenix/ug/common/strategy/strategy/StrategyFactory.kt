/*
 * Maps an action's actionType to the strategy that runs it: jump, request, toast and save_cache
 * each get a new strategy built from the task, action index and action, while any other type
 * yields null. When changeQuickRedirect is set and PatchProxy's result has its a flag set, that
 * result's b is returned as the strategy instead.
 */
package com.mimenix.ug.common.strategy.strategy

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.ug.common.strategy.net.Action
import com.mimenix.ug.common.strategy.net.Task

object StrategyFactory {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 296815)
        }
    }

    fun createStrategy(task: Task, actionIndex: Int, action: Action): BaseStrategy<*>? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxyResult = PatchProxy.a(task, actionIndex, action, this, redirect, false, 296813)
            if (proxyResult.a) {
                return proxyResult.b as BaseStrategy<*>?
            }
        }

        // A null actionContent returns null before the type is checked, so no strategy is built
        // without a payload to parse.
        action.actionContent ?: return null
        return when (action.actionType) {
            "jump" -> JumpStrategy(task, actionIndex, action)
            "request" -> RequestStrategy(task, actionIndex, action)
            "toast" -> ToastStrategy(task, actionIndex, action)
            "save_cache" -> SaveCacheStrategy(task, actionIndex, action)
            else -> null
        }
    }

}
