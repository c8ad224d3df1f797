/*
 * Supplies the player strategy for a ProducerFragment as a no-argument function. Each invoke marks
 * the fragment active and wraps a fresh DreaminaPlayer built from the fragment's player options. A
 * set ChangeQuickRedirect whose result is supported supplies the strategy instead, and then the
 * fragment is not marked active.
 */
package com.bytedance.ralmedor

import com.bytedance.dreamina.storyimpl.strategy.DreaminaPlayerStrategyImpl
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.libmedia.player.DreaminaPlayer

class PlayerStrategyFactory(val fragment: ProducerFragment): Function0<DreaminaPlayerStrategyImpl> {
    companion object{
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun invoke(): DreaminaPlayerStrategyImpl {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.proxy(
                this,
                changeQuickRedirect,
                false,
                1081
            )
            if (result.isSupported) {
                return result.result as DreaminaPlayerStrategyImpl
            }
        }
        fragment.isActive = true
        return DreaminaPlayerStrategyImpl(
            DreaminaPlayer(
                false,
                fragment.createPlayerOptions()
            )
        )
    }

    init {
        if (changeQuickRedirect != null) {
            // The result of the constructor's proxy call is ignored, so construction always
            // completes.
            PatchProxy.proxy(fragment, this, changeQuickRedirect, false, 1082)
        }
    }
}
