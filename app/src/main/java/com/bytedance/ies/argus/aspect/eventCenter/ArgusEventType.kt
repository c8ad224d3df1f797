/*
 * Maps each event constant to its event name string; one event exists.
 */
package com.bytedance.ies.argus.aspect.eventCenter

internal enum class ArgusEventType(val eventName: String) {
    ARGUS_SCENE_UPDATED_ON_HOST_DEEPLINK_SESSION_CALLBACK("scene_updated_on_host_deeplink_session_callback")
}
