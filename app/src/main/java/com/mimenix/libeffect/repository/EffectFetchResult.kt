/*
 * Pairs a nullable fetched Effect with an optional ExceptionResult, which stays private to the
 * class.
 */
package com.mimenix.libeffect.repository

import com.ss.android.ugc.effectmanager.common.task.ExceptionResult
import com.ss.android.ugc.effectmanager.effect.model.Effect

data class EffectFetchResult(
    val effect: Effect?,
    private val exceptionResult: ExceptionResult?
)
