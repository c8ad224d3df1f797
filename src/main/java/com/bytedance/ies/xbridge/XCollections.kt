/*
 * Reads typed values from XReadableMap and copies XReadableMap and XReadableArray trees into plain
 * Kotlin collections. Each opt function checks hasKey, reads the entry once and returns it only on
 * an exact XReadableType match, else the caller's default. toMap and toList recurse into each
 * other to copy nested maps and arrays.
 */
package com.bytedance.ies.xbridge

/**
 * A missing key and a value of another type both give defaultValue, so the caller cannot tell the
 * two apart.
 */
fun XReadableMap.optString(name: String, defaultValue: String = ""): String {
    val typeInCollection = this.hasKey(name)

    if (!typeInCollection) {
        return defaultValue
    }
    val readValue = this.get(name)
    if (readValue.getType() == XReadableType.String) {
        return readValue.asString()
    }

    return defaultValue
}

fun XReadableMap.optBoolean(name: String, default: Boolean = false): Boolean {
    val typeInCollection = this.hasKey(name)

    if (!typeInCollection) {
        return default
    }
    val readValue = this.get(name)
    if (readValue.getType() == XReadableType.Boolean) {
        return readValue.asBoolean()
    }

    return default
}

fun XReadableMap.optInt(name: String, default: Int = 0): Int {
    val typeInCollection = this.hasKey(name)

    if (!typeInCollection) {
        return default
    }

    val readValue = this.get(name)
    // Int and Number are separate types, so a Number entry holding 3.0 returns default here, not
    // 3.
    if (readValue.getType() == XReadableType.Int) {
        return readValue.asInt()
    }

    return default
}

fun XReadableMap.optMap(
    name: String,
    default: XReadableMap? = null
): XReadableMap? {
    val typeInCollection = this.hasKey(name)

    if (!typeInCollection) {
        return default
    }

    val readValue = this.get(name)
    if (readValue.getType() == XReadableType.Map) {
        return readValue.asMap()
    }

    return default
}

fun XReadableMap.toMap(): Map<String, Any> {
    val result = mutableMapOf<String, Any>()
    val iterator = this.keyIterator()
    while (iterator.hasNextKey()) {
        val key = iterator.nextKey()
        when (this.getType(key)) {
            XReadableType.String -> result[key] = this.getString(key)
            // Number entries become Double and Int entries stay Int, so 5 read as Number appears
            // as 5.0.
            XReadableType.Number -> result[key] = this.getDouble(key)
            XReadableType.Boolean -> result[key] = this.getBoolean(key)
            XReadableType.Int -> result[key] = this.getInt(key)
            XReadableType.Map -> {
                // When getMap returns null the key is skipped, because result only holds non-null
                // values.
                this.getMap(key)?.let {
                    result[key] = it.toMap()
                }
            }
            XReadableType.Array -> {
                this.getArray(key)?.let {
                    result[key] = it.toList()
                }
            }
            else -> {
                // noop
            }
        }
    }
    // Keys of any unlisted type fall to the else branch and are dropped, so result can hold fewer
    // keys than the source.
    return result
}

fun XReadableArray.toList(): List<Any> {
    val result = mutableListOf<Any>()

    (0 until this.size()).forEach { index ->
        val rType = this.getType(index)
        when (rType) {
            XReadableType.String -> result.add(this.getString(index))
            XReadableType.Number -> result.add(this.getDouble(index))
            XReadableType.Boolean -> result.add(this.getBoolean(index))
            XReadableType.Int -> result.add(this.getInt(index))
            XReadableType.Map -> {
                // When getMap returns null the element is skipped, so later elements shift down
                // one index in the list.
                this.getMap(index)?.let { result.add(it.toMap()) }
            }
            XReadableType.Array -> {
                this.getArray(index)?.let { result.add(it.toList()) }
            }
            else -> {
                // noop
            }
        }
    }
    return result
}

/**
 * Unlike the other readers, default has no fallback and must be passed; an Int entry returns it
 * rather than converting.
 */
fun XReadableMap.optDouble(name: String, default: Double): Double {
    val typeInCollection = this.hasKey(name)

    if (!typeInCollection) {
        return default
    }
    val readValue = this.get(name)
    if (readValue.getType() == XReadableType.Number) {
        return readValue.asDouble()
    }

    return default
}
