/*
 * Serializable launch input; selectedRole is optional and extras defaults to an empty map.
 */
package com.bytedance.pippit.assettabapi.character

data class AssetTabAIGenerateCharacterRouteRequest(
    val mode: AssetTabCharacterMode,
    val source: String,
    val selectedRole: AssetTabCharacterRole? = null,
    val extras: Map<String, String> = emptyMap()
) : java.io.Serializable
