/*
 * Hosts a story screen made of a container holding a child StoryFragment and a comment entry view
 * that opens a Lynx comment panel. newInstance packs the init params and extra bundle into
 * arguments, and onCreate unpacks them, falling back to empty defaults. onViewCreated binds the
 * views, adds the child fragment, and then starts observers that drive the comment view's
 * visibility from status and orientation. The activity-scoped StoryViewModel provides the current
 * item and page fields and receives the network and keyboard events sent when the panel opens.
 */
package com.bytedance.dreamina.storyimpl

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.activityViewModels
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.bean.proxy.EffectItemProxy
import com.bytedance.dreamina.storyapi.model.StoryInitParams
import com.bytedance.dreamina.storyimpl.util.asTag
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.bytedance.dreamina.utils.HardwareUtils
import com.bytedance.dreamina.utils.UrlUtils
import com.bytedance.dreamina.settings.lynx.LynxSchemaConfig
import com.bytedance.dreamina.settings.lynx.LynxSchemaConfigSettings
import com.google.gson.Gson
import com.ralmedor.and.R
import com.mimenix.config.getSettings
import com.mimenix.core.ext.openLynx
import com.mimenix.core.ext.parcelable
import com.mimenix.core.ext.putExtra
import com.mimenix.infrastructure.extensions.toggleVisible
import com.mimenix.infrastructure.util.NetworkUtils
import com.mimenix.lynx.HybridLynxModule
import com.mimenix.ui.mvi.MviView
import org.json.JSONObject

class DefaultStoryFragment : Fragment(), MviView {

    companion object {

        private val tag = "DefaultStoryFragment".asTag()

        /**
         * Either argument may be null; onCreate reads them back under the same keys and
         * substitutes an empty StoryInitParams or Bundle.
         */
        fun newInstance(params: StoryInitParams?, bundle: Bundle?): DefaultStoryFragment {
            val args = Bundle().apply {
                putExtra("EXTRA_PARAMS", params)
                putParcelable("EXTRA_BUNDLE", bundle)
            }

            val fragment = DefaultStoryFragment().apply {
                arguments = args
            }

            return fragment
        }
    }

    private lateinit var storyFragmentContainer: FragmentContainerView
    lateinit var tvComment: TextView

    /**
     * Assigned in onCreate, so reading either before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var params: StoryInitParams
    private lateinit var bundle: Bundle

    /**
     * Read once, the first time the comment panel opens, then reused; the cast throws if the
     * settings object is of another type.
     */
    private val deeplinkComment by lazy {
        (getSettings(LynxSchemaConfigSettings::class) as LynxSchemaConfig).commentConfig.schemaInfo.schema
    }

    /**
     * Scoped to the host activity, so this state outlives this fragment's view and is shared with
     * any fragment of that activity asking for the same type.
     */
    val storyViewModel: StoryViewModel by activityViewModels()

    private fun initObservers() {
        // Both observers write the same view's visibility; the status observer keeps it hidden
        // in landscape.
        observe(storyViewModel, StoryState::status) {
            // For example, status FAILED hides it, while any other status shows it only in
            // portrait.
            tvComment.toggleVisible(it !is StoryStatus.FAILED && !storyViewModel.isLandscape())
        }

        observe(
            storyViewModel, StoryState::orientation
        ) {
            // This branch ignores status, so returning to portrait shows the view even while
            // status is FAILED.
            if (storyViewModel.isLandscape()) {
                tvComment.visibility = View.GONE
            } else {
                tvComment.visibility = View.VISIBLE
            }

        }
    }

    private fun addStoryFragment() {
        // After recreation the child manager restores the existing child, so skipping here avoids
        // stacking a second copy.
        if (childFragmentManager.findFragmentById(R.id.activity_story_fragment) != null) return

        val fragment = StoryFragment.newInstance(params, bundle)

        childFragmentManager.beginTransaction()
            .b(R.id.activity_story_fragment, fragment)
            .e()
    }

    fun openCommentPanel() {
        // The vibration happens before the network check, so it also occurs when the panel is not
        // opened.
        HardwareUtils.vibrate()

        if (!NetworkUtils.isNetworkAvailable()) {
            storyViewModel.sendEvent(StoryEvent.NetworkUnavailableEvent)
            return
        }

        storyViewModel.sendEvent(StoryEvent.OpenCommentKeyboardEvent)

        val storyState = storyViewModel.currentState()

        // Null when there is no current id or no matching entry; org.json then drops the keys
        // whose value is null.
        val item = storyState.itemList.find {
            it.id == storyState.currentItemId
        }?.effectItem

        val option = JSONObject().apply {
            // A throw stops the remaining puts, but keys already added stay in the query.
            try {
                put("feed_item_id", storyState.currentItemId)
                put("only_show_input", "1")
                // Sent as text, so a count of 12 becomes "12".
                put("comment_count", getCommentCount(storyState.currentItemId).toString())
                put("item_author_sec_uid", item?.author?.secUid)
                put("enter_from", storyViewModel.enterFrom)
                put("from_page", storyViewModel.fromPage)
                put("event_page", storyViewModel.eventPage)
                put("impression_id", storyState.currentItemId?.let { storyViewModel.impressionIdOf(it) })
                put("rank", storyState.currentItemId?.let { storyViewModel.rankOf(it) })
                put("personal_page_tab", storyViewModel.personalPageTab)
            } catch (e: Throwable) {
            }
        }

        val lynxUrl = UrlUtils.appendParams(this@DefaultStoryFragment.deeplinkComment, option)

        val extras = JSONObject().apply {
            try {
                // With a null item, Gson emits the text null, which JSONObject rejects, so
                // cacheData and user_info are also skipped.
                put("item", JSONObject(Gson().toJson(item)))
                put("cacheData", HybridLynxModule.getCache("COMMENT_LIST_CACHE"))
                put(
                    "user_info",
                    (Broker.get()
                        .with(IAccountService::class.java).get() as IAccountService).userInfo()
                )
            } catch (t: Throwable) {
            }
        }

        // When the fragment is detached, activity is null and no panel opens.
        this.activity?.let { openLynx(it, lynxUrl, openParams = extras) }
    }

    /**
     * Returns 0 for a null id, an unknown id, or an item without statistics.
     */
    private fun getCommentCount(feedItemId: String?): Long {
        if (feedItemId == null) return 0
        val data = EffectItemProxy.findById(feedItemId) ?: return 0
        return data.effectItem.statistic?.commentNum ?: 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing or wrongly typed argument falls back to a default StoryInitParams.
        this.params =
            (arguments?.parcelable<Parcelable>("EXTRA_PARAMS") as? StoryInitParams)
                ?: StoryInitParams()
        this.bundle = (arguments?.getParcelable("EXTRA_BUNDLE")) ?: Bundle()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.storyFragmentContainer = view.findViewById(R.id.activity_story_fragment)
        this.tvComment = view.findViewById(R.id.activity_story_comment)

        with(ViewUtils) {
            tvComment.setClickListener(true) {
                openCommentPanel()
            }
        }

        // Runs after tvComment is bound because the observers write its visibility as soon as they
        // start.
        addStoryFragment()
        initObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the fragment manager attaches the returned view to the
        // container.
        return inflater.inflate(R.layout.ap, container, false)
    }
}
