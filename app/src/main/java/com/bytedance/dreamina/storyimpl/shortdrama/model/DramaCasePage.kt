/*
 * Describes one page of cases: its tabs, selected tab key and items, with successfulRequestCount
 * defaulting to 1.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.model

data class DramaCasePage(
    val tabs: List<DramaCaseTab>,
    val selectedTabKey: String,
    val items: List<DramaCaseItem>,
    val successfulRequestCount: Int = 1
)
