/*
 * Records one action on a resource position by sending it to the record_resource_action endpoint.
 * recordAction converts the optional behavior map to JSON and wraps it, with the action type and
 * the resource's activity and plan ids, in a ResourceAction. It then keys that action by reqId
 * inside a RecordResActionReq and posts the encoded body through HttpClient.postWithStat.
 */
package com.lemon.clipmonetize.biz.resource_position_service.data.impl

import com.lemon.clipmonetize.biz.resource_position_service.data.api.IRecordActionManager
import com.lemon.clipmonetize.biz.resource_position_service.data.api.IRecordActionManager.RecordActionType
import com.lemon.clipmonetize.biz.resource_position_service.data.data.ResourcePositionData
import com.lemon.clipmonetize.infra.json.arrayToJsonArray
import com.lemon.clipmonetize.infra.json.getJson
import com.lemon.clipmonetize.infra.json.listToJsonArray
import com.lemon.clipmonetize.infra.json.mapToJsonObject
import com.lemon.lv.clipmonetize.util.HttpClient
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

class RecordActionManagerImpl : IRecordActionManager<ResourcePositionData> {

    override suspend fun recordAction(reqId: String,
                              type: RecordActionType,
                              resource: ResourcePositionData,
                              behaviorData: Map<String, Any>?) {
        // Converts the behavior data into a JsonElement according to its runtime type
        val behaviorDataAny: JsonElement = when (val value: Any? = behaviorData) {
            // With no behavior map, extra is set to JsonNull.
            null -> JsonNull
            is JsonElement -> value
            is Number -> JsonPrimitive(value)
            is Boolean -> JsonPrimitive(value)
            is String -> JsonPrimitive(value)
            is Array<*> -> value.arrayToJsonArray()
            is List<*> -> value.listToJsonArray()
            else -> (value as Map<String, Any>).mapToJsonObject()
        }
        val action = ResourceAction(
            actionType = type.value,
            activityId = resource.activityId,
            planId = resource.planId,
            extra = behaviorDataAny
        )
        val req = RecordResActionReq(
            resourceInfo = mapOf(reqId to action)
        )
        HttpClient.postWithStat(
            url = "/commerce/v1/record_resource_action",
            body = getJson().encodeToString(RecordResActionReq.serializer(), req)
        )
    }

    companion object
}
