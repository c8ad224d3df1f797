/*
 * Function object that hands its string to ProducerFragment.observeSaveAndPublishButtonProgress.
 */
package com.bytedance.ralmedor

class ObserveSaveAndPublishProgressReference(private val receiver: ProducerFragment) : (String) -> Unit {
    override fun invoke(p0: String) {
        receiver.observeSaveAndPublishButtonProgress(p0)
    }
}
