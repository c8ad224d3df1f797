/*
 * Event holding a JSONObject of params and an optional service; @JvmOverloads adds a one-argument
 * Java constructor.
 */
package com.android.ttcjpaysdk.base.framework.event

import com.android.ttcjpaysdk.base.eventbus.BaseEvent
import org.json.JSONObject

class CJPayConfirmAgainEvent @JvmOverloads constructor(private val params: JSONObject, private val service: String? = null) : BaseEvent()
