/*
 * Declares a named pipeline plugin contract and an enum that selects the pre-invoke stage, the
 * post-invoke stage or both. It also declares two wrapper plugins that hold a delegate but report
 * the name passed to them rather than the delegate's name.
 */
package com.bytedance.timon.pipeline

interface TimonSystem {

    /**
     * 插件名字
     */
    fun name(): String

    enum class InvokeType {
        PRE_INVOKE,
        POST_INVOKE,
        ALL
    }

    /**
     * 代理插件，仅执行前置流程
     */
    class OnlyPreInvokeSystem(private val name: String, private val delegate: TimonSystem): TimonSystem {
        override fun name(): String {
            return name
        }
    }

    /**
     * 代理插件，仅执行后置流程
     */
    class OnlyPostInvokeSystem(private val name: String, private val delegate: TimonSystem): TimonSystem {
        override fun name(): String {
            return name
        }
    }
}
