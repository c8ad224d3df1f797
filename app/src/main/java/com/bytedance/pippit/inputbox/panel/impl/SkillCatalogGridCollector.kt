/*
 * Forwards each value to the wrapped collector as that map's entry under key, so a missing key
 * emits null.
 */
package com.bytedance.pippit.inputbox.panel.impl

import kotlinx.coroutines.flow.FlowCollector

class SkillCatalogGridCollector<T>(
    private val collector: FlowCollector<Any?>,
    private val key: String
) :
    FlowCollector<T> {

    override suspend fun emit(
        value: T
    ) {
        collector.emit(
            (value as Map<*, *>).get(
                key
            )
        )
    }
}
