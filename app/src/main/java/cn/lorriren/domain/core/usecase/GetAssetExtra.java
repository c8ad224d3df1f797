/*
 * Returns extra information for a batch of asset ids in one call to AssetExtraRepository.getBatch.
 */
package cn.lorriren.domain.core.usecase;

import cn.lorriren.domain.core.entity.AssetExtraInfo;
import cn.lorriren.domain.core.repository.AssetExtraRepository;

import java.util.List;

public class GetAssetExtra {

    private final AssetExtraRepository assetExtraRepository;

    public GetAssetExtra(AssetExtraRepository assetExtraRepository) {
        this.assetExtraRepository = assetExtraRepository;
    }

    public List<AssetExtraInfo> getExtras(List<String> assetIds) {
        return assetExtraRepository.getBatch(assetIds);
    }
}
