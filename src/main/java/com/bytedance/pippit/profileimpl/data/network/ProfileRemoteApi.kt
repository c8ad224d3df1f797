package com.bytedance.pippit.profileimpl.data.network

import com.bytedance.pippit.profileimpl.data.ProfileFollowRelationResult
import com.google.gson.Gson
import com.google.gson.JsonObject

private val gson = Gson()

fun <T> parseResponse(json: JsonObject, clazz: Class<T>): T {
    return gson.fromJson(json, clazz)
        ?: throw ProfileRemoteMappingException("response data cannot be parsed")
}

// For each item of the array, collects the trimmed, non-empty names of labels marked as shown.
fun JsonObject.extractLabelLists(itemsField: String): List<List<String>> {
    // A missing array gives an empty list. A non-object item still gives an empty inner list, so
    // results stay index-aligned with the items.
    return getAsJsonArray(itemsField)?.map { item ->
        item.takeIf { it.isJsonObject }
            ?.asJsonObject
            ?.getAsJsonArray("label_list")
            ?.mapNotNull { labelElement ->
                labelElement.takeIf { it.isJsonObject }
                    ?.let { gson.fromJson(it, ProfileWorkLabelDto::class.java) }
                    ?.takeIf { it.isShow == true }
                    ?.labelName
                    ?.trim()
                    ?.takeIf { it.isNotEmpty() }
            }
            .orEmpty()
    }.orEmpty()
}

fun mapFollowRelations(
    targetUids: List<String>,
    relations: List<FollowRelationItem>,
): List<ProfileFollowRelationResult> {
    // Relations are matched to requested uids by position, so any size mismatch rejects the whole
    // batch.
    if (relations.size != targetUids.size) {
        throw ProfileRemoteMappingException("relations size does not match target_uid_list")
    }
    return relations.mapIndexed { index, relation ->
        val targetUid = relation.targetUid?.trim()?.takeIf { it.isNotEmpty() }
            ?: throw ProfileRemoteMappingException("relations[$index].target_uid is empty")
        // The trimmed uid must exactly equal the requested uid at the same index, so any
        // reordering fails.
        if (targetUid != targetUids[index]) {
            throw ProfileRemoteMappingException("relations[$index].target_uid is out of order")
        }
        ProfileFollowRelationResult(
            targetUid = targetUid,
            relationStatus = requireRelationState(
                value = relation.relationStatus,
                fieldName = "relations[$index].relation_status",
            ),
        )
    }
}
