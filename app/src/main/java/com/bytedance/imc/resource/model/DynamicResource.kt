/*
 * A resource with tags, ids, urls, a count, a time and a position. Its identity is its key alone.
 */
package com.bytedance.imc.resource.model

open class DynamicResource : Resource() {

    var tags: MutableList<String> = mutableListOf()

    var adjustType: AdjustType = AdjustType.ShowAdjust

    var ids: MutableList<Int> = mutableListOf()
    var urls: MutableList<String> = mutableListOf()

    var count: Int = 0
    var time: Long = 0
    var position: Int = 0

    override fun hashCode(): Int {
        return key.hashCode()
    }

    /**
     * Two objects are equal only when they have the same runtime class and the same key. This
     * matches hashCode, so maps and sets treat same-key resources as duplicates.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DynamicResource
        if (key != other.key) return false
        return true
    }

    companion object

}
