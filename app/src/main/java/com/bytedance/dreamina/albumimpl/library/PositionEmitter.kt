/*
 * Implements a Flow collector that turns each (first, second) pair into LibraryIntent.Position and
 * passes it to the supplied callback; emit simply delegates to emitPosition.
 */
package com.bytedance.dreamina.albumimpl.library

import kotlinx.coroutines.flow.FlowCollector

/**
 * 收到滚动位置时，发射 Position Intent
 */
class PositionEmitter(
    private val onIntent: (LibraryIntent) -> Unit
) : FlowCollector<Pair<Int, Int>> {

    override suspend fun emit(value: Pair<Int, Int>) {
        emitPosition(value)
    }

    suspend fun emitPosition(pair: Pair<Int, Int>) {
        onIntent(LibraryIntent.Position(pair.first, pair.second))
    }
}
