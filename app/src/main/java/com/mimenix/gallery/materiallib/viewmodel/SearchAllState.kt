/*
 * Carries one search request's query, keyword source, tab refresh flag and optional result.
 */
package com.mimenix.gallery.materiallib.viewmodel

data class SearchAllState(
  val result: RepoResult? = null,
  val keywordSource: KeywordSource,
  val query: String,
  val refreshTabs: Boolean,
  val uiItemTypes: List<Int> = listOf()
)
