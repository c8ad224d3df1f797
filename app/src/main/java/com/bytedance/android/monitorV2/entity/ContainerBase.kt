/*
 * Writes one or more key-value maps into a monitor JSON object, taking each map's keys in list
 * order. Every key is copied as it is except container_id. The string values of container_id from
 * all maps are gathered instead into a single container_ids array.
 */
package com.bytedance.android.monitorV2.entity

import com.bytedance.android.monitorV2.base.BaseMonitorData
import com.bytedance.android.monitorV2.util.JsonUtils
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONArray
import org.json.JSONObject

class ContainerBase : BaseMonitorData {
    private val containerBaseMapList: CopyOnWriteArrayList<Map<String, Any>>

    constructor(containerBaseMapList: CopyOnWriteArrayList<Map<String, Any>>) {
        this.containerBaseMapList = containerBaseMapList
    }

    /**
     * A null map leaves the list empty, so fillJson then writes nothing.
     */
    constructor(containerBaseMap: Map<String, Any>?) : this(CopyOnWriteArrayList<Map<String, Any>>()) {
        containerBaseMap?.let {
            containerBaseMapList.add(containerBaseMap)
        }
    }

    override fun fillJson(json: JSONObject) {
        val containerIds = mutableListOf<String>()
        containerBaseMapList.forEach {
            // A container_id whose value is not a String is dropped rather than written.
            it.forEach { entry ->
                if (entry.key == "container_id") {
                    (entry.value as? String)?.let { id ->
                        containerIds.add(id)
                    }
                } else {
                    JsonUtils.putObject(json, entry.key, entry.value)
                }
            }
        }

        // The array is added only when at least one id was found.
        if (containerIds.isNotEmpty()) {
            JsonUtils.putObject(json, "container_ids", JSONArray(containerIds))
        }
    }
}
