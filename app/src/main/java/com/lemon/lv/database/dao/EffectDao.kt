/*
 * Declares a batch insert of state effects that returns Long values.
 */
package com.lemon.lv.database.dao

import com.lemon.lv.database.entity.StateEffect

interface EffectDao {
    fun insertStateEffects(stateEffects: List<StateEffect>): List<Long>
}
