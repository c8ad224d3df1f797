/*
 * Bridge event with no parameters, sent under the name H5_tapWebMaskView.
 */
package com.bytedance.android.anniex.container

import com.bytedance.ies.bullet.core.kit.bridge.IEvent

public class BindCloseOutsideClickEvent : IEvent {
	override val name: String = "H5_tapWebMaskView"
	override val params: Any? = null
}
