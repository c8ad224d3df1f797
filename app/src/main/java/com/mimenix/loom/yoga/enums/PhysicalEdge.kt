package com.mimenix.loom.yoga.enums

/**
 * An edge on screen, independent of layout direction; ordinals index per-edge arrays.
 */
enum class PhysicalEdge { Left, Top, Right, Bottom }
