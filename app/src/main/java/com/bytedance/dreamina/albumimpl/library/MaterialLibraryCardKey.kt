/*
 * Maps a library card to its key; each read yields a new lambda.
 */
package com.bytedance.dreamina.albumimpl.library

internal val MaterialLibraryCardKey: (LibraryCard) -> Any
    get() = { it.key }
