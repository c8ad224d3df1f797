// Stand-in for the cloud command SDK's IAlogConsumer (com.monitor.cloudmessage.callback), which no
// registry serves: answers a server's request for the app's logs of a time window.
package com.monitor.cloudmessage.callback

import com.monitor.cloudmessage.entity.ConsumerResult
import org.json.JSONObject

interface IAlogConsumer {
    fun a(): ConsumerResult = getConsumerResult()

    fun a(start: Long, end: Long, json: JSONObject?): List<String> = getAlogFiles(start, end, json).orEmpty()

    // The named forms; an implementer overrides one form of each pair.
    fun getConsumerResult(): ConsumerResult = a()

    fun getAlogFiles(startTime: Long, endTime: Long, attachInfo: JSONObject?): List<String>? = a(startTime, endTime, attachInfo)
}
