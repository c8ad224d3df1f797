/*
 * Turns the message parts of an agent run into UI part nodes. createNodes passes each part to
 * createNode, which tries each node type's matches predicate in a fixed order and builds the first
 * match from the part, its message and its run. Business-specific node types are tried before the
 * generic data, file and text nodes, which act as fallbacks. Parts that match nothing are dropped.
 * The factory keeps no state, so its methods can be called in any order.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.factory

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.base.DataPartNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.base.FilePartNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.base.PartNodeBase
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.base.TextPartNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz.CancelRunPartNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz.DynamicQuestionnairePartNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz.ImageSettingsPartNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz.LoadingPartNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz.RunEndPartNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz.ToolCallReqPartNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz.ToolCallRespPartNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz.UserModifyPartNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz.XBizDataImitationVideoPartNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz.XBizDigitalHumanPartNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz.XBizErrorPartNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz.XBizImagePartNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz.XBizImagePredictInfoPartNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz.XBizPlanInfoPartNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz.XBizSugPartNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz.XBizThinkingPartNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz.XBizToolDirectCallPartNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz.XBizUploadFilePartNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz.XBizUploadImagePartNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz.XBizUploadLinkPartNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz.XBizUploadVideoPartNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz.XBizUserActionPartNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz.XBizVideoMaterialCachePartNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz.XBizVideoPartNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz.XBizVideoPredictInfoPartNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz.XBizVideoSettingPartNode
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPRun
import com.lemon.clipmonetize.biz.agent_ui_core.model.isDataPart
import com.lemon.clipmonetize.biz.agent_ui_core.model.isFilePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.isTextPart

/**
 * Every node type this factory can build must be listed in createNode; a type left out of the when
 * block is never built here.
 */
object PartNodeFactory {

    /**
     * The result keeps the input order of parts but can be shorter. For example, three parts where
     * the middle one matches no type give a two-node list, and an empty parts list gives an empty
     * list.
     */
    fun createNodes(
        parts: List<MessagePart>,
        message: PPMessage,
        run: PPRun
    ): List<PartNodeBase> {
        // mapNotNull drops the null that createNode returns for an unrecognised part, so no
        // placeholder node appears for it.
        return parts.mapNotNull { part ->
            createNode(part, message, run)
        }
    }

    /**
     * Returns null rather than throwing when no predicate accepts the part, so callers other than
     * createNodes must handle that null themselves.
     */
    fun createNode(
        part: MessagePart,
        message: PPMessage,
        run: PPRun
    ): PartNodeBase? {
        // Branches are checked top to bottom and the first true matches wins, so if two predicates
        // accept the same part, the earlier line decides its node type. A new business node must
        // go above the generic fallbacks at the end, or a part that is also a data, file or text
        // part would be caught by them first.
        return when {
            XBizImagePartNode.matches(part) -> XBizImagePartNode(part, message, run)
            XBizErrorPartNode.matches(part) -> XBizErrorPartNode(part, message, run)
            XBizToolDirectCallPartNode.matches(part) -> XBizToolDirectCallPartNode(part, message, run)
            XBizVideoPartNode.matches(part) -> XBizVideoPartNode(part, message, run)
            XBizSugPartNode.matches(part) -> XBizSugPartNode(part, message, run)
            XBizThinkingPartNode.matches(part) -> XBizThinkingPartNode(part, message, run)
            XBizUserActionPartNode.matches(part) -> XBizUserActionPartNode(part, message, run)
            XBizUploadImagePartNode.matches(part) -> XBizUploadImagePartNode(part, message, run)
            XBizUploadVideoPartNode.matches(part) -> XBizUploadVideoPartNode(part, message, run)
            XBizDataImitationVideoPartNode.matches(part) -> XBizDataImitationVideoPartNode(part, message, run)
            XBizUploadFilePartNode.matches(part) -> XBizUploadFilePartNode(part, message, run)
            XBizUploadLinkPartNode.matches(part) -> XBizUploadLinkPartNode(part, message, run)
            XBizDigitalHumanPartNode.matches(part) -> XBizDigitalHumanPartNode(part, message, run)
            XBizVideoSettingPartNode.matches(part) -> XBizVideoSettingPartNode(part, message, run)
            XBizVideoMaterialCachePartNode.matches(part) -> XBizVideoMaterialCachePartNode(part, message, run)
            XBizVideoPredictInfoPartNode.matches(part) -> XBizVideoPredictInfoPartNode(part, message, run)
            XBizImagePredictInfoPartNode.matches(part) -> XBizImagePredictInfoPartNode(part, message, run)
            XBizPlanInfoPartNode.matches(part) -> XBizPlanInfoPartNode(part, message, run)
            // Tool-call request and response nodes, and the run-control nodes below them, are
            // tried only after every XBiz type has declined the part.
            ToolCallReqPartNode.matches(part) -> ToolCallReqPartNode(part, message, run)
            ToolCallRespPartNode.matches(part) -> ToolCallRespPartNode(part, message, run)
            DynamicQuestionnairePartNode.matches(part) -> DynamicQuestionnairePartNode(part, message, run)
            UserModifyPartNode.matches(part) -> UserModifyPartNode(part, message, run)
            RunEndPartNode.matches(part) -> RunEndPartNode(part, message, run)
            CancelRunPartNode.matches(part) -> CancelRunPartNode(part, message, run)
            LoadingPartNode.matches(part) -> LoadingPartNode(part, message, run)
            ImageSettingsPartNode.matches(part) -> ImageSettingsPartNode(part, message, run)
            // In the generic fallbacks, the data check runs before the file and text checks, so a
            // part for which more than one of these extensions is true is built as the first one
            // listed.
            part.isDataPart() -> DataPartNode(part, message, run)
            part.isFilePart() -> FilePartNode(part, message, run)
            part.isTextPart() -> TextPartNode(part, message, run)
            else -> null
        }
    }
}
