/*
 * Holds a credit number split into its integer value and the text before and after it.
 */
package com.bytedance.pippit.homepageimpl.ui

internal data class HomepageCreditNumberParts(
    val prefix: String,
    val value: Int,
    val suffix: String,
)
