/*
 * Keeps the latest settings snapshot and passes it to registered listeners, each on the dispatcher
 * chosen when it registered. onSettingsUpdate converts the incoming data, stores it, then launches
 * one coroutine per listener. registerSettingsListener also sends a late subscriber the stored
 * snapshot at once. Listeners are keys of a concurrent map, so registering the same listener again
 * replaces its context.
 */
package com.lm.components.settings.impl

import com.bytedance.news.common.settings.SettingsUpdateListener
import com.bytedance.news.common.settings.api.SettingsData
import com.lm.components.settings.ISettingsUpdateListener
import com.lm.components.settings.SettingsValues
import com.lm.components.settings.toSettingsValues
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SettingsUpdateListenerProxy : SettingsUpdateListener {
  @Volatile
  var settingsValues: SettingsValues? = null
  private val listeners = ConcurrentHashMap<ISettingsUpdateListener, CoroutineContext>()

  override fun onSettingsUpdate(data: SettingsData) {
    this.settingsValues = data.toSettingsValues()
    listeners.forEach { (listener, context) ->
      CoroutineScope(context).launch {
        // The field is read inside the coroutine, so an update that lands before this runs is the
        // one delivered.
        listener.onSettingsUpdate(settingsValues)
      }
    }
  }

  fun registerSettingsListener(listener: ISettingsUpdateListener, useMainThread: Boolean) {
    val coroutineContext = if (useMainThread) Dispatchers.Main else Dispatchers.Default
    listeners[listener] = coroutineContext
    settingsValues?.let {
      CoroutineScope(coroutineContext).launch {
        listener.onSettingsUpdate(it)
      }
    }
  }

  fun unregisterSettingsListener(listener: ISettingsUpdateListener) {
    listeners.remove(listener)
  }
}
