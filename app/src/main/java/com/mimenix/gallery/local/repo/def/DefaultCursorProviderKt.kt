/*
 * Creates the default CursorProvider by wrapping a DefaultCursorProvider in a
 * SensitiveWrapCursorProvider.
 */
@file:JvmName("DefaultCursorProviderKt")

package com.mimenix.gallery.local.repo.def

import android.content.ContentResolver
import com.mimenix.gallery.api.local.repo.function.CursorProvider

fun createCursorProvider(resolver: ContentResolver): CursorProvider {
    return SensitiveWrapCursorProvider(DefaultCursorProvider(resolver))
}
