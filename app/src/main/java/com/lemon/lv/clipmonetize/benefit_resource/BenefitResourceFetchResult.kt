/*
 * Holds fetched presentations, an error message, or both; each defaults to null.
 */
package com.lemon.lv.clipmonetize.benefit_resource

data class BenefitResourceFetchResult(
    val presentations: List<BenefitResourcePresentation>? = null,
    val errorMessage: String? = null,
)
