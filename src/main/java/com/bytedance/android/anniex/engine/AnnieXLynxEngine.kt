/*
 * Wraps another ILynxEngine and forwards template loading, metadata and viewport updates and
 * destruction to it, while holding related state. The lateinit properties, above all lynxEngine,
 * must be assigned before any forwarded call runs. Destruction first handles the optional adapter
 * and then the wrapped engine. isTimedOut compares elapsed wall-clock time since startTime against
 * timeoutMillis.
 */
package com.bytedance.android.anniex.engine

import android.content.MutableContextWrapper

import com.bytedance.android.monitorV2.lynx.jsb.LynxViewProvider
import com.bytedance.ies.bullet.secure.ArgusLynxDelegateAdapter
import com.bytedance.ies.bullet.service.base.ResourceInfo
import com.bytedance.sdk.xbridge.cn.platform.lynx.LynxBDXBridge
import com.zenlafen.tasm.ILynxEngine
import com.zenlafen.tasm.LynxLoadMeta
import com.zenlafen.tasm.LynxUpdateMeta

import kotlin.Lazy

class AnnieXLynxEngine : ILynxEngine {
    /**
     * Every ILynxEngine call is forwarded here; calling a method before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lynxEngine: ILynxEngine
    lateinit var resourceInfo: ResourceInfo
    lateinit var defaultClient: AnnieXDefaultLynxEngineClient
    private lateinit var adapterLazy: Lazy<ArgusLynxDelegateAdapter?>
    var type: Int = 0
        private set
    var flag: Boolean = false
    private var startTime: Long = 0
    private var timeoutMillis: Long = 0
    lateinit var bridge: LynxBDXBridge
        private set
    lateinit var contextWrapper: MutableContextWrapper
        private set
    val adapter: ArgusLynxDelegateAdapter?
        get() = if (::adapterLazy.isInitialized) adapterLazy.value else null
    lateinit var viewProvider : LynxViewProvider
        private set

    override fun loadTemplate(metaData: LynxLoadMeta) {
        lynxEngine.loadTemplate(metaData)
    }

    override fun destroy() {
        // The adapter is handled before the wrapped engine is destroyed; the safe call skips this
        // step when there is no adapter.
        adapter?.b()
        lynxEngine.destroy()
    }

    override fun updateMetaData(meta: LynxUpdateMeta) {
        lynxEngine.updateMetaData(meta)
    }

    override fun updateViewport(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        lynxEngine.updateViewport(widthMeasureSpec, heightMeasureSpec)
    }

    // A non-positive timeout disables the check.
    fun isTimedOut(): Boolean {
        if (timeoutMillis <= 0) {
            return false
        }
        // Example: startTime 1000, timeoutMillis 500 and a current time of 1600 gives 600 > 500,
        // so this is true; exactly 500 elapsed gives false.
        return System.currentTimeMillis() - startTime > timeoutMillis
    }
}
