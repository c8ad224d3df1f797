/*
 * Contract for checking an effect, then receiving its result, attempt number and duration.
 */
package com.mimenix.libeffectapi.util

import com.ss.android.ugc.effectmanager.effect.model.Effect

interface EffectVerifier {
    fun verify(effect: Effect): VerifyResult
    fun afterVerify(effect: Effect, result: VerifyResult, attempt: Int, duration: Long)
}
