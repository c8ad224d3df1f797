/*
 * Adapts EpCvDependAbility to the CvDependAbility interface. Model fetching requests the fixed
 * modelNames list and, once the fetch succeeds, answers with a map from every name to the path
 * that epCvDependAbility reports for it. The video info and frame calls pass straight through to
 * the delegate. The frame callback is wrapped so that each frame reaches the caller's
 * FrameAvailableListener. The caller's listeners are invoked from inside the delegate's callbacks,
 * never directly by this class.
 */
package cn.lorriren.sdkcv.depend

import cn.lorriren.utils.config.CvDependAbility
import cn.lorriren.utils.resource.ResourceFetcher
import cn.lorriren.utils.video.FrameAvailableListener

import java.nio.ByteBuffer

class CvDependAbilityDelegate(val epCvDependAbility: EpCvDependAbility) : CvDependAbility {

    /**
     * The 13 names requested on every fetch. The same array supplies both the request list and the
     * keys of the result map, so changing an element between the request and the callback makes
     * the two disagree.
     */
    val modelNames = arrayOf(
        "nodehub_c3_300_ilasdk",
        "nodehub_relation_jianying",
        "tt_leader_db",
        "tt_face_attribute_age",
        "tt_face_attribute_exp",
        "tt_face_extra",
        "tt_face",
        "tt_faceverify",
        "tt_porn_classifier",
        "tt_face_attribute_extra",
        "tt_sim",
        "tt_after_effect",
        "nodehub_clip_d128_2m_fp32",
    )

    override fun fetchAlgorithmModels(listener: ResourceFetcher.FetchResourcesListener) {
        epCvDependAbility.effectFetchResourcesWithModelNames(modelNames.toList(),
            object : EpEffectFetchResourcesListener {
                override fun onFailed(e: Throwable?) {
                    // A null cause becomes a new Throwable, so the caller's listener always
                    // receives a non-null error.
                    listener.onFailed(e ?: Throwable())
                }

                // The path argument is not read; each name's path is looked up on its own instead.
                // associateWith keeps the array order, so with the 13 names the listener gets 13
                // entries, the first keyed nodehub_c3_300_ilasdk and the last
                // nodehub_clip_d128_2m_fp32.
                override fun onSuccess(path: String) {
                    listener.onSuccess(
                        modelNames.associateWith { modelName ->
                            epCvDependAbility.effectGetPathByModelName(modelName)
                        }
                    )
                }
            })
    }

    private fun mockData(modelNamePathMap: MutableMap<String, String>) {
        modelNamePathMap["nodehub_c3_300"] =
            "/data/data/cn.lorriren.sdkcvdemoapp/files/effectmodel/nodehub_c3_300_v1_0_size0_md5ebb9425d3527ce3bf8c9440fb322c7a1_model"
        modelNamePathMap["nodehub_relation"] =
            "/data/data/cn.lorriren.sdkcvdemoapp/files/effectmodel/nodehub_relation_v1_0_size0_md523d76544855bf70c616779376dfcf4e4_model"
        modelNamePathMap["tt_bigbrother"] =
            "/data/data/cn.lorriren.sdkcvdemoapp/files/effectmodel/tt_bigbrother_v6_0_size0_md58c983e1fd93590f31a738f9ea966f850_model"
        modelNamePathMap["tt_c1_det"] =
            "/data/data/cn.lorriren.sdkcvdemoapp/files/effectmodel/tt_c1_det_v3_0_size0_md56b5cb4ed565d2554dedb599280ebf6d6_model"
        modelNamePathMap["tt_c1_small"] =
            "/data/data/cn.lorriren.sdkcvdemoapp/files/effectmodel/tt_c1_small_v8_0_size0_md5dba705a50ceccc196d7ae615951e3572_model"
        modelNamePathMap["tt_face_attribute_age"] =
            "/data/data/cn.lorriren.sdkcvdemoapp/files/effectmodel/tt_face_attribute_age_v2_0_size0_md59eb2f0b32b36c71220ae4645144596da_model"
        modelNamePathMap["tt_face_attribute_exp"] =
            "/data/data/cn.lorriren.sdkcvdemoapp/files/effectmodel/tt_face_attribute_exp_v1_0_size0_md593bb53b5394184a0495a278f7a801c3a_model"
        modelNamePathMap["tt_face_extra"] =
            "/data/data/cn.lorriren.sdkcvdemoapp/files/effectmodel/tt_face_extra_v13_0_size0_md53e24b03390f45bff937d6bf6071f7e7b_model"
        modelNamePathMap["tt_face"] =
            "/data/data/cn.lorriren.sdkcvdemoapp/files/effectmodel/tt_face_v10_1_size0_md5558ae685d88340baf024dc6cd2f378b7_model"
        modelNamePathMap["tt_faceverify"] =
            "/data/data/cn.lorriren.sdkcvdemoapp/files/effectmodel/tt_faceverify_v7_0_size0_md53db2ac0e3367889c3dc6aeddb0842fd5_model"
        modelNamePathMap["tt_porn_classifier"] =
            "/data/data/cn.lorriren.sdkcvdemoapp/files/effectmodel/tt_porn_classifier_v2_0_size0_md51b0b4eb0d6656a78f3b6647d3136e364_model"
        modelNamePathMap["tt_face_attribute_extra"] =
            "/data/data/cn.lorriren.sdkcvdemoapp/files/effectmodel/tt_face_attribute_extra_v3.0.model"
    }

    /**
     * The return code comes back unchanged. outInfo is the caller's own array, so anything the
     * delegate writes into it is visible to the caller.
     */
    override fun getVideoFileInfo(strInVideo: String, outInfo: IntArray): Int {
        return epCvDependAbility.getVideoFileInfo(strInVideo, outInfo)
    }

    override fun getVideoFrames(
        strMediaFile: String,
        ptsMs: IntArray,
        width: Int,
        height: Int,
        isRough: Boolean,
        maxSize: Int,
        frameAvailable: FrameAvailableListener
    ): Int {
        // The Int result is returned exactly as the delegate gives it; frames arrive through the
        // wrapper below.
        return epCvDependAbility.getVideoFrames(
            strMediaFile,
            ptsMs,
            width,
            height,
            isRough,
            object : EpFrameAvailableListener {
                // Inside this callback, width, height and ptsMs are the frame's own values and
                // shadow the request parameters of the same names. The Boolean from the caller's
                // listener is handed back to the delegate unchanged.
                override fun processFrame(
                    frame: ByteBuffer,
                    width: Int,
                    height: Int,
                    ptsMs: Int
                ): Boolean {
                    return frameAvailable.processFrame(frame, width, height, ptsMs)
                }
            })
    }
}
