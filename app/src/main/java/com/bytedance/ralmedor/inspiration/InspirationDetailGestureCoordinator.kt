/*
 * Turns a horizontal swipe on the inspiration detail screen into opening the author's profile. A
 * TapGestureView forwards raw touch events to onTouchEvent2, which records the down point and asks
 * InspirationAuthorSwipePolicy for a direction. While the swipe is horizontal, it feeds progress
 * to a ProfileInteractiveSession that is created on first use. On up or cancel, the accumulated
 * offset decides between committing (show that session, or navigate to the profile when none
 * exists) and animating back. bind must run first to register both observers, and onDestroy
 * removes them and clears every gesture field.
 */
package com.bytedance.ralmedor.inspiration

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bytedance.dreamina.ui.tapgesture.TapGestureView
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.profileapi.ProfileInteractiveSession

/**
 * The providers are called again at each use, so a missing activity or author skips only the step
 * that needs it rather than failing the gesture.
 */
internal class InspirationDetailGestureCoordinator(
    private val activityProvider: () -> Activity?,
    private val authorProvider: () -> InspirationAuthorPresentation?
) : DefaultLifecycleObserver, TapGestureView.OnTouchEventObserver {
    /**
     * When a quickRedirect is installed, the constructor arguments are handed to PatchProxy.a, as
     * each method below does before its own body.
     */
    init {
        if (quickRedirect != null) {
            PatchProxy.a(activityProvider, authorProvider, this, quickRedirect, false, 4757)
        }
    }

    private var gestureView: TapGestureView? = null
    private var swipeContent: View? = null
    private var interactiveProfile: ProfileInteractiveSession? = null
    /**
     * Down coordinates are the fixed origin for direction, progress and offset on every later move
     * of the same gesture.
     */
    private var downX = 0f
    private var downY = 0f
    private var touchSlop = 0f
    private var horizontalSwipe = false
    /**
     * Set on down and checked on every move, so a touch starting in the right gesture inset is
     * ignored for its whole length.
     */
    private var edgeTouch = false
    private var swipeOffset = 0f
    /**
     * Guards against starting a new gesture while a profile is being shown or hidden; the
     * session's onDismiss callback is what clears it on the interactive path.
     */
    private var profileOpening = false
    /**
     * Resolved once per gesture and left alone while it is not UNDECIDED.
     */
    private var swipeDirection = InspirationAuthorSwipePolicy.Direction.UNDECIDED

    fun bind(owner: LifecycleOwner, gestureView: TapGestureView, swipeContent: View) {
        // A patch result whose a flag is true replaces the method body entirely.
        if (quickRedirect != null && PatchProxy.a(owner, gestureView, swipeContent, this, quickRedirect, false, 4758).a) {
            return
        }
        owner.lifecycle.addObserver(this)
        this.gestureView = gestureView
        this.swipeContent = swipeContent
        gestureView.setTouchEventObserver(this)
    }

    override fun onTouchEvent2(event: MotionEvent) {
        if (quickRedirect != null && PatchProxy.a(event, this, quickRedirect, false, 4756).a) {
            return
        }
        val content = swipeContent ?: return
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                if (profileOpening) return
                downX = event.x
                downY = event.y
                touchSlop = ViewConfiguration.get(content.context).scaledTouchSlop.toFloat()
                swipeOffset = 0f
                swipeDirection = InspirationAuthorSwipePolicy.Direction.UNDECIDED
                horizontalSwipe = false
                edgeTouch = isRightEdgeTouch(content, event)
                // Stops a running reset animation from resetSwipe, so a new gesture starts from
                // the view's current state.
                content.animate()?.cancel()
            }

            MotionEvent.ACTION_MOVE -> {
                if (profileOpening || edgeTouch) return
                val presentation = authorProvider()
                // Without a target secUid there is no profile to open, so moves are ignored.
                if (presentation?.targetSecUid == null) return
                if (swipeDirection == InspirationAuthorSwipePolicy.Direction.UNDECIDED) {
                    swipeDirection = InspirationAuthorSwipePolicy.resolveDirection(
                        downX,
                        downY,
                        event.x,
                        event.y,
                        touchSlop
                    )
                    if (swipeDirection == InspirationAuthorSwipePolicy.Direction.PASS_THROUGH) {
                        // PASS_THROUGH gives interception back to the parent so it can handle the
                        // gesture itself.
                        content.parent?.requestDisallowInterceptTouchEvent(false)
                    }
                    horizontalSwipe = swipeDirection == InspirationAuthorSwipePolicy.Direction.HORIZONTAL_AUTHOR
                }
                if (!horizontalSwipe) return
                // Requested on each horizontal move so the parent cannot take the stream
                // mid-swipe.
                content.parent?.requestDisallowInterceptTouchEvent(true)
                // The detail content is pinned in place; only the interactive profile reflects the
                // swipe progress.
                content.translationX = 0f
                content.alpha = 1f
                val currentPresentation = authorProvider() ?: return
                val progress = InspirationAuthorSwipePolicy.swipeProgress(downX, event.x, content.width)
                swipeOffset = InspirationAuthorSwipePolicy.accumulateOffset(swipeOffset, downX, event.x, content.width)
                // The first horizontal move creates the session; if creation returns null,
                // progress is dropped and a later commit falls back to the navigator.
                ensureInteractiveProfile(currentPresentation)?.setProgress(progress)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                content.parent?.requestDisallowInterceptTouchEvent(false)
                if (horizontalSwipe && !profileOpening) {
                    val presentation = authorProvider()?.takeIf { it.targetSecUid != null }
                    // The final pointer position is folded into the offset before the commit
                    // decision.
                    updateSwipeOffset(content, event.x)
                    // A cancelled gesture only commits when an interactive profile is already shown.
                    if (presentation != null &&
                        (event.actionMasked == MotionEvent.ACTION_UP || interactiveProfile != null) &&
                        InspirationAuthorSwipePolicy.shouldCommit(swipeOffset)
                    ) {
                        commitSwipe(content, presentation)
                    } else {
                        resetSwipe()
                    }
                }
            }
        }
    }

    private fun updateSwipeOffset(content: View, currentX: Float) {
        if (quickRedirect != null && PatchProxy.a(content, currentX, this, quickRedirect, false, 4764).a) {
            return
        }
        val progress = InspirationAuthorSwipePolicy.swipeProgress(downX, currentX, content.width)
        swipeOffset = InspirationAuthorSwipePolicy.accumulateOffset(swipeOffset, downX, currentX, content.width)
        interactiveProfile?.setProgress(progress)
    }

    private fun commitSwipe(content: View, presentation: InspirationAuthorPresentation) {
        if (quickRedirect != null && PatchProxy.a(content, presentation, this, quickRedirect, false, 4761).a) {
            return
        }
        // profileOpening stays true on the interactive path until onDismiss resets it, blocking
        // new gestures meanwhile.
        horizontalSwipe = false
        profileOpening = true
        content.animate()?.cancel()
        content.translationX = 0f
        content.alpha = 1f
        val profile = interactiveProfile
        if (profile != null) {
            // The detail activity's own swipe is disabled while the profile page covers it.
            setDetailVisible(false)
            profile.show()
        } else {
            val activity = activityProvider()
            if (activity != null) {
                InspirationProfileNavigator.openProfile(
                    activity,
                    presentation.targetSecUid,
                    presentation.nickname,
                    presentation.avatarUrl,
                    presentation.usesAuthorInfoId,
                    InspirationProfileNavigator.EntryTransition.SWIPE_FROM_RIGHT
                )
            }
            // The navigator path has no dismiss callback, so the flag is cleared immediately; with
            // a null activity nothing opens.
            profileOpening = false
        }
    }

    private fun resetSwipe() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 4763).a) return
        horizontalSwipe = false
        // Hiding the session keeps profileOpening true until its onDismiss callback runs.
        interactiveProfile?.let { profile ->
            profileOpening = true
            profile.hide()
        }
        swipeContent?.animate()?.translationX(0f)?.alpha(1f)?.setDuration(220)?.start()
    }

    private fun ensureInteractiveProfile(presentation: InspirationAuthorPresentation): ProfileInteractiveSession? {
        if (quickRedirect != null) {
            val patch = PatchProxy.a(presentation, this, quickRedirect, false, 4760)
            if (patch.a) {
                return patch.b as ProfileInteractiveSession?
            }
        }
        // Reusing the existing session keeps repeated moves from creating duplicate profile pages.
        interactiveProfile?.let { return it }
        val activity = activityProvider() ?: return null
        // Container view that hosts the interactive profile page.
        val host = activity.findViewById<ViewGroup>(2131953155) ?: return null
        // onDismiss restores detail swipe and clears the session and gesture fields, so the next
        // down starts fresh.
        return InspirationProfileNavigator.createInteractiveProfile(
            activity = activity,
            host = host,
            secUid = presentation.targetSecUid,
            nickname = presentation.nickname,
            avatarUrl = presentation.avatarUrl,
            bindFromAuthorInfo = presentation.usesAuthorInfoId,
            onDismiss = {
                setDetailVisible(true)
                interactiveProfile = null
                profileOpening = false
                swipeOffset = 0f
                swipeDirection = InspirationAuthorSwipePolicy.Direction.UNDECIDED
            }
        ).also { interactiveProfile = it }
    }

    // Touches starting inside the right system gesture inset are left to the system.
    private fun isRightEdgeTouch(content: View, event: MotionEvent): Boolean {
        if (quickRedirect != null) {
            val patch = PatchProxy.a(content, event, this, quickRedirect, false, 4759)
            if (patch.a) {
                return patch.e
            }
        }
        // Missing root insets count as no edge touch.
        val gestureInsets = ViewCompat.getRootWindowInsets(content)
            ?.getInsets(WindowInsetsCompat.Type.systemGestures())
            ?: return false
        val edgeWidth = gestureInsets.right
        // For example, with a root width of 1080 and a right gesture inset of 48, touches at rawX
        // 1032 or more count as edge touches; an inset of 0 never does.
        return edgeWidth > 0 &&
            event.rawX >= content.rootView.width - edgeWidth
    }

    /**
     * Only an InspirationDetailActivity is affected; any other or null activity makes this a
     * no-op.
     */
    fun setDetailVisible(visible: Boolean) {
        if (quickRedirect != null && PatchProxy.a(visible, this, quickRedirect, false, 4765).a) {
            return
        }
        (activityProvider() as? InspirationDetailActivity)?.setSwipeEnabled(visible)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        if (quickRedirect != null && PatchProxy.a(owner, this, quickRedirect, false, 4762).a) return
        // Detail swipe is re-enabled first in case the profile was showing when the owner was
        // destroyed.
        setDetailVisible(true)
        gestureView?.setTouchEventObserver(null)
        swipeContent?.let {
            it.animate()?.cancel()
            it.parent?.requestDisallowInterceptTouchEvent(false)
            it.translationX = 0f
            it.alpha = 1f
        }
        gestureView = null
        swipeContent = null
        // The session is dismissed only after swipeContent is cleared.
        interactiveProfile?.dismiss()
        interactiveProfile = null
        horizontalSwipe = false
        profileOpening = false
        swipeOffset = 0f
        swipeDirection = InspirationAuthorSwipePolicy.Direction.UNDECIDED
        // Removing the observer last balances the addObserver call in bind.
        owner.lifecycle.removeObserver(this)
    }

    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }
}
