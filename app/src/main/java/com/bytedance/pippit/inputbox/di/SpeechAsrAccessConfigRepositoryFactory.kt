/*
 * Koin definition that returns a new SpeechAsrAccessConfigRepository on every call; it needs no
 * other dependencies and never reads the scope or the parameters.
 */
package com.bytedance.pippit.inputbox.di

import com.bytedance.pippit.inputbox.speech.SpeechAsrAccessConfigRepository

internal object SpeechAsrAccessConfigRepositoryFactory :
    (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> SpeechAsrAccessConfigRepository {
    override fun invoke(
        _scope: org.koin.core.scope.Scope,
        _parameters: org.koin.core.parameter.ParametersHolder,
    ): SpeechAsrAccessConfigRepository {
        return SpeechAsrAccessConfigRepository()
    }
}
