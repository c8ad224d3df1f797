/*
 * Defines what each fine-grained API analyzer provides: it turns raw call arguments into keyed
 * parameter maps and judges deny parameters, and it may run a downgrade; both judging methods
 * default to false.
 */
package com.bytedance.timon_monitor_impl.fine

import android.content.Context

/**
 * 根据调用api的参数进行拦截
 */
interface ApiFineAnalysis {

    val name: String

    val apiIds: List<Int>

    /**
     * 根据调用api参数构造参数集合列表，参数类型为Any。
     * Array<Any?>? => [Any?]
     */
    fun buildParamSets(os: Array<Any?>?): Set<Map<String, Any?>>

    /**
     * 根据拦截参数对调用进行判断
     */
    fun matchesParams(context: Context, denyParams: Map<String, Any?>?): Boolean {
        return false
    }

    /**
     * 根据参数执行降级处理
     */
    fun downgradeByParams(
        context: Context,
        os: Array<Any?>?,
        denyParams: Map<String, Any?>
    ): Boolean {
        return false
    }
}
