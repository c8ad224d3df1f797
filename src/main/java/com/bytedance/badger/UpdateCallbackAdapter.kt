package com.bytedance.badger

import com.bytedance.badger.data.BadgerNativeUpdateCallback
import com.bytedance.badger.data.BadgerUpdateInfo

/**
 * Callback adapter for handling Badger core callbacks.
 * This class acts as an adapter for the BadgerNativeUpdateCallback interface.
 */
internal class UpdateCallbackAdapter(
    private val fullCallback: (BadgerUpdateInfo) -> Unit
): BadgerNativeUpdateCallback {

    override fun onUpdate(info: BadgerUpdateInfo) {
        BadgerLog.info("BadgerCore", "scene complete onUpdate $info")
        // The callback gets info.copy() rather than info itself.
        val copyInfo = info.copy()
        // Exceptions from the callback are logged (message only) and swallowed, so they never
        // reach onUpdate's caller.
        try {
            fullCallback.invoke(copyInfo)
        } catch (e: Throwable) {
            BadgerLog.error("BadgerCore", "Failed to call fullCallback: ${e.message}")
        }
    }
}
