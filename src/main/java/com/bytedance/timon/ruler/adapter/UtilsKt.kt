/*
 * Precompiles rule expressions in a JSON tree: each object with a string "cel" field and no "il"
 * field gets an "il" array parsed from that expression. Traversal recurses through nested objects
 * and arrays, locking each node, and calls the consumer on an object only after its other children
 * are visited.
 */
package com.bytedance.timon.ruler.adapter

import com.bytedance.ruler.RulerSDK
import com.bytedance.ruler.strategy.utils.toJsonElement
import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun parseInstructionList(obj: JsonObject) {
    val consumer: (JsonObject) -> Unit = {
        try {
            val cel = it["cel"].asString
            // An existing "il" is kept, so rerunning changes nothing; a parse error leaves no
            // "il", since the array is added only after the whole list converts.
            if (it["il"] == null) {
                val itemArray = JsonArray()
                val ilList = RulerSDK.getExprRunner().parseInstructions(cel)
                ilList?.forEach { i ->
                    val item = toJsonElement(i.toInstruction())
                    itemArray.add(item)
                }
                it.add("il", itemArray)
            }
        } catch (t: Throwable) {
            // 解析失败时忽略
        }
    }
    traverseObject(obj, consumer)
}

private fun traverseArray(
    array: JsonArray,
    consumer: (JsonObject) -> Unit
) {
    synchronized(array) {
        array.forEach {
            if (it.isJsonObject) {
                traverseObject(it.asJsonObject, consumer)
            } else if (it.isJsonArray) {
                traverseArray(it.asJsonArray, consumer)
            }
        }
    }
}

private fun traverseObject(
    obj: JsonObject, consumer: (JsonObject) -> Unit
) {
    synchronized(obj) {
        var triggleConsumer = false
        obj.entrySet().forEach {
            if (it.key == "cel" && it.value.isJsonPrimitive && it.value.asJsonPrimitive.isString) {
                triggleConsumer = true
                return@forEach
            }
            if (it.value.isJsonObject) {
                traverseObject(it.value.asJsonObject, consumer)
            } else if (it.value.isJsonArray) {
                traverseArray(it.value.asJsonArray, consumer)
            }
        }
        // The consumer runs after the entrySet loop ends, so adding "il" never changes the map
        // mid-iteration; with {"cel":"a","x":{"cel":"b"}}, x gets its il before the outer object.
        if (triggleConsumer) {
            consumer(obj)
        }
    }
}
