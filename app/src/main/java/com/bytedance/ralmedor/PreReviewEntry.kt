/*
 * Decides whether a "pre_review" action belongs in an action list, and opens the pre-review page.
 * appendPreReviewAction first strips any existing pre_review entry. It then appends one only when
 * an asset id is present, supportsScene accepts the report params, scene and task type, and the
 * config holds a benefit for the model. resolveAssetId supplies such asset ids from a Producer.
 * openPreReviewPage forwards to PreReviewRouter with the report params converted into business
 * extras.
 */
package com.bytedance.ralmedor

import android.content.Context
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.Producer
import com.bytedance.dreamina.businessapi.model.VipBusinessExtraParams
import com.bytedance.dreamina.settings.generate.PreReviewConfig
import com.bytedance.dreamina.settings.generate.PreReviewConfigSettings
import com.bytedance.dreamina.utils.lynx.PreReviewRouter
import com.mimenix.config.obtainConfig

/**
 * 预审核入口：根据预审核收益配置，为支持的模型在 action 列表中追加
 * pre_review 项。
 */
object PreReviewEntry {

    /**
     * Tokens are lowercased before lookup, so entries here must stay lowercase to match.
     */
    private val supportedScenes = setOf(
        "instant_video",
        "turbovideogen",
        "video_part",
        "ai_background",
        "sales_poster",
        "productimage",
        "poster",
        "agentimage",
        "image_product",
        "image_poster",
        "chat_agent",
        "imageproductv2",
        "imageposterv2",
        "image_product_v2",
        "image_poster_v2",
        "vidu_template",
        "vidutemplate",
        "template",
        "ai_character",
        "digitalhuman"
    )

    /**
     * Takes the first non-blank id from shareInfo, then from the producer, then from report params
     * under the snake_case key and then the camelCase key. Non-String param values are skipped; a
     * null producer or all-blank values give null.
     */
    fun resolveAssetId(producer: Producer?): String? {
        producer?.shareInfo?.pippitAssetId?.takeIf { it.isNotBlank() }?.let { return it }
        producer?.pippitAssetId?.takeIf { it.isNotBlank() }?.let { return it }
        return sequenceOf("pippit_asset_id", "pippitAssetId")
            .mapNotNull { producer?.reportParams?.get(it) as? String }
            .firstOrNull { it.isNotBlank() }
    }

    private fun supportsScene(
        reportParams: Map<String, Any?>?,
        scene: String?,
        taskType: String?
    ): Boolean {
        // Takes the first non-empty trimmed value in this order, then lowercases it, e.g.
        // generate_mode " " and generation_mode "Video_Gen" give "video_gen".
        val mode = sequenceOf(
            reportParams?.get("generate_mode") as? String,
            reportParams?.get("generation_mode") as? String,
            reportParams?.get("edit_type") as? String,
            reportParams?.get("editType") as? String,
            scene
        )
            .mapNotNull { it?.trim() }
            .firstOrNull { it.isNotEmpty() }
            ?.lowercase()
        // Explicit image or video generation accepts regardless of the scene list.
        if (mode == "image_gen" || mode == "video_gen") {
            return true
        }
        // 命中 supportedScenes 中的场景时不展示，asset 场景除外
        return listOfNotNull(
            reportParams?.let { params ->
                params["edit_type"] ?: params["editType"]
            } as? String,
            scene,
            taskType
        )
            .map { it.lowercase() }
            .let { tokens ->
                tokens.contains("asset") || tokens.none { it in supportedScenes }
            }
    }

    /**
     * When fromMap yields null, businessExtra is passed as null.
     */
    fun openPreReviewPage(
        context: Context,
        componentId: String?,
        offsetMs: Long,
        url: String?,
        reportParams: Map<String, Any?>?
    ) {
        PreReviewRouter.openPreReview(
            context,
            componentId,
            offsetMs,
            url,
            businessExtra = VipBusinessExtraParams.fromMap(reportParams)?.toJsonObject(),
        )
    }

    fun appendPreReviewAction(
        actions: List<AgentImageInfo.Action>,
        assetId: String?,
        model: String?,
        reportParams: Map<String, Any?>?,
        scene: String?,
        taskType: String?
    ): List<AgentImageInfo.Action> {
        // Stripping first means every return path drops stale pre_review entries and never holds
        // duplicates.
        val cleanActions = actions.filterNot { it.key == "pre_review" }
        if (assetId.isNullOrBlank()) return cleanActions
        if (!supportsScene(reportParams, scene, taskType)) return cleanActions
        // A null model is looked up as an empty string; no matching benefit leaves the action out.
        val config = (obtainConfig(PreReviewConfigSettings::class) as PreReviewConfig).findBenefit(model.orEmpty())
            ?: return cleanActions

        // The action is appended last, with config values trimmed and nulls kept as null.
        return cleanActions + AgentImageInfo.Action(
            key = "pre_review",
            iconUrl = "",
            text = "预审核",
            false,
            resourceType = config.resourceType?.trim(),
            resourceId = config.resourceId?.trim(),
            benefitType = config.benefitType?.trim()
        )
    }
}
