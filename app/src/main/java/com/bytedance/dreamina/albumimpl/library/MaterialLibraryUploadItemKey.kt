/*
 * Maps an upload item to its key; each read yields a new lambda.
 */
package com.bytedance.dreamina.albumimpl.library

internal val MaterialLibraryUploadItemKey: (LibraryUploadItem) -> Any
    get() = { it.key }
