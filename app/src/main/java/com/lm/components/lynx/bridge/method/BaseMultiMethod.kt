/*
 * Lets one method object serve several names, keeping a separate cost time per name and notifying
 * subclasses on each name change.
 */
package com.lm.components.lynx.bridge.method

import java.util.concurrent.ConcurrentHashMap

abstract class BaseMultiMethod : BaseMethod() {

    private val timestamps: ConcurrentHashMap<String, Long> = ConcurrentHashMap()

    override fun getCostTime(): Long {
        return timestamps[getName()] ?: 0
    }

    override fun setName(name: String) {
        super.setName(name)
        onNameSet(name)
    }

    /**
     * Keyed by the current name, so setName must run before setCostTime for that call.
     */
    override fun setCostTime(costTime: Long) {
        timestamps[getName()] = costTime
    }

    abstract fun onNameSet(name: String)
}
