/*
 * Declares one preload entry point that takes no arguments and returns nothing.
 */
package com.bytedance.android.anniex.lite.flow.base

interface IAnnieXPreloadProvider {

    fun preload()
}
