/*
 * Gson model of a single resolution option with label, value and a disabled flag; fields absent
 * from the JSON keep their defaults.
 */
package com.bytedance.dreamina.settings.inputbox

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

data class ResolutionOptionConfig(
	@SerializedName("label")
	val label: String = "",
	@SerializedName("value")
	val value: String = "",
	@SerializedName("disabled")
	val disabled: Boolean = false
) {
	companion object {
		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null
	}
}
