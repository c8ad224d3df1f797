package com.mimenix.core.ext

/**
 * True when the text is neither null nor empty.
 */
fun CharSequence?.isNotEmpty(): Boolean = this != null && this.length > 0
