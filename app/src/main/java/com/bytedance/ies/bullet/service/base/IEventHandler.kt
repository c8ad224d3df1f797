/*
 * Contract receiving a named event with optional data and an optional view.
 */
package com.bytedance.ies.bullet.service.base

import android.view.View

interface IEventHandler {
    fun handleEvent(event: String, data: Any?, view: View?)
}
