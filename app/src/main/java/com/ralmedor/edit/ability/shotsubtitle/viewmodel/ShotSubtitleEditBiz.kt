/*
 * Tracks subtitle edits for a draft. initialize stores the DraftEditScope and the starting texts
 * and clears both change flags. updateText and updateSessionText then push content or visibility
 * changes to the lyraSession through TextActionDispatcher and set the flags. hasChanges reads the
 * flags, and resetFlags clears them but keeps the scope and texts.
 */
package com.ralmedor.edit.ability.shotsubtitle.viewmodel

import com.ralmedor.edit.ability.shotscript.DraftEditScope
import com.ralmedor.edit.ability.shotscript.ShotSubtitle
import com.ralmedor.edit.ability.shotsubtitle.services.TextActionDispatcher
import com.mimenix.container.session.core.ISession
import com.mimenix.log.BLog

/**
 * 字幕编辑业务逻辑
 */
class ShotSubtitleEditBiz {

    private val tag = "ShotSubtitleEditBiz"
    var initTexts: List<String> = emptyList() // 初始化字幕文案
        private set

    var textUpdated = false // 文本是否有更新
        private set
    var sessionUpdated = false // session 是否有更新
        private set

    private var draftEditScope: DraftEditScope? = null

    fun hasChanges() = textUpdated || sessionUpdated

    fun resetFlags() {
        textUpdated = false
        sessionUpdated = false
    }

    // 初始化
    fun initialize(draftEditScope: DraftEditScope, initText: List<String>) {
        this.draftEditScope = draftEditScope
        this.initTexts = initText
        this.textUpdated = false
        this.sessionUpdated = false
    }

    // 更新文本内容
    fun updateText(item: ShotSubtitle, content: String) {
        // Before initialize the scope is null, so the edit is dropped and no flag is set.
        val scope = draftEditScope ?: return

        // Both flags are set before the lyraSession check, so an edit still counts as a change
        // when no lyraSession is present.
        textUpdated = true
        sessionUpdated = true

        // Empty input is sent as the dispatcher's placeholder, not as empty content.
        val text = if (content.isEmpty()) {
             TextActionDispatcher.placeholder
        } else {
             content
        }

        BLog.info(tag, "updateText: $text  $item")
        scope.session.lyraSession?.let { session ->
            TextActionDispatcher.updateTextContent(
                lyraSession = session,
                segId = item.segmentId,
                content = text,
                templateId = item.templateResourceMaterialId
            )
        }
    }

    fun updateSessionText(session: ISession, item: ShotSubtitle, enable: Boolean) {
        // This takes its session as a parameter, not from the stored scope. It returns before
        // setting any flag when there is no lyraSession, and it never sets textUpdated.
        val lsession = session.lyraSession ?: return
        sessionUpdated = true
        // Shows or hides the text through its alpha, with isTextTemplateV2 as the inverse of
        // isOldTemplate, and commits the change at once.
        TextActionDispatcher.updateTextAlpha(
            lyraSession = lsession,
            segId = item.segmentId,
            show = enable,
            templateId = item.templateResourceMaterialId,
            isTextTemplateV2 = !item.isOldTemplate,
            commitImmediately = true
        )
    }
}
