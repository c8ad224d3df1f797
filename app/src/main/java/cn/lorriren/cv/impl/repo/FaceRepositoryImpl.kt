/*
 * Stores and reads detected faces through the database's face DAO, converting between the domain
 * Face and the persisted DbFace with the nested FaceMapper. Every read passes DAO rows through
 * FaceMapper.map, and every write maps domain faces to DbFace rows first. Bulk reads by asset id
 * are split into batches so no single DAO query receives more than 900 ids. Change notifications
 * come from the DAO's observable stream, turned into an Observable of Int.
 */
package cn.lorriren.cv.impl.repo

import cn.lorriren.cv.domain.people.entity.Face
import cn.lorriren.cv.domain.people.entity.FaceAttrInfo
import cn.lorriren.cv.domain.people.entity.FaceFeature
import cn.lorriren.cv.domain.people.repository.FaceRepository
import cn.lorriren.repository.persistent.DbFace
import cn.lorriren.repository.persistent.DbFaceFeature
import cn.lorriren.repository.persistent.SpaceDatabase
import cn.lorriren.utils.ListUtils
import cn.lorriren.utils.Preconditions

import io.reactivex.Observable

class FaceRepositoryImpl(private val db: SpaceDatabase) : FaceRepository {

    override fun getFace(faceId:Long):Face? {
        // Only this read calls Preconditions.ensureInitialized before querying the DAO.
        Preconditions.ensureInitialized()
        return FaceMapper.map(db.faceDao().getFace(faceId))
    }

    override fun getAssetIdsbyFaceIds(faceIds: List<Long>): List<String> {
        return db.faceDao().getAssetIdsbyFaceIds(faceIds)
    }

    override fun getFaceByAsset(assetId: String): List<Face?> {
        return FaceMapper.map(db.faceDao().getFacesByAssetId(assetId))
    }

    override fun insert(face: Face) {
        db.faceDao().insertAll(FaceMapper.map(face))
    }

    override fun upsert(faces: List<Face>) {
        db.faceDao().insert(FaceMapper.mapToDb(faces))
    }

    override fun getFaces(limit: Int): List<Face?> {
        return FaceMapper.map(db.faceDao().get(limit))
    }

    override fun getFaceByAssets(assetIds: List<String>): List<Face?> {
        // Queries at most 900 asset ids at a time and concatenates the results in chunk order;
        // 2000 ids become three queries of 900, 900 and 200.
        return assetIds.chunked(900).flatMap {
            FaceMapper.map(db.faceDao().getFacesByAssetIds(it))
        }
    }

    override fun getFacesCount(): Int {
        return db.faceDao().count()
    }

    override fun getFaces(): MutableList<Face?> {
        return FaceMapper.map(db.faceDao().getAll())
    }

    override fun getFaces(faceIds: List<Long>): List<Face?> {
        return FaceMapper.map(
            db.faceDao()
                .getFaces(ListUtils.toLongArray(faceIds))
        )
    }

    override fun getFacesChange(): Observable<Int> {
        return db.faceDao().getAllOb().toObservable()
    }

    /**
     * Converts in both directions between Face and DbFace, rebuilding the feature wrapper with
     * DbFaceFeature.create or FaceFeature.create from the same data each way.
     */
    object FaceMapper {

        fun map(dbFaces: List<DbFace>): MutableList<Face?> {
            val faces: MutableList<Face?> = ArrayList()
            for (dbFace in dbFaces) {
                faces.add(map(dbFace))
            }
            return faces
        }

        fun mapToDb(faces: List<Face?>): MutableList<DbFace> {
            val dbFaces: MutableList<DbFace> = ArrayList()
            for (face in faces) {
                // A null element throws NullPointerException here, so the whole list fails before
                // upsert reaches the DAO.
                dbFaces.add(map(face!!))
            }
            return dbFaces
        }

        fun map(face: Face): DbFace {
            val dbFace = DbFace()
            val dbFaceFeature = DbFaceFeature.create(
                face.faceFeature.data
            )
            dbFace.faceFeature = dbFaceFeature
            dbFace.assetId = face.assetId
            dbFace.region = face.region
            dbFace.faceId = face.faceId
            dbFace.videoFrame = face.videoFrame
            dbFace.yaw = face.yaw
            dbFace.pitch = face.pitch
            dbFace.roll = face.roll

            // When attrInfo is null the five attribute columns keep whatever values a fresh DbFace
            // starts with.
            face.attrInfo?.let {
                dbFace.realFaceProb = it.realFaceProb
                dbFace.quality = it.quality
                dbFace.happyScore = it.happyScore
                dbFace.age = it.age
                dbFace.boyProb = it.boyProb
            }

            return dbFace
        }

        fun map(dbFace: DbFace): Face {
            // An attribute object is always built on read, so a face saved without attrInfo comes
            // back with a non-null one holding the stored column values.
            val attrBean = FaceAttrInfo()
            attrBean.realFaceProb = dbFace.realFaceProb
            attrBean.quality = dbFace.quality
            attrBean.happyScore = dbFace.happyScore
            attrBean.boyProb = dbFace.boyProb
            attrBean.age = dbFace.age
            val face = Face.fromDb(
                dbFace.faceId,
                dbFace.assetId,
                FaceFeature.create(dbFace.faceFeature.data),
                dbFace.region,
                dbFace.videoFrame,
                dbFace.yaw,
                dbFace.pitch,
                dbFace.roll,
                attrBean
            )
            return face
        }
    }
}
