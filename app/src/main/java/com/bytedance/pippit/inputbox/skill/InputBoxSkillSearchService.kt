package com.bytedance.pippit.inputbox.skill

/**
 * Fetches one page of skill search results.
 */
interface InputBoxSkillSearchService {
    /**
     * This suspends until the page arrives, so it must be called from a coroutine.
     */
    suspend fun search(
        keyword: String,
        searchId: String?,
        cursor: String?,
    ): InputBoxSkillSearchPage
}
