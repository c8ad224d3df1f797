/*
 * Common base for area items, giving each an integer id that subclasses override.
 */
package com.bytedance.nativesettings.data

abstract class BaseAreaItem(open val id: Int)
