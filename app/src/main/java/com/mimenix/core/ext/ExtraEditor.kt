/*
 * Keeps arbitrary in-memory values for an ExtraEditor in a process-wide map, writing only a
 * generated sign id string into the editor itself. putExtra creates that id on first use, and
 * later reads, takes and removals find the inner map through it. An inner map is dropped once it
 * is empty. The lifecycle callback copies auto-clean extras into saved state, moves them back onto
 * the activity intent on recreation, and clears them after destroy.
 */
package com.mimenix.core.ext

import android.app.Activity
import android.os.Bundle
import com.mimenix.core.ActivityLifecycleCallback
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

interface ExtraEditor {
    fun getString(key: String): String?
    fun putString(key: String, value: String)

    companion object {
        private val extraMap by lazy {
            ConcurrentHashMap<String, MutableMap<String, Any?>>()
        }
        private val idGenerator by lazy { AtomicLong() }

        // Carries extras over activity recreation and drops auto-clean extras once the activity is destroyed.
        private val activityLifecycleCallbacks by lazy {
            object : ActivityLifecycleCallback() {
                override fun onActivityPostDestroyed(activity: Activity) {
                    val editor = activity.intent?.asExtraEditor()
                    if (editor != null && isAutoCleanEnabled(editor)) {
                        clearExtra(editor)
                    }
                }

                override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
                    // Returns early when there is no saved state or no extras stored under the
                    // saved state's sign id.
                    val map = savedInstanceState?.asExtraEditor()?.let { getExtra(it) } ?: return
                    activity.intent?.asExtraEditor()?.let { putAllExtra(it, map) }
                    // Removes the saved state's entry once copied, leaving the values only under
                    // the intent's sign id.
                    savedInstanceState?.asExtraEditor()?.let { clearExtra(it) }
                }

                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                    val editor = activity.intent?.asExtraEditor()
                    if (editor != null && isAutoCleanEnabled(editor)) {
                        // The copy lands under a separate sign id that putExtra generates for
                        // outState, so the intent's entry stays untouched.
                        getExtra(editor)?.let { putAllExtra(outState.asExtraEditor(), it) }
                    }
                }
            }
        }

        // The counter is written in hex, so the 26th id is "extra_data_sign_1a". Ids are unique
        // only within the process.
        private fun generateSignId(): String {
            return "extra_data_sign_${idGenerator.incrementAndGet().toString(16)}"
        }

        private fun getSignId(editor: ExtraEditor): String? =
            editor.getString("key_external_extra_sign")

        private fun setSignId(editor: ExtraEditor, id: String?) {
            id?.let {
                editor.putString("key_external_extra_sign", id)
            }
        }

        fun isAutoCleanEnabled(editor: ExtraEditor): Boolean {
            return editor.getString("key_external_extra_auto_clean_sign") == "1"
        }

        // Returns the live inner map, not a copy. Returns null when the editor has no sign id or
        // no entry exists for it.
        fun getExtra(editor: ExtraEditor): Map<String, Any?>? {
            return extraMap[getSignId(editor) ?: return null]
        }

        fun clearExtra(editor: ExtraEditor) {
            val signId = getSignId(editor) ?: return
            extraMap.remove(signId)
        }

        fun removeExtra(editor: ExtraEditor, key: String) {
            val signId = getSignId(editor) ?: return
            val map = extraMap[signId]
            map?.let {
                it.remove(key)
                if (it.isEmpty()) {
                    extraMap.remove(signId)
                }
            }
        }

        fun putAllExtra(editor: ExtraEditor, map: Map<String, Any?>) {
            for ((key, value) in map) {
                putExtra(editor, key, value)
            }
        }

        // The cast is unchecked, so a wrong T only fails where the caller uses the value. The
        // value is read before removal, so it is still returned when remove is true.
        @Suppress("UNCHECKED_CAST")
        fun <T> takeExtra(editor: ExtraEditor, key: String, remove: Boolean): T? {
            val value = getSignId(editor)?.let {
                extraMap[it]?.get(key) as T
            }
            if (remove) {
                removeExtra(editor, key)
            }
            return value
        }

        // A null value deletes the key instead of being stored, since ConcurrentHashMap rejects
        // nulls. The first non-null put writes a new sign id into the editor.
        fun putExtra(editor: ExtraEditor, key: String, value: Any?) {
            if (value == null) {
                removeExtra(editor, key)
            } else {
                val signId = getSignId(editor) ?: generateSignId().also {
                    setSignId(editor, it)
                }
                extraMap.getOrPut(signId, { ConcurrentHashMap() })[key] = value
            }
        }
    }
}
