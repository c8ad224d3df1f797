/*
 * Callback that receives one named event with numeric values and string categories.
 */
package com.bytedance.ralmedor.inspiration.explore

fun interface InspirationExploreFirstScreenEventSink {
    fun report(
        name: String,
        values: Map<String, Number>,
        categories: Map<String, String>
    )
}
