/*
 * Turns an InspirationItem into the texts a story theater page shows. buildUiModel parses the
 * item's runtime payload and reads its topic, title and challenge level. Private helpers then
 * build each text, and each returns null or falls back to a default when its input is missing or
 * blank. The creator line tries parseRemakeAttribution first and only uses the uid-based nickname
 * rules when no remake credit applies. The object keeps no state, so its methods can be called in
 * any order.
 */
package com.bytedance.dreamina.storyimpl.portrait.presenter

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.storyimpl.R
import com.bytedance.dreamina.storyimpl.util.InspirationTheaterRuntimeParser
import com.bytedance.dreamina.storyimpl.util.hasRemakeRelation
import com.bytedance.dreamina.storyimpl.util.isInteractDrama
import com.bytedance.dreamina.storyimpl.util.isNestDrama
import com.mimenix.core.ext.isNotEmpty as isNotNullOrEmpty
import com.mimenix.core.utils.getFormattedString
import com.mimenix.core.utils.getString

/**
 * 故事剧场 UI 展示层。
 *
 * 把作品数据转成页面可直接渲染的文案。
 */
object StoryTheaterUiPresenter {

    fun buildUiModel(
        item: InspirationItem,
        continueTarget: String? = null,
    ): StoryTheaterUiModel {
        val runtimePayload = InspirationTheaterRuntimeParser.parsePayload(item)
        val creatorLine = buildAuthorLabel(item)
        // 优先使用调用方传入的续写目标，否则回退到运行时数据中的目标
        val continueAction = continueTarget?.takeIf { it.isNotBlank() }
            ?: runtimePayload.promptContext.suggestionText?.takeIf { it.isNotBlank() }

        // A blank or missing topic becomes an empty title. A null or blank continue action falls
        // back to the story_series_edit_button text, for example when there is no target and
        // suggestionText is only spaces.
        return StoryTheaterUiModel(
            seriesTitle = item.topic?.takeIf { it.isNotBlank() } ?: "",
            episodeLine = buildChallengeLabel(
                challengeLevel = item.challengeLevel,
                episodeTitle = item.title?.takeIf { it.isNotBlank() },
            ),
            creatorLine = creatorLine,
            continueButtonText = continueAction.toEditActionText()
                ?: getString(R.string.story_series_edit_button),
        )
    }

    private fun buildAuthorLabel(
        item: InspirationItem,
    ): String? {
        // A remake credit takes priority over every uid-based rule below.
        val remakeAttribution = parseRemakeAttribution(item)
        if (remakeAttribution != null) {
            // 二创署名文案：当前作者与原作者
            return getFormattedString(
                2130906493,
                remakeAttribution.currentAuthorNickname,
                remakeAttribution.sourceAuthorNickname,
            )
        }

        // Without a non-blank author nickname, creatorLine is null even when both uids are
        // present.
        val nickname = item.authorInfo?.nickname
            ?.takeIf { it.isNotBlank() }
            ?: return null
        val uid = item.uid?.takeIf { it.isNotBlank() }
        val rootUid = item.rootChallengeInfo?.uID?.takeIf { it.isNotBlank() }

        return when {
            // If either uid is missing, the bare nickname is used. If the item's uid equals the
            // root challenge's uID (for example "7" and "7"), seed_creator_suffix is used. Any
            // other pair uses seed_m_001cdd32.
            uid == null || rootUid == null -> nickname

            uid == rootUid -> getFormattedString(
                R.string.seed_creator_suffix,
                nickname
            )

            else -> getFormattedString(
                R.string.seed_m_001cdd32,
                nickname
            )
        }
    }

    /**
     * Returns null unless the item is an interact drama, is not a nest drama and has a remake
     * relation. It also returns null unless both nicknames are still non-empty after trimming.
     */
    fun parseRemakeAttribution(item: InspirationItem): StoryTheaterRemakeAttribution? {
        if (!item.isInteractDrama() || item.isNestDrama() || !item.hasRemakeRelation()) {
            return null
        }
        val currentNickname = item.authorInfo?.nickname
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
            ?: return null
        val sourceNickname = item.remakeInfo?.relation?.sourceAuthorInfo?.nickname
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
            ?: return null
        return StoryTheaterRemakeAttribution(currentNickname, sourceNickname)
    }

    private fun buildChallengeLabel(
        challengeLevel: Int?,
        episodeTitle: String?,
    ): String? {
        // A null level, or a level of zero or less, gives no challenge text.
        val challengeText = challengeLevel
            ?.takeIf { it > 0 }
            ?.let { getFormattedString(R.string.seed_m_001ceaf5, it) }

        return when {
            // When both parts exist they are joined as "challenge | title". Otherwise whichever
            // one exists is used, and null is returned if neither does.
            challengeText.isNotNullOrEmpty() && episodeTitle.isNotNullOrEmpty() ->
                "$challengeText | $episodeTitle"

            challengeText.isNotNullOrEmpty() -> challengeText

            episodeTitle.isNotNullOrEmpty() -> episodeTitle

            else -> null
        }
    }

    /**
     * Null or blank input returns null so the caller can use its default label. Any other action
     * is formatted into seed_m_001cd144.
     */
    private fun String?.toEditActionText(): String? {
        return (this?.takeIf { it.isNotBlank() })?.let { action ->
            getFormattedString(
                R.string.seed_m_001cd144,
                action,
            )
        }
    }

}
