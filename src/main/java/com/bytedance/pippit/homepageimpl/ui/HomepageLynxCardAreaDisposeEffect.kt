/*
 * Tears down one Lynx card area when its Compose effect is disposed. The steps run in a fixed
 * order: send a reset control message, drop queued action results, empty the authority snapshot,
 * invalidate and unregister the protocol session, then remove the hosting fragment. The first and
 * last steps run only when a FragmentManager was supplied, while the state clearing and session
 * teardown always run.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.fragment.app.FragmentManager

import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaBridgeDispatcher
import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaHostState
import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaPendingActionResult
import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaProtocolSession
import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaVisibleRect

private class HomepageLynxCardAreaDisposeEffect(
    private val fragmentManager: FragmentManager?,
    private val session: HomepageLynxCardAreaProtocolSession,
    private val pendingActions: SnapshotStateList<HomepageLynxCardAreaPendingActionResult>,
    private val listener: HomepageLynxCardAreaBridgeDispatcher.Listener,
    private val areaKey: String,
    private val keyGeneration: Long,
    private val authority: MutableState<HomepageLynxCardAreaAuthoritySnapshot>
) : DisposableEffectResult {

    override fun dispose() {
        // The reset message carries the default host state and an empty visible rect. It is sent
        // while the session is still valid and registered, because invalidation and unregistering
        // come later.
        fragmentManager?.let { manager ->
            sendControlMessage(
                fragmentManager = manager,
                session = session,
                dataContext = authority.readAuthoritySnapshot().dataContext,
                state = HomepageLynxCardAreaHostState.defaultState,
                visibleRect = HomepageLynxCardAreaVisibleRect.EMPTY
            )
        }
        pendingActions.clear()
        // copy keeps the data context and clears only the cards and the ranking carousel. With no
        // cards left, the listener's creative check finds no matching id and rejects any shown
        // creative.
        authority.writeAuthoritySnapshot(
            authority.readAuthoritySnapshot().copy(cards = emptyList(), rankingCarousel = null)
        )
        session.invalidateSession()
        HomepageLynxCardAreaBridgeDispatcher.unregister(session, listener)
        // Fragment removal comes last, after the listener is unregistered, and targets the
        // fragment by both areaKey and keyGeneration.
        fragmentManager?.let { manager ->
            removeFragment(manager, areaKey, keyGeneration)
        }
    }
}
