/*
 * Fetches one asset entry by id from AssetEntryMgr, forwarding the blockGet flag unchanged.
 */
package cn.lorriren.domain.core.usecase;

import cn.lorriren.domain.core.entity.AssetEntry;
import cn.lorriren.domain.core.model.AssetEntryMgr;

public class GetAssetEntry {

    private final AssetEntryMgr assetEntryMgr;

    public GetAssetEntry(AssetEntryMgr assetEntryMgr) {
        this.assetEntryMgr = assetEntryMgr;
    }

    public AssetEntry getEntry(String assetId, Boolean blockGet) {
        return assetEntryMgr.getEntry(assetId, blockGet);
     }
}
