/*
 * Reduces a set of media type codes to one label: {1} gives "image", {4, 5} gives "doc", and empty
 * or mixed sets give "all".
 */
package com.bytedance.dreamina.albumimpl.library

internal fun mediaTypeLabel(types: Set<Int>): String {
    return types.map { type ->
        when (type) {
            1 -> "image"
            2 -> "video"
            3 -> "audio"
            4,
            5 -> "doc"

            else -> "all"
        }
    }.distinct().singleOrNull() ?: "all"
}
