/*
 * Pairs image and video placeholder kinds with lowercase string values.
 */
package com.bytedance.ralmedor.inspiration.entity

enum class PromptInputPlaceHolderType(val value:String) {
    IMAGE("image"),
    VIDEO("video")
}
