/*
 * Pairs an asset id with a markdown string as one value.
 */
package com.bytedance.dreamina.storyapi

data class MemoryMarkdownDocument(
    val assetId: String,
    val markdown: String,
)
