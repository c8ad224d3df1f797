/*
 * Implements the vision-aware asset API by forwarding all the other store calls unchanged to the
 * injected commonAssetApi and answering the vision queries through the EpSdkCvClientDelegate.
 * Recognized entries come from filtering the delegate's vision records and loading the matching
 * entries from the delegate's own asset store. Vision info is built by fetching asset entries and
 * vision wrappers for the same id list, then pairing them by local id. The class keeps no state
 * beyond the two injected collaborators.
 */
package cn.lorriren.sdkcv.asset

import cn.lorriren.cv.domain.people.entity.AssetCvInfoWrapper
import cn.lorriren.sdkcommon.asset.SdkAssetStoreApi
import cn.lorriren.sdkcommon.asset.model.EpAlbum
import cn.lorriren.sdkcommon.asset.model.EpAlbumEditReq
import cn.lorriren.sdkcommon.asset.model.EpAssetEntry
import cn.lorriren.sdkcommon.asset.model.EpAssetExtra
import cn.lorriren.sdkcommon.asset.model.EpAssetQuery
import cn.lorriren.sdkcommon.asset.model.EpAssetQueryResult
import cn.lorriren.sdkcommon.asset.model.EpCityGroupedLocation
import cn.lorriren.sdkcommon.asset.model.EpTag
import cn.lorriren.sdkcv.EpSdkCvClientDelegate
import io.reactivex.Observable

/**
 * commonAssetApi serves the plain store operations, while epSdkCvClient supplies vision records,
 * similar-asset data and the entry lookup used for pairing.
 */
class AssetApiImpl(
    private val commonAssetApi: SdkAssetStoreApi,
    private val epSdkCvClient: EpSdkCvClientDelegate
) : AssetApi {

    override fun preLoad() {
        commonAssetApi.preLoad()
    }

    override fun startBizTagger() {
        commonAssetApi.startBizTagger()
    }

    override fun startScanMediaStore() {
        commonAssetApi.startScanMediaStore()
    }

    override fun stopScanMediaStore() {
        commonAssetApi.stopScanMediaStore()
    }

    override fun getAlbums(): Observable<List<EpAlbum>> {
        return commonAssetApi.getAlbums()
    }

    override fun getAllAssetEntries(): Observable<EpAssetQueryResult> {
        return commonAssetApi.getAllAssetEntries()
    }

    override fun getBizTags(): Collection<Long> {
        return commonAssetApi.getBizTags()
    }

    override fun getCategoryTags(): Observable<List<EpTag>> {
        return commonAssetApi.getCategoryTags()
    }

    override fun getRelationTags(): Observable<List<EpTag>> {
        return commonAssetApi.getRelationTags()
    }

    override fun isLocalAssetImporting(): Observable<Boolean> {
        return commonAssetApi.isLocalAssetImporting()
    }

    /**
     * Only records flagged isRecog contribute ids. If none are flagged, an empty id list is passed
     * to the store, and whatever it returns for that is returned here.
     */
    override fun getRecogAssetEntries(): List<EpAssetEntry> {
        val all = epSdkCvClient.getCvComponent().cvRecord.getAll()
        // Entries are loaded through the delegate's assetStoreApi() rather than commonAssetApi, so
        // results come from the delegate's store instance.
        return epSdkCvClient.assetStoreApi().getAssetEntries(
            all.filter {
                it.isRecog
            }.map {
                it.assetId
            }
        )
    }

    override fun getAssetEntry(path: String?): EpAssetEntry? {
        return commonAssetApi.getAssetEntry(path)
    }

    override fun getAssetEntryOfAsset(assetId: String?): EpAssetEntry? {
        return commonAssetApi.getAssetEntryOfAsset(assetId)
    }

    override fun addAlbum(albumName: String?): Observable<EpAlbum> {
        return commonAssetApi.addAlbum(albumName)
    }

    override fun deleteCloudAsset(assetEntries: MutableList<EpAssetEntry>?): Observable<Boolean> {
        return commonAssetApi.deleteCloudAsset(assetEntries)
    }

    override fun deleteLocalAsset(assetEntries: List<EpAssetEntry>?): Observable<List<EpAssetEntry>> {
        return commonAssetApi.deleteLocalAsset(assetEntries)
    }

    override fun deleteMixedAsset(assetEntries: MutableList<EpAssetEntry>?): Observable<List<EpAssetEntry>> {
        return commonAssetApi.deleteMixedAsset(assetEntries)
    }

    override fun getAssetEntries(query: EpAssetQuery?): List<EpAssetEntry> {
        return commonAssetApi.getAssetEntries(query)
    }

    override fun getAssetEntriesObs(query: EpAssetQuery?): Observable<EpAssetQueryResult> {
        return commonAssetApi.getAssetEntriesObs(query)
    }

    override fun getAssetExtraInfos(assetIds: MutableList<String>?): List<EpAssetExtra> {
        return commonAssetApi.getAssetExtraInfos(assetIds)
    }

    override fun getAssetsGroupByCity(assetQuery: EpAssetQuery?): Observable<List<EpCityGroupedLocation>> {
        return commonAssetApi.getAssetsGroupByCity(assetQuery)
    }

    override fun getTags(tagIds: List<Long>?): List<EpTag> {
        return commonAssetApi.getTags(tagIds)
    }

    override fun scanFolders(folders: MutableList<String>) {
        commonAssetApi.scanFolders(folders)
    }

    override fun updateAlbum(req: EpAlbumEditReq?): Observable<Boolean> {
        return commonAssetApi.updateAlbum(req)
    }

    override fun getAssetEntries(assetIds: MutableList<String>?): List<EpAssetEntry> {
        return commonAssetApi.getAssetEntries(assetIds)
    }

    /**
     * The delegate's Result, success or failure, is returned as is, with no wrapping or filtering.
     */
    override suspend fun getSimilarAssetIdList(): Result<List<List<String>>> {
        return epSdkCvClient.cvComponent.similarAssets.getSimilarAssetIds()
    }

    override fun addAssetToAlbum(albumId: Long, assetId: String?): Observable<Boolean> {
        return commonAssetApi.addAssetToAlbum(albumId, assetId)
    }

    override fun deleteAssetFromAlbum(albumId: Long, assetId: String?): Observable<Boolean> {
        return commonAssetApi.deleteAssetFromAlbum(albumId, assetId)
    }

    /**
     * waitInitDone, null included, is forwarded untouched, so how null is treated is decided by
     * commonAssetApi.
     */
    override fun getAssetEntry(path: String?, waitInitDone: Boolean?): EpAssetEntry? {
        return commonAssetApi.getAssetEntry(path, waitInitDone)
    }

    override fun getAssetEntryOfAsset(assetId: String?, waitInitDone: Boolean?): EpAssetEntry? {
        return commonAssetApi.getAssetEntryOfAsset(assetId, waitInitDone)
    }

    override fun getAssetEntries(assetIds: MutableList<String>?, waitInitDone: Boolean?): List<EpAssetEntry> {
        return commonAssetApi.getAssetEntries(assetIds, waitInitDone)
    }


    /**
     * Any exception from either lookup is captured as a failed Result instead of being thrown.
     * This overload always passes true as the entry lookup's second argument, so it behaves like
     * the other overload called with waitInitDone = true.
     */
    override suspend fun getAssetCvInfo(assetIds: List<String>?): Result<List<EpAssetCvInfo>> =
        kotlin.runCatching {
            val assetEntries = epSdkCvClient.commonComponent.assetEntriesByAssetIds.get(assetIds, true)
            val assetCvInfoWrapper = epSdkCvClient.getCvComponent().assetCvInfo.getCvInfo(assetIds)
            // Wrappers are indexed by assetId so each entry is matched by a single lookup. If two
            // wrappers share an assetId, the later one replaces the earlier.
            val map = linkedMapOf<String, AssetCvInfoWrapper>()
                .apply {
                    assetCvInfoWrapper.forEach {
                        put(it.assetId, it)
                    }
                }
            // Output order follows assetEntries, and entries without a wrapper are dropped. For
            // example, for ids [a, b, c] with wrappers only for a and c, the result holds two
            // items, a then c.
            assetEntries.mapNotNull {
                // Matching uses the entry's asset.localId, so it must equal a wrapper's assetId
                // for a pair to form.
                val cvInfo = map[it.asset.localId]
                if (cvInfo == null) {
                    null
                } else {
                    it to cvInfo
                }
            }.map { (assetEntry, cvInfo) ->
                EpAssetCvInfo(assetEntry, cvInfo)
            }
        }


    /**
     * Works the same way as the overload above, except that waitInitDone is passed to the entry
     * lookup. The vision info lookup does not receive it.
     */
    override suspend fun getAssetCvInfo(assetIds: List<String>?, waitInitDone: Boolean): Result<List<EpAssetCvInfo>> =
        kotlin.runCatching {
            val assetEntries =
                epSdkCvClient.commonComponent.assetEntriesByAssetIds.get(assetIds, waitInitDone)
            // Wrappers are requested for the raw assetIds, not for the entries found, so an id
            // that has a wrapper but no entry yields nothing.
            val assetCvInfoWrapper = epSdkCvClient.getCvComponent().assetCvInfo.getCvInfo(assetIds)
            val map = linkedMapOf<String, AssetCvInfoWrapper>()
                .apply {
                    assetCvInfoWrapper.forEach {
                        put(it.assetId, it)
                    }
                }
            assetEntries.mapNotNull {
                val cvInfo = map[it.asset.localId]
                if (cvInfo == null) {
                    null
                } else {
                    it to cvInfo
                }
            }.map { (assetEntry, cvInfo) ->
                EpAssetCvInfo(assetEntry, cvInfo)
            }
        }


}
