/*
 * Defines the closed set of UI events for the floating input widget's MVI layer, all subtypes of
 * one sealed base that implements MviUiEvent. Events with no payload are singleton objects, so
 * each is equal only to itself. Events with a payload are plain classes with hand-written equals,
 * hashCode and toString, which give them value semantics like a data class: two instances with
 * equal fields compare equal and hash the same. Adding a subtype makes every exhaustive `when`
 * over FloatingEvent incomplete until it handles the new case.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.storyimpl.model.StoryTheaterContext
import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaCommerceDenial
import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem
import com.bytedance.dreamina.storyimpl.widget.input.CharacterSearchQuery
import com.bytedance.dreamina.storyimpl.widget.input.ImagePreviewItem
import com.mimenix.ui.mvi.MviUiEvent

/**
 * Being sealed, all direct subtypes must sit in this package and module, so a `when` over the base
 * can be exhaustive without an else branch.
 */
sealed class FloatingEvent : MviUiEvent {

    /**
     * Carries one character; equality and hash depend only on that field.
     */
    class UpdateCharacter(
        val character: CharacterItem
    ) : FloatingEvent() {

        /**
         * Same pattern as every hand-written equals below: an identity shortcut, then a type check
         * that also smart-casts `other`, then a field-by-field comparison.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpdateCharacter) return false
            if (character != other.character) return false
            return true
        }

        /**
         * Hashes the same single field that equals compares, keeping equal events in the same hash
         * bucket.
         */
        override fun hashCode(): Int {
            return character.hashCode()
        }

        override fun toString(): String {
            return "UpdateCharacter(character=$character)"
        }
    }

    // 请求媒体选择
    object RequestMediaPick : FloatingEvent()

    // 恢复输入框状态（提示词、角色、媒体列表）
    class RestoreInputState(
        val prompt: String,
        val characters: List<CharacterItem>,
        val mediaList: List<ImagePreviewItem>
    ) : FloatingEvent() {

        /**
         * Lists compare element by element in order, so the same characters or media in a
         * different order make the events unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RestoreInputState) return false
            if (prompt != other.prompt) return false
            if (characters != other.characters) return false
            if (mediaList != other.mediaList) return false
            return true
        }

        /**
         * Folds the fields with the multiplier 31, so field order affects the result; swapping the
         * values of two fields of the same type usually changes the hash.
         */
        override fun hashCode(): Int {
            var result = prompt.hashCode()
            result = 31 * result + characters.hashCode()
            result = 31 * result + mediaList.hashCode()
            return result
        }

        override fun toString(): String {
            return "RestoreInputState(prompt=$prompt, characters=$characters, mediaList=$mediaList)"
        }
    }

    /**
     * Parameterless singleton; every use refers to the same instance.
     */
    object OpenCreateCharacterPage : FloatingEvent()

    /**
     * The entry source is the only payload and decides both equality and hash.
     */
    class OpenCreateCharacterSelectionPage(
        val source: CharacterCreateEntrySource
    ) : FloatingEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OpenCreateCharacterSelectionPage) return false
            return source == other.source
        }

        override fun hashCode(): Int {
            return source.hashCode()
        }

        override fun toString(): String {
            return "OpenCreateCharacterSelectionPage(source=$source)"
        }

    }

    /**
     * Carries the character to edit; two events for equal items compare equal.
     */
    class OpenEditCharacterPage(
        val item: CharacterItem
    ) : FloatingEvent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OpenEditCharacterPage) return false
            if (item != other.item) return false
            return true
        }

        override fun hashCode(): Int {
            return item.hashCode()
        }

        override fun toString(): String {
            return "OpenEditCharacterPage(item=$item)"
        }
    }

    /**
     * This and the next two objects are payload-free status signals, so a consumer can only tell
     * them apart by type.
     */
    object OnUploading : FloatingEvent()

    object OnUploadFailed : FloatingEvent()

    object OnTaskCanceled : FloatingEvent()

    /**
     * Holds the prompt text as it was when sent; an empty prompt is still a valid, distinct value.
     */
    class OnSendClick(
        val prompt: String
    ) : FloatingEvent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnSendClick) return false
            if (prompt != other.prompt) return false
            return true
        }

        override fun hashCode(): Int {
            return prompt.hashCode()
        }

        override fun toString(): String {
            return "OnSendClick(prompt=$prompt)"
        }
    }

    /**
     * Both fields default to null, so `NotifyChallengeClick()` is valid, and two such empty events
     * are equal.
     */
    class NotifyChallengeClick(
        val data: InspirationItem? = null,
        val clickEntrance: String? = null
    ) : FloatingEvent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NotifyChallengeClick) return false
            if (data != other.data) return false
            if (clickEntrance != other.clickEntrance) return false
            return true
        }

        override fun hashCode(): Int {
            // A null field hashes as 0; with both fields null the result is 31 * 0 + 0 = 0.
            var result = data?.hashCode() ?: 0
            result = 31 * result + (clickEntrance?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "NotifyChallengeClick(data=$data, clickEntrance=$clickEntrance)"
        }
    }

    /**
     * The search query is optional; an event without one is unequal to an otherwise identical
     * event that carries one.
     */
    class InsertCharacter(
        val character: CharacterItem,
        val query: CharacterSearchQuery? = null
    ) : FloatingEvent() {

        /**
         * Nullable `!=` in Kotlin treats two nulls as equal, so a missing query matches only
         * another missing query.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InsertCharacter) return false
            if (character != other.character) return false
            if (query != other.query) return false
            return true
        }

        override fun hashCode(): Int {
            var result = character.hashCode()
            result = 31 * result + (query?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "InsertCharacter(character=$character, query=$query)"
        }
    }

    /**
     * Every one of the eleven fields has a default, so callers set only the ones they need.
     * submitRoute is the only non-null field and falls back to FloatingSubmitRoute.DEFAULT.
     */
    class ShowInputBox(
        val data: InspirationItem? = null,
        val clickEntrance: String? = null,
        val sourceTag: String? = null,
        val initialPrompt: String? = null,
        val submitRoute: FloatingSubmitRoute = FloatingSubmitRoute.DEFAULT,
        val remakeSourceInspirationId: String? = null,
        val remakeTemplateInfo: String? = null,
        val fromDramaSugLinkId: String? = null,
        val fromDramaSugText: String? = null,
        val theaterContext: StoryTheaterContext? = null,
        val searchAttributionParams: Map<String, Any?>? = null,
    ) : FloatingEvent() {

        /**
         * All eleven fields take part in equality. A new field has to be added here, in hashCode
         * and in toString together, or equal-looking events will compare or print differently.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShowInputBox) return false
            if (data != other.data) return false
            if (clickEntrance != other.clickEntrance) return false
            if (sourceTag != other.sourceTag) return false
            if (initialPrompt != other.initialPrompt) return false
            if (submitRoute != other.submitRoute) return false
            if (remakeSourceInspirationId != other.remakeSourceInspirationId) return false
            if (remakeTemplateInfo != other.remakeTemplateInfo) return false
            if (fromDramaSugLinkId != other.fromDramaSugLinkId) return false
            if (fromDramaSugText != other.fromDramaSugText) return false
            if (theaterContext != other.theaterContext) return false
            // Map equality compares entry sets, so the values, typed Any?, are compared with their
            // own equals.
            if (searchAttributionParams != other.searchAttributionParams) return false
            return true
        }

        override fun hashCode(): Int {
            var result = data?.hashCode() ?: 0
            result = 31 * result + (clickEntrance?.hashCode() ?: 0)
            result = 31 * result + (sourceTag?.hashCode() ?: 0)
            result = 31 * result + (initialPrompt?.hashCode() ?: 0)
            // No null fallback is needed because submitRoute can never be null.
            result = 31 * result + submitRoute.hashCode()
            result = 31 * result + (remakeSourceInspirationId?.hashCode() ?: 0)
            result = 31 * result + (remakeTemplateInfo?.hashCode() ?: 0)
            result = 31 * result + (fromDramaSugLinkId?.hashCode() ?: 0)
            result = 31 * result + (fromDramaSugText?.hashCode() ?: 0)
            result = 31 * result + (theaterContext?.hashCode() ?: 0)
            result = 31 * result + (searchAttributionParams?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ShowInputBox(data=$data, clickEntrance=$clickEntrance, sourceTag=$sourceTag, " +
                    "initialPrompt=$initialPrompt, submitRoute=$submitRoute, " +
                    "remakeSourceInspirationId=$remakeSourceInspirationId, " +
                    "remakeTemplateInfo=$remakeTemplateInfo, " +
                    "fromDramaSugLinkId=$fromDramaSugLinkId, " +
                    "fromDramaSugText=$fromDramaSugText, " +
                    "theaterContext=$theaterContext, " +
                    "searchAttributionParams=$searchAttributionParams)"
        }
    }

    /**
     * Payload-free; whatever handles it decides where the symbol goes.
     */
    object InsertAtSymbol : FloatingEvent()

    /**
     * Records one keyboard visibility flag.
     */
    class UpdateKeyboardState(val isVisible: Boolean) : FloatingEvent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpdateKeyboardState) return false
            return isVisible == other.isVisible
        }

        override fun hashCode(): Int {
            // Maps true to 1 and false to 0, which is consistent with equals on the flag.
            return if (isVisible) 1 else 0
        }

        override fun toString(): String {
            return "UpdateKeyboardState(isVisible=$isVisible)"
        }
    }

    /**
     * Pairs a target id with an outcome flag.
     */
    class ReportChallengeState(
        val targetId: String,
        val success: Boolean
    ) : FloatingEvent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ReportChallengeState) return false
            if (targetId != other.targetId) return false
            if (success != other.success) return false
            return true
        }

        override fun hashCode(): Int {
            var result = targetId.hashCode()
            // Example: with targetId "a" (hash 97) and success true, the result is 31 * 97 + 1 =
            // 3008.
            result = 31 * result + (if (success) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "ReportChallengeState(targetId=$targetId, success=$success)"
        }
    }

    /**
     * Carries an inspiration id and a height in Int units; any Int, including zero or negative, is
     * accepted.
     */
    class ReportHeightChange(
        val inspirationId: String,
        val height: Int
    ) : FloatingEvent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ReportHeightChange) return false
            if (inspirationId != other.inspirationId) return false
            if (height != other.height) return false
            return true
        }

        override fun hashCode(): Int {
            var result = inspirationId.hashCode()
            // The height is added directly; Int overflow wraps silently, which only changes the
            // hash value and keeps equals consistent.
            result = 31 * result + height
            return result
        }

        override fun toString(): String {
            return "ReportHeightChange(inspirationId=$inspirationId, height=$height)"
        }
    }

    // 显示角色引导

    object ShowCharacterGuide : FloatingEvent()

    /**
     * The bubble text is the whole payload; equal texts give equal events.
     */
    class ShowCommercialBubble(val text: String) : FloatingEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShowCommercialBubble) return false
            if (text != other.text) return false
            return true
        }

        override fun hashCode(): Int {
            return text.hashCode()
        }

        override fun toString(): String {
            return "ShowCommercialBubble(text=$text)"
        }

    }

    /**
     * Equality follows the equality of the carried denial object.
     */
    class ShowDramaPaywall(val denial: ShortDramaCommerceDenial) : FloatingEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShowDramaPaywall) return false
            if (denial != other.denial) return false
            return true
        }

        override fun hashCode(): Int {
            return denial.hashCode()
        }

        override fun toString(): String {
            return "ShowDramaPaywall(denial=$denial)"
        }

    }

    /**
     * Payload-free signal.
     */
    object ShowPortfolioCreationTip : FloatingEvent()

    /**
     * This object and the next one carry no payload, so nothing here stops both from being sent
     * back to back.
     */
    object StartCollapseAnimation : FloatingEvent()

    object StartExpandAnimation : FloatingEvent()

    // Text to insert at the input's cursor.
    data class InsertText(val text: String) : FloatingEvent()

    /**
     * Payload-free singleton, like the other objects.
     */
    object ShowReselectTooltip : FloatingEvent()
}
