/*
 * Sealed result base whose covariant T lets StateResult<Sub> pass as StateResult<Super>.
 */
package com.mimenix.libeffect.repository

sealed class StateResult<out T>
