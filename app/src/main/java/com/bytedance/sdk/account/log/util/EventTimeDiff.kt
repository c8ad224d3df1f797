/*
 * Holds an elapsed time as separate millisecond and nanosecond differences, compared by value and
 * printed with both numbers.
 */
package com.bytedance.sdk.account.log.util

class EventTimeDiff(
    val millis: Long,
    val nanos: Long
) {

    override fun toString(): String {
        // For example, 1234 and 1234567 print as 1,234ms (1,234,567ns).
        return "${millis.withThousandsSeparators()}ms (${nanos.withThousandsSeparators()}ns)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventTimeDiff) return false

        if (millis != other.millis) return false
        if (nanos != other.nanos) return false

        return true
    }

    override fun hashCode(): Int {
        var result = millis.hashCode()
        result = 31 * result + nanos.hashCode()
        return result
    }

}
