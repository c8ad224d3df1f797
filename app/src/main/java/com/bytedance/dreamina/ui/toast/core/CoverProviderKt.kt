/*
 * Chainable extensions for any CoverProvider: each passes its argument to one setter and returns
 * the same receiver, so settings can be chained in one expression.
 */
package com.bytedance.dreamina.ui.toast.core

fun <T : CoverProvider> T.withUrl(url: String?): T = apply { setCoverUrl(url) }

fun <T : CoverProvider> T.withFallbackUrl(url: String?): T = apply { setCoverUri(url) }

fun <T : CoverProvider> T.withEnabled(enabled: Boolean): T = apply { setOverlayVisible(enabled) }

fun <T : CoverProvider> T.withHeight(height: Int): T = apply { setCornerRadius(height) }

fun <T : CoverProvider> T.withCornerRadius(cornerRadius: Int): T = apply { setCornerRadius(cornerRadius) }
