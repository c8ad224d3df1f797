// Stand-in for the effect platform SDK's JSON hook (com.ss.ugc.effectplatform.bridge.jsonconverter.IAndroidJsonConverter),
// which no registry serves: the app supplies the JSON library.
package com.ss.ugc.effectplatform.bridge.jsonconverter

interface IAndroidJsonConverter {
    fun <T> convertObjToJson(obj: T): String
    fun <T> convertJsonToObj(json: String, cls: Class<T>): T
}
