/*
 * Shows a story feed anchor as a Compose skill card inside a ConstraintLayout and rewires the
 * constraints of the views around it. The host sets its Compose content once, at construction.
 * After that, bindModel only swaps a state value, which recomposes the card, and switches the view
 * between GONE and VISIBLE. alignPrompt reads the prompt's visibility when it is called, so
 * changing that visibility later leaves the background margin out of date.
 */
package com.bytedance.dreamina.storyimpl.portrait.anchor

import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import com.bytedance.dreamina.storyimpl.shortdrama.ui.ShortDramaSkillCard
import com.bytedance.dreamina.storyimpl.shortdrama.ui.ShortDramaSkillCardModel

class StoryFeedSkillCardHost(root: View, onClick: (StoryFeedAnchorIdentity) -> Unit) {
    private val composeView: ComposeView = root.findViewById(R.id.cv_story_feed_skill_card)
    private val uiModel: MutableState<StoryFeedAnchorUiModel?> = mutableStateOf(null)

    init {
        // The composition is disposed only when the view tree's lifecycle is destroyed, not when
        // the view detaches, so it survives being detached and reattached.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            // This read subscribes the composition to uiModel, and a null model draws nothing.
            val current = uiModel.value ?: return@setContent
            ShortDramaSkillCard(
                model = ShortDramaSkillCardModel(
                    current.action.identity.anchorId,
                    current.title,
                    current.coverUrl.orEmpty(),
                    "",
                    "",
                    null,
                    true,
                    current.subtitle,
                ),
                onClick = { onClick(current.action.identity) },
                modifier = Modifier.padding(top = 10.dp)
            )
        }
    }

    fun bindModel(model: StoryFeedAnchorUiModel?) {
        uiModel.value = model
        // When there is no model the card is GONE, so it takes no space and the gone margins of
        // the views constrained to it apply.
        composeView.visibility = if (model == null) View.GONE else View.VISIBLE
    }
}

// Attaches the prompt to the skill card and the skill card to anchorId, or to the parent when it is null.
fun alignPrompt(root: View, prompt: View, anchorId: Int?) {
    val skillCard = root.findViewById<View>(R.id.cv_story_feed_skill_card)
    (prompt.layoutParams as? ConstraintLayout.LayoutParams)?.let { promptParams ->
        promptParams.bottomToTop = skillCard.id
        // The prompt is left with only its bottom-to-top link to the card, and it gets no extra
        // margin when the card is gone.
        promptParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
        promptParams.goneBottomMargin = 0
        prompt.layoutParams = promptParams
    }

    val ivEditPromptBg = root.findViewById<View>(R.id.iv_edit_prompt_bg)
    (ivEditPromptBg.layoutParams as? ConstraintLayout.LayoutParams)?.let { bgParams ->
        val extendDp = if (prompt.visibility == View.GONE) 4 else 12
        // Converts dp to pixels and rounds to the nearest pixel: 4 dp at density 2.625 gives 10.5,
        // plus 0.5 is 11.0, which truncates to 11 px.
        val extendPx = (extendDp * root.resources.displayMetrics.density + 0.5f).toInt()
        // A gone margin applies only while the view that the background's top is constrained to is
        // GONE.
        bgParams.goneTopMargin = extendPx
        ivEditPromptBg.layoutParams = bgParams
    }

    (skillCard.layoutParams as? ConstraintLayout.LayoutParams)?.let { anchorParams ->
        anchorParams.bottomToTop = anchorId ?: ConstraintLayout.LayoutParams.UNSET
        // Exactly one of the two bottom constraints is set: above the given view, or at the bottom
        // of the parent when there is none.
        anchorParams.bottomToBottom = if (anchorId != null) ConstraintLayout.LayoutParams.UNSET else ConstraintLayout.LayoutParams.PARENT_ID
        skillCard.layoutParams = anchorParams
    }
}
