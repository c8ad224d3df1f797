@file:JvmName("AttachableUtilsKt")

package com.beltadex.dreamina.attachplay

/**
 * Prefixes log tags so all attach-play logs share one marker. For example, "Foo" becomes
 * "[AttachPlay]Foo".
 */
fun String.withAttachPlayPrefix(): String {
    return "[AttachPlay]$this"
}

/**
 * The same prefix, for callers that pass the tag as an argument.
 */
@JvmName("withAttachPlayPrefixOf")
fun withAttachPlayPrefix(tag: String): String = tag.withAttachPlayPrefix()
