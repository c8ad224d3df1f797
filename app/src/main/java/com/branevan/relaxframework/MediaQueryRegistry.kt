/*
 * Gives lazy, cached access to the global media-query state, and lets callers subscribe to changes
 * in it. The current RelaxInstance picks the source. When its RTS pipeline is enabled, both calls
 * go through the instance's contextProxy. Otherwise they go through MediaQueryProxy, with a JSON
 * descriptor of GlobalState's nine fields. fetchState keeps its first result in the shared state
 * field, so the source chosen on that first call sticks for every later call.
 */
package com.branevan.relaxframework

import com.branevan.runtime.gen.GlobalState
import com.branevan.runtime.gen.MediaQueryProxy

/**
 * 全局状态的延迟加载入口
 */
open class MediaQueryRegistry {
    companion object {
        /**
         * Cache filled by fetchState; while it is null, the next fetchState call looks the state
         * up again, so assigning null forces a refetch.
         */
        var state: GlobalState? = null
        /**
         * 返回（可能延迟初始化的）全局状态
         */
        fun fetchState(): GlobalState {
            // Only a null cache triggers a lookup; once filled, it is returned as is even if the
            // instance or pipeline mode has since changed.
            if (state == null) {
                // A missing current instance compares as null rather than true, so it falls back
                // to MediaQueryProxy. In pipeline mode the instance and its contextProxy are
                // force-unwrapped, and the cast throws if the proxy returns a value that is not a
                // GlobalState.
                if (RelaxInstance.getCurrentInstance()?.rtsPipelineEnabled() == true) {
                    // RTS pipeline 模式：从 contextProxy 获取状态
                    state = RelaxInstance.getCurrentInstance()!!.contextProxy!!.getGlobalState() as GlobalState
                } else {
                    // 否则通过 MediaQueryProxy 获取
                    state = MediaQueryProxy.getState("{\"type\":\"class\",\"class\":\"com.relax.runtime.gen.GlobalState\",\"fields\":{\"screenWidth\":{\"type\":\"primitive\",\"class\":\"float64\",\"name\":\"screenWidth\",\"index\":0},\"screenHeight\":{\"type\":\"primitive\",\"class\":\"float64\",\"name\":\"screenHeight\",\"index\":1},\"viewportWidth\":{\"type\":\"primitive\",\"class\":\"float64\",\"name\":\"viewportWidth\",\"index\":2},\"viewportHeight\":{\"type\":\"primitive\",\"class\":\"float64\",\"name\":\"viewportHeight\",\"index\":3},\"devicePixelRatio\":{\"type\":\"primitive\",\"class\":\"float64\",\"name\":\"devicePixelRatio\",\"index\":4},\"fontScale\":{\"type\":\"primitive\",\"class\":\"float64\",\"name\":\"fontScale\",\"index\":5},\"nightMode\":{\"type\":\"primitive\",\"class\":\"boolean\",\"name\":\"nightMode\",\"index\":6},\"platform\":{\"type\":\"primitive\",\"class\":\"string\",\"name\":\"platform\",\"index\":7},\"relaxVersion\":{\"type\":\"primitive\",\"class\":\"string\",\"name\":\"relaxVersion\",\"index\":8}}}")
                }
            }
            return state!!
        }
        /**
         * 注册 GlobalState 变更监听。
         *
         * @param callback 当 GlobalState 变更时触发
         * @return 删除监听的函数
         */
        fun onStateChange(callback: (GlobalState) -> Unit): () -> Unit {
            // Unlike fetchState, the mode is read again on every subscription. In both branches
            // the raw value is cast to GlobalState before callback sees it. In pipeline mode the
            // second argument is null instead of the type descriptor.
            if (RelaxInstance.getCurrentInstance()?.rtsPipelineEnabled() == true) {
                // RTS pipeline 模式：通过 contextProxy 监听状态变化
                RelaxInstance.getCurrentInstance()!!.contextProxy!!.onGlobalStateChange({ value ->
                    callback(value as GlobalState)
                }, null)
            } else {
                // 否则通过 MediaQueryProxy 监听
                MediaQueryProxy.onStateChange({ value ->
                    callback(value as GlobalState)
                }, "{\"type\":\"class\",\"class\":\"com.relax.runtime.gen.GlobalState\",\"fields\":{\"screenWidth\":{\"type\":\"primitive\",\"class\":\"float64\",\"name\":\"screenWidth\",\"index\":0},\"screenHeight\":{\"type\":\"primitive\",\"class\":\"float64\",\"name\":\"screenHeight\",\"index\":1},\"viewportWidth\":{\"type\":\"primitive\",\"class\":\"float64\",\"name\":\"viewportWidth\",\"index\":2},\"viewportHeight\":{\"type\":\"primitive\",\"class\":\"float64\",\"name\":\"viewportHeight\",\"index\":3},\"devicePixelRatio\":{\"type\":\"primitive\",\"class\":\"float64\",\"name\":\"devicePixelRatio\",\"index\":4},\"fontScale\":{\"type\":\"primitive\",\"class\":\"float64\",\"name\":\"fontScale\",\"index\":5},\"nightMode\":{\"type\":\"primitive\",\"class\":\"boolean\",\"name\":\"nightMode\",\"index\":6},\"platform\":{\"type\":\"primitive\",\"class\":\"string\",\"name\":\"platform\",\"index\":7},\"relaxVersion\":{\"type\":\"primitive\",\"class\":\"string\",\"name\":\"relaxVersion\",\"index\":8}}}")
            }
            // 返回的函数在调用时通过 MediaQueryProxy 取消监听
            return {
                // Calling the returned closure passes MediaQueryProxy.offStateChange a new lambda
                // that forwards to the captured callback.
                MediaQueryProxy.offStateChange { value ->
                    callback(value as GlobalState)
                }
            }
        }
    }
}
