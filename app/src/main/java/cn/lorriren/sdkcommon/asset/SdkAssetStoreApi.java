/*
 * Declares the asset-store operations offered to callers: reading albums, asset entries, extra
 * info, tags and city-grouped locations; editing albums; deleting cloud, local or mixed assets;
 * and driving media-store scanning and the business tagger. Some reads return a value directly and
 * others return an RxJava Observable, so callers must subscribe to those for any result to arrive.
 * Several entry lookups come in pairs, one with an extra Boolean refresh argument and one without.
 */
package cn.lorriren.sdkcommon.asset;

import cn.lorriren.sdkcommon.asset.model.EpAlbum;
import cn.lorriren.sdkcommon.asset.model.EpAlbumEditReq;
import cn.lorriren.sdkcommon.asset.model.EpAssetEntry;
import cn.lorriren.sdkcommon.asset.model.EpAssetExtra;
import cn.lorriren.sdkcommon.asset.model.EpAssetQuery;
import cn.lorriren.sdkcommon.asset.model.EpAssetQueryResult;
import cn.lorriren.sdkcommon.asset.model.EpCityGroupedLocation;
import cn.lorriren.sdkcommon.asset.model.EpTag;

import io.reactivex.Observable;

import java.util.Collection;
import java.util.List;

public interface SdkAssetStoreApi {
    Observable<List<EpAlbum>> getAlbums();

    EpAssetEntry getAssetEntry(String assetId);

    List<EpAssetEntry> getAssetEntries(List<String> entryIds);

    List<EpAssetEntry> getAssetEntries(List<String> entryIds, Boolean refresh);

    List<EpAssetExtra> getAssetExtraInfos(List<String> assetIds);

    Observable<EpAssetQueryResult> getAllAssetEntries();

    Observable<Boolean> isLocalAssetImporting();

    List<EpTag> getTags(List<Long> tagIds);

    Collection<Long> getBizTags();

    /**
     * The same EpAssetQuery type feeds both this direct List overload and the Observable overload
     * below, which emits an EpAssetQueryResult instead.
     */
    List<EpAssetEntry> getAssetEntries(EpAssetQuery query);

    Observable<EpAssetQueryResult> getAssetEntriesObs(EpAssetQuery query);

    Observable<List<EpTag>> getRelationTags();

    Observable<List<EpCityGroupedLocation>> getAssetsGroupByCity(EpAssetQuery query);

    Observable<List<EpTag>> getCategoryTags();

    void preLoad();

    EpAssetEntry getAssetEntryOfAsset(String assetId);

    EpAssetEntry getAssetEntryOfAsset(String assetId, Boolean refresh);

    EpAssetEntry getAssetEntry(String assetEntryId, Boolean refresh);

    Observable<Boolean> addAssetToAlbum(long albumId, String assetId);

    Observable<EpAlbum> addAlbum(String name);

    Observable<Boolean> deleteAssetFromAlbum(long albumId, String assetId);

    Observable<Boolean> updateAlbum(EpAlbumEditReq albumEditReq);

    /**
     * Cloud deletion reports only a Boolean, whereas local and mixed deletion emit a list of
     * EpAssetEntry.
     */
    Observable<Boolean> deleteCloudAsset(List<EpAssetEntry> assetEntries);

    Observable<List<EpAssetEntry>> deleteLocalAsset(List<EpAssetEntry> assetEntries);

    Observable<List<EpAssetEntry>> deleteMixedAsset(List<EpAssetEntry> assetEntries);

    void startScanMediaStore();

    void stopScanMediaStore();

    void scanFolders(List<String> folders);

    void startBizTagger();
}
