/*
 * Keeps a process-wide buffer of reflow payloads that is synchronized on this object: addPayload
 * appends, and takePayloads returns a copy and then clears it, so each payload is handed out once.
 */
package com.bytedance.pippit.homepageapi.model

object HomepageTemplateCardReflowHandoff {

    private val payloads = mutableListOf<HomepageTemplateCardReflowPayload>()

    @Synchronized
    fun takePayloads(): List<HomepageTemplateCardReflowPayload> {
        val result = payloads.toList()
        payloads.clear()
        return result
    }

    @Synchronized
    fun addPayload(payload: HomepageTemplateCardReflowPayload) {
        payloads += payload
    }
}
