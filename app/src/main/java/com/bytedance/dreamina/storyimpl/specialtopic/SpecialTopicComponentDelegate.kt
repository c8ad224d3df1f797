/*
 * Shows a special-topic entry on the story screen and opens its schema when tapped. onPreload
 * registers observers: each model from SpecialTopicComponentViewModel is cached and bound, a
 * TheaterMainFlow feed source triggers a Load intent, and story state changes recompute
 * visibility. bindModel chooses between the legacy title-and-image content and the button view.
 * Both bindModel and updateVisibility write to lateinit views, so they rely on onViewCreated
 * having assigned those views before any observer callback runs.
 */
package com.bytedance.dreamina.storyimpl.specialtopic

import com.bytedance.dreamina.storyimpl.R
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.bytedance.dreamina.storyimpl.StoryFragment
import com.bytedance.dreamina.storyimpl.StoryState
import com.bytedance.dreamina.storyimpl.delegate.StoryDelegate
import com.bytedance.dreamina.storyimpl.delegate.resolveVisibility
import com.bytedance.dreamina.storyimpl.model.StoryFeedSource
import com.bytedance.dreamina.storyimpl.portrait.delegate.buildTrackingParams
import com.bytedance.dreamina.storyimpl.specialtopic.model.SpecialTopicComponentModel
import com.bytedance.dreamina.storyimpl.specialtopic.model.SpecialTopicComponentStyle
import com.bytedance.dreamina.storyimpl.util.isInteractDrama
import com.bytedance.dreamina.ui.utils.ViewUtils.setOnDebouncedClickListener
import com.facebook.drawee.view.SimpleDraweeView
import com.mimenix.core.ext.merge
import com.mimenix.core.ext.openSchema
import com.mimenix.report.ReportManagerWrapper

class SpecialTopicComponentDelegate(val fragment: StoryFragment) : StoryDelegate(fragment) {

    private val viewModelDelegate = fragment.viewModels<SpecialTopicComponentViewModel>()
    val viewModel: SpecialTopicComponentViewModel by viewModelDelegate
    /**
     * Last model received from the view model; null keeps the container GONE and makes clicks do
     * nothing.
     */
    var model: SpecialTopicComponentModel? = null

    private lateinit var container: View
    private lateinit var legacyContent: View
    private lateinit var finalContent: SpecialTopicButtonView
    private lateinit var image: SimpleDraweeView
    private lateinit var title: TextView

    override fun onPreload() {
        super.onPreload()
        observeProperty(viewModel, SpecialTopicComponentState::model) {
            model = it
            bindModel(it)
        }
        observeProperty(storyViewModel, StoryState::feedSource) {
            // Only the theater main flow requests data; for any other source the container is
            // simply hidden by updateVisibility.
            if (it is StoryFeedSource.TheaterMainFlow) {
                viewModel.sendIntent(SpecialTopicComponentIntent.Load)
            }
            updateVisibility()
        }
        // These fields do not change whether the component applies, but resolveVisibility reads
        // the current state, so the final visibility value can change with them.
        storyViewModel.observeProperties(
            StoryState::titleBarType,
            StoryState::orientation,
            StoryState::status
        ) { _, _, _ ->
            updateVisibility()
        }
    }

    fun updateVisibility() {
        val state = storyViewModel.currentState
        // Both conditions must hold; resolveVisibility then supplies the actual value, which also
        // depends on speed-up video mode.
        val isVisible = model != null && state.feedSource is StoryFeedSource.TheaterMainFlow
        container.visibility = if (isVisible) {
            state.resolveVisibility(storyViewModel.isSpeedUpVideoMode())
        } else {
            View.GONE
        }
    }

    fun reportComponentClick() {
        val eventName = "template_detail"
        // Nothing is reported when there is no current inspiration.
        val item = storyViewModel.getInspiration() ?: return
        val state = storyViewModel.currentState
        // A feed item matches on either its inspirationId or its resId; with no match, request_id
        // is sent as an empty string.
        val itemData = state.feedList.find {
            it.inspirationId == item.inspirationID || it.resId == item.inspirationID
        }
        val requestId = itemData?.params?.requestId ?: ""
        ReportManagerWrapper.reportEventWithParams(eventName) {
            it.put("action", "special_topic_button")
            storyViewModel.withTrackingParams(it)
            it.merge(item.buildTrackingParams())
            it.put("edit_type", "drama")
            it.put(
                "content_genre",
                if (item.isInteractDrama()) "1" else "0"
            )
            it.put("insp_idgen", item.inspIdgen.orEmpty())
            it.put("request_id", requestId)
        }
    }

    fun bindModel(model: SpecialTopicComponentModel?) {
        // The legacy style shows title and image; any other style is rendered by the button view.
        val isFinal = model != null && model.style != SpecialTopicComponentStyle.LEGACY
        legacyContent.isVisible = !isFinal
        finalContent.isVisible = isFinal
        // In the legacy case the button view is rendered with null.
        finalContent.render(model.takeIf { isFinal })
        // legacyModel is null for the final style or a null model, so the title text is cleared
        // and both title and image are hidden. For example, a LEGACY model with an empty name and
        // a non-empty imageUrl shows only the image.
        val legacyModel = if (isFinal) null else model
        title.text = legacyModel?.name.orEmpty()
        title.isVisible = !legacyModel?.name.isNullOrEmpty()
        image.isVisible = !legacyModel?.imageUrl.isNullOrEmpty()
        image.setImageURI(legacyModel?.imageUrl.orEmpty())
        // Falls back to topicId when the name is null.
        container.contentDescription = model?.name ?: model?.topicId
        updateVisibility()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        container = view.findViewById(R.id.story_special_topic_component)
        legacyContent = view.findViewById(R.id.story_special_topic_legacy)
        finalContent = view.findViewById(R.id.story_special_topic_final)
        image = view.findViewById(R.id.story_special_topic_image)
        title = view.findViewById(R.id.story_special_topic_name)
        container.setOnDebouncedClickListener {
            // Taps with no model or no schema are ignored; the click is reported before the schema
            // is opened.
            val schema = model?.schema ?: return@setOnDebouncedClickListener
            reportComponentClick()
            openSchema(fragment.requireContext(), schema)
        }
    }
}
