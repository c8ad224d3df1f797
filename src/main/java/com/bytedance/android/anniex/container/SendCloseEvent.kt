/*
 * Bridge event named containerShouldClose whose JSON params hold the close type's tag under the
 * key type.
 */
package com.bytedance.android.anniex.container

import com.bytedance.android.anniex.container.popup.PopupCloseType
import com.bytedance.ies.bullet.core.kit.bridge.IEvent

import org.json.JSONObject

internal class SendCloseEvent(type: PopupCloseType): IEvent {
	override val name: String = "containerShouldClose"
	/**
	 * The params object is built once, when the event is constructed.
	 */
	override val params: Any = JSONObject().apply {
		put("type", type.getTag())
	}
}
