/*
 * Applies album edit requests on a background scheduler. Each request is first published as a
 * change description. It then either deletes the album's tag, or loads, mutates and stores the
 * album record. Any error in the chain, including a failed publish, is emitted as false.
 */
package cn.lorriren.domain.core.usecase

import cn.lorriren.domain.core.entity.AlbumEditReq
import cn.lorriren.domain.core.model.ChangeMgr
import cn.lorriren.domain.core.model.TagStore
import cn.lorriren.domain.core.repository.AlbumRepository
import cn.lorriren.utils.concurrent.EpSchedulers
import io.reactivex.Observable

class AlbumEditMgr(
    private val tagStore: TagStore,
    private val albumRepository: AlbumRepository,
    private val changeMgr: ChangeMgr
) {
    private fun removeTag(tagId: Long) {
        tagStore.deleteTag(tagId)
    }

    fun deleteAlbum(delete: AlbumEditReq.AlbumDelete) = removeTag(delete.albumId)

    fun applyEditToAlbum(req: AlbumEditReq) {
        // A missing album is skipped without error, so the async caller still receives true.
        val album = albumRepository.get(req.albumId) ?: return
        req.apply(album)
        albumRepository.update(album)
    }

    fun saveChange(req: AlbumEditReq) {
        if (!changeMgr.publishChange(req.describe()))
            throw Exception("Save change failed")
    }

    fun editAlbumAsync(req: AlbumEditReq): Observable<Boolean> {
        return Observable.just<Int>(0)
            .map {
                // This runs before the edit, so a rejected publish leaves the album untouched.
                saveChange(req)
                if (req is AlbumEditReq.AlbumDelete) deleteAlbum(req)
                else applyEditToAlbum(req)
                true  // 将lambda的返回值设为true
            }
            .onErrorReturnItem(false)
            .subscribeOn(EpSchedulers.getScheduler())

    }

    companion object
}
