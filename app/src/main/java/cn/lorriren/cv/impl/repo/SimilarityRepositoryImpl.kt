/*
 * Reads and writes similarity features through the similarity DAO, mapping rows with
 * SimilarityMapper and exposing the row count as an Observable.
 */
package cn.lorriren.cv.impl.repo

import cn.lorriren.cv.domain.people.entity.SimilarityFeature
import cn.lorriren.cv.domain.people.repository.SimilarityRepository
import cn.lorriren.cv.impl.repo.mappers.SimilarityMapper
import cn.lorriren.repository.persistent.SpaceDatabase

import io.reactivex.Observable

class SimilarityRepositoryImpl(var db: SpaceDatabase) : SimilarityRepository {
    override fun getCount(): Observable<Int> {
        return db.similarityDao().getCount().toObservable()
    }

    override fun get(count: Int): List<SimilarityFeature?> {
        return SimilarityMapper.mapAll(
            db.similarityDao().get(count)
        )
    }

    override fun insert(feature: SimilarityFeature) {
        db.similarityDao().insert(SimilarityMapper.map(feature))
    }

    override fun get(assetIds: List<String>): List<SimilarityFeature?> {
        // Reads asset ids in batches of 500 and concatenates the mapped results in batch order.
        return assetIds.chunked(500).flatMap {
            db.similarityDao().get(it).map {
                SimilarityMapper.map(it)
            }
        }
    }

    override fun insert(similarityFeature: List<SimilarityFeature>) {
        // Writes in batches of 900, so 2000 features take three insert calls of 900, 900 and 200.
        similarityFeature.chunked(900).flatMap {
            db.similarityDao().insert(SimilarityMapper.mapToDb(it))
        }
    }

    companion object

}
