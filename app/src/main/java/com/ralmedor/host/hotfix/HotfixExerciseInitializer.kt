/*
 * Starts the hotfix exercise by delegating to HotfixExercise.init.
 */
package com.ralmedor.host.hotfix

import com.ralmedor.host.hotfix.exercise.HotfixExercise

object HotfixExerciseInitializer {
    fun init() {
        HotfixExercise.init()
    }
}
