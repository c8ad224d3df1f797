/*
 * Wraps a CityGroupedLocation and reads each field lazily, on first access. Equality and hash use
 * only the name, so wrappers with the same name but different location ids count as duplicates in
 * sets and as the same map key.
 */
package cn.lorriren.sdkcommon.asset.model

import cn.lorriren.domain.core.entity.AssetEntry
import cn.lorriren.domain.core.entity.CityGroupedLocation

class EpCityGroupedLocation(@JvmField val cityGroupedLocation: CityGroupedLocation) {

    val name: String by lazy { cityGroupedLocation.name }

    val locationIds: Set<String> by lazy { cityGroupedLocation.locationIds }
    private val count: Int by lazy { cityGroupedLocation.count }
    private val cover: AssetEntry by lazy { cityGroupedLocation.cover }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }

        other as EpCityGroupedLocation
        return name == other.name
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        // Prints how many location ids there are, not the ids themselves.
        return "LocationItem(name='$name', locationIds=${locationIds.size})"
    }
}
