/*
 * Reads a long extra, returning null instead of 0L when absent.
 */
@file:JvmName("ProfileRelationActivityKt")

package com.bytedance.pippit.profileimpl.ui

import android.content.Intent

fun Intent.getOptionalLongExtra(name: String): Long? {
    return if (hasExtra(name)) getLongExtra(name, 0L) else null
}
