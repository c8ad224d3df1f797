// Stand-in for the Bach algorithm SDK (com.bytedance.byted_bach_sdk), native code that no registry
// serves: a graph runs nothing here, every execute answers NO_ERROR and no result buffer exists.
package com.bytedance.byted_bach_sdk

import com.bytedance.byted_bach_sdk.buffer.BachBuffer
import com.bytedance.byted_bach_sdk.finder.EPResourceFinder
import com.bytedance.byted_bach_sdk.input.BachBitmapInput

class BachAlgorithmSystem(val config: BachInitConfig) {

    class BachInitConfig {
        var applicationName: String? = null
        var deviceName: String? = null
        var finder: EPResourceFinder? = null
    }

    enum class BachErrorCode { NO_ERROR, ERROR }

    private var graph: String? = null

    fun initGraph(graphConfig: String?) {
        graph = graphConfig
    }

    fun execute(input: BachBitmapInput): BachErrorCode = BachErrorCode.NO_ERROR

    fun getResult(name: String): BachBuffer? = null

    fun destroy() {
        graph = null
    }
}
