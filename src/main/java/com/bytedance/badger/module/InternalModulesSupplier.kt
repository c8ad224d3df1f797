/*
 * Builds the map that internalModules is lazily initialised from, pairing each provider with its
 * numeric feature id through featureEntry.
 */
package com.bytedance.badger.module

internal object InternalModulesSupplier : () -> Map<Int, BadgerInternalModuleBase> {
    override fun invoke(): Map<Int, BadgerInternalModuleBase> {
        return createInternalModules()
    }

    /**
     * mapOf keeps insertion order, so registration follows this listing, with 1001 before 32. If
     * an id appeared twice, only the last provider would be kept.
     */
    fun createInternalModules() = mapOf<Int, BadgerInternalModuleBase>(
        featureEntry(11, MBTimeProvider()),
        featureEntry(17, BatteryInfoProvider()),
        featureEntry(21, NetworkInfoProvider()),
        featureEntry(23, DeviceFingerprint1Provider()),
        featureEntry(24, DeviceFingerprint3Provider()),
        featureEntry(29, simpleStringFeature(SocModelSupplier)),
        featureEntry(30, simpleStringFeature(SocManufacturerSupplier)),
        featureEntry(31, MobileSimProvider()),
        featureEntry(1001, CRPProvider()),
        featureEntry(32, SensorProvider())
    )
}
