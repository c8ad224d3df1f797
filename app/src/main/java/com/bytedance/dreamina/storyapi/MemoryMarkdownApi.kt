/*
 * Declares a suspending fetch and save of a markdown document; both are declared to throw
 * JSONException, and save returns a document.
 */
package com.bytedance.dreamina.storyapi

import org.json.JSONException

interface MemoryMarkdownApi {
    @Throws(JSONException::class)
    suspend fun fetchDocument(): MemoryMarkdownDocument

    @Throws(JSONException::class)
    suspend fun saveDocument(
        document: MemoryMarkdownDocument,
        markdown: String,
    ): MemoryMarkdownDocument
}
