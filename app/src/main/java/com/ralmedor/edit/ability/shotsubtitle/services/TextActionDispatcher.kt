/*
 * Builds and sends subtitle text requests to the editing session: start and duration changes,
 * showing or hiding through alpha, and content changes. addTimeRangeRequests only appends requests
 * to a list the caller owns, with immediate commit turned off, so the caller must submit that list
 * itself. updateTextAlpha and updateTextContent send their request at once through TextClient or
 * TextTemplateClient, picking the client by whether a template id is given. Each request they send
 * carries the segment id and an undo/redo key pair, and commits immediately only when the caller's
 * flag says so. The placeholder is a zero-width space, and stripPlaceholder turns a lone
 * placeholder back into an empty string.
 */
package com.ralmedor.edit.ability.shotsubtitle.services

import com.ralmedor.edit.ability.shotscript.putSegmentId
import com.ralmedor.edit.ability.shotscript.putUndoRedoKeys
import com.mimenix.middlebridge.client.TextClient
import com.mimenix.middlebridge.client.TextTemplateClient
import com.mimenix.middlebridge.lyrasession.LyraSession
import com.mimenix.middlebridge.swig.LVVEClipType
import com.mimenix.middlebridge.swig.LVVETextModifyFlag
import com.mimenix.middlebridge.swig.ReqStruct
import com.mimenix.middlebridge.swig.UpdateTextMaterialParam
import com.mimenix.middlebridge.swig.UpdateTextMaterialReqStruct
import com.mimenix.middlebridge.swig.UpdateTextTemplateTextMaterialParam
import com.mimenix.middlebridge.swig.UpdateTextTemplateTextMaterialReqStruct
import com.mimenix.middlebridge.swig.UpdateTextTimeRangeReqStruct
import com.mimenix.middlebridge.swig.UpdateTimeRangeParam
import com.mimenix.middlebridge.swig.UpdateTimeRangeSegmentReqStruct

/**
 * 统一派发字幕相关的底层文本接口。
 */
object TextActionDispatcher {

    // 零宽空格，用作字幕的占位文本
    val placeholder: String = "\u200B"

    // 占位文本还原为空字符串
    fun String.stripPlaceholder(): String {
        // Only an exact match is stripped, so a zero-width space followed by other text comes back
        // unchanged.
        return if (this == placeholder) "" else this
    }

    /**
     * Appends exactly two requests to lyraReqList, the start request and then the duration
     * request, and sends nothing itself. isTextBased picks the text time-range request type over
     * the generic segment type. Example: segId "s1", start 2000 and duration 500 add a ClipStart
     * request with 2000 and then a ClipDuration request with 500, both for "s1".
     */
    fun addTimeRangeRequests(
        segId: String,
        start: Long,
        duration: Long,
        isTextBased: Boolean,
        lyraReqList: MutableList<ReqStruct>
    ) {
        // Both params use the same type, and only the clip type set on each one tells the engine
        // whether clipTime is a start or a duration.
        val updateTimeRangeParam = UpdateTimeRangeParam().apply {
            setSegId(segId)
            setClipTime(start)
            setClipType(LVVEClipType.ClipStart)
        }

        val updateTimeDurationParam = UpdateTimeRangeParam().apply {
            setSegId(segId)
            setClipTime(duration)
            setClipType(LVVEClipType.ClipDuration)
        }

        if (isTextBased) {
            val param = UpdateTextTimeRangeReqStruct().apply {
                setParams(updateTimeRangeParam)
                // Immediate commit is off, so these requests wait until the caller submits the
                // whole list.
                setCommit_immediately(false)
            }
            lyraReqList.add(param)

            val param2 = UpdateTextTimeRangeReqStruct().apply {
                setParams(updateTimeDurationParam)
                setCommit_immediately(false)
            }
            lyraReqList.add(param2)
        } else {
            val param = UpdateTimeRangeSegmentReqStruct().apply {
                setParams(updateTimeRangeParam)
                setCommit_immediately(false)
            }
            lyraReqList.add(param)

            val param2 = UpdateTimeRangeSegmentReqStruct().apply {
                setParams(updateTimeDurationParam)
                setCommit_immediately(false)
            }
            lyraReqList.add(param2)
        }
    }

    /**
     * Shows or hides a segment by setting its alpha to 1.0 or 0.0, which leaves its content and
     * timing in place. A null templateId edits a plain text material through TextClient. A V2
     * template sets text alpha on the template's text material, and any other template sets global
     * alpha on it.
     */
    fun updateTextAlpha(
        lyraSession: LyraSession,
        segId: String,
        show: Boolean,
        templateId: String?,
        isTextTemplateV2: Boolean,
        commitImmediately: Boolean,
    ) {
        if (templateId == null) {
            TextClient.updateTextMaterial(
                lyraSession,
                UpdateTextMaterialReqStruct().apply {
                    setParams(UpdateTextMaterialParam().apply {
                        setSegId(segId)
                        // The modify flag added just below marks global alpha as the field this
                        // request changes.
                        textMaterial.setGlobalAlpha(if (show) 1.0 else 0.0)
                        modifyFlags.addFlag(LVVETextModifyFlag.ModifyGlobalAlpha)
                    })
                    putSegmentId(segId)
                    putUndoRedoKeys("\u64a4\u9500\uff1a\u7f16\u8f91\u5b57\u5e55", "\u6062\u590d\uff1a\u7f16\u8f91\u5b57\u5e55")
                    setCommit_immediately(commitImmediately)
                }
            )
        } else if (isTextTemplateV2) {
            TextTemplateClient.updateTextTemplateTextMaterial(
                lyraSession,
                UpdateTextTemplateTextMaterialReqStruct().apply {
                    setParams(UpdateTextTemplateTextMaterialParam().apply {
                        setSegId(segId)
                        setTextMaterialId(templateId)
                        // In V2 templates it is text alpha that changes, not global alpha, and the
                        // modify flag changes to match.
                        textMaterial.setTextAlpha(if (show) 1.0 else 0.0)
                        modifyFlags.addFlag(LVVETextModifyFlag.ModifyTextAlpha)
                    })
                    putSegmentId(segId)
                    putUndoRedoKeys("\u64a4\u9500\uff1a\u7f16\u8f91\u5b57\u5e55", "\u6062\u590d\uff1a\u7f16\u8f91\u5b57\u5e55")
                    setCommit_immediately(commitImmediately)
                }
            )
        } else {
            TextTemplateClient.updateTextTemplateTextMaterial(
                lyraSession,
                UpdateTextTemplateTextMaterialReqStruct().apply {
                    setParams(UpdateTextTemplateTextMaterialParam().apply {
                        setSegId(segId)
                        setTextMaterialId(templateId)
                        textMaterial.setGlobalAlpha(if (show) 1.0 else 0.0)
                        modifyFlags.addFlag(LVVETextModifyFlag.ModifyGlobalAlpha)
                    })
                    putSegmentId(segId)
                    putUndoRedoKeys("\u64a4\u9500\uff1a\u7f16\u8f91\u5b57\u5e55", "\u6062\u590d\uff1a\u7f16\u8f91\u5b57\u5e55")
                    setCommit_immediately(commitImmediately)
                }
            )
        }
    }

    /**
     * 更新字幕的文本内容，未传入撤销/恢复文案时使用默认文案
     */
    fun updateTextContent(
        lyraSession: LyraSession,
        segId: String,
        content: String,
        templateId: String? = null,
        isFlowerText: Boolean = false,
        commitImmediately: Boolean = true,
        undoRedoKeys: Pair<String, String>? = null
    ) {
        // A null templateId goes to TextClient for an ordinary text segment. Otherwise the
        // template client targets the text material with that id inside the segment.
        if (templateId == null) {
            TextClient.updateTextMaterial(
                lyraSession,
                UpdateTextMaterialReqStruct().apply {
                    setParams(UpdateTextMaterialParam().apply {
                        setSegId(segId)
                        textMaterial.setContent(content)
                        modifyFlags.addFlag(LVVETextModifyFlag.ModifyContent)
                    })
                    putSegmentId(segId)
                    // A pair passed in by the caller replaces the default undo/redo keys. With
                    // null, the same default pair used in updateTextAlpha is set.
                    undoRedoKeys?.let { putUndoRedoKeys(it.first, it.second) }
                        ?: putUndoRedoKeys("\u64a4\u9500\uff1a\u7f16\u8f91\u5b57\u5e55", "\u6062\u590d\uff1a\u7f16\u8f91\u5b57\u5e55")
                    setCommit_immediately(commitImmediately)
                }
            )
        } else {
            // The template branch sets the same fields as the plain branch and also names the text
            // material by templateId.
            TextTemplateClient.updateTextTemplateTextMaterial(
                lyraSession,
                UpdateTextTemplateTextMaterialReqStruct().apply {
                    setParams(UpdateTextTemplateTextMaterialParam().apply {
                        setTextMaterialId(templateId)
                        setSegId(segId)
                        textMaterial.setContent(content)
                        modifyFlags.addFlag(LVVETextModifyFlag.ModifyContent)
                    })
                    undoRedoKeys?.let { putUndoRedoKeys(it.first, it.second) }
                        ?: putUndoRedoKeys("\u64a4\u9500\uff1a\u7f16\u8f91\u5b57\u5e55", "\u6062\u590d\uff1a\u7f16\u8f91\u5b57\u5e55")
                    putSegmentId(segId)
                    setCommit_immediately(commitImmediately)
                }
            )
        }
    }

}
