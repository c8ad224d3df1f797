/*
 * StateResult failure holding a Throwable plus optional error code, message, log id and
 * empty-category flag.
 */
package com.mimenix.libeffect.repository

data class Fail<out T>(private val exception: Throwable, private val isRequestSuccessButCategoryEmpty: Boolean = false, private val errorCode: String = "", private val errorMessage: String = "", private val requestLogId: String = "") : StateResult<T>()
