package com.bytedance.ies.xbridge.event

/**
 * The app-level events a page may subscribe to through x.subscribeEvent, by the name the page
 * gives. The keyboard, memory and headset names are the ones AnnieXCoreEvent sends.
 */
enum class AppEvent(val eventName: String) {
    KeyboardStatusChange("keyboardStatusChange"),
    AppStatusChange("appStatusChange"),
    GeckoResourceUpdated("geckoResourceUpdated"),
    OnHeadSetPlug("onHeadsetPlug"),
    MemoryWarning("memoryWarning");

    companion object {
        /** The event of that name; IllegalArgumentException when there is none. */
        @JvmStatic
        fun fromName(name: String): AppEvent =
            values().firstOrNull { it.eventName == name } ?: throw IllegalArgumentException("no app event $name")
    }
}
