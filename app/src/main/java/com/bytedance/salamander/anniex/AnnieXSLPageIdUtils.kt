/*
 * Declares string constants: two private keys, the http and https scheme names, and "unknown" as a
 * page id value.
 */
package com.bytedance.salamander.anniex

private const val channel = "channel"

private const val bundle = "bundle"

internal val httpScheme = "http"

internal val httpsScheme = "https"

internal val unknownPageId = "unknown"
