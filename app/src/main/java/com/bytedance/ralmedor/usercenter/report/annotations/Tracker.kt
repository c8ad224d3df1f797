/*
 * Keeps only the non-null entries of a map and returns them as a HashMap of non-null values.
 */
package com.bytedance.ralmedor.usercenter.report.annotations

import com.bytedance.dreamina.utils.collection.toHashMap

internal fun Map<String, Any?>.filterNullValues(): HashMap<String, Any> {

    return this.filter {
        it.value != null
    }.mapValues {
        it.value!!
    }.toHashMap()

}
