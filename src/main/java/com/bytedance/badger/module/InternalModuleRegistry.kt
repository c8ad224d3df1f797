/*
 * Holds the lazily built map of internal modules keyed by feature id, and registers each module
 * with BadgerModuleRegistry unless its id is in the configured disabled-feature list.
 */
package com.bytedance.badger.module

import com.bytedance.badger.BadgerLog
import com.bytedance.badger.settings.BadgerConfig

/**
 * Built from InternalModulesSupplier on first access, then reused.
 */
val internalModules: Map<Int, BadgerInternalModuleBase> by lazy(InternalModulesSupplier)

internal fun registerInternalModules() {
    // Disabled entries that don't parse as integers are dropped and disable nothing.
    val disabledFeatureIds = BadgerConfig.disabledFeatures.mapNotNull { it.toIntOrNull() }
    internalModules.forEach { entry ->
        if (disabledFeatureIds.contains(entry.key)) {
            BadgerLog.warn("BadgerModules", "registerModules: ${entry.key} is disabled")
        } else {
            BadgerModuleRegistry.registerProvider(entry.key, entry.value)
        }
    }
}

internal fun featureEntry(id: Int, base: BadgerInternalModuleBase): Pair<Int, BadgerInternalModuleBase> {
    // An id of zero, a negative id or an id above 65535 throws IllegalArgumentException while the
    // map is being built.
    require(id in (1..UShort.MAX_VALUE.toInt())) { "FeatureID must be in range of Short" }
    return id to base
}
