/*
 * Pairs a toast message with the scope key LibraryToast checks.
 */
package com.bytedance.dreamina.albumimpl.library

data class LibraryToastEvent(val identity: String, val message: String)
