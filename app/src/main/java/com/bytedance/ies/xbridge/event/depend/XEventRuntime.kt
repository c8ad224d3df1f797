/*
 * Holds a static, externally set runtime instance whose host event dependency may be null.
 */
package com.bytedance.ies.xbridge.event.depend

class XEventRuntime {
    companion object{
        @JvmField
        var instance: XEventRuntime? = null

        fun get() = instance
    }

    private var hostEventDepend: IHostEventDepend? = null

    fun getHostEventDepend(): IHostEventDepend? {
        return hostEventDepend
    }
}
