/*
 * Startup settings that Gson fills from JSON by their snake_case keys; any key missing from the
 * JSON keeps its constructor default.
 */
package com.bytedance.ies.argus.api.interfaces

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; both wait times
 * default to 1500 and the mode defaults to 0.
 */
class ArgusInitSetting (
    @SerializedName("init_sync_time_waiting")
    val initSyncTimeWaiting: Long = 1500,

    @SerializedName("jsb_permission_init_mode")
    val jsbPermissionInitMode: Int = 0,

    @SerializedName("jsb_permission_init_await_time")
    val jsbPermissionInitAwaitTime: Long = 1500,

    @SerializedName("enable_route_associate")
    val enableRouteAssociate: Boolean = false
    ) {

    /**
     * Compares all four settings, so HostInitConfig equality depends on setting values rather than
     * on identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArgusInitSetting) return false

        if (initSyncTimeWaiting != other.initSyncTimeWaiting) return false
        if (jsbPermissionInitMode != other.jsbPermissionInitMode) return false
        if (jsbPermissionInitAwaitTime != other.jsbPermissionInitAwaitTime) return false
        if (enableRouteAssociate != other.enableRouteAssociate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = initSyncTimeWaiting.hashCode()
        // An Int's hash is its own value, so the mode is added directly.
        result = 31 * result + jsbPermissionInitMode
        result = 31 * result + jsbPermissionInitAwaitTime.hashCode()
        result = 31 * result + enableRouteAssociate.hashCode()
        return result
    }


    override fun toString(): String {
        return "ArgusInitSetting(initSyncTimeWaiting=$initSyncTimeWaiting, jsbPermissionInitMode=$jsbPermissionInitMode, jsbPermissionInitAwaitTime=$jsbPermissionInitAwaitTime, enableRouteAssociate=$enableRouteAssociate)"
    }


}
