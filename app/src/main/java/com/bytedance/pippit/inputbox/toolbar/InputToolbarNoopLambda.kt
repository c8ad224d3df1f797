/*
 * Three-argument callback of a string and two floats that ignores them.
 */
package com.bytedance.pippit.inputbox.toolbar

object InputToolbarNoopLambda : (String, Float, Float) -> Unit {
    override fun invoke(p1: String, p2: Float, p3: Float) {
        // Intentionally does nothing.
    }
}
