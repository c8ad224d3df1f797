/*
 * Pairs a display text with an optional credit number.
 */
package com.ralmedor.main.history.product

data class VipChannelConsumePrefix(
    val text: String,
    val creditNumber: String?
)
