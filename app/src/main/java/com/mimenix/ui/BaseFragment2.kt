/*
 * A fragment base that puts itself into a container and later hides or removes itself through a
 * FragmentManager found from an explicit provider, the parent fragment or the host activity. show
 * adds, replaces or re-shows it with a max lifecycle of RESUMED. reattach either caps it at
 * STARTED and hides it, or removes it, so hiding drives the fragment through onPause. The
 * lifecycle observer is added in onCreate and removed in onDestroy; it posts the queued resume or
 * pause tasks and tells hidden-change listeners the new visibility. isShown records whether show
 * or reattach ran last, and that gates back handling.
 */
package com.mimenix.ui

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.ViewGroup
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.mimenix.infrastructure.extensions.postOnMainThread
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.CopyOnWriteArraySet

abstract class BaseFragment2: Fragment(), IFragmentManagerProvider {

    /**
     * fragmentNames is one set shared by every subclass for the whole process, so registering the
     * same name twice keeps a single entry.
     */
    companion object {
        // 通过 registerTag 登记的名称
        @JvmField
        val fragmentNames = hashSetOf<String>()

        fun registerTag(name: String) {
            fragmentNames.add(name)
        }
    }

    /**
     * Read by reattach: true hides the fragment and caps it at STARTED so a later show takes the
     * isAdded branch; false removes it.
     */
    open fun shouldRestoreHidden(): Boolean = restoreHidden
    private var restoreHidden: Boolean = true

    /**
     * When true, show commits synchronously, so the fragment is attached before show returns; the
     * default queues the transaction.
     */
    open val shouldCommitNow: Boolean
        get() = commitNow
    private var commitNow: Boolean = false

    /**
     * enterAnim and exitAnim are passed to setCustomAnimations in both show and reattach, and 0
     * means no animation.
     */
    open val enterAnim: Int
        get() = enterAnimId
    private var enterAnimId: Int = 0

    open val exitAnim: Int
        get() = exitAnimId
    private var exitAnimId: Int = 0

    /**
     * Only consulted when the fragment is not yet added: true replaces whatever the container
     * holds, false adds on top.
     */
    open val isReplace: Boolean
        get() = replace
    private var replace: Boolean = false

    open val isPopOnBack: Boolean
        get() = popOnBack
    private var popOnBack: Boolean = true

    /**
     * Changes only when a transaction was actually begun, so it stays unchanged when no
     * FragmentManager is found.
     */
    private var isShown: Boolean = false

    private var parentProvider: IFragmentManagerProvider? = null

    /**
     * A copy-on-write set tolerates listeners changing during the forEach in the observer and
     * ignores duplicate registration.
     */
    var listeners = CopyOnWriteArraySet<OnHiddenChangeListener>()
    var resumeTasks = mutableListOf<LifecycleTask>()
    var pauseTasks = mutableListOf<LifecycleTask>()

    private val compositeDisposable = CompositeDisposable()
    private val dynamicAnimationList = mutableListOf<DynamicAnimation<*>>()
    private val valueAnimatorList = mutableListOf<ValueAnimator>()

    /**
     * Returns true when back was consumed; for example, after show with popOnBack true the first
     * press calls reattach, which clears isShown, so a second press returns false.
     */
    open fun handleBackPressed(): Boolean {
        if (isShown && isPopOnBack) {
            reattach()
            return true
        }
        return false
    }

    /**
     * Dropping the observer, tasks and listeners here means no later lifecycle event re-posts
     * tasks or notifies listeners.
     */
    override fun onDestroy() {
        lifecycle.removeObserver(lifecycleObserver)
        resumeTasks.clear()
        pauseTasks.clear()
        listeners.clear()
        super.onDestroy()
    }


    /**
     * Fragment生命周期监听
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        // Null task slots are pruned and the rest are posted with their delay. A one-shot task
        // nulls its slot after running, so the next resume removes it without running it again.
        override fun onResume(owner: LifecycleOwner) {
            val resumeTaskIterator = resumeTasks.iterator()
            while (resumeTaskIterator.hasNext()) {
                val task = resumeTaskIterator.next()
                if (task.task == null) {
                    resumeTaskIterator.remove()
                    continue
                }
                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.info("postOnUiThread", "BaseFragment2 1")
                }
                postOnMainThread(task.delay) {
                    task.task?.invoke()
                    if (!task.isForever) {
                        task.task = null
                    }
                }
            }
            // Resume counts as visible, so listeners hear hidden=false; this runs in the loop's
            // thread and does not wait for the posted tasks.
            listeners.forEach { it.onHiddenChanged(false) }
            logResume()
        }

        // Mirrors onResume for pauseTasks. Since reattach caps the fragment at STARTED, hiding a
        // resumed fragment arrives here and listeners hear hidden=true.
        override fun onPause(owner: LifecycleOwner) {
            val pauseTaskIterator = pauseTasks.iterator()
            while (pauseTaskIterator.hasNext()) {
                val task = pauseTaskIterator.next()
                if (task.task == null) {
                    pauseTaskIterator.remove()
                    continue
                }
                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.info("postOnUiThread", "BaseFragment2 2")
                }
                postOnMainThread(task.delay) {
                    task.task?.invoke()
                    if (!task.isForever) {
                        task.task = null
                    }
                }
            }
            listeners.forEach { it.onHiddenChanged(true) }
            logPause()
        }
    }

    /**
     * Open hooks called at the end of each observer callback; the base only logs the instance and
     * state when the flag is on.
     */
    open fun logPause() {
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info("BaseFragment2", "$this ${lifecycle.currentState}")
        }
    }

    open fun logResume() {
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info("BaseFragment2", "$this ${lifecycle.currentState}")
        }
    }

    /**
     * 它发生在系统销毁当前 View 层级时。在 Fragment 中，
     * 它对应于 Fragment 的 View 被移除时
     */
    override fun onDestroyView() {
        // clear disposes the held subscriptions but keeps the container usable for the next view.
        // Animations are cancelled first, then the lists are emptied.
        compositeDisposable.clear()
        dynamicAnimationList.forEach { it.cancel() }
        valueAnimatorList.forEach { it.cancel() }
        dynamicAnimationList.clear()
        valueAnimatorList.clear()
        super.onDestroyView()
    }

    /**
     * Precedence runs explicit parentProvider, then parent fragment, then activity; the last
     * branch yields null because parentProvider was already null.
     */
    fun getFragmentManagerProvider(): IFragmentManagerProvider? {
        return parentProvider ?: if (parentFragment is IFragmentManagerProvider) {
            parentFragment as IFragmentManagerProvider
        } else if (activity is IFragmentManagerProvider) {
            activity as IFragmentManagerProvider
        } else {
            parentProvider
        }
    }

    open fun reattach() {
        getFragmentManagerProvider()?.provideFragmentManager()?.beginTransaction()?.let {
            isShown = false
            it.setCustomAnimations(enterAnim, exitAnim)
            if (shouldRestoreHidden()) {
                // Lowering the max state from RESUMED to STARTED pauses the fragment, which fires
                // the observer's onPause.
                it.setMaxLifecycle(this, Lifecycle.State.STARTED)
                it.hide(this)
            } else {
                it.remove(this)
            }
            it.commitAllowingStateLoss()
        }
    }

    /**
     * Overrides the parent and activity lookup; null restores it.
     */
    fun setParentProvider(provider: IFragmentManagerProvider?) {
        parentProvider = provider
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(lifecycleObserver)
    }

    open fun show(container: ViewGroup, tag: String? = null) {
        getFragmentManagerProvider()?.provideFragmentManager()?.beginTransaction()?.let {
            isShown = true
            it.setCustomAnimations(enterAnim, exitAnim)
            if (isAdded) {
                it.show(this)
                // Raising the cap back to RESUMED undoes reattach and fires the observer's
                // onResume.
                it.setMaxLifecycle(this, Lifecycle.State.RESUMED)
            } else {
                // The container is only used for its id, and only on first attach.
                val id = container.id
                if (isReplace) {
                    it.replace(id, this, tag)
                } else {
                    it.add(id, this, tag)
                }
            }
            if (shouldCommitNow) {
                it.commitNowAllowingStateLoss()
            } else {
                it.commitAllowingStateLoss()
            }
        }
    }
}
