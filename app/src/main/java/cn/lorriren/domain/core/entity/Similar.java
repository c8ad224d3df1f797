/*
 * Mutable holder that ties a group id to a list of AssetEntry items; the setter stores the list
 * reference as given.
 */
package cn.lorriren.domain.core.entity;

import java.util.List;

public class Similar {
    long id;

    List<AssetEntry> assetEntries;

    public List<AssetEntry> getAssetEntries() {
        return assetEntries;
    }

    public long getId() {
        return id;
    }

    public void setAssetEntries(List<AssetEntry> assetEntries) {
        this.assetEntries = assetEntries;
    }

    public void setId(long id) {
        this.id = id;
    }
}
