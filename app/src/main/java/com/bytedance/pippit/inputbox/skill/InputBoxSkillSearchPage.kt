/*
 * One page of search results; searchId and cursor carry paging forward.
 */
package com.bytedance.pippit.inputbox.skill

data class InputBoxSkillSearchPage(
    val items: List<InputBoxSkillStoreItem>,
    val hasMore: Boolean,
    val searchId: String?,
    val cursor: String?,
)
