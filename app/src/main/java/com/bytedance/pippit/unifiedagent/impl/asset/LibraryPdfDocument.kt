/*
 * Immutable value pairing a file with a page count, compared by both fields.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import java.io.File

internal data class LibraryPdfDocument(
    val file: File,
    val pageCount: Int,
)
