@file:JvmName("AttachableUtilsKt")

package com.beltadex.dreamina.attachplay

/**
 * Prefixes log tags so all attach-play logs share one marker. For example, "Foo" becomes
 * "[AttachPlay]Foo".
 */
fun String.withAttachPlayPrefix(): String {
    return "[AttachPlay]$this"
}
