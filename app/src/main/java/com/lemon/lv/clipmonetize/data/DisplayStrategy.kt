/*
 * Pairs a free-trial flag with a vip level as one value.
 */
package com.lemon.lv.clipmonetize.data

data class DisplayStrategy(val freeTrial: Boolean, val state: VipState)
