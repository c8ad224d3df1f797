/*
 * Holds one error view's container id and visibility; AnnieXErrorViewModel replaces the whole
 * object on change rather than editing it.
 */
package com.bytedance.salamander.anniex

class AnnieXErrorModel(containerId: String, val visible: Boolean) {
    var containerId: String = ""
        private set

    init {
        this.containerId = containerId
    }
}
