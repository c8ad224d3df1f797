/*
 * Pairs an optional icon resource id with an optional text resource id; both stay null unless
 * given.
 */
package com.mimenix.theme.textpanel

class LoadingFailResource(
    val iconResId: Int? = null,
    val textResId: Int? = null
)
