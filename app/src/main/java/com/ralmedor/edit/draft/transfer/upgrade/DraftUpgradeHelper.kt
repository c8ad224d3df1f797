package com.ralmedor.edit.draft.transfer.upgrade

import android.content.Context
import android.os.SystemClock
import com.mimenix.core.context.getAppProperty
import com.mimenix.draft.data.DataVersion
import com.mimenix.draft.data.template.Project
import com.mimenix.effectplatform.DefaultEffectManager
import com.mimenix.effectplatform.TemplateEffect
import com.mimenix.infrastructure.json.JsonProxy
import com.mimenix.libeffectapi.EffectService
import com.mimenix.log.BLog
import com.mimenix.operation.UpgradeResult
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Brings a draft JSON written by an older data version up to the current one: the project fields
 * that used to live in the draft bundle are filled in, text shadows are moved to the later forms
 * by version, effects whose packages were replaced are fetched again and, when asked, videos the
 * editor can't play are transcoded.
 *
 * Error codes, as TemplateLowerVersionUpdater reads them: 0 success, 3 the old JSON could not be
 * read or upgraded, 5 transcoding failed, 6 an effect could not be fetched.
 */
object DraftUpgradeHelper {

    private const val TAG = "DraftUpgradeHelper"

    const val CODE_SUCCESS = 0
    const val CODE_TRANSFORM_FAILED = 3
    const val CODE_TRANS_VIDEO_FAILED = 5
    const val CODE_EFFECT_DOWNLOAD_FAILED = 6

    // Data versions are major * 10000 + minor * 100 + patch (see DataVersion).
    private const val VERSION_TEXT_SHADOWS = 50000
    private const val VERSION_TEXT_SHADOW_POINTS = 60000

    /**
     * Upgrades [json] and returns the upgraded JSON in [UpgradeResult.upgradeJson] with code 0, or
     * another code and no JSON. [needTransVideo] turns on transcoding of the project's videos.
     * [effectService] is for the old-transition step (TransitionUpgradeHelper), which stays out of
     * the build with the effect database it writes to.
     */
    suspend fun upgradeFromJson(
        context: Context,
        json: String,
        effectService: EffectService,
        needTransVideo: Boolean
    ): UpgradeResult {
        val startTime = SystemClock.uptimeMillis()
        val project = try {
            JsonProxy.decodeFromString(Project.serializer(), json)
        } catch (e: Throwable) {
            BLog.e(TAG, "upgradeFromJson, parse old json failed: $e")
            return UpgradeResult(projectId = "", errorCode = CODE_TRANSFORM_FAILED)
        }
        val oldVersion = project.version
        BLog.i(TAG, "upgradeFromJson, project: ${project.id}, version: ${DataVersion.formatVersion(oldVersion)}")

        fun fail(code: Int) = UpgradeResult(
            projectId = project.id,
            errorCode = code,
            oldVersion = DataVersion.formatVersion(oldVersion),
            time = SystemClock.uptimeMillis() - startTime
        )

        if (!PatchDraftBundle.upgradeProject(project)) {
            BLog.e(TAG, "upgradeFromJson, patch project failed: no video track")
            return fail(CODE_TRANSFORM_FAILED)
        }
        // Shadow points are computed from distance and angle, so the shadow values come first.
        if (oldVersion < VERSION_TEXT_SHADOWS) {
            UpgradeTextShadows50000.upgrade(project)
        }
        if (oldVersion < VERSION_TEXT_SHADOW_POINTS) {
            UpgradeTextShadowPoints60000.upgrade(project)
        }
        if (!upgradeEffects(project)) {
            return fail(CODE_EFFECT_DOWNLOAD_FAILED)
        }
        if (needTransVideo && !VideoUpgrader().upgradeOutSizeVideo(project, context)) {
            return fail(CODE_TRANS_VIDEO_FAILED)
        }

        project.version = DataVersion.getVersion()
        project.newVersion = getAppProperty().getVersionName()
        val upgradeJson = try {
            JsonProxy.encodeToString(Project.serializer(), project)
        } catch (e: Throwable) {
            BLog.e(TAG, "upgradeFromJson, write new json failed: $e")
            return fail(CODE_TRANSFORM_FAILED)
        }
        val cost = SystemClock.uptimeMillis() - startTime
        BLog.i(TAG, "upgradeFromJson success, project: ${project.id}, cost: $cost")
        return UpgradeResult(
            success = true,
            projectId = project.id,
            errorCode = CODE_SUCCESS,
            oldVersion = DataVersion.formatVersion(oldVersion),
            newVersion = DataVersion.formatVersion(project.version),
            time = cost,
            upgradeJson = upgradeJson
        )
    }

    /**
     * Effects whose id is one of UpgradeHelper's upgrade ids are fetched again (downloading the
     * new package) and pointed at it. False when the fetch fails.
     */
    private suspend fun upgradeEffects(project: Project): Boolean {
        val upgradeIds = UpgradeHelper.getUpgradeIds()
        val effects = (project.materials.effects + project.materials.videoEffects)
            .filter { it.effectId in upgradeIds }
        if (effects.isEmpty()) {
            return true
        }
        val ids = effects.map { it.effectId }.distinct()
        val newEffects = fetchEffectList(ids) ?: return false
        val id2Effect = newEffects.associateBy { it.effectId }
        effects.forEach { effect ->
            id2Effect[effect.effectId]?.let {
                effect.path = it.unzipPath
                effect.resourceId = it.resourceId
            }
        }
        return true
    }

    private suspend fun fetchEffectList(ids: List<String>): List<TemplateEffect>? =
        suspendCancellableCoroutine { continuation ->
            DefaultEffectManager.getEffectManager().get()
                .fetchEffectList(ids, true, null, FetchEffectListListener(continuation, ids))
        }
}
