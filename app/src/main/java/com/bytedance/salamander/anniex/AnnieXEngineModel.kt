/*
 * Holds a container id and a visibility flag, fixed at construction and read through overridable
 * getters.
 */
package com.bytedance.salamander.anniex

open class AnnieXEngineModel(containerId: String, isVisible: Boolean) {
    private var containerId: String = ""
    private var isVisible: Boolean = false

    init {
        this.containerId = containerId
        this.isVisible = isVisible
    }

    open fun isVisible(): Boolean {
        return this.isVisible
    }

    open fun getContainerId(): String {
        return this.containerId
    }
}
