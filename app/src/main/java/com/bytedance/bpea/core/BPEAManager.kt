/*
 * A process-wide initialized flag, readable from Java as a static and settable only inside this
 * object.
 */
package com.bytedance.bpea.core

internal object BPEAManager {

    @JvmStatic
    var initialized = false
        private set
}
