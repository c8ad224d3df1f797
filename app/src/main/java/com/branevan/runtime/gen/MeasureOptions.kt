/*
 * Bundles optional measuring inputs, with every field nullable and attribute keys and values kept
 * in separate lists.
 */
package com.branevan.runtime.gen

data class MeasureOptions(
    var showContent: Boolean?,
    var maxWidth: Double?,
    var textModifierIds: ArrayList<Int>?,
    var attributeKeys: ArrayList<Int>?,
    var attributeValues: ArrayList<Any>?
) {
}
