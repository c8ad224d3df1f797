/*
 * Loads one suggestion text by fetching theater prompt tools for a fixed context through the
 * delegate's repository, suspending until the fetch returns.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import com.bytedance.dreamina.storyimpl.model.TheaterPromptContext
import com.bytedance.dreamina.storyimpl.model.firstNonBlankText
import com.bytedance.hotfix.base.ChangeQuickRedirect

class SuggestionTextLoader(
    private val delegate: PortraitBottomInfoDelegate,
    private val context: TheaterPromptContext,
) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    suspend fun load(): String? {
        val tools = delegate.theaterPromptRepository.fetchTools(context)
        // Only the first tool is read; an empty list gives null, and later tools are never tried.
        return tools.firstOrNull()?.firstNonBlankText()
    }
}
