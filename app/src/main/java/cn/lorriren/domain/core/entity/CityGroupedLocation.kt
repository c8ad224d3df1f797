/*
 * Groups location ids under a city name with one cover asset.
 */
package cn.lorriren.domain.core.entity

data class CityGroupedLocation(val name: String, val locationIds: MutableSet<String>, val cover: AssetEntry) {
    /**
     * Declared outside the constructor, so data-class equals, hashCode and copy ignore it; starts
     * at zero.
     */
    var count: Int = 0
}
