/*
 * Holds an optional ISLDDPFConfig that starts null; getConfig returns it and, being open, may be
 * overridden by subclasses.
 */
package com.bytedance.anniex.bd.foundation.host_depend

open class SLBDFoundationDepManagerImpl {
    companion object {
        private var TAG = "SLBDFoundationDepManager"
    }

    private var config: ISLDDPFConfig? = null
    open fun getConfig(): ISLDDPFConfig? {
        return config
    }
}
