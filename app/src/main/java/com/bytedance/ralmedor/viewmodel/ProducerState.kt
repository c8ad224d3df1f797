/*
 * Closed set of six singleton producer states, each passing a distinct integer code from 0 through
 * 5 that stays private to the base class.
 */
package com.bytedance.ralmedor.viewmodel

sealed class ProducerState(
    private val value: Int
) {
    object Init : ProducerState(value = 0)
    object Processing : ProducerState(value = 1)
    object Success : ProducerState(value = 2)
    object Fail : ProducerState(value = 3)
    object Canceled : ProducerState(value = 4)
    object Expired : ProducerState(value = 5)
}
