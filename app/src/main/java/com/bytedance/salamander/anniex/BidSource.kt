/*
 * Lists four bid sources, each with a fixed integer value from 0 to 3.
 */
package com.bytedance.salamander.anniex

enum class BidSource(val value: Int) { Config(0), Schema(1), Custom(2), Default(3) }
