package com.ralmedor.edit.ability.materials

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.utils.bach.BachApi

/**
 * Stateless, so one shared instance serves every caller; each call repeats the broker lookup.
 */
class MaterialsAbilityBachImpl2 internal constructor() : () -> BachApi {

    companion object {
        @JvmField val INSTANCE = MaterialsAbilityBachImpl2()
    }

    // Looks up the registered BachApi implementation through the broker
    override fun invoke(): BachApi {
        return Broker.b.a().a(BachApi::class.java).e() as BachApi
    }
}
