/*
 * Pairs a repository result with its category items, which default to empty.
 */
package com.mimenix.libeffect.repository

import com.mimenix.effectplatform.repository.RepoResult

data class CommonCategoriesState(
    val result: RepoResult,
    val categories: List<CommonCategoryItem> = emptyList()
)
