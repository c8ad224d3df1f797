/*
 * Collects analysis results for one asset: flags, category lists, a score, detected faces and
 * feature arrays. Every field except assetId is mutable and starts as false, empty or null, so
 * callers fill it after construction.
 */
package cn.brimelin.cloud.sdk.jni

data class CvAssetSceneInfo(
    val assetId: String,
) {
    var status: Boolean = false
    var hasBigBro: Boolean = false
    var isPorn: Boolean = false
    var relationRecog: List<Category> = listOf()
    var c1: List<Category> = listOf()
    var c3: List<Category> = listOf()
    var score: Score? = null
    var faces: List<Face> = listOf()
    var similarFeature: ByteArray? = null
    @Deprecated("")
    var c3Feature: FloatArray? = null
    var clip128Feature: FloatArray? = null

    /**
     * With only assetId in the constructor, generated equals and hashCode compare assetId alone;
     * this text omits status, isPorn and the feature arrays, and prints faces as a count followed
     * by the list.
     */
    override fun toString(): String {
        return "CvAssetSceneInfo(" +
                "assetId='$assetId',\n" +
                " hasBigBro=$hasBigBro,\n" +
                " relationRecog=$relationRecog,\n" +
                " c1=$c1,\n" +
                " c3=$c3,\n" +
                " scores=$score,\n" +
                "faces=${faces.size})\n " +
                "$faces"
    }
}
