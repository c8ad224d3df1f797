/*
 * A control base that holds an AutoProcessor; getProcessor throws if it was never assigned.
 */
package com.bytedance.metaautoplay.control

import com.bytedance.metaautoplay.AutoProcessor

abstract class InternalControl : IParallelControl() {


    private lateinit var processor: AutoProcessor

    protected fun getProcessor(): AutoProcessor {
        return processor
    }
}
