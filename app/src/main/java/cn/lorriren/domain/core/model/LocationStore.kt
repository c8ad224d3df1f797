/*
 * Keeps an in-memory map from location id to Location, filled once from AssetRepository on a
 * background scheduler when the store is built. Lookups never return null: ids not yet loaded or
 * never present give Location.UNKNOWN_LOCATION.
 */
package cn.lorriren.domain.core.model

import cn.lorriren.domain.core.entity.Location
import cn.lorriren.domain.core.repository.AssetRepository
import cn.lorriren.utils.LogUtils
import cn.lorriren.utils.concurrent.EpSchedulers
import io.reactivex.Observable
import java.util.concurrent.ConcurrentHashMap

class LocationStore(private val assetRepository: AssetRepository) {
    /**
     * A ConcurrentHashMap because the background load writes entries while callers may read from
     * other threads.
     */
    private val locations: ConcurrentHashMap<String, Location> = ConcurrentHashMap()

    init {
        loadLocations()
    }

    private fun loadLocations() {
        Observable.fromCallable {
            val allLocations = assetRepository.allLocations
            for (location in allLocations) {
                // A later location with the same id replaces an earlier one.
                locations[location.id] = location
            }
            LogUtils.debug(TAG, "load locations done, size: " + locations.size)
            locations
        }.subscribeOn(EpSchedulers.scheduler()).subscribe()
    }

    fun getLocation(id: String): Location {
        return locations[id] ?: Location.UNKNOWN_LOCATION
    }

    companion object {
        private const val TAG = "LocationStore"
    }
}
