/*
 * Rebuilds people clusters from stored face features in one synchronized pass, in which the
 * clustering SDK is initialised, run and released, and any error is logged rather than thrown.
 * Faces of every non-GIF, non-video asset are loaded, kept only if their real-face probability is
 * high enough, and clustered by the SDK; clusters below the size limit are then dropped. Each
 * surviving cluster takes the id of the largest earlier cluster it mostly contains, so people keep
 * their ids across runs. Covers and average-feature centers are set next, clusters and face
 * relations are saved, and old clusters whose id was not reused are deleted. People tags are then
 * rebuilt with tag id equal to cluster id, and clusters whose tag has no assets are removed.
 */
package cn.lorriren.cv.domain.people.entity

import android.content.Context
import android.util.SparseArray
import cn.lorriren.cv.domain.CvScope
import cn.lorriren.cv.domain.people.repository.CvSdkRepository
import cn.lorriren.cv.domain.people.repository.FaceClusterRelationRepository
import cn.lorriren.cv.domain.people.repository.FaceRepository
import cn.lorriren.domain.core.entity.AssetQuery
import cn.lorriren.domain.core.entity.Tag
import cn.lorriren.domain.core.entity.TagAssetRelation
import cn.lorriren.domain.core.model.AssetQueryMgr
import cn.lorriren.domain.core.model.AssetStore
import cn.lorriren.domain.core.model.TagStore
import cn.lorriren.domain.di.SpaceContext
import cn.lorriren.domain.people.entity.Cluster
import cn.lorriren.domain.people.entity.ClusterCalculator
import cn.lorriren.domain.people.entity.ClusterCenter
import cn.lorriren.domain.people.entity.PeopleCover
import cn.lorriren.domain.people.repository.ClusterRepository
import cn.lorriren.utils.CtxUtil
import cn.lorriren.utils.LogUtils
import cn.lorriren.utils.Preconditions
import cn.lorriren.utils.property.PropertyProxy

@CvScope
class ClusterExecutor(
    private val cvSdkRepository: CvSdkRepository,
    private val faceRepository: FaceRepository,
    private val tagStore: TagStore,
    private val assetStore: AssetStore,
    private val clusterRepository: ClusterRepository,
    private val faceClusterRelationRepository: FaceClusterRelationRepository,
    private val spaceContext: SpaceContext,
    private val assetQueryMgr: AssetQueryMgr,
) {
    /**
     * Called from clusterOneTime's finally block, so the SDK is released even when init or
     * clustering throws.
     */
    private fun destroy() {
        cvSdkRepository.releaseClustering()
    }


    fun allClusters(): List<Cluster> {
        Preconditions.checkInit()
        val oldClusters = clusterRepository.all
        return oldClusters
    }

    /**
     * A negative configured value falls back to 8; zero is kept and lets every cluster through the
     * size filter in clustering.
     */
    private fun getClusterFacesLimit(): Int {
        val limit = PropertyProxy.getInstance().pages.clusterFaceLimit
        return if (limit < 0) DEFAULT_CLUSTER_MIN_SIZE else limit
    }

    private fun deleteOldTags() {
        LogUtils.debug(TAG, "deleteOldTags")
        // Deletes every people-type tag, not only those of clusters about to go; reTagClusters
        // recreates the ones still needed right after.
        for (oldTag in tagStore.getTagsByType(Tag.TYPE_PEOPLE)) {
            tagStore.deleteTag(oldTag.id)
        }
    }

    private fun init() {
        val initRet = cvSdkRepository.initClustering()
        LogUtils.debug(TAG, "initClustering:$initRet")
        // A false result aborts the run; clusterOneTime catches the exception and still calls
        // destroy.
        if (!initRet) {
            throw Exception("cvSdkRepository.initClustering fail")
        }
    }

    private fun removeEmptyClusters() {
        LogUtils.debug(TAG, "removeEmptyClusters..")
        val allClusters = clusterRepository.all
        for (cluster in allClusters) {
            removeEmptyCluster(cluster)
        }
    }

    /**
     * Calls on the same instance run one after another; any exception is logged and swallowed, so
     * the caller never sees a failure.
     */
    @Synchronized
    fun clusterOneTime() {
        try {
            init()
            clustering()
            LogUtils.debug(TAG, "clustering.after:")
        } catch (t: Throwable) {
            LogUtils.error(TAG, "clusterOneTime.error:$t")
            t.printStackTrace()
        } finally {
            destroy()
        }
    }


    private fun clustering() {
        val faces = loadTodoFaces()
        val qualifyFaces = faces.filter { filterQuality(it) }
        LogUtils.debug(TAG, "faces:${faces.size}, qualifyFaces:${qualifyFaces.size}")
        // Nothing is saved or deleted when no face qualifies, so existing clusters and tags stay
        // as they are.
        if (qualifyFaces.isEmpty()) {
            return
        }
        val clusterSize = getClusterFacesLimit()
        val clusters: List<Cluster> = calculateCluster(qualifyFaces)
        // Sorting largest first also matters to attachOldClusters, which attaches an old cluster
        // to the first, hence largest, new cluster it qualifies for. Example with limit 8:
        // clusters of 12, 8 and 5 faces keep the first two.
        val newClusters =
            clusters.sortedByDescending { it.faceIds.size }.filter { it.faceIds.size >= clusterSize }
        LogUtils.debug(TAG, "clusterSize after filter by face size:${newClusters.size}")
        // Ids must be inherited before saving and tagging, since both the no-use check in
        // saveMergedClusters and the tag ids go by cluster id.
        val mergedClusters = mergeCluster(newClusters)
        updatePeopleCovers(mergedClusters, qualifyFaces)
        updateCenters(mergedClusters, qualifyFaces)
        saveMergedClusters(mergedClusters)
        reTagClusters(mergedClusters)
        // Runs after retagging, so a cluster whose faces resolve to no asset ids ends up with an
        // empty tag and is removed here.
        removeEmptyClusters()
    }

    private fun loadTodoFaces(): List<cn.lorriren.cv.domain.people.entity.Face> {
        // Counts up to one million assets, excluding GIFs and videos.
        val assetQuery = AssetQuery
            .create(spaceContext)
            .isGif(false)
            .excludeVideo()
            .countLimit(1_000_000)
        val assets = assetQueryMgr.queryAll(assetQuery)
        LogUtils.debug(TAG, "loadTodoFaces.assets:${assets.size}")
        val faces: Sequence<Face> = assets
            .map { it.asset.localId }
            .chunked(900)
            .asSequence()
            .map { localIds ->
                // 保证人脸顺序与传入的 assetIds 顺序一致
                val orderedFaces = faceRepository.getFaceByAssets(localIds).groupBy {
                    it.assetId
                }.let { map ->
                    localIds.mapNotNull {
                        map[it]
                    }
                }.flatten()
                LogUtils.debug(TAG, "getFaceByAssets.orderedFaces:${orderedFaces.size}")
                orderedFaces
            }.flatten()
        // The sequence is lazy; toList here is what triggers every repository query.
        return faces.toList()
    }


    private fun getAssetIdsByFaceIds(faceIds: List<Long>): List<String> {
        val assetIds = faceRepository.getAssetIdsbyFaceIds(faceIds)
        return assetIds
    }

    private fun removeCluster(cluster: Cluster) {
        clusterRepository.delete(cluster.id)
    }

    /**
     * A face without attribute info or without a probability counts as 1 and passes; a probability
     * of exactly 0.5 fails.
     */
    private fun filterQuality(face: Face) =
        (face.attrInfo?.realFaceProb ?: 1f) > 0.5f

    /**
     * Only clusters that matched old clusters change id; the rest keep the id returned by the SDK.
     */
    private fun inHeritPeoples(newClusters: List<Cluster>) {
        newClusters
            .filter { it.children.isNotEmpty() }
            .forEach { inHeritPeoples(it) }
    }

    private fun chooseBestFace(orderedFaces: List<Face>): Face? {
        var bestFace: Face? = null
        var bestQuality = -1f
        // Only the first 20 faces are compared. A missing quality counts as 0, and since
        // bestQuality starts at -1 the first face wins when all score 0, so null comes back only
        // for an empty list. Example: qualities 0.3, 0.9, 0.9 pick the second face, as ties keep
        // the earlier one.
        for (face in orderedFaces.take(20)) {
            val quality = face.attrInfo?.quality ?: 0f
            if (quality > bestQuality) {
                bestFace = face
                bestQuality = quality
            }
        }
        return bestFace
    }

    private fun deleteOldClusters(oldClusters: List<Cluster>) {
        LogUtils.debug(TAG, "deleteOldClusters:${oldClusters.size}")
        oldClusters.forEach { removeCluster(it) }
    }

    private fun getClusterAssets(cluster: Cluster): List<String> {
        val assets: MutableList<String> = ArrayList<String>()
        // Face ids go to the repository in batches of at most 900.
        for (list in cluster.faceIds.chunked(900)) {
            assets.addAll(getAssetIdsByFaceIds(list))
        }
        return assets
    }

    private fun inHeritPeoples(cluster: Cluster) {
        val largestCluster =
            cluster.children.maxByOrNull { i -> i.faceIds.size }
        cluster.id = largestCluster!!.id
    }

    private fun mergeCluster(newClusters: List<Cluster>): List<Cluster> {
        LogUtils.debug(TAG, "mergeCluster newClusters:${newClusters.size}")
        attachOldClusters(newClusters)
        inHeritPeoples(newClusters)
        return newClusters
    }

    private fun reTagClusters(clusters: List<Cluster>) {
        deleteOldTags()

        clusters.forEach { cluster ->
            tagCluster(cluster)
        }
        LogUtils.debug(TAG, "insert cluster relations: ${clusters.size}")
    }

    private fun removeEmptyCluster(cluster: Cluster) {
        // Tag ids equal cluster ids (see tagCluster), so this reads the assets tagged for this
        // cluster.
        val tagRelation = tagStore.getAssetLocalIdsByTag(cluster.id)
        if (tagRelation.isEmpty()) {
            //去掉已没标签的
            LogUtils.debug(TAG, "removeEmptyCluster :${cluster.id}")
            removeCluster(cluster)
        }
    }

    private fun saveMergedClusters(clusters: List<Cluster>): Boolean {
        LogUtils.debug(TAG, "saveMergedClusters:${clusters.size}")
        // Read before inserting, so the no-use comparison is against the clusters that existed
        // before this run.
        val oldClusters = clusterRepository.all
        insertClusters(clusters)
        val noUse = findNoUseClusters(clusters, oldClusters)
        deleteOldClusters(noUse)

        return true
    }

    private fun buildClusterTask(faces: List<Face>): TaskParams {
        val builder = TaskParams.Builder()

        val faceIdsMap = SparseArray<Long>()
        val size = faces.size
        // For an empty list neither the index map nor the features are set on the builder.
        if (size > 0) {
            // Array index i holds face i's feature, and faceIdsMap pairs the same index with that
            // face's id.
            val allFeatures = Array(size) { index ->
                val face = faces[index]
                val feature = face.faceFeature
                faceIdsMap.put(index, face.faceId)
                feature.data
            }
            builder.featureIndexMap(faceIdsMap)
            builder.newFeatures(allFeatures)
        }
        return builder.build()
    }

    private fun calculateCluster(faces: List<Face>): List<Cluster> {
        LogUtils.debug(TAG, "calculateCluster,face size:${faces.size}")
        val task = buildClusterTask(faces)
        val clusters = cvSdkRepository.calculateCluster(task)
        LogUtils.debug(TAG, "calculateCluster,return clusters.size:${clusters.size}")
        return clusters
    }

    @Suppress("unused")
    private fun insertCluster(cluster: Cluster) {
        clusterRepository.delete(cluster.id)
        val newId = clusterRepository.insert(cluster)
        LogUtils.verbose(TAG, "insertRelation cluster: new id:$newId")
        if (newId < 0) {
            LogUtils.error(TAG, "insertRelation cluster failed:$cluster")
            return
        }

        val relations = mutableListOf<FaceClusterRelation>()
        for (faceId in cluster.faceIds) {
            relations.add(FaceClusterRelation.create(faceId.toLong(), cluster.id))
        }
        faceClusterRelationRepository.upsert(relations)
    }

    private fun insertClusters(clusters: List<Cluster>) {
        // The insert runs inside the log message template, which is evaluated before debug is
        // called; removing this log line would also remove the insert.
        LogUtils.debug(TAG, "insertRelation cluster: new id:${clusterRepository.insert(clusters)}")


        val relations = mutableListOf<FaceClusterRelation>()
        for (cluster in clusters) {
            for (faceId in cluster.faceIds) {
                relations.add(FaceClusterRelation.create(faceId, cluster.id))
            }
        }

        // Relations for the faces of every saved cluster are written in one upsert call.
        faceClusterRelationRepository.upsert(relations)
    }

    private fun tagCluster(cluster: Cluster) {
        val tagId = cluster.id
        // The tag takes the cluster id and an empty name.
        val tag = Tag.create(tagId, "", Tag.TYPE_PEOPLE)
        tagStore.insertTag(tag)
        val assetIds = getClusterAssets(cluster)
        val relation = TagAssetRelation(tagId, assetIds)
        tagStore.addCategoryTag(relation)
        LogUtils.verbose(TAG, "insertRelation id:${tagId} size:${relation.assetIds.size}")
    }

    private fun attachOldClusters(newClusters: List<Cluster>) {
        val oldClusters: List<Cluster>? = clusterRepository.all
        if (oldClusters == null) {
            LogUtils.debug(TAG, "attachOrDeleteOldClusters oldClusters null:")
            return
        }
        for (oldCluster in oldClusters) {
            // Face ids are reloaded from the relation table, replacing whatever the repository's
            // cluster object held.
            val faceIds = faceClusterRelationRepository.getFaceIdByClusterId(oldCluster.id)
            oldCluster.faceIds = faceIds
            val newCluster = findInNewCluster(oldCluster, newClusters)
            if (newCluster == null) {
                LogUtils.debug(
                    TAG,
                    "not in new clusters, will disappear:${oldCluster.faceIds.size}"
                )

                // This only logs; the old cluster is not attached and, unless some new cluster
                // carries its id, saveMergedClusters deletes it.
                if (oldCluster.faceIds.size > 10) {
                    LogUtils.error(TAG, "big cluster will disappear:$oldCluster")
                }
            } else {
                // An old cluster joins at most one new cluster, the first match in list order.
                newCluster.children.add(oldCluster)
            }
        }
    }

    private fun findInNewCluster(
        oldCluster: Cluster,
        newClusters: List<Cluster>
    ): Cluster? {
        for (newCluster in newClusters) {
            if (containedInCluster(oldCluster, newCluster)) {
                return newCluster
            }
        }
        return null
    }

    private fun containedInCluster(
        oldCluster: Cluster,
        newCluster: Cluster
    ): Boolean {
        val newSet = HashSet<Long>(newCluster.faceIds)
        val cnt: Int = oldCluster.faceIds.count { newSet.contains(it) }
        // The share of the old cluster's faces found in the new one must exceed 0.75: 7 of 8 gives
        // 0.875 and matches, while 6 of 8 gives exactly 0.75 and does not. An old cluster with no
        // faces gives 0/0, which is NaN in floating point, so it never matches.
        val oldRate = (1f * cnt / oldCluster.faceIds.size).toDouble()
        return oldRate > UPDATE_FACES_THRESH
    }

    private fun findNoUseClusters(
        newClusters: List<Cluster>,
        oldClusters: List<Cluster>
    ): List<Cluster> {
        val noUseClusters = mutableListOf<Cluster>()
        val newIdSet = HashSet<Long>()
        for (cluster in newClusters) {
            newIdSet.add(cluster.id)
        }
        // Old clusters whose id no new cluster carries are returned for deletion.
        for (oldCluster in oldClusters) {
            if (newIdSet.contains(oldCluster.id)) {
                continue
            }
            noUseClusters.add(oldCluster)

        }
        return noUseClusters
    }

    private fun updateCenters(clusters: List<Cluster>, faces: List<cn.lorriren.cv.domain.people.entity.Face>) {
        val faceMaps = faces.associateBy { it.faceId }
        clusters.forEach {
            // Only faces from the qualifying list count; face ids not found there are skipped.
            val faces = it.faceIds.mapNotNull { faceId -> faceMaps[faceId] }
            val features = faces.map { face -> face.faceFeature.data }
            val average = ClusterCalculator.computeAverageFeature(features)
            // A null average leaves the cluster without a center.
            it.center = average?.let { feature -> ClusterCenter(feature) }
        }
    }

    /**
     * 1. 选取代表人脸
     * 2. 封面地址：默认通过 contentProvider 读取人脸图片；
     *    资源已上传云端时使用云端裁剪地址
     */
    private fun updatePeopleCovers(clusters: List<Cluster>, faces: List<Face>) {
        val faceMaps = faces.associateBy { it.faceId }
        clusters.forEach { cluster ->
            val clusterFaces = cluster.faceIds.mapNotNull { faceId -> faceMaps[faceId] }
            val bestFace = chooseBestFace(clusterFaces)
            // A cluster with none of its faces in the qualifying list keeps its current cover.
            bestFace?.let {
                // The chosen face id is stored in updateTime and used below for the lookup and the
                // content URI.
                cluster.updateTime = it.faceId
                val mostPhoto = faceMaps[cluster.updateTime]
                mostPhoto?.let { faceInfo ->
                    val context: Context = CtxUtil.appContext()
                    // The default cover reads the face image through the app's face file provider,
                    // keyed by face id.
                    var finalImage =
                        "content://" + context.packageName + ".lorriren.facefileprovider/face/" + cluster.updateTime

                    val asset = assetStore.getAsset(faceInfo.assetId)
                    // For an asset with a cloud copy, the cover becomes the cloud crop address,
                    // with the face region computed from the asset's width, height and
                    // orientation.
                    if (asset != null && asset.hasCloud()) {
                        val region = faceInfo.getDisplayRegion(asset.width, asset.height, asset.orientation)
                        finalImage = "https://media.gallery.example/rect/" + asset.cloudId +
                            "?rl=" + region.left + "&rt=" + region.top +
                            "&rr=" + region.right + "&rb=" + region.bottom
                    }

                    cluster.cover =
                        PeopleCover(faceInfo.region, faceInfo.assetId, finalImage)
                } ?: run {
                    cluster.cover = PeopleCover.createEmpty()
                }
            }
        }
    }

    companion object {
        private const val TAG = "ClusterExecutor"
        /**
         * Minimum faces per cluster used when the configured limit is negative.
         */
        const val DEFAULT_CLUSTER_MIN_SIZE: Int = 8

        /**
         * Overlap share an old cluster must exceed to attach to a new one.
         */
        const val UPDATE_FACES_THRESH: Double = 0.75

    }

}
