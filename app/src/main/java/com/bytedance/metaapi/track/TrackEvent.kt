/*
 * Builds one event. Explicit values are put first; on send, the node chain and the models fill in
 * more values, and the result goes to TrackAgency.
 */
package com.bytedance.metaapi.track

import org.json.JSONObject

class TrackEvent(
    /**
     * 事件名称
     */
    private var eventName: String
) {
    /**
     * 事件参数收集的起始节点
     */
    private var trackNode: ITrackNode? = null

    fun setTrackNode(node: ITrackNode?): TrackEvent {
        trackNode = node
        return this
    }

    private val params = TrackParams()

    private val models = mutableListOf<ITrackModel>()

    fun put(key: String, value: Any?): TrackEvent {
        params.put(key, value)
        return this
    }

    fun putParam(key: String, value: Any?): TrackEvent {
        return put(key, value)
    }

    private fun toJSONObject(): JSONObject {
        fillParams()
        return params.makeJSONObject()
    }

    /**
     * Each call refills params from the node chain before converting them and sending.
     */
    fun send() {
        TrackAgency.sendEvent(eventName, toJSONObject())
    }

    /**
     * Explicit puts come before node values. SimpleTrackNode merges only missing keys, so the
     * explicit values win over its values.
     */
    private fun fillParams() {
        // 聚合事件树参数
        trackNode?.let {
            Track.collectTrackParams(it, params)
        }
        // 聚合业务参数
        models.forEach { it.fillTrackParams(params) }
    }
}
