package com.bytedance.pippit.profileimpl.ui

/**
 * Maps every item to null.
 */
val ProfileProductUnusedKey: (Any) -> Void? = { null }
