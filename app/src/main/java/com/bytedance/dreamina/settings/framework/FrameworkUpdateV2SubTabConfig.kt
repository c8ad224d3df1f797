/*
 * Holds a single tab group name, serialized by Gson as tab_group and defaulting to v1 through the
 * no-argument constructor; equality, hashing and toString all go by that name.
 */
package com.bytedance.dreamina.settings.framework

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

class FrameworkUpdateV2SubTabConfig(
	@field:SerializedName("tab_group") private var group: String,
) : IConfig<FrameworkUpdateV2SubTabConfig> {

	constructor() : this("v1")

	/**
	 * create forwards to createConfig, which calls the IConfig default create and casts its
	 * result, throwing if it is another type.
	 */
	override fun create(): FrameworkUpdateV2SubTabConfig {
		return createConfig()
	}

	public fun createConfig(): FrameworkUpdateV2SubTabConfig {
		return super.create() as FrameworkUpdateV2SubTabConfig
	}

	override fun interceptor(): IConfigInterceptor? {
		return super.interceptor()
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is FrameworkUpdateV2SubTabConfig) return false
		val o = other as FrameworkUpdateV2SubTabConfig
		if (this.group != o.group) return false
		return true
	}

	override fun hashCode(): Int {
		return group.hashCode()
	}

	override fun toString(): String {
		return "FrameworkUpdateV2SubTabConfig(group=" + group + ")"
	}
}
