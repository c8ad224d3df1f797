/*
 * Builds the fragment for an embedded profile page and hosts it inside Compose. createPageFragment
 * maps a page name to a fragment, from broker-provided album or character APIs or from local
 * fragment classes. ProfileEmbeddedLibrary reuses a fragment already held under a per-page tag or
 * creates one, then adds it to a generated container view after layout. It forwards selection-mode
 * changes to the caller and the bottom bar, and removes the fragment when the page or owner
 * changes or the composable leaves.
 */
package com.bytedance.pippit.profileimpl.ui

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.albumapi.AlbumApi
import com.bytedance.dreamina.albumapi.AlbumSelectionModeHost
import com.bytedance.dreamina.albumapi.model.AlbumConfig
import com.bytedance.dreamina.albumapi.model.AlbumDataSource
import com.bytedance.dreamina.albumapi.model.AlbumDataSourceConfig
import com.bytedance.dreamina.albumapi.model.AlbumExtraParam
import com.bytedance.dreamina.albumapi.model.AlbumMode
import com.bytedance.dreamina.mainapi.MainApi
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterApi
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterContentMode
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterMode
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterRouteRequest
import com.bytedance.pippit.profileimpl.mvi.ProfileUiState
import com.bytedance.pippit.profileimpl.mvi.toCharacterListRouteRequest

private const val PROFILE_EMBEDDED_TAG_PREFIX = "profile_phase2_"

/**
 * Returns null for unknown page names, when the broker has no implementation of the needed API, or
 * for "published_characters" when the state gives no route request.
 */
fun createPageFragment(page: String, state: ProfileUiState): Fragment? {
    // "folders" and "materials" share one album config; the page name picks the initial tab.
    return when (page) {
        "folders",
        "materials" -> (Broker.get().with(AlbumApi::class.java).first() as AlbumApi?)?.createFragment(
            AlbumConfig(
                routeParam = AlbumExtraParam(
                    entrance = "personal_homepage",
                    pageName = "personal_homepage",
                ),
                datasourceConfigs = setOf(
                    AlbumDataSourceConfig(dataSource = AlbumDataSource.ASSET, maxSelectCount = Int.MAX_VALUE),
                ),
                spanCount = 3,
                showTitleBar = false,
                hotSpaceScene = AlbumMode.ASSET,
                reuseSelectionMode = true,
                reuseActionBar = true,
                initialTabName = page,
            ),
        )

        "characters" -> (Broker.get().with(AssetTabCharacterApi::class.java).first() as AssetTabCharacterApi?)?.createFragment(
            AssetTabCharacterRouteRequest(
                mode = AssetTabCharacterMode.MANAGE,
                source = "personal_homepage",
                resourceType = "mine",
                extras = mapOf("embedded_in_history_tab" to "1"),
                contentMode = AssetTabCharacterContentMode.MINE_ONLY,
            ),
        )

        "skills" -> ProfilePersonalSkillFragment()
        "products" -> ProfileProductFragment()
        "published_characters" -> state.toCharacterListRouteRequest()?.let { routeRequest ->
            ProfileCharacterListFragment.newInstance(routeRequest).apply {
                // Writes the embedded flag into the fragment's existing arguments bundle; if it
                // has none, no flag is written.
                arguments?.putBoolean("profile_embedded", true)
            }
        }

        else -> null
    }
}

/**
 * Callers must pass a host whose childFragmentManager can hold the page fragment; the host's
 * activity is used for bottom-bar visibility.
 */
@Composable
fun ProfileEmbeddedLibrary(
    host: Fragment,
    page: String,
    state: ProfileUiState,
    modifier: Modifier,
    onSelectionChanged: (Boolean) -> Unit,
) {
    // The listener is registered once per fragment, so it reads this state to call the newest
    // callback rather than the one from first composition.
    val latestOnSelectionChanged = rememberUpdatedState(onSelectionChanged)

    // Everything below is recreated when the page or the profile owner changes.
    key(page, state.identity?.secUid) {
        // A saved id lets a restored fragment find its container again after recreation.
        val containerViewId = rememberSaveable { View.generateViewId() }
        val childFragmentManager = host.childFragmentManager
        // One tag per page and profile owner, so each page's fragment is looked up on its own.
        val containerTag = PROFILE_EMBEDDED_TAG_PREFIX + page + "_" + state.identity?.secUid

        // Prefers a fragment the manager already holds under this tag, such as one restored by the
        // system, so no second copy is created.
        val targetFragment = remember(page, state.identity?.secUid) {
            childFragmentManager.findFragmentByTag(containerTag) ?: createPageFragment(page, state)
        }

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AndroidView(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                factory = { context ->
                    ProfileEmbeddedFrameLayout(context, page).apply {
                        id = containerViewId
                        // Only "skills" enables nested scrolling, matching the touch handling in
                        // ProfileEmbeddedFrameLayout.
                        isNestedScrollingEnabled = page == "skills"
                    }
                },
                update = { container ->
                    container.post {
                        // A plain commit after state is saved throws, and a detached host or
                        // container cannot take the fragment, so the add waits for a later update.
                        if (!host.isAdded || !container.isAttachedToWindow || childFragmentManager.isStateSaved) {
                            return@post
                        }
                        // update can run many times; the isAdded check keeps the same fragment
                        // from being added twice.
                        if (targetFragment != null && !targetFragment.isAdded) {
                            childFragmentManager.beginTransaction()
                                .add(containerViewId, targetFragment, containerTag)
                                .commit()
                        }
                    }
                },
            )
        }

        // Keyed on the fragment instance, so registration and cleanup follow each fragment created
        // for a page and owner.
        DisposableEffect(targetFragment) {
            // Only fragments implementing AlbumSelectionModeHost report selection mode; for others
            // no listener is added, but the cleanup below still runs.
            val selectionModeHost = targetFragment as? AlbumSelectionModeHost
            // Entering selection hides the bottom bar (visible is !active); leaving selection
            // shows it again.
            val listener: (Boolean) -> Unit = { active ->
                latestOnSelectionChanged.value(active)
                (Broker.get().with(MainApi::class.java).first() as MainApi?)?.setBottomBarVisible(host.activity, !active)
            }
            selectionModeHost?.addSelectionModeListener(listener)
            onDispose {
                selectionModeHost?.removeSelectionModeListener(listener)
                // Resets selection to false and shows the bar, so a page left mid-selection does
                // not keep the bottom bar hidden.
                latestOnSelectionChanged.value(false)
                (Broker.get().with(MainApi::class.java).first() as MainApi?)?.setBottomBarVisible(host.activity, true)
                // Removes the fragment so the next page or owner starts without it; skipped once
                // the manager is destroyed.
                if (targetFragment?.isAdded == true && !childFragmentManager.isDestroyed) {
                    val transaction = childFragmentManager.beginTransaction().remove(targetFragment)
                    // After state is saved a plain commit would throw, so state loss is accepted
                    // instead.
                    if (childFragmentManager.isStateSaved) {
                        transaction.commitAllowingStateLoss()
                    } else {
                        transaction.commit()
                    }
                }
            }
        }
    }
}
