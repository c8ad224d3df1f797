/*
 * Looks up asset entries for a list of asset ids by delegating to AssetEntryMgr, passing the
 * blockGet flag through unchanged.
 */
package cn.lorriren.domain.core.usecase;

import cn.lorriren.domain.core.entity.AssetEntry;
import cn.lorriren.domain.core.model.AssetEntryMgr;

import java.util.List;

public class GetAssetEntriesByAssetIds {
    private AssetEntryMgr assetEntryMgr;

    public GetAssetEntriesByAssetIds(AssetEntryMgr assetEntryMgr) {
        this.assetEntryMgr = assetEntryMgr;
    }

    public List<AssetEntry> getEntries(List<String> assetIds, Boolean blockGet) {
        return assetEntryMgr.getEntriesByIds(assetIds, blockGet);
    }
}
