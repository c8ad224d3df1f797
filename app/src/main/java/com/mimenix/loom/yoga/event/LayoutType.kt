package com.mimenix.loom.yoga.event

/**
 * Kind of node layout event: a fresh layout or measure, or one answered from the cache.
 */
enum class LayoutType {
    kLayout,
    kMeasure,
    kCachedLayout,
    kCachedMeasure,
}
