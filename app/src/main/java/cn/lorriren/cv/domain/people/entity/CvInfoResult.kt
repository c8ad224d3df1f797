/*
 * Mutable holder that collects one asset's results: category lists, features, a face result, a
 * score and two flags, each starting empty, null or false until set.
 */
package cn.lorriren.cv.domain.people.entity

class CvInfoResult(val assetId: String) {
    var c1 = listOf<Category>()
    var c3 = listOf<Category>()
    var relations = listOf<Category>()
    var similarFeature: SimilarityFeature? = null
    var clip128Feature: FloatArray? = null
    var faceResult: FaceResult? = null
    var score: Score? = null
    var isPorn: Boolean = false
    var isBigBro: Boolean = false
}
