// Stand-in for the Latch library's fallback process (com.bytedance.android.latch.internal.defaultImpl),
// which no registry serves: the process used when the JS worker can't start. It prefetches nothing,
// offers no modules and keeps its JSON listener; disposing it once calls onDispose.
package com.bytedance.android.latch.internal.defaultImpl

import com.bytedance.android.latch.Latch
import com.bytedance.android.latch.LatchOptions
import com.bytedance.android.latch.LatchProcessOptions
import org.json.JSONObject

open class FallbackLatchProcess(
    protected val options: LatchOptions,
    protected val processOptions: LatchProcessOptions
) : Latch.Process {

    @Volatile
    private var disposed = false

    protected var onJsonReceived: ((JSONObject) -> Unit)? = null
        private set

    override val moduleCreations: List<Latch.LynxModuleCreation>
        get() = emptyList()

    override fun setOnJsonReceived(onJsonReceived: (JSONObject) -> Unit) {
        this.onJsonReceived = onJsonReceived
    }

    override fun dispose() {
        if (disposed) return
        disposed = true
        onDispose()
    }

    override fun isDisposed(): Boolean = disposed

    protected open fun onDispose() {
    }
}
