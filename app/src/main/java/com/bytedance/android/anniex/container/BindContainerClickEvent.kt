/*
 * Bridge event with no parameters; it uses the same name, H5_tapWebMaskView, as
 * BindCloseOutsideClickEvent.
 */
package com.bytedance.android.anniex.container

import com.bytedance.ies.bullet.core.kit.bridge.IEvent

public class BindContainerClickEvent : IEvent {
	override val name: String = "H5_tapWebMaskView"
	override val params: Any? = null
}
