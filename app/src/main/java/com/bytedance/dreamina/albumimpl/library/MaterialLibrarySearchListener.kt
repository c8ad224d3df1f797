package com.bytedance.dreamina.albumimpl.library

// Accepts the text and does nothing with it.
internal val MaterialLibrarySearchListener: (String) -> Unit
    get() = { Unit }
