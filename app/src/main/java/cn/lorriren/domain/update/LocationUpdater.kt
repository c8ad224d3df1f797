/*
 * Holds asset, entry, location and remote collaborators plus one optional subscription, which
 * cancel disposes.
 */
package cn.lorriren.domain.update

import cn.lorriren.domain.core.model.AssetEntryMgr
import cn.lorriren.domain.core.model.AssetStore
import cn.lorriren.domain.core.model.LocationStore
import cn.lorriren.domain.core.repository.RemoteRepository

import io.reactivex.disposables.Disposable

class LocationUpdater(
    private val assetStore: AssetStore,
    private val assetEntryMgr: AssetEntryMgr,
    private val locationStore: LocationStore,
    private val remoteRepository: RemoteRepository,
){
    private var disposable: Disposable? = null

    companion object

    /**
     * Does nothing while disposable is null, and the field is not cleared afterwards.
     */
    fun cancel() {
        disposable?.dispose()
    }
}
