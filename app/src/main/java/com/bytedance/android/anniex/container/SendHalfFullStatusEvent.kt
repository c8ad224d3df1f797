/*
 * Bridge event named H5_halfFullStatusChange whose payload is the JSON object the caller passes
 * in.
 */
package com.bytedance.android.anniex.container

import com.bytedance.ies.bullet.core.kit.bridge.IEvent

import org.json.JSONObject

public class SendHalfFullStatusEvent(
        override val params: JSONObject
) : IEvent {
	override val name: String = "H5_halfFullStatusChange"
}
