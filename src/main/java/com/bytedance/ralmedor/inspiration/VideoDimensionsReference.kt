/*
 * Asks the player strategy for the current video size on each call and returns it as an Int pair.
 */
package com.bytedance.ralmedor.inspiration

import com.bytedance.dreamina.storyimpl.strategy.DreaminaPlayerStrategyImpl

internal class VideoDimensionsReference(private val receiver: DreaminaPlayerStrategyImpl) : Function0<Pair<Int, Int>> {
    override fun invoke(): Pair<Int, Int> = receiver.getVideoSize()
}
