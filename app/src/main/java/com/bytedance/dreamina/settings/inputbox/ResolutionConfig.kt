/*
 * Gson model of one resolution field: key, label, description, a required flag, a default value
 * and its options. Every parameter has a default, so Kotlin gives the class a no-arg constructor,
 * and fields missing from the JSON keep these defaults.
 */
package com.bytedance.dreamina.settings.inputbox

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

data class ResolutionConfig(
	@SerializedName("key")
	val key: String = "",
	@SerializedName("label")
	val label: String = "",
	@SerializedName("description")
	val description: String = "",
	@SerializedName("requiredField")
	val requiredField: Boolean = false,
	@SerializedName("defaultValue")
	val defaultValue: String = "",
	@SerializedName("optionList")
	val optionList: List<ResolutionOptionConfig> = emptyList()
) {
	companion object {
		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null
	}
}
