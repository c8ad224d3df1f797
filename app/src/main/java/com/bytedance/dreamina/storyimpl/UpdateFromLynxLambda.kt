/*
 * Converts each key-value pair to Ints and writes it into the shared lynxValues map.
 */
package com.bytedance.dreamina.storyimpl

import com.mimenix.core.ext.toInt

internal class UpdateFromLynxLambda(private val lynxValues: HashMap<Int, Int>) : (String, Any) -> Unit {

    override operator fun invoke(k: String, v: Any) {
        // Keys that fail toInt are skipped; values that fail are stored as 0.
        k.toInt()?.let {
            lynxValues[it] = v.toInt() ?: 0
        }
    }
}
