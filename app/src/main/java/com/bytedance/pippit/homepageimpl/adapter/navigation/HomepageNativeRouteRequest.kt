/*
 * Holds a native route request as a value: routeId, schema, prompt and queryParams are compared
 * field by field, so two requests with the same contents are equal and hash alike.
 */
package com.bytedance.pippit.homepageimpl.adapter.navigation

class HomepageNativeRouteRequest(
    val routeId: String,
    val schema: String?,
    val prompt: String?,
    val queryParams: Map<String, String>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomepageNativeRouteRequest) return false
        if (this.routeId != other.routeId) return false
        if (this.schema != other.schema) return false
        if (this.prompt != other.prompt) return false
        if (this.queryParams != other.queryParams) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.routeId.hashCode()
        // A null schema or prompt contributes 0, so the hash stays defined when either is absent,
        // and the 31 multiplier keeps field order significant.
        result = 31 * result + (this.schema?.hashCode() ?: 0)
        result = 31 * result + (this.prompt?.hashCode() ?: 0)
        result = 31 * result + this.queryParams.hashCode()
        return result
    }

    override fun toString(): String {
        return "HomepageNativeRouteRequest(routeId=${this.routeId}, schema=${this.schema}, prompt=${this.prompt}, queryParams=${this.queryParams})"
    }
}
