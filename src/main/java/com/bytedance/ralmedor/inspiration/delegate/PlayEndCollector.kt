/*
 * Collects play-end signals and hands each one's inspiration id and reason to the delegate's
 * playEndTracker.
 */
package com.bytedance.ralmedor.inspiration.delegate

import com.bytedance.ralmedor.inspiration.viewmodel.InspirationPlayEndSignal

import kotlinx.coroutines.flow.FlowCollector

internal class PlayEndCollector(
        private val delegate: InspirationVideoDelegate,
    ) : FlowCollector<InspirationPlayEndSignal> {
        override suspend fun emit(signal: InspirationPlayEndSignal) {
            // Runs once per emitted signal, in emission order, and passes duplicate signals on
            // unchanged.
            delegate.playEndTracker.activateOnRealPlayEnd(signal.inspirationId, signal.reason)
        }
    }
