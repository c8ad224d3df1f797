/*
 * Declares an empty abstract base type that Config extends.
 */
package com.mimenix.loom.yoga.config

@Suppress("PropertyName")
abstract class YGConfig
