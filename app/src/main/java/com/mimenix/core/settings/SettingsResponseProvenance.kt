/*
 * Captures selected settings values from settings-service responses, grouping the state per
 * storage name taken from the request's caller_name parameter. Callers first register keys and an
 * identity provider for a storage, then call beginRequest for an outgoing URL and pass the
 * returned Request to applyResponse with the body. beginRequest opens or keeps a snapshot tied to
 * a normalized request context and the current identity. applyResponse merges registered keys into
 * that snapshot only for the latest request. Each Entry is read and changed only under this
 * object's monitor, while listeners run after it is released.
 */
package com.mimenix.core.settings

import android.net.Uri
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject

object SettingsResponseProvenance {

  private class Entry {
    val keys: MutableSet<String> = linkedSetOf()
    val listeners: CopyOnWriteArrayList<() -> Unit> = CopyOnWriteArrayList()
    var provider: (() -> String)? = null
    var identity: String? = null
    var snapshot: Snapshot? = null
    /**
     * Raised by every invalidate and every begun request, so it doubles as the request sequence
     * counter.
     */
    var generation: Long = 0L
  }

  private val entries = linkedMapOf<String, Entry>()

  // Invalidates the storage when its provider now yields a different identity than the cached one.
  private fun revalidate(storage: String) {
    val changed = synchronized(this) {
      val entry = entries[storage] ?: return@synchronized false
      evaluateProvider(entry) != entry.identity
    }
    if (changed) invalidate(storage)
  }

  /**
   * A missing or throwing provider gives null; revalidate treats that as a change unless the
   * cached identity is also null.
   */
  private fun evaluateProvider(entry: Entry): String? =
      runCatching { entry.provider?.invoke() }.getOrNull()

  fun invalidate(storage: String) {
    val listeners = synchronized(this) {
      val entry = entries[storage] ?: return
      entry.generation++
      entry.identity = evaluateProvider(entry)
      entry.snapshot = null
      entry.listeners.toList()
    }
    // Callbacks run without holding the monitor, and a throwing listener does not stop the others.
    listeners.forEach { runCatching { it.invoke() } }
  }

  @Synchronized
  fun registerKey(storage: String, key: String) {
    entries.getOrPut(storage) { Entry() }.keys += key
  }

  fun registerProvider(storage: String, provider: () -> String) {
    synchronized(this) {
      entries.getOrPut(storage) { Entry() }.provider = provider
    }
    // This sets identity from the new provider; without it beginRequest returns null because
    // identity stays null.
    invalidate(storage)
  }

  data class Snapshot(
      val context: String,
      val values: Map<String, String>,
      val identity: String,
      val generation: Long,
      val responseReceived: Boolean = false,
  )

  data class Request(val storage: String, val sequence: Long)

  fun beginRequest(url: String, appIdentity: String): Request? {
    val uri = Uri.parse(url)
    if (uri.path != "/service/settings/v3/" || uri.getQueryParameter("device_platform") != "android") return null
    val storage = uri.getQueryParameter("caller_name") ?: return null
    val context = buildString {
      append(appIdentity).append('|')
      append(uri.buildUpon().clearQuery().build()).append('|')
      // Query b=2&a=1&settings_time=99 yields "a=1&b=2", so only a changing settings_time leaves
      // the context, and the snapshot, unchanged.
      append(uri.queryParameterNames.filterNot { it == "settings_time" }.sorted().joinToString("&") { name ->
        Uri.encode(name) + "=" + uri.getQueryParameters(name).joinToString(",") { value -> Uri.encode(value) }
      })
    }
    revalidate(storage)
    val listeners: List<() -> Unit>
    val request = synchronized(this) {
      val entry = entries[storage] ?: return null
      val identity = entry.identity ?: return null
      // Checked again under the lock because the provider can change after revalidate.
      if (evaluateProvider(entry) != identity) return null
      // A new request context starts a fresh snapshot; the same context keeps the existing one.
      listeners = if (entry.snapshot?.context == context) emptyList()
      else {
        entry.snapshot = Snapshot(context = context, values = emptyMap(), identity = identity,
          generation = entry.generation, responseReceived = false)
        entry.listeners.toList()
      }
      // Example: generation 4 gives request A sequence 5, and a later request B gets 6. A's
      // response is then dropped because 6 != 5.
      entry.generation += 1
      Request(storage, entry.generation)
    }
    listeners.forEach { runCatching { it.invoke() } }
    return request
  }

  fun applyResponse(request: Request?, body: String): Boolean {
    if (request == null) return false
    revalidate(request.storage)
    val root = runCatching { JSONObject(body) }.getOrNull() ?: return false
    // A missing message reads as an empty string and is rejected.
    if (root.optString("message") != "success") return false
    val settings = root.optJSONObject("data")?.optJSONObject("settings") ?: return false
    val listeners: List<() -> Unit>
    synchronized(this) {
      val entry = entries[request.storage] ?: return false
      // Drop responses of outdated requests or of a changed identity.
      if (entry.generation != request.sequence || entry.identity == null ||
          evaluateProvider(entry) != entry.identity) return false
      val current = entry.snapshot ?: return false
      val overlay = entry.keys.filter(settings::has).associateWith { key ->
        val value = settings[key]
        // "en" is stored as "\"en\"" and 3 as "3". Keys absent from this response keep their
        // earlier values.
        if (value is String) JSONObject.quote(value) else value.toString()
      }
      entry.snapshot = current.copy(values = current.values + overlay, responseReceived = true)
      listeners = entry.listeners.toList()
    }
    listeners.forEach { runCatching { it.invoke() } }
    return true
  }
}
