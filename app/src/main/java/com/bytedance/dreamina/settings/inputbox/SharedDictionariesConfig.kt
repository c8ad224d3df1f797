/*
 * Gson model of shared lookup tables. languageSets and durationSets map string keys to lists, and
 * accentSets nests two string-keyed levels above AccentConfig lists; each map is empty when absent
 * from the JSON.
 */
package com.bytedance.dreamina.settings.inputbox

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

data class SharedDictionariesConfig(
	@SerializedName("languageSets")
	val languageSets: Map<String, List<LanguageConfig>> = emptyMap(),
	@SerializedName("accentSets")
	val accentSets: Map<String, Map<String, List<AccentConfig>>> = emptyMap(),
	@SerializedName("durationSets")
	val durationSets: Map<String, List<DurationConfig>> = emptyMap()
) {
	companion object {
		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null
	}
}
