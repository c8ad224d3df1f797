/*
 * Builds one named tracking event and sends it. Callers chain addParams (or its aliases withParams
 * and appendParams) and setTrackNode. Then report lets each node up the parent chain that handles
 * this event add its params, logs the result and sends the JSON through ReportManagerWrapper.
 * Every step writes into the same TrackParams.
 */
package com.mimenix.report

import com.mimenix.log.BLog
import org.json.JSONObject

open class TrackEvent(name: String) {
    private val eventName: String = name
    private val params: TrackParams = TrackParams()
    private var trackNode: ITrackNode? = null

    fun report() {
        // Runs before logging and sending so both see the params the nodes add; calling report
        // again merges into the same object once more.
        collectParams()
        BLog.debug("TrackEvent", "$eventName, ${params.params}")
        ReportManagerWrapper.reportEventWithJson(eventName, params.params)
    }

    fun collectParams(): JSONObject {
        ArrayList<IEventExtension>().forEach {
            if (it.getEventNames().contains(eventName)) {
                it.trackEvent(eventName, params)
            }
        }
        // Walk up the node chain, letting each node that handles this event add its params
        var tree = trackNode
        while (tree != null) {
            if (tree.getEventNames().contains(eventName)) {
                tree.trackEvent(eventName, params)
            }
            tree = tree.getParentNode()
        }
        return params.params
    }

    fun setTrackNode(node: ITrackNode?): TrackEvent {
        this.trackNode = node
        return this
    }

    fun addParams(params: JSONObject): TrackEvent {
        this.params.mergeParams(params)
        return this
    }

    fun withParams(params: JSONObject): TrackEvent = addParams(params)

    fun appendParams(params: JSONObject): TrackEvent = addParams(params)

    companion object
}
