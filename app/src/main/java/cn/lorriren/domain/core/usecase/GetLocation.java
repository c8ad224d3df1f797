/*
 * Resolves an asset's location from LocationStore, returning Location.UNKNOWN_LOCATION for a null
 * id without querying the store.
 */
package cn.lorriren.domain.core.usecase;

import cn.lorriren.domain.core.entity.Location;
import cn.lorriren.domain.core.model.LocationStore;

public class GetLocation {
    private LocationStore locationStore;

    public GetLocation(LocationStore locationStore) {
        this.locationStore = locationStore;
    }

    public Location getLocation(String assetId) {
        if (assetId == null) return Location.UNKNOWN_LOCATION;
        return this.locationStore.getLocation(assetId);
    }
}
