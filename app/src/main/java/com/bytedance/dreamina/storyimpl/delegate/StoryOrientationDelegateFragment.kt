/*
 * Hosts two sets of delegates, one for landscape and one for portrait, and keeps only the set that
 * matches the stored orientation registered. Subclasses supply the container ids and layouts. On
 * view creation, bindViews inflates the active layout into its container, and onAttach registers
 * the matching set. advanceStage switches orientation at runtime: it rebuilds the containers,
 * attaches the new set while replaying the lifecycle callbacks the fragment has already passed,
 * then tears down the old set. Delegates and the starting orientation, set through updateStage,
 * must be in place before onAttach, because onAttach reads the lists and stage once.
 */
package com.bytedance.dreamina.storyimpl.delegate

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bytedance.dreamina.storyimpl.portrait.delegate.base.BaseStoryDelegate
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

abstract class StoryOrientationDelegateFragment : DelegateFragment() {

    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null;
    }

    /**
     * Ordered lifecycle points that attachDelegates compares by value, so a stage implies all
     * lower ones; for example, onStart (3) replays onAttach, onCreate, onViewCreated and onStart,
     * but not onResume.
     */
    enum class FragmentCreateStage(val value: Int) {
        onAttach(0),
        onCreate(1),
        onViewCreated(2),
        onStart(3),
        onResume(4);


        companion object {

            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null;
        }
    }

    /**
     * Assigned only in bindViews, so an orientation-changing advanceStage before onViewCreated
     * reads these lateinit fields and throws.
     */
    private lateinit var rootView: View
    private lateinit var landscapeContainer: ViewGroup
    private lateinit var portraitContainer: ViewGroup

    val viewCache: MutableMap<Int, View> = mutableMapOf()

    private val landscapeDelegates: MutableList<BaseStoryDelegate> = mutableListOf()
    private val portraitDelegates: MutableList<BaseStoryDelegate> = mutableListOf()

    /**
     * Holds an ActivityInfo orientation constant, not a FragmentCreateStage. It defaults to
     * portrait, so onAttach picks the portrait delegates unless updateStage ran first.
     */
    private var stage = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    /**
     * Shows the container for the current orientation, clears it and inflates its layout fresh,
     * then empties and hides the other container, so repeated calls never stack inflated views.
     */
    private fun updateContainers() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, patchRedirect, false, 10674).isSupported) {
            return
        }
        if (isLandscape(stage)) {
            landscapeContainer.isVisible = true
            landscapeContainer.removeAllViews()
            layoutInflater.inflate(getLandscapeLayoutId(), landscapeContainer, true)
            portraitContainer.removeAllViews()
            portraitContainer.isGone = true
        } else {
            portraitContainer.isVisible = true
            portraitContainer.removeAllViews()
            layoutInflater.inflate(getPortraitLayoutId(), portraitContainer, true)
            landscapeContainer.removeAllViews()
            landscapeContainer.isGone = true
        }
    }

    abstract fun getLanscapeContainerId(): Int
    abstract fun getPortraitContainerId(): Int

    abstract fun getLandscapeLayoutId(): Int


    abstract fun getPortraitLayoutId(): Int




    /**
     * Only stores the orientation: unlike advanceStage, it rebuilds no views and moves no
     * delegates, so it only affects later reads in onAttach and bindViews.
     */
    fun updateStage(stage: Int) {
        this.stage = stage
    }

    /**
     * Only records the delegate. It is registered with the fragment later, in onAttach or
     * attachDelegates, depending on the orientation at that point.
     */
    fun addLandscapeDelegate(delegate: BaseStoryDelegate) {
        if (PatchProxy.proxy(arrayOf(delegate), this, patchRedirect, false, 10667).isSupported) {
            return
        }
        landscapeDelegates.add(delegate)
    }

    fun addPortraitDelegate(delegate: BaseStoryDelegate) {
        if (PatchProxy.proxy(arrayOf(delegate), this, patchRedirect, false, 10673).isSupported) {
            return
        }
        portraitDelegates.add(delegate)
    }

    /**
     * Looks up both containers by the subclass ids and then inflates the active layout, which is
     * why it runs before super.onViewCreated.
     */
    private fun bindViews(rootView: View) {
        if (PatchProxy.proxy(arrayOf(rootView), this, patchRedirect, false, 10676).isSupported) {
            return
        }
        this.rootView = rootView
        landscapeContainer = rootView.findViewById(getLanscapeContainerId())
        portraitContainer = rootView.findViewById(getPortraitContainerId())
        updateContainers()
    }

    /**
     * Registers only the set for the current orientation, before super.onAttach; the other set
     * stays unregistered until advanceStage switches to it.
     */
    override fun onAttach(context: Context) {
        if (PatchProxy.proxy(arrayOf(context), this, patchRedirect, false, 10670).isSupported) {
            return
        }
        if (isLandscape(stage)) {
            landscapeDelegates.forEach { addDelegate(it) }
        } else {
            portraitDelegates.forEach { addDelegate(it) }
        }
        super.onAttach(context)
    }

    /**
     * Runs each teardown step across the whole list before starting the next, so with two
     * delegates both get onPause before either gets onStop. It finishes by detaching lifecycles,
     * unregistering each delegate and marking it inactive.
     */
    private fun detachDelegates(delegates: List<BaseStoryDelegate>) {
        if (PatchProxy.proxy(arrayOf(delegates), this, patchRedirect, false, 10675).isSupported) {
            return
        }
        delegates.forEach { it.onPause(this@StoryOrientationDelegateFragment) }
        delegates.forEach { it.onStop(this@StoryOrientationDelegateFragment) }
        delegates.forEach { it.onDestroyView() }
        delegates.forEach { it.onDestroy(this@StoryOrientationDelegateFragment) }
        delegates.forEach { it.detachLifecycle() }
        delegates.forEach {
            removeDelegate(it)
            it.setActive(false)
        }
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(
                arrayOf(rootView, savedInstanceState),
                this,
                patchRedirect,
                false,
                10672
            ).isSupported
        ) {
            return
        }
        bindViews(rootView)
        super.onViewCreated(rootView, savedInstanceState)
    }

    /**
     * targetStage is an orientation constant, while fragmentStage says how far the fragment's
     * lifecycle has progressed, so attachDelegates knows which callbacks to replay.
     */
    fun advanceStage(targetStage: Int, fragmentStage: FragmentCreateStage) {
        if (PatchProxy.proxy(
                arrayOf(targetStage, fragmentStage),
                this,
                patchRedirect,
                false,
                10668
            ).isSupported
        ) {
            return
        }
        if (stage == targetStage) {
            return
        }
        // LANDSCAPE to REVERSE_LANDSCAPE keeps the same layout and delegates, so only the stored
        // value changes and nothing is rebuilt.
        if (isLandscape(stage) && isLandscape(targetStage)) {
            stage = targetStage
            return
        }
        stage = targetStage
        // Containers are rebuilt before delegates attach, so onViewCreated sees the new
        // layout.
        updateContainers()
        // The new set is attached before the old set is detached, so both sets are briefly
        // registered together.
        if (isLandscape(stage)) {
            attachDelegates(landscapeDelegates, fragmentStage)
            detachDelegates(portraitDelegates)
        } else {
            attachDelegates(portraitDelegates, fragmentStage)
            detachDelegates(landscapeDelegates)
        }
    }

    /**
     * Registers and activates every delegate before replaying any callback, so each delegate is
     * already active when its onAttach runs.
     */
    private fun attachDelegates(
        delegates: List<BaseStoryDelegate>,
        fragmentStage: FragmentCreateStage
    ) {
        if (PatchProxy.proxy(arrayOf(delegates, fragmentStage), this, patchRedirect, false, 10671).isSupported) {
            return
        }
        delegates.forEach {
            addDelegate(it)
            it.setActive(true)
        }
        // Replay the lifecycle steps the fragment has already passed
        if (fragmentStage.value >= FragmentCreateStage.onAttach.value) {
            // requireContext throws if the fragment is not attached, so fragmentStage must match
            // the fragment's real lifecycle.
            delegates.forEach { it.onAttach(requireContext()) }
        }
        if (fragmentStage.value >= FragmentCreateStage.onCreate.value) {
            delegates.forEach { it.onCreate(this@StoryOrientationDelegateFragment) }
        }
        if (fragmentStage.value >= FragmentCreateStage.onViewCreated.value) {
            // Late-attached delegates get rootView with a null bundle, so saved instance state is
            // not replayed to them.
            delegates.forEach { it.onViewCreated(rootView, null) }
        }
        if (fragmentStage.value >= FragmentCreateStage.onStart.value) {
            delegates.forEach { it.onStart(this@StoryOrientationDelegateFragment) }
        }
        if (fragmentStage.value >= FragmentCreateStage.onResume.value) {
            delegates.forEach { it.onResume(this@StoryOrientationDelegateFragment) }
        }
    }

    /**
     * Only the two landscape constants count; any other value, including sensor landscape, takes
     * the portrait branch everywhere.
     */
    private fun isLandscape(screenOrientation: Int) =
        screenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || screenOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
}
