package com.lm.components.lynx.latch

import android.content.Context
import com.bytedance.android.latch.Latch
import com.bytedance.android.latch.LatchOptions
import com.bytedance.android.latch.LatchProcessOptions
import com.lm.components.lynx.latch.internal.LatchForVegaImpl
import org.json.JSONObject

/**
 * 透传 DataHolder.
 */
interface LatchForVega:Latch {
    interface Process:Latch.Process {
        /** Hands each JSON result the process delivers to [onResult], wrapped as a [BridleResult]. */
        fun a(onResult: (BridleResult) -> Unit) {
            setOnJsonReceived { onResult(BridleResult(it)) }
        }
    }

    /** One result the latch process delivered to the page: its JSON. */
    class BridleResult(val json: JSONObject)
    /**
     * Returns this interface's Process, so callers get it without casting.
     */
    fun createProcess(options: LatchProcessOptions): Process
    fun createProcess(
        context: Context,
        pageId: String,
        dataHolder: Latch.DataHolder,
        options: LatchProcessOptions
    ): Process

    companion object {
        private val impl = LatchForVegaImpl.Companion
        /**
         * configAction takes LatchOptionsForVega as its receiver, so the block can set
         * callHandler.
         */
        fun create(
            scriptContentLoader: LatchOptions.ScriptContentLoader,
            configAction: LatchOptionsForVega.() -> Unit
        ): LatchForVega {
            return impl.create(scriptContentLoader, configAction)
        }
    }

}
