package com.mimenix.config

/**
 * Whether this build is the library-trace (CapCut material library) flavor, whose material
 * reports, search history and loading assets differ. This app is not that flavor.
 */
fun isLibTrace(): Boolean = false

/**
 * Whether the default effect panel is served from the migrated resource pool. This app keeps the
 * default panel on the effect platform.
 */
fun getMigrateEnabled(): Boolean = false

/**
 * Whether the material library panels are served from vimo. This app keeps them on the effect
 * platform.
 */
fun getVimoEnabled(): Boolean = false

fun vimoEnabled(): Boolean = getVimoEnabled()

/**
 * Whether the material library syncs with the library-trace flavor's shared library. This app is
 * not that flavor.
 */
fun isLibSyncEnabled(): Boolean = false
