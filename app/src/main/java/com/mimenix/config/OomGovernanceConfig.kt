/*
 * Gson-mapped settings that group four guard sections under their own JSON keys, each defaulting
 * to a fresh instance, with enable defaulting to true; it implements IConfig typed on itself.
 */
package com.mimenix.config

import com.google.gson.annotations.SerializedName

data class OomGovernanceConfig(
    @SerializedName("enable") val enable: Boolean = true,
    @SerializedName("response_guard") val responseGuard: OomResponseGuardConfig = OomResponseGuardConfig(),
    @SerializedName("image_guard") val imageGuard: OomImageGuardConfig = OomImageGuardConfig(),
    @SerializedName("lynx_guard") val lynxGuard: OomLynxGuardConfig = OomLynxGuardConfig(),
    @SerializedName("memory_pressure_guard") val memoryPressureGuard: OomMemoryPressureGuardConfig = OomMemoryPressureGuardConfig()
) : IConfig<OomGovernanceConfig>
