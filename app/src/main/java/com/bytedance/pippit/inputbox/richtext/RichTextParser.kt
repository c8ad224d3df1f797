package com.bytedance.pippit.inputbox.richtext

fun sanitizeFileName(fileName: String): String {
    val trimmed = fileName.trim()
    if (trimmed.isBlank()) return "文件"
    // For example, "a/b/c.png?x=1" gives "c.png".
    val noQuery = trimmed.substringBefore('?')
    val slash = noQuery.substringAfterLast('/').substringAfterLast('\\')
    // A name ending in a separator leaves nothing after it, so the trimmed input is returned
    // whole.
    return slash.ifBlank { trimmed }
}
