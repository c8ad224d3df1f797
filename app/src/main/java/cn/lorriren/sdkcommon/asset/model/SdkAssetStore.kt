/*
 * Implements SdkAssetStoreApi on top of the services exposed by SdkCommonComponent, and converts
 * each domain result into its Ep wrapper type (EpAssetEntry, EpAlbum, EpTag and the others) before
 * returning it. Streaming calls return Observables mapped element by element, while lookup calls
 * query synchronously and return lists or nullable entries. Queries over all assets are built from
 * a SpaceContext read once from the component. The overloads without a waitInitDone flag forward
 * to the flagged versions with true.
 */
package cn.lorriren.sdkcommon.asset.model

import cn.lorriren.domain.core.entity.Album
import cn.lorriren.domain.core.entity.AssetQuery
import cn.lorriren.domain.di.SpaceContext
import cn.lorriren.sdkcommon.asset.SdkAssetStoreApi
import cn.lorriren.sdkcommon.di.SdkCommonComponent
import cn.lorriren.sdkcommon.sdkdepend.SdkCvInterface
import cn.lorriren.utils.Lists
import io.reactivex.Observable

class SdkAssetStore(
    private val sdkCommonComponent: SdkCommonComponent,
    private val sdkCvInterface: SdkCvInterface?
) : SdkAssetStoreApi {

    /**
     * Read once at construction, so every AssetQuery.create call below is scoped to the same space
     * for the lifetime of this store.
     */
    private val spaceContext: SpaceContext = sdkCommonComponent.spaceContext

    override fun preLoad() {
        // The returned entry is discarded. The call only warms the lookup, and it waits for
        // initialization because the overload passes true.
        getAssetEntry("")
    }

    override fun isLocalAssetImporting(): Observable<Boolean> {
        // Completes without emitting, so subscribers never receive a true or false value.
        return Observable.empty()
    }

    override fun startBizTagger() {
        sdkCommonComponent.bizTagger.start()
    }

    override fun startScanMediaStore() {
        sdkCommonComponent.assetScanner.resume()
    }

    override fun stopScanMediaStore() {
        sdkCommonComponent.assetScanner.pause()
    }

    override fun getAlbums(): Observable<List<EpAlbum>> {
        // Maps each emission: every album list the source emits becomes a fresh list of EpAlbum
        // wrappers.
        return sdkCommonComponent.albums.observeAlbums().map { albums -> albums.map { EpAlbum(it) } }
    }

    override fun getAllAssetEntries(): Observable<EpAssetQueryResult> {
        return sdkCommonComponent.assetEntriesByQuery
            .observeQuery(AssetQuery.create(spaceContext))
            .map { EpAssetQueryResult(it) }
    }

    override fun getCategoryTags(): Observable<List<EpTag>> {
        return sdkCommonComponent.tags.getTagsByType(300)
            .map { res -> res.map { EpTag(it) } }
    }

    override fun getRelationTags(): Observable<List<EpTag>> {
        return sdkCommonComponent.tags.getTagsByType(9)
            .map { res -> res.map { EpTag(it) } }
    }

    override fun getBizTags(): Collection<Long> {
        val assetEntriesByQuery = sdkCommonComponent.assetEntriesByQuery
        val result = HashSet<Long>()
        // Synchronously queries every entry in the space and skips entries whose bizTagsArray is
        // null.
        val bizTagsList = assetEntriesByQuery.queryEntries(AssetQuery.create(spaceContext))
            .mapNotNull { it.asset.bizTagsArray }

        // The HashSet merges duplicate ids across assets and keeps no order; for example, arrays
        // [1,2] and [2,3] yield {1,2,3}.
        bizTagsList.forEach {
            for (id in it) {
                result.add(id)
            }
        }
        return result
    }

    override fun getAssetEntries(assetIds: List<String>?): List<EpAssetEntry> {
        return getAssetEntries(assetIds, true)
    }

    override fun getAssetEntry(path: String): EpAssetEntry? {
        return getAssetEntry(path, true)
    }

    override fun getAssetEntryOfAsset(assetId: String): EpAssetEntry? {
        return getAssetEntryOfAsset(assetId, true)
    }

    override fun scanFolders(folders: List<String>) {
        sdkCommonComponent.assetScanner.scanFolders(folders)
    }

    override fun updateAlbum(req: EpAlbumEditReq): Observable<Boolean> {
        // The !! makes this throw NullPointerException when the request carries no albumEditReq,
        // before any Observable is returned.
        return sdkCommonComponent.albumEditMgr.editAlbumAsync(req.albumEditReq!!)
    }

    override fun addAlbum(name: String): Observable<EpAlbum> {
        // The new album is created with the given name and 0 as its second argument, and the
        // emitted album is wrapped.
        return sdkCommonComponent.addAlbum().addAlbum(Album.create(name, 0))
            .map { EpAlbum(it) }
    }

    override fun deleteCloudAsset(assetEntries: List<EpAssetEntry>): Observable<Boolean> {
        return sdkCommonComponent.deleteAsset()
            .deleteAssets(assetEntries.map { it.assetEntry })
    }

    override fun getAssetEntriesObs(query: EpAssetQuery): Observable<EpAssetQueryResult> {
        return sdkCommonComponent.assetEntriesByQuery
            .observeQuery(query.query)
            .map { EpAssetQueryResult(it) }
    }

    override fun getAssetsGroupByCity(assetQuery: EpAssetQuery): Observable<List<EpCityGroupedLocation>> {
        return sdkCommonComponent.cityGroupedLocation.getCityGrouped(assetQuery.query)
            .map { locations -> locations.map { EpCityGroupedLocation(it) } }
    }

    override fun getTags(tagIds: List<Long>?): List<EpTag> {
        return sdkCommonComponent.tags.getTagsByIds(tagIds)
            .map { EpTag(it) }
    }

    override fun deleteLocalAsset(assetEntries: List<EpAssetEntry>): Observable<List<EpAssetEntry>> {
        // Emits the entries returned by the local delete, re-wrapped, so callers receive
        // EpAssetEntry objects rather than domain entries.
        return sdkCommonComponent.deleteAsset()
            .deleteLocal(assetEntries.map { it.assetEntry })
            .map { assetEntryList -> assetEntryList.map { EpAssetEntry(it) } }
    }

    override fun deleteMixedAsset(assetEntries: List<EpAssetEntry>): Observable<List<EpAssetEntry>> {
        return sdkCommonComponent.deleteAsset()
            .deleteAll(assetEntries.map { it.assetEntry })
            .map { assetEntryList -> assetEntryList.map { EpAssetEntry(it) } }
    }

    override fun getAssetEntries(query: EpAssetQuery): List<EpAssetEntry> {
        return sdkCommonComponent.assetEntriesByQuery
            .queryEntries(query.query)
            .map { EpAssetEntry(it) }
    }

    override fun getAssetExtraInfos(assetIds: List<String>?): List<EpAssetExtra> {
        val assetExtras = sdkCommonComponent.assetExtra.getExtras(assetIds)
        // A null result from getExtras becomes an empty list, so callers never receive null.
        return if (assetExtras == null) {
            emptyList()
        } else {
            assetExtras.map { EpAssetExtra(it) }
        }
    }

    override fun getAssetEntry(path: String?, waitInitDone: Boolean?): EpAssetEntry? {
        // The ?.let returns null when no entry exists for the path, rather than wrapping null.
        return sdkCommonComponent.assetEntry.getEntry(path, waitInitDone)
            ?.let { EpAssetEntry(it) }
    }

    override fun addAssetToAlbum(albumId: Long, assetId: String): Observable<Boolean> {
        // Wraps the single id in a one-element list for the batch API and converts the result to
        // an Observable.
        return sdkCommonComponent.editAlbumAssets()
            .addAssetsToAlbum(albumId, Lists.newArrayList(assetId)).toObservable()
    }

    override fun deleteAssetFromAlbum(albumId: Long, assetId: String): Observable<Boolean> {
        return sdkCommonComponent.editAlbumAssets()
            .removeAssetsFromAlbum(albumId, Lists.newArrayList(assetId)).toObservable()
    }

    override fun getAssetEntries(assetIds: List<String>?, waitInitDone: Boolean?): List<EpAssetEntry> {
        return sdkCommonComponent.assetEntriesByAssetIds
            .getEntries(assetIds, waitInitDone).map { EpAssetEntry(it) }
    }

    override fun getAssetEntryOfAsset(assetId: String, waitInitDone: Boolean?): EpAssetEntry? {
        // Reuses the batch lookup with a one-element list, then returns the first entry; for
        // example, no match gives an empty list and therefore null.
        val entries = sdkCommonComponent.assetEntriesByAssetIds.getEntries(arrayListOf(assetId), waitInitDone)
        return if (entries.size > 0) EpAssetEntry(entries[0]) else null
    }
}
