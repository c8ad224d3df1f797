/*
 * Holds the immutable screen state of a floating story input box for an MVI screen, bundling text,
 * media, character selection, layout geometry, animation values and submit routing in one data
 * class. Changes are made by copying, and every copy runs the constructor again, so `prompt` is
 * resolved anew for each new state. `prompt` is the only derived value stored; the other derived
 * values are getters that recompute from the current fields on each read. The companion holds the
 * submit scene names, a default text color and strings read through getString.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.storyimpl.R
import com.bytedance.dreamina.storyimpl.model.StoryTheaterContext
import com.bytedance.dreamina.storyimpl.model.TheaterPromptContext
import com.bytedance.dreamina.storyimpl.model.isTheaterEligible
import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem
import com.bytedance.dreamina.storyimpl.widget.input.ImagePreviewItem
import com.mimenix.core.utils.getString
import com.mimenix.ui.mvi.MviUiState
import com.mimenix.ui.util.DisplayUtils

/**
 * Pixel defaults are converted from dp when the state is built: expandSize and foldSize are both
 * 336 dp wide but 140 dp and 52 dp tall. keyboardHeight starts at 268 dp until a measured value is
 * copied in.
 */
data class FloatingState(
    val inputBoxType: InputBoxType = InputBoxType.NORMAL,
    val animationProgress: Float = 1f,
    val keyboardHeight: Int = DisplayUtils.dpToPx(268),
    val isOriginalPublish: Boolean = false,
    val inspirationItem: InspirationItem? = null,
    val theaterInputContext: StoryTheaterContext? = null,
    val searchAttributionParams: Map<String, Any> = emptyMap(),

    val inputText: String = "",
    val textColor: Int = 0xFFFFFFFF.toInt(),
    val isInputEnabled: Boolean = false,
    val needCacheInput: Boolean = false,

    val showMaterialButton: Boolean = true,
    val materialButtonEnabled: Boolean = true,

    val mediaList: List<ImagePreviewItem> = emptyList(),

    val showCharacterList: Boolean = false,
    val displayCharacters: List<CharacterItem> = emptyList(),
    val selectedCharacters: List<CharacterItem> = emptyList(),
    val characterButtonVisible: Boolean = true,

    val showCharacterSelectGuide: Boolean = false,

    val initialEnterFrom: String = "",

    val creationPageEnterFrom: String? = null,

    val dramaCreateType: String? = null,

    val submitRoute: FloatingSubmitRoute = FloatingSubmitRoute.DEFAULT,
    val remakeSourceInspirationId: String? = null,
    val remakeTemplateInfo: String? = null,
    val fromDramaSugLinkId: String? = null,
    val fromDramaSugText: String? = null,

    val isTriggeredByAtButton: Boolean = false,

    val skipCharacterCloseOnce: Boolean = false,
    val skipQuickCharacterCloseOnce: Boolean = false,

    val skipRemixDetailPostCloseOnce: Boolean = false,

    val suggestionsRequested: Boolean = false,

    val commercialText: String? = null,
    val commercialBubbleText: String? = null,

    val actionButtonText: String = placeholderText,
    val actionButtonIcon: Int = com.bytedance.dreamina.storyimpl.R.drawable.story_ic_send_items,
    val isActionButtonLoading: Boolean = false,

    val keyboardOffset: Int = 0,
    val containerHeight: Int = DisplayUtils.dpToPx(140),
    val containerWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    val translationX: Float = 0f,
    val translationY: Float = 0f,
    val inputTranslationX: Float = 0f,
    val inputTranslationY: Float = 0f,
    val backgroundCornerRadius: Float = DisplayUtils.dpToPxFloat(28),
    val strokeColor: Int = 0x1affffff,
    val imagesPreviewAlpha: Float = 0f,
    val materialButtonAlpha: Float = 0f,
    val actionButtonProgress: Float = 0f,

    val targetView: View? = null,

    val expandSize: Rect = Rect(0, 0, DisplayUtils.dpToPx(336), DisplayUtils.dpToPx(140)),
    val foldSize: Rect = Rect(0, 0, DisplayUtils.dpToPx(336), DisplayUtils.dpToPx(52)),
    // The expanded-state size used when no image is present.
    val expandedWithoutImageSize: Rect = Rect(0, 0, DisplayUtils.dpToPx(336), DisplayUtils.dpToPx(140)),

    // Fields the view model and the input component read and set.
    val hasMedia: Boolean = false,
    val isUploading: Boolean = false,
    val collapsedHeight: Int = DisplayUtils.dpToPx(52),
    val collapsedScaleY: Float = 1f,
    val theaterPromptContext: TheaterPromptContext? = null,
    val promptPlaceholder: String? = null,
    val cachedCharacters: List<CharacterItem> = emptyList(),
    val producerInspiration: InspirationItem? = null,
    val reportExtras: Map<String, Any> = emptyMap(),
    val reportEnterFrom: String? = null,
    val inputHint: String? = null,
    val remakeSourceTitle: String? = null,
    val entranceTab: String? = null,
    val sceneId: String? = null,
    val submitScene: String = remixSubmitScene,
    val showRemixDisplay: Boolean = false,
    val isKeyboardVisible: Boolean = false,
    val commercialTipLink: String? = null,
    val commercialTipInToolbar: Boolean = false,
    val isQuickCharacterListVisible: Boolean = false,
) : MviUiState {

    // Only the REMAKE_CUSTOM route gets the opaque dark gray defaultTextColor (51, 51, 51). Every
    // other route uses white at alpha 0x1A, which is about 10% opacity.
    val backgroundColor: Int
        get() = if (submitRoute == FloatingSubmitRoute.REMAKE_CUSTOM) {
            defaultTextColor
        } else {
            0x1AFFFFFF.toInt()
        }

    // This is stored at construction, not computed on read, so it reflects the field values of
    // this instance only.
    val prompt: String = resolvePrompt()

    private fun resolvePrompt(): String {
        val rawPrompt = if (inputBoxType == InputBoxType.NORMAL) {
            // For story feed sources the fallback order is the theater suggestionText, then
            // summaryTitle, then the prefixed inspiration topic. Empty strings are skipped at each
            // step, so a suggestionText of "" with a summaryTitle of "Night" yields "Night".
            val suggestionText = if (isStoryFeedSource) {
                theaterInputContext
                    ?.promptContext
                    ?.suggestionText
                    ?.takeIf { it.isNotEmpty() }
                    ?: theaterInputContext
                        ?.promptContext
                        ?.summaryTitle
                        ?.takeIf { it.isNotEmpty() }
                    ?: inspirationItem?.topic?.takeIf { it.isNotEmpty() }?.let {
                        "描述你的续写想法：${it}"
                    }
            } else {
                // Other sources use only the inspiration topic, with a different prefix. A null or
                // empty topic gives null here.
                inspirationItem?.topic?.takeIf { it.isNotEmpty() }?.let {
                    "描述你的加料想法：${it}"
                }
            }

            // When every source is missing, the result falls back to an empty string. Box types
            // other than NORMAL always start from an empty string.
            suggestionText
                ?: ""
        } else {
            ""
        }

        // The policy picks between the computed prompt and the unified input hint according to
        // submitRoute. The string resource is read on every construction.
        return FloatingInputPresentationPolicy.getHintText(
            submitRoute = submitRoute,
            defaultHintText = rawPrompt,
            remakeCustomHintText = getString(R.string.story_creation_unified_input_hint),
        )
    }

    // Eligibility is decided by the extension on the nullable theater context together with the
    // inspiration item.
    private val isStoryFeedSource: Boolean
        get() = theaterInputContext.isTheaterEligible(inspirationItem)

    // Visibility comes from submitRoute and suggestionsRequested, not from the isInputEnabled
    // field.
    val isFloatingInputVisible: Boolean
        get() = FloatingInputPresentationPolicy.isInputEnabled(
            submitRoute = submitRoute,
            isButtonEnabled = suggestionsRequested,
        )

    // Text made only of whitespace does not count as content, but any media item or selected
    // character does.
    val hasInputContent: Boolean
        get() = inputText.isNotBlank() || mediaList.isNotEmpty() || selectedCharacters.isNotEmpty()

    // This is true only for the IndividualFloatBox type with no selected characters, no media and
    // no displayed characters.
    val isIndividualFloatBoxEmpty: Boolean
        get() = inputBoxType == InputBoxType.IndividualFloatBox && selectedCharacters.isEmpty() && mediaList.isEmpty() && displayCharacters.isEmpty()

    val hasNormalBoxContent: Boolean
        get() = inputBoxType == InputBoxType.NORMAL && (selectedCharacters.isNotEmpty() || mediaList.isNotEmpty() || displayCharacters.isNotEmpty())

    // The first item for each id is kept. All items with a null id collapse into a single entry.
    val distinctSelectedCharacters: List<CharacterItem>
        get() = selectedCharacters.distinctBy { it.id }

    val mergedDisplayCharacters: List<CharacterItem>
        get() {
            // Null ids are left out of the set, so one selected item with a null id is still
            // appended.
            val ids = displayCharacters.mapNotNull { it.id }.toSet()
            // For example, display [A, B] and selected [B, C, C] give [A, B, C]; display order
            // comes first.
            return displayCharacters + distinctSelectedCharacters.filter { it.id !in ids }
        }

    val isReady: Boolean
        get() = true

    // containerWidth may be MATCH_PARENT (-1), which makes the rect's right edge negative.
    val containerRect: Rect
        get() = Rect(0, 0, containerWidth, containerHeight)

    companion object {
        const val dramaSubmitScene = "drama"
        const val remixSubmitScene = "remix"

        val defaultTextColor = Color.rgb(51, 51, 51)

        // These strings are resolved once, when the companion is first initialized;
        // placeholderText is the default for actionButtonText.
        val placeholderText: String = getString(R.string.story_create_view_default_text)

        val hintText: String = getString(R.string.story_char_limit_input_limit_text)
    }
}
