package com.mimenix.config.gecko.processor

/**
 * The Lynx channels whose Gecko packages ship inside the app, with each package's id (its
 * version). This build ships no internal packages, so every channel comes from Gecko.
 */
object GeckoInternalPackageList {

    class PackageInfo(val channel: String, val packageId: Long?)

    val packageInfoMap: Map<String, PackageInfo> = emptyMap()
}
