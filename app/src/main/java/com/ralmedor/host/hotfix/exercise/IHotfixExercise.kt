/*
 * Declares an exercise: two enable checks plus a suspending run given a CoroutineScope.
 */
package com.ralmedor.host.hotfix.exercise

import kotlinx.coroutines.CoroutineScope

interface IHotfixExercise {

    fun isEnable(): Boolean

    suspend fun exercise(coroutineScope: CoroutineScope)

    fun isEnableInner(): Boolean

    companion object
}
