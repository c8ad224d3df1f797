/*
 * Maps zero and negative Long values to null and keeps positive ones.
 */
package com.mimenix.gallery.local.common.ext

fun Long.positiveOrNull(): Long? = if (this <= 0) null else this
