/*
 * Typed accessors over CheckResult.extraMap, each returning null when its entry is missing or of
 * another type.
 */
@file:JvmName("CheckResultKt")

package com.bytedance.bpea.basics

import org.json.JSONObject

fun CheckResult.getCertConfig(): JSONObject? {
    return extraMap["certConfig"] as? JSONObject
}

fun CheckResult.getExtraInfo(): Map<String, Any>? {
    return extraMap["extraInfo"] as? MutableMap<String, Any>
}

fun CheckResult.addCertConfig(config: JSONObject) {
    // When a certConfig already exists, it is merged key by key, so same-named keys from config
    // replace old ones. Otherwise the passed object itself is stored.
    val existConfig = extraMap["certConfig"] as? JSONObject
    if (existConfig == null) {
        extraMap["certConfig"] = config
    } else {
        val keys = config.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            existConfig.put(key, config[key])
        }
    }
}
