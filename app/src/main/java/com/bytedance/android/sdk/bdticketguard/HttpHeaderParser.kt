package com.bytedance.android.sdk.bdticketguard

/**
 * lowercase-only
 * @param R value of the handler
 * */
internal class HttpHeaderParser<R>(vararg matchCases: Pair<String, (key: String, value: String) -> R?>) {
    /**
     * Matching ignores case because keys and looked-up names are both lowercased per character.
     */
    private val root = TrieNode<R>()

    init {
        // If two cases share a key, the later one replaces the earlier handler.
        matchCases.forEach { insert(it.first, it.second) }
    }

    /**
     * given key, return corresponding handler
     * ignore upper/lower case
     * */
    private fun findHandler(s: String): ((key: String, value: String) -> R?)? {
        var node = root
        for (ch in s) {
            // A name that only matches a prefix of a key reaches a node with no handler and yields
            // null.
            node = node.getChild(ch.lowercaseChar()) ?: return null
        }
        return node.handler // Found the end of the word
    }

    fun handle(headerName: String, value: String): R? {
        // The handler receives the header name in its original case, not the lowercased form used
        // for matching.
        return findHandler(headerName)?.invoke(headerName, value)
    }

    private fun insert(
        key: String,
        callback: (key: String, value: String) -> R?
    ) {
        var node = root
        for (i in key.indices) {
            val lowercaseKey = key[i].lowercaseChar()
            var nextNode = node.getChild(lowercaseKey)
            if (nextNode == null) {
                nextNode = TrieNode()
                node.setChild(lowercaseKey, nextNode)
            }
            node = nextNode
        }
        // An empty key puts the handler on the root, so only an empty header name would match it.
        node.handler = callback
    }

    /**
     * Character codes below 128 use a 128-slot array; other characters go into a map created on
     * first use.
     */
    private class TrieNode<R> {
        // For ASCII, we use a fixed-size array.
        private val asciiChildren = arrayOfNulls<TrieNode<R>>(128)
        // Map for any non-ASCII characters, created on demand.
        private var nonAsciiChildren: MutableMap<Char, TrieNode<R>>? = null
        var handler: ((key: String, value: String) -> R?)? = null

        // Gets the child for a character.
        fun getChild(c: Char): TrieNode<R>? {
            return if (c.code < 128) {
                asciiChildren[c.code]
            } else {
                nonAsciiChildren?.get(c)
            }
        }

        // Sets the child for a character.
        fun setChild(c: Char, node: TrieNode<R>) {
            if (c.code < 128) {
                asciiChildren[c.code] = node
            } else {
                if (nonAsciiChildren == null) {
                    nonAsciiChildren = mutableMapOf()
                }
                nonAsciiChildren!![c] = node
            }
        }
    }
}
