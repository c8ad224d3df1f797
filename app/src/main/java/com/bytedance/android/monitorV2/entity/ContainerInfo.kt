/*
 * Holds a list of key-value maps and writes every entry of each map, in list order, into a monitor
 * JSON object. mergedMap flattens the same maps into a single map.
 */
package com.bytedance.android.monitorV2.entity

import com.bytedance.android.monitorV2.base.BaseMonitorData
import com.bytedance.android.monitorV2.util.JsonUtils
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject

open class ContainerInfo : BaseMonitorData {
    private val containerInfoMapList: CopyOnWriteArrayList<Map<String, Any>>

    /**
     * Rebuilt on every read, so it reflects maps added to the list later. For a repeated key, the
     * value from the later map wins.
     */
    val mergedMap: Map<String, Any>
        get() = ConcurrentHashMap<String, Any>().apply {
            for (it in containerInfoMapList) {
                for (entry in it.entries) {
                    put(entry.key, entry.value)
                }
            }
        }


    constructor(containerInfoMapList: CopyOnWriteArrayList<Map<String, Any>>) {
        this.containerInfoMapList = containerInfoMapList
    }

    /**
     * A null map gives an empty list and empty JSON output.
     */
    constructor(containerInfoMap: Map<String, Any>?) : this(CopyOnWriteArrayList<Map<String, Any>>()) {
        containerInfoMap?.let {
            containerInfoMapList.add(containerInfoMap)
        }
    }

    override fun fillJson(json: JSONObject) {
        for (it in containerInfoMapList) {
            for (entry in it.entries) {
                JsonUtils.putObject(json, entry.key, entry.value)
            }
        }
    }
}
