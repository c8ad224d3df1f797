/*
 * Hosts a single child fragment tagged "library_content" in a FrameLayout it builds itself,
 * choosing MaterialLibraryFragment or RemoteMediaPagerFragment on every resume. onCreate restores
 * or generates the container id and the last scope identity. onResume compares the current
 * MaterialLibraryScope key with that identity; on a change it clears selected media in the
 * activity-scoped view model and removes the old child. It then computes a decision, reports it,
 * passes it to the view model as an intent, and swaps the child when its type does not match.
 * onSaveInstanceState persists the id, the scope and the decision.
 */
package com.bytedance.dreamina.albumimpl.library

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.bytedance.dreamina.albumapi.model.isPureGallery
import com.bytedance.dreamina.albumimpl.ui.pager.asset.RemoteMediaPagerFragment
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumIntent
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumViewModel
import com.bytedance.dreamina.report.business.reporter.asset.MyAssetPageReporter
import com.bytedance.dreamina.settings.AssetLibraryUpgrade
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class MaterialLibraryEntryFragment : Fragment() {

    /**
     * -1 equals View.NO_ID. The id is generated once and saved, so after recreation the
     * FrameLayout gets the same id that restored children are attached to.
     */
    private var containerId: Int = -1
    /**
     * Activity-scoped, so the selection cleared and the intents sent here are shared with other
     * fragments of the same activity.
     */
    private val viewModel: DreaminaAlbumViewModel by activityViewModel()

    // MaterialLibraryScope
    private var scopeIdentity: String? = null
    /**
     * Set on every resume and read here only in onSaveInstanceState.
     */
    private var decision: AssetLibraryUpgrade.Decision? = null

    override fun onResume() {
        super.onResume()
        val scopeIdentity = MaterialLibraryScope.buildCacheKey()
        // On a fresh start the stored identity is null, so nothing is cleared. After a restore,
        // the saved value is compared.
        if (this.scopeIdentity != null && this.scopeIdentity != scopeIdentity) {
            decision = null
            viewModel.sendIntent(DreaminaAlbumIntent.ClearSelectedMedia)
            val oldFragment = childFragmentManager.findFragmentByTag("library_content")
            if (oldFragment != null) {
                // commitNow removes the child synchronously, so the tag lookup below finds nothing
                // and a new child is created.
                childFragmentManager.beginTransaction().remove(oldFragment).commitNow()
            }
        }
        this.scopeIdentity = scopeIdentity

        // Pure-gallery configs skip AssetLibraryUpgrade.decide and are forced to legacy with
        // source "legacy_picker".
        val currentDecision =if (viewModel.currentState().albumConfig.isPureGallery()) {
            AssetLibraryUpgrade.Decision(false, "legacy_picker")
        } else {
            AssetLibraryUpgrade.decide(requireContext())
        }
        decision = currentDecision

        val albumConfig = viewModel.currentState().albumConfig
        // Reported on every resume, with experience "v1" or "legacy" plus the decision source.
        MyAssetPageReporter(
            action = "show",
            subTab = "all",
            tabName = albumConfig.extraParam.tabName ?: "",
            pageFrom = albumConfig.extraParam.fromPage ?: "",
            enterFrom = albumConfig.extraParam.enterFrom ?: ""
        )
            .report(
                JSONObject()
                    .put(
                        "asset_library_experience",
                        if (currentDecision.enabled) "v1" else "legacy"
                    )
                    .put("asset_library_assignment_source", currentDecision.source)
            )

        viewModel.sendIntent(
            DreaminaAlbumIntent.ResolveAssetLibraryExperience(
                enabled = currentDecision.enabled,
                source = currentDecision.source
            )
        )
        val fragment = childFragmentManager.findFragmentByTag("library_content")
        // In enabled mode an existing child is kept unless it is a RemoteMediaPagerFragment. In legacy
        // mode only a RemoteMediaPagerFragment is kept.
        val shouldReplace =
            fragment == null || (currentDecision.enabled == (fragment is RemoteMediaPagerFragment))
        // commitNow throws once state is saved, so the swap is skipped then and retried on the
        // next resume.
        if (shouldReplace && !childFragmentManager.isStateSaved) {
            val delegate = if (currentDecision.enabled) {
                MaterialLibraryFragment()
            } else {
                // The legacy pager receives this fragment's own arguments.
                RemoteMediaPagerFragment.newInstance(arguments)
            }
            childFragmentManager.beginTransaction()
                .replace(containerId, delegate, "library_content")
                .commitNow()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scopeIdentity = savedInstanceState?.getString("scope_identity")
        // Both a null bundle and a missing key give -1, which triggers generation below.
        containerId = savedInstanceState?.getInt("container_id", -1) ?: -1
        if (containerId == View.NO_ID) {
            containerId = View.generateViewId()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("container_id", containerId)
        outState.putString("scope_identity", scopeIdentity)
        // Written only after at least one onResume has computed a decision.
        decision?.let { d ->
            outState.putBoolean("enabled", d.enabled)
            outState.putString("source", d.source)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This view carries containerId, so replace(containerId, ...) in onResume finds it,
        // because onCreateView runs before onResume.
        return FrameLayout(requireContext()).apply {
            id = containerId
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }
}
