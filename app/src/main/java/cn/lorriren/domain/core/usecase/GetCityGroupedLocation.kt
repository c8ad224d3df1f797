/*
 * Groups a live asset query's entries by city each time the query emits.
 */
package cn.lorriren.domain.core.usecase

import cn.lorriren.domain.core.entity.AssetEntry
import cn.lorriren.domain.core.entity.AssetQuery
import cn.lorriren.domain.core.entity.CityGroupedLocation
import io.reactivex.Observable

class GetCityGroupedLocation(
        private val getLocation: GetLocation,
        private val getAssetEntriesByQuery: GetAssetEntriesByQuery
) {
    fun getCityGrouped(assetQuery: AssetQuery): Observable<List<CityGroupedLocation>> {
        return getAssetEntriesByQuery.observeQuery(assetQuery)
                .map { entries -> groupByCity(entries.get()).toList() }
    }

    fun groupByCity(list: List<AssetEntry>): MutableCollection<CityGroupedLocation> {
        val map = HashMap<String, CityGroupedLocation>()
        list.forEach {
            // Entries with no location id, an invalid location or no city are skipped and not
            // counted.
            val locationId = it.asset.locationId.takeUnless { it.isNullOrEmpty() } ?: return@forEach
            val location = getLocation.getLocation(locationId)
            if (!location.isValid()) return@forEach
            val city = location.getCorrectCity() ?: return@forEach
            // The first asset seen for a city seeds its group. For example, two assets at location
            // X and one at Y, all in one city, give one group with locationIds {X, Y} and count 3.
            val grouped = map[city] ?: CityGroupedLocation(city, HashSet(), it).also {
                map.put(city, it)
            }
            grouped.locationIds.add(locationId)
            grouped.count += 1
        }
        return map.values
    }

}
