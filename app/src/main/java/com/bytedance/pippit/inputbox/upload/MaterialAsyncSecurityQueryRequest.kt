/*
 * Wraps the items sent in one asynchronous security query. Equality and hashing delegate to the
 * list, so two requests match only when they hold equal items in the same order.
 */
package com.bytedance.pippit.inputbox.upload

class MaterialAsyncSecurityQueryRequest(val items: List<MaterialAsyncSecurityQueryItem>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MaterialAsyncSecurityQueryRequest) {
            return false
        }

        if (items != other.items) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        return "MaterialAsyncSecurityQueryRequest(" +
                "items=$items" +
                ")"
    }
}
