/*
 * Null-tolerant helpers that copy String extras and parse strings into URIs, swallowing read and
 * parse failures.
 */
@file:JvmName("PreInitDeeplinkSnapshotKt")

package com.mimenix.ug_dy_back_tips.data

import android.net.Uri
import android.os.Bundle

internal fun parseUri(value: String?): Uri? = value
    ?.takeIf { it.isNotBlank() }
    ?.let { runCatching { Uri.parse(it) }.getOrNull() }

/**
 * Keeps only non-blank Strings, so {a="x", b=" ", c=5} gives {a="x"}, and an empty copy becomes
 * null.
 */
internal fun extractStringBundle(bundle: Bundle?): Bundle? {
    if (bundle == null) return null
    return Bundle().apply {
        bundle.keySet().forEach { key ->
            getStringValue(bundle, key)?.takeIf { it.isNotBlank() }?.let { putString(key, it) }
        }
    }.takeIf { !it.isEmpty }
}

internal fun getStringValue(bundle: Bundle?, key: String): String? =
    runCatching { bundle?.get(key) as? String }.getOrNull()
