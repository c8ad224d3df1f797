/*
 * Builds, saves and reloads a per-project storyboard-shot record through AttachmentClient, using
 * the project directory as the workspace. initAttachment merges the current draft with an optional
 * Storyboard into background music data plus one entry per sub-shot, then writes it through
 * updateAttachment. updateAttachment sets the workspace, serializes with TypedJson and stores the
 * JSON. loadAttachment loads the workspace's attachments, fetches that JSON and parses it with
 * Gson. All calls run inside withContext on Default, and serialization and parsing on IO.
 */
package com.ralmedor.edit.attachment

import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.Storyboard
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.ralmedor.edit.ability.materials.model.AIMaterialItemType
import com.ralmedor.edit.component.shots.getSegmentVideoPath
import com.ralmedor.edit.shots.getSubShotSegments
import com.mimenix.container.session.ext.getDraft
import com.mimenix.core.net.TypedJson
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.core.utils.toStackTraceString
import com.mimenix.log.BLog
import com.mimenix.middlebridge.client.AttachmentClient
import com.mimenix.middlebridge.expand.getDigitalHumanVideos
import com.mimenix.middlebridge.expand.getMusicSegments
import com.mimenix.middlebridge.lyrasession.LyraSession
import com.mimenix.middlebridge.swig.GetPippitShotsInfoReqStruct
import com.mimenix.middlebridge.swig.LoadAttachmentsReqStruct
import com.mimenix.middlebridge.swig.SetPippitShotsAttachmentWorkspaceReqStruct
import com.mimenix.middlebridge.swig.SetPippitShotsAttachmentWorkspaceRespStruct
import com.mimenix.middlebridge.swig.SetPippitShotsInfoReqStruct
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Pippit分镜 Attachment 管理：读取、初始化并写入当前工程的分镜信息
 */
class PippitShotsAttachmentControl(session: LyraSession?, projectId: String) {

    companion object {

        const val maxShotCount: Int = 8

    }

    /**
     * Set only from the constructor argument in init; the public getter exposes it, while the
     * private setter blocks changes from outside.
     */
    var session: LyraSession? = null
        private set
        get() {
            return field
        }

    private var projectId: String = ""

    /**
     * Derived on every read from projectId, so every workspace call below points at the same
     * project directory.
     */
    val projectPath: String
        get() {
            return DirectoryUtil.getProjectDir(projectId).absolutePath
        }

    init {
        this.session = session
        this.projectId = projectId
    }

    /**
     * Returns null when the response or its JSON is null, or when any Throwable is thrown;
     * failures are logged, not rethrown.
     */
    suspend fun loadAttachment(): PippitShotsInfoAttachment? {
        return withContext(Dispatchers.Default) {
            try {
                // Attachments must be loaded from the project workspace before getPippitShotsInfo
                // is queried, or the query would not read this project's data.
                AttachmentClient.loadAttachments(session, LoadAttachmentsReqStruct().apply {
                    setWorkspace(projectPath)
                })
                val response = AttachmentClient.getPippitShotsInfo(session, GetPippitShotsInfoReqStruct())
                response?.pippitShotsInfoJson?.let { it ->
                    withContext(Dispatchers.IO) {
                        Gson().fromJson(it, PippitShotsInfoAttachment::class.java)
                    }
                }
            } catch (e: Throwable) {
                BLog.error(
                    "PippitShotsAttachmentControl",
                    "recover attachment error. ${e.toStackTraceString()}"
                )
                null
            }
        }
    }

    /**
     *   将 attachment 的 workspace 设置为当前工程目录
     */
    suspend fun setWorkSpace(): SetPippitShotsAttachmentWorkspaceRespStruct? {
        // Both updateAttachment and initAttachment call this first, so every write targets the
        // current project directory.
        return withContext(Dispatchers.Default) {
            AttachmentClient.setPippitShotsAttachmentWorkspace(session, SetPippitShotsAttachmentWorkspaceReqStruct().apply {
                setWorkspace(projectPath)
            })
        }
    }

    /**
     * 先切换 workspace，再写入序列化后的分镜信息
     */
    suspend fun updateAttachment(
        attachment: PippitShotsInfoAttachment,
    ) {
        withContext(Dispatchers.Default) {
            // The workspace is switched before the JSON is written, so the record lands in this
            // project rather than whichever workspace was active before.
            setWorkSpace()
            val attachmentJson = withContext(Dispatchers.IO) {
                // Written with TypedJson but read back with Gson in loadAttachment, so the two
                // must agree on field names for a round trip.
                TypedJson.toJson(attachment).toString()
            }
            AttachmentClient.setPippitShotsInfo(session, SetPippitShotsInfoReqStruct().apply {
                setPippitShotsInfoJson(attachmentJson)
            })
            BLog.debug("PippitShotsAttachmentControl", "updateAttachment: $projectPath, $attachmentJson")
        }
    }

    // 根据草稿和 storyboard 生成分镜 attachment，并写入
    suspend fun initAttachment(
        storyboard: Storyboard?,
        draftGenerateVersion: Int,
    ): PippitShotsInfoAttachment? {
        return withContext(Dispatchers.Default) {
            // Workspace is set here and again inside updateAttachment at the end; repeating it is
            // harmless because the path is the same.
            setWorkSpace()
            // A null storyboard only logs a warning; building continues from draft data, and
            // fields taken from the storyboard fall back to empty strings, zero or empty lists.
            if (storyboard == null) {
                BLog.warn("PippitShotsAttachmentControl", "initAttachment: storyboard is null")
            }
            val draft = session?.getDraft()
            val musicSegments = draft?.getMusicSegments()
            val musicSegment = musicSegments?.firstOrNull()
            // The first storyboard material whose materialType equals 5 supplies the title, cover,
            // author and raw duration of the background music.
            val bgmMaterial = storyboard?.materialList?.firstOrNull {
                it?.materialType == 5
            }
            val bgmMaterialAudio = bgmMaterial?.materialData?.audio
            // Merges two sources: musicId and volume come from the draft's first music segment,
            // metadata from the storyboard. resUrl prefers the draft path, then the storyboard
            // URL, then an empty string. Volume defaults to 1f.
            val bgmAttachment = PippitBgmAttachment(
                musicId = musicSegment?.material?.musicId ?: "",
                title = bgmMaterial?.title ?: "",
                coverUrl = bgmMaterialAudio?.coverUrl ?: "",
                volume = musicSegment?.volume?.toFloat() ?: 1f,
                author = bgmMaterialAudio?.author ?: "",
                // 原始音乐时长
                rawDuration = bgmMaterialAudio?.durationMs ?: 0,
                resUrl = musicSegment?.material?.path ?: bgmMaterialAudio?.URL ?: "",
            )
            // AI分镜
            val shotSegments = draft?.getSubShotSegments()?.mapIndexed { index, shotSegment ->
                val segmentDraft = shotSegment.material?.draft
                // Sub-shots are paired with storyboard segments by position. With 3 sub-shots and
                // 2 segments, the third shot gets no AI materials and an empty draftSubType.
                val segment = storyboard?.segments?.getOrNull(index)
                val videoSegments = segmentDraft?.getDigitalHumanVideos()
                val aiMaterials = segment?.materials
                    ?.mapNotNull { material ->
                        val ditDataObject = material.dITDataObject
                        // Materials without a prompt are dropped, so aiMaterials holds only
                        // prompted items.
                        if (ditDataObject?.prompt.isNullOrEmpty()) {
                            return@mapNotNull null
                        }
                        // Each kept material is marked as original with state "success", stamped
                        // with the current time, and given a path under the project's videos
                        // directory.
                        AiMaterialAttachment(
                            id = material.md5 ?: "",
                            materialId = ditDataObject?.assetID ?: "",
                            prompt = ditDataObject?.prompt ?: "",
                            refImageId = ditDataObject?.refAssetID ?: "",
                            ditDataObjectPassthrough = ditDataObject?.dITDataObjectPassthrough ?: "",
                            refAssetIDList = ditDataObject?.refAssetIDList,
                            extraPassthrough = ditDataObject?.extraPassthroughMap,
                            type = AIMaterialItemType.ORIGINAL.value,
                            state = "success",
                            path = PolarisFileWrapper(projectPath, "videos/${material.path}").absolutePath,
                            createTime = System.currentTimeMillis()
                        )
                    } ?: emptyList()
                // Only the first digital-human video of a shot is used; any others are ignored.
                val videoSegment = videoSegments?.firstOrNull()
                val digitalHuman = videoSegment?.digitalHuman
                // The storyboard material describing the digital human is found by matching its
                // resourceID to the video's resourceId.
                val resourceMaterial = storyboard?.materialList?.firstOrNull {
                    it?.resourceID == videoSegment?.digitalHuman?.resourceId
                }
                val material = segment?.materials?.firstOrNull {
                    it.resourceType?.contains("digital_human") == true
                }
                // 只有存在数字人视频时才生成数字人信息
                val digitalHumanAttachment = if (videoSegment != null) {
                    // The name falls back to the fixed default label when no name is found. md5
                    // prefers the segment material's value, then the resource material's value.
                    DigitalHumanAttachment(
                        digitalHumanId = digitalHuman?.digitalHumanId ?: "",
                        digitalHumanName = "数字人-${resourceMaterial?.platformDetailData?.digitalHuman?.name ?: "推荐"}",
                        digitalHumanSource = videoSegment.material?.sourcePlatform?.toString() ?: "",
                        digitalHumanResourceType = material?.resourceType ?: "digital_human",
                        resourceId = digitalHuman?.resourceId ?: "",
                        previewUrl = getSegmentVideoPath(videoSegment),
                        md5 = material?.md5 ?: resourceMaterial?.mD5 ?: "",
                        tags = resourceMaterial?.categoryList ?: emptyList()
                    )
                } else {
                    null
                }
                BLog.debug("PippitShotsAttachmentControl", "initAttachment: digitalHumanInfo : $digitalHumanAttachment")

                // Start time and duration come from the shot's targetTimeRange. shotId is the
                // sub-draft id, or empty when there is none.
                PippitShotAttachment(
                    shotId = segmentDraft?.id?.toString() ?: "",
                    startTime = shotSegment.targetTimeRange.start,
                    shotDuration = shotSegment.targetTimeRange.duration,
                    aiMaterials = aiMaterials,
                    digitalHuman = digitalHumanAttachment,
                    draftSubType = segment?.draftSubType?.toString() ?: ""
                )
            } ?: emptyList()
            BLog.debug("PippitShotsAttachmentControl", "initAttachment: $projectPath, $bgmAttachment")
            // Total duration defaults to 0 without a draft; the built object is written through
            // updateAttachment before being returned, so the caller gets exactly what was stored.
            return@withContext PippitShotsInfoAttachment(
                duration = draft?.duration ?: 0L,
                draftGenerateVersion = draftGenerateVersion.toLong(),
                bgm = bgmAttachment,
                shots = shotSegments
            ).also { it ->
                updateAttachment(it)
            }
        }
    }
}
