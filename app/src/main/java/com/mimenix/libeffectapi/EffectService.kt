/*
 * Declares suspend checks and lookups of effects and state effects by type and id, plus a
 * synchronous enabled flag; lookup results are nullable.
 */
package com.mimenix.libeffectapi

import com.lemon.lv.database.entity.StateEffect
import com.ss.android.ugc.effectmanager.effect.model.Effect

interface EffectService {
    suspend fun checkAvailable(): Boolean
    suspend fun fetchEffect(materialType: Int, type: Int, id: String): Effect?
    fun isEnabled(): Boolean
    suspend fun getStateEffect(resourceType: String, id: String): StateEffect?
    suspend fun getStateEffects(resourceTypes: List<String>, ids: List<String>): List<StateEffect>?
}
