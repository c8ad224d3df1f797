/*
 * Read-only view of a Region that exposes its four edges. Each is read from the wrapped region on
 * access.
 */
package cn.lorriren.sdkcv.entity

import cn.lorriren.domain.people.entity.Region

class EpRegion(private val r: Region) {
    val top: Float
        get() = r.top
    val left: Float
        get() = r.left
    val right: Float
        get() = r.right
    val bottom: Float
        get() = r.bottom
}
