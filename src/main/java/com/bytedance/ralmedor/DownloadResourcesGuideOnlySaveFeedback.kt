/*
 * Forwards a guide-only save feedback token to onGuideOnlySaveFeedback with the producer and the
 * fragment's current enter-from report value.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.viewmodel.Producer

class DownloadResourcesGuideOnlySaveFeedback internal constructor(
    private val producer: Producer,
    private val fragment: ProducerFragment
) : (String) -> Unit {

    override fun invoke(token: String) {
        onGuideOnlySaveFeedback(token, producer, fragment.reportEnterFrom())
    }
}
