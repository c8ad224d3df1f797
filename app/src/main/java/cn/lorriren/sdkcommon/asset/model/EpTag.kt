/*
 * Wraps a Tag, exposing its id, type and name through getters that read the tag on each call;
 * equality, hash and text all defer to the wrapped Tag.
 */
package cn.lorriren.sdkcommon.asset.model

import cn.lorriren.domain.core.entity.Tag

class EpTag(tag: Tag) {

    companion object {}

    private val tag: Tag = tag
    val id: Long
        get() = tag.id
    val type: Int
        get() = tag.type
    val name: String
        get() = tag.name

    override fun equals(other: Any?): Boolean {
        return other is EpTag && tag == other.tag
    }

    override fun hashCode(): Int {
        return tag.hashCode()
    }

    override fun toString(): String {
        return tag.toString()
    }
}
