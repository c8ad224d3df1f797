/*
 * Works on a draft whose adcube tracks hold shots, where each SegmentAdcube carries its own
 * sub-draft in its material. Lookup helpers walk the adcube tracks to find a shot by position, by
 * a contained segment id or by sub-draft id. Shot edits deep-copy a sub-draft into a throwaway
 * LyraSession, configure it with applyShotDefaults, run the caller's action, and send the
 * resulting JSON back through AdcubeClient to replace that shot in the live session. Other helpers
 * remove a shot, re-send music segment paths and check that a session's shot media files exist.
 */
package com.ralmedor.edit.shots

import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.container.EditBizComponent
import com.mimenix.container.session.ext.getDraft
import com.mimenix.log.BLog
import com.mimenix.middlebridge.client.AdcubeClient
import com.mimenix.middlebridge.client.CommonClient
import com.mimenix.middlebridge.client.DraftClient
import com.mimenix.middlebridge.expand.collectVideoSegments
import com.mimenix.middlebridge.expand.getAllSegments
import com.mimenix.middlebridge.expand.getAudioSegments
import com.mimenix.middlebridge.expand.getAudioTrackSegments
import com.mimenix.middlebridge.expand.getDigitalHumanVideos
import com.mimenix.middlebridge.expand.getVideoPath
import com.mimenix.middlebridge.lyrasession.LyraSession
import com.mimenix.middlebridge.swig.AdcubeParam
import com.mimenix.middlebridge.swig.AdcubeRemoveScenesParam
import com.mimenix.middlebridge.swig.AdcubeReplaceScenesParam
import com.mimenix.middlebridge.swig.Draft
import com.mimenix.middlebridge.swig.IQueryUtils
import com.mimenix.middlebridge.swig.IgnoreLinkageMetaTypeReqStruct
import com.mimenix.middlebridge.swig.IgnoreLinkageSubtitleReqStruct
import com.mimenix.middlebridge.swig.LVVEMetaType
import com.mimenix.middlebridge.swig.LVVESubtitleType
import com.mimenix.middlebridge.swig.LVVETrackType
import com.mimenix.middlebridge.swig.LinkageSubtitleTypes
import com.mimenix.middlebridge.swig.MapOfStringString
import com.mimenix.middlebridge.swig.RemoveScenesReqStruct
import com.mimenix.middlebridge.swig.ReplaceScenesReqStruct
import com.mimenix.middlebridge.swig.SegmentAdcube
import com.mimenix.middlebridge.swig.SegmentAudio
import com.mimenix.middlebridge.swig.SegmentUpdateMaterialPathParam
import com.mimenix.middlebridge.swig.SegmentVideo
import com.mimenix.middlebridge.swig.SetFixClashInSameTrackReqStruct
import com.mimenix.middlebridge.swig.SetIsOnlyOneSubtitleTrackReqStruct
import com.mimenix.middlebridge.swig.SetLinkageSplitEnableReqStruct
import com.mimenix.middlebridge.swig.UpdateMaterialPathSegmentReqStruct
import com.mimenix.middlebridge.swig.VectorOfMetaType
import kotlin.Pair

/**
 * Gives the position, in getSubDrafts order, of the first sub-draft holding a segment with this
 * id. For example, a match in the second sub-draft gives 1. indexOfFirst yields -1 when nothing
 * matches; 0 comes only from a missing draft.
 */
fun LyraSession.indexOfShot(segmentId: String): Int {
    val draft = getDraft()
    return draft?.getSubDrafts()?.indexOfFirst { subDraft ->
        subDraft.getAllSegments().any { it.id == segmentId }
    } ?: 0
}

/**
 * Collects adcube segments track by track in stored segment order, not sorted by start time, and
 * skips other segment types. The list is empty when there are no adcube tracks.
 */
fun Draft.getSubShotSegments(): List<SegmentAdcube> {
    val adCubes = mutableListOf<SegmentAdcube>()
    tracks.filter { it.type == LVVETrackType.TrackTypeAdCube }.forEach { track ->
        track.segments.forEach { segment ->
            if (segment is SegmentAdcube) {
                adCubes.add(segment)
            }
        }
    }
    BLog.debug("ShotsDraftExt", "getSubShots: ${adCubes.map { it.id }}")
    return adCubes
}

/**
 * Uses the same traversal as getSubShotSegments, so entry i here is the material draft of entry i
 * there.
 */
fun Draft.getSubDrafts(): List<Draft> {
    val drafts = mutableListOf<Draft>()
    tracks.filter { it.type == LVVETrackType.TrackTypeAdCube }.forEach { track ->
        track.segments.forEach { segment ->
            if (segment is SegmentAdcube) {
                drafts.add(segment.material.draft)
            }
        }
    }
    BLog.debug("ShotsDraftExt", "getSubDrafts: ${drafts.map { it.id }}")
    return drafts
}

/**
 * Matches on the sub-draft id, not the segment id. The returned index is the position within that
 * one track after sorting by start time, and it counts non-adcube segments too. The first match
 * across tracks wins; null means no draft or no match.
 */
fun findAdcubeById(draft: Draft?, id: String): Pair<SegmentAdcube, Int>? {
    if (draft == null) {
        BLog.error("ShotsDraftExt", "getCurrentSegmentAdcube: mainDraft is null")
        return null
    }
    draft.tracks?.filter { it.type == LVVETrackType.TrackTypeAdCube }?.forEach { track ->
        val segments = track.segments.sortedBy { it.targetTimeRange.start }
        segments.forEachIndexed { idx, segment ->
            if (segment is SegmentAdcube && segment.material.draft.id == id) {
                BLog.debug("ShotsDraftExt", "getCurrentSegmentAdcube: segid:${segment.id} draftId=${segment.material.draft.id}")
                return Pair(segment, idx)
            }
        }
    }
    return null
}

/**
 * Called on a shot's sub-draft; segmentId names the adcube segment in the live session that gets
 * replaced.
 */
fun Draft.replaceAdcubeScenes(session: LyraSession, segmentId: String, commitImmediately: Boolean = true, extraParams: MapOfStringString? = null, onAction: LyraSession.(IQueryUtils) -> Unit) {
    // Working on a copy keeps onAction's edits off the receiver; only the exported JSON reaches
    // the live draft.
    val clonedDraft = this.deepCopy(false)
    val newSession = LyraSession.create()
        .initDraft(clonedDraft)
        .apply {
            applyShotDefaults()
        }
    // The JSON is read before the scratch session is destroyed. If onAction throws, the session is
    // still destroyed and no replace request is sent.
    val json = try {
        val qc = DraftClient.getQueryUtils(newSession)
        newSession.onAction(qc)
        DraftClient.getCurrentDraftJson(newSession)
    } finally {
        newSession.destroy()
    }

    // The new shot content travels as sub-draft JSON, with the audio-edited flag cleared.
    val adcubeParam = AdcubeParam().apply {
        setAudioEdited(false)
        setSubDraft(json)
    }
    val param = AdcubeReplaceScenesParam().apply {
        setAdcubeParam(adcubeParam)
        setSegId(segmentId)
        extraParams?.let { setExtraParams(it) }
    }
    // Passing false for commitImmediately leaves committing to the caller, as updateShot does.
    val replaceParam = ReplaceScenesReqStruct()
    replaceParam.params = param
    replaceParam.commit_immediately = commitImmediately
    AdcubeClient.replaceScenes(session, replaceParam)
}

fun LyraSession.updateShotAtIndex(
    index: Int,
    immediately: Boolean = true,
    extraParams: MapOfStringString? = null,
    onAction: LyraSession.(IQueryUtils) -> Unit
) {
    // An index with no adcube segment, or an adcube without a material draft, makes this return
    // silently.
    val mark = getAdcubeAt(getDraft(), index) ?: return
    val adCubeMaterialDraft = mark.material.draft ?: return
    adCubeMaterialDraft.replaceAdcubeScenes(this, mark.id, immediately, extraParams, onAction)
}

/**
 * Like updateShotAtIndex, an unmatched index is a silent no-op; removal is always committed
 * immediately.
 */
fun LyraSession.removeShotAt(index: Int) {
    val adcube = getAdcubeAt(getDraft(), index)
    if (adcube == null) return
    val param = AdcubeRemoveScenesParam().apply {
        setSegId(adcube.id)
    }
    val removeScenesReqStruct = RemoveScenesReqStruct()
    removeScenesReqStruct.params = param
    removeScenesReqStruct.commit_immediately = true
    AdcubeClient.removeScenes(this, removeScenesReqStruct)
}

/**
 * For each music segment, sends its current material path back as its new path, one request per
 * segment. Does nothing when there is no draft.
 */
fun LyraSession.updateBgmPaths() {
    val newSession = this
    val audioSegments = newSession.getDraft()?.getMusicSegments() ?: emptyList()
    audioSegments.forEach { musicSegment ->
        val pathParam = SegmentUpdateMaterialPathParam().apply {
            setSegId(musicSegment.id)
            setNewPath(musicSegment.material.path)
        }
        val req = UpdateMaterialPathSegmentReqStruct().apply { params = pathParam }
        CommonClient.updateMaterialPathSegment(newSession, req)
        BLog.debug(EditBizComponent.tag, "updateBGM: segId:${musicSegment.id} path:${musicSegment.material.path}")
    }
}

/**
 * Filters on metaType before the type check, so only music-typed SegmentAudio remain. Gives null
 * for a null receiver.
 */
fun Draft?.getMusicSegments(): List<SegmentAudio>? {
    return this?.getAudioTrackSegments()?.filter { it.metaType == LVVEMetaType.MetaTypeMusic }?.filterIsInstance<SegmentAudio>()
}

/**
 * Returns false when there is no session, draft or sub-draft, and true only if every sub-draft
 * passes all three file checks. A category with no segments passes, because all() on an empty list
 * is true.
 */
fun checkAllResDownloaded(session: LyraSession?): Boolean {
    val subDrafts = session?.getDraft()?.getSubDrafts()
    if (subDrafts.isNullOrEmpty()) {
        BLog.error(EditBizComponent.tag, "checkAllResDownloaded: subDrafts is null or empty")
        return false
    }
    return subDrafts.all { drafts ->
        // Video
        val videoSegments = drafts.collectVideoSegments()
        // Each video path is checked for existence as given, so each listed file must be on disk.
        val videoDownloaded = videoSegments.all { PolarisFileWrapper(it.getVideoPath()).exists() }

        // Digital Human
        val digitalHumanVideos = drafts.getDigitalHumanVideos()
        val humanDownloaded = digitalHumanVideos.all { videoSegment ->
            val videoPath = videoSegment.digitalHuman?.videoMeta?.path ?: ""
            videoPath.isNotEmpty() && PolarisFileWrapper(videoPath).exists()
        }

        // Speaker
        val textToAudio = drafts.getAudioSegments().filter { it.metaType == LVVEMetaType.MetaTypeTextToAudio }
        val speakerDownloaded = textToAudio.all { PolarisFileWrapper(it.material.path).exists() }

        // Logs which category failed before reporting this sub-draft as incomplete.
        if (!videoDownloaded || !speakerDownloaded || !humanDownloaded) {
            BLog.debug(EditBizComponent.tag, "checkAllResDownloaded: videos: $videoDownloaded audios: $speakerDownloaded, digitalHumans: $humanDownloaded")
            false
        } else {
            true
        }
    }
}

/**
 * On the JVM this nullable-receiver extension and the top-level function above would share the
 * signature checkAllResDownloaded(LyraSession), so this one gets its own JVM name.
 */
@JvmName("checkAllResDownloadedOf")
fun LyraSession?.checkAllResDownloaded(): Boolean = checkAllResDownloaded(this)

/**
 * Null when the segment, its material or its sub-draft is missing; otherwise keeps only videos
 * whose digitalHuman type is MetaTypeDigitalHuman.
 */
fun SegmentAdcube?.getDigitalHumanVideos(): List<SegmentVideo>? {
    return this?.material?.draft?.collectVideoSegments()?.filter { it.digitalHuman?.type == LVVEMetaType.MetaTypeDigitalHuman }
}

// Shots on each adcube track are indexed in order of their start time.
fun getAdcubeAt(draft: Draft?, index: Int): SegmentAdcube? {
    // The index counts every segment on the sorted track, adcube or not. If the index lands on a
    // non-adcube segment, the search moves on to the next adcube track. Example: a track sorted to
    // [A at 0, B at 5] with index 1 gives B.
    if (draft == null) {
        BLog.error("ShotsDraftExt", "getCurrentSegmentAdcube: mainDraft is null")
        return null
    }
    draft.tracks?.filter { it.type == LVVETrackType.TrackTypeAdCube }?.forEach { track ->
        val segments = track.segments.sortedBy { it.targetTimeRange.start }
        segments.forEachIndexed { idx, segment ->
            if (idx == index && segment is SegmentAdcube) {
                BLog.debug("ShotsDraftExt", "getCurrentSegmentAdcube: ${segment.id}")
                return segment
            }
        }
    }
    return null
}

/**
 * Each private helper below wraps a single DraftClient setter for one session, building its
 * request struct first where the call needs one.
 */
private fun applyDraftFlag(session: LyraSession, linkageEnable: Boolean) {
    DraftClient.setLinkageEnable(session, linkageEnable)
}

private fun setLinkageSplitEnabled(session: LyraSession, enabled: Boolean) {
    val param = SetLinkageSplitEnableReqStruct().apply { setEnable(enabled) }
    DraftClient.setLinkageSplitEnable(param, session)
}

private fun ignoreLinkageSubtitles(session: LyraSession, types: LinkageSubtitleTypes) {
    val req = IgnoreLinkageSubtitleReqStruct().apply {
        setIgnoreSubtitleTypes(types)
    }
    DraftClient.ignoreLinkageSubtitle(req, session)
}

private fun ignoreLinkageMetaTypes(session: LyraSession, types: VectorOfMetaType) {
    val req = IgnoreLinkageMetaTypeReqStruct().apply {
        setIgnoreMetaTypes(types)
    }
    DraftClient.ignoreLinkageMetaType(req, session)
}

private fun setFixClashInSameTrack(session: LyraSession, enabled: Boolean) {
    val param = SetFixClashInSameTrackReqStruct().apply { setFlag(enabled) }
    DraftClient.setFixClashInSameTrack(param, session)
}

private fun setOnlyOneSubtitleTrack(session: LyraSession, enabled: Boolean) {
    val param = SetIsOnlyOneSubtitleTrackReqStruct().apply { setFlag(enabled) }
    DraftClient.setIsOnlyOneSubtitleTrack(param, session)
}

/**
 * Configures the scratch session in replaceAdcubeScenes before onAction runs, so the caller's
 * edits are made under these settings. It enables linkage and linkage split, sets three subtitle
 * types and three meta types to be ignored by linkage, and turns on clash fixing and the
 * single-subtitle-track flag.
 */
fun LyraSession.applyShotDefaults() {
    applyDraftFlag(this, true)
    setLinkageSplitEnabled(this, true)
    val subtitleTypes = LinkageSubtitleTypes().apply {
        addSubtitleType(LVVESubtitleType.SubtitleMix)
        addSubtitleType(LVVESubtitleType.SubtitleRecord)
        addSubtitleType(LVVESubtitleType.SubtitleTimeline)
    }
    ignoreLinkageSubtitles(this, subtitleTypes)

    val ignoreMetaTypes = VectorOfMetaType().apply {
        addElement(LVVEMetaType.MetaTypeTextToAudio)
        addElement(LVVEMetaType.MetaTypeRecord)
        addElement(LVVEMetaType.MetaTypeVideo)
    }
    ignoreLinkageMetaTypes(this, ignoreMetaTypes)
    setFixClashInSameTrack(this, true)
    setOnlyOneSubtitleTrack(this, true)
}

/**
 * Marks the replace request with update_shot_mark set to "1" and defers the commit. With the
 * default no-op action the shot's sub-draft is still round-tripped through a scratch session and
 * sent back.
 */
fun LyraSession.updateShot(index: Int, onAction: (LyraSession, IQueryUtils) -> Unit = { _, _ -> }) {
    val extraParams = MapOfStringString().apply {
        putEntry("update_shot_mark", "1")
    }
    updateShotAtIndex(index, extraParams = extraParams, immediately = false, onAction = onAction)
}
