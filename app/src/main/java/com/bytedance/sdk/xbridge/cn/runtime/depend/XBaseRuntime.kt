package com.bytedance.sdk.xbridge.cn.runtime.depend

/**
 * Holds the host dependencies that bridge methods use. The host registers each one through `a`
 * on the shared instance [a]; registration calls chain.
 */
class XBaseRuntime {
    var hostStyleUIDepend: IHostStyleUIDepend? = null
        private set
    var hostRouterDepend: IHostRouterDepend? = null
        private set
    var hostLogDepend: IHostLogDependV2? = null
        private set
    var hostContextDepend: IHostContextDepend? = null
        private set

    fun a(depend: IHostStyleUIDepend): XBaseRuntime = apply { hostStyleUIDepend = depend }

    fun a(depend: IHostRouterDepend): XBaseRuntime = apply { hostRouterDepend = depend }

    fun a(depend: IHostLogDependV2): XBaseRuntime = apply { hostLogDepend = depend }

    fun a(depend: IHostContextDepend): XBaseRuntime = apply { hostContextDepend = depend }

    companion object {
        @JvmField
        val a = XBaseRuntime()
    }
}
