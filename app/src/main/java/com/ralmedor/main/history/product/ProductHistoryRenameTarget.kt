/*
 * Names a rename target as a project or thread id.
 */
package com.ralmedor.main.history.product

data class ProductHistoryRenameTarget(
    val id: String,
    val project: Boolean
) {
    val key: String get() = "${if (project) "project" else "thread"}:$id"

    fun isValidTitle(title: String): Boolean {
        // Projects allow 256 UTF-8 bytes, threads 80 code points.
        return if (project) title.toByteArray().size <= 256 else title.codePointCount(0, title.length) <= 80
    }
}
