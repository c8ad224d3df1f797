/*
 * Adds or removes a list of assets for one album tag. The assets are wrapped in a TagAssetRelation
 * and handed to the tag store on a background scheduler. Each public Single emits true once the
 * store call returns, or false on any error.
 */
package cn.lorriren.domain.core.usecase

import cn.lorriren.domain.core.entity.TagAssetRelation
import cn.lorriren.domain.core.model.TagStore
import cn.lorriren.utils.concurrent.EpSchedulers
import io.reactivex.Single

class EditAlbumAssets(private val tagStore: TagStore) {

    fun addAssets(relation: TagAssetRelation): Boolean {
        tagStore.removeTagFromAssets(relation)
        return true
    }

    fun removeAssets(relation: TagAssetRelation): Boolean {
        tagStore.addTagToAlbum(relation)
        return true
    }

    /**
     * Wrapping the relation in a Single lets the store call run inside map, so anything it throws
     * becomes false.
     */
    private fun buildTagRelations2(tagId: Long, assetIds: List<String>): Single<TagAssetRelation> {
        val relation = TagAssetRelation(tagId, assetIds)
        return Single.just(relation)
    }

    fun addAssetsToAlbum(tagId: Long, assetIds: List<String>): Single<Boolean> {
        return buildTagRelations2(tagId, assetIds).map {
            removeAssets(it)
        }
                .onErrorReturn { false }
                .subscribeOn(EpSchedulers.getScheduler())
    }

    fun removeAssetsFromAlbum(tagId: Long, assetIds: List<String>): Single<Boolean> {
        return buildTagRelations2(tagId, assetIds).map {
            addAssets(it)
        }.onErrorReturn { false }.subscribeOn(EpSchedulers.getScheduler())
    }
}
