/*
 * Supplies the retention-discount font on Android, which resolves to the default font family
 * through two wrapper functions.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription_management.ui

import androidx.compose.ui.text.font.FontFamily

private val retentionDiscountFontFamily: FontFamily = FontFamily.Default

internal fun BundledPackageFont(): FontFamily = retentionDiscountFontFamily

internal fun getRetentionFont(): FontFamily = BundledPackageFont()
