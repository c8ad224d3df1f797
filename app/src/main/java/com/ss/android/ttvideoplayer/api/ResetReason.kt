/*
 * Declares ResetReason as a singleton object that has no members.
 */
package com.ss.android.ttvideoplayer.api

object ResetReason
