/*
 * Declares the shared top-level default hybrid ID constant.
 */
package com.bytedance.salamander.anniex

val DEFAULT_HYBRID_ID = "__hybrid_default"
