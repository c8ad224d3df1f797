/*
 * Keeps a stack of fragment layers in one container of the activity and turns pushes and pops into
 * fragment transactions that add, show, hide or remove them. Public methods change the records
 * stack and call animatePanelHeight with a BaseFragment default height. Whether that call comes
 * before or after the push or pop decides which fragment it treats as the top. Adding or removing
 * a layer also compares the heights of adjacent layers and slides the fragment's maskParent
 * vertically by the difference. Every transaction is committed allowing state loss, and exceptions
 * inside the helpers are printed, not rethrown.
 */
package com.android.ttcjpaysdk.base.framework.manager

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.android.ttcjpaysdk.base.framework.BaseFragment
import com.android.ttcjpaysdk.base.ktextension.dpToPxPrecise
import com.android.ttcjpaysdk.base.ktextension.dpToPxWithContext
import com.android.ttcjpaysdk.base.ktextension.isActivityValid
import com.android.ttcjpaysdk.base.utils.CJPayAnimationUtils
import java.util.Stack

class CJPayFragmentManager(
    private val activity: FragmentActivity,
    private val containerId: Int
) {
    /**
     * Holds only the most recently begun transaction; every helper overwrites it with a fresh one
     * before use, so no transaction spans two calls.
     */
    private var transaction: FragmentTransaction? = null
    /**
     * The top of the stack is the visible layer; findDepth counts positions from this top,
     * starting at 1.
     */
    private val records = Stack<FragmentRecord>()

    /**
     * One layer. Its fragment is set to null once detachRecord or removeRecord has committed the
     * removal, and popAllFragmentsWithAnim can overwrite exitAnim.
     */
    class FragmentRecord(
        var fragment: Fragment?,
        val enterAnim: Int,
        var exitAnim: Int
    )

    /**
     * Depth -1 pushes a new layer, depth 1 does nothing, and a deeper layer is brought back by
     * removing every layer above it.
     */
    fun showFragment(fragment: Fragment?, enterAnim: Int, exitAnim: Int) {
        if (fragment == null) return
        val targetDepth = findDepth(fragment)
        when {
            targetDepth == -1 -> {
                // layer not found, push as a new layer
                val newRecord = FragmentRecord(fragment, enterAnim, exitAnim)
                // The height is read before the push, and animatePanelHeight runs before addRecord
                // and pushRecord, so inside it peekRecord still returns the previous top. A
                // non-BaseFragment gives -1, which makes animatePanelHeight return without
                // animating.
                val targetHeight = activity?.let {
                    (newRecord.fragment as? BaseFragment)?.getDefaultHeight()
                } ?: -1
                animatePanelHeight(targetHeight, false, enterAnim != 0)
                // addRecord must run while the old top is still on the stack, because
                // calcHeightDelta compares the new fragment with records.peek().
                addRecord(newRecord)
                pushRecord(newRecord)
            }

            targetDepth == 1 -> {
                // already at the top layer, nothing to do
            }

            targetDepth > 1 -> {
                // the layer is not at the top layer, pop fragments to this layer one by one
                for (j in 1..targetDepth) {
                    if (j in 1 until targetDepth) {
                        // detach the layers above the target, animating only the top one
                        val record = popRecord()
                        if (j == 1) {
                            // need to scale down
                            val targetHeight =
                                (record?.fragment as? BaseFragment)?.getDefaultHeight() ?: -1
                            detachRecord(record, true)
                            // Called after the first pop, so peekRecord inside it returns the
                            // layer just below the removed top.
                            animatePanelHeight(targetHeight, true, true)
                        } else {
                            detachRecord(record, false)
                        }
                    } else if (j == targetDepth) {
                        // reached the target layer, show it
                        val record = peekRecord()
                        showRecord(record)
                    }
                    if (j == targetDepth) {
                        break
                    }
                }
            }
        }
    }

    /**
     * Acts only when the fragment is the top layer; otherwise nothing changes. removeRecord
     * commits synchronously, so the removal is applied before the next layer is shown.
     */
    fun removeFragment(fragment: Fragment, animate: Boolean) {
        if (findDepth(fragment) == 1) {
            // need to scale down
            val record = popRecord()
            val targetHeight = (record?.fragment as? BaseFragment)?.getDefaultHeight() ?: -1
            removeRecord(record, animate)
            val nextRecord = peekRecord()
            if (nextRecord != null) {
                showRecord(nextRecord)
            }
            // The animate flag goes in as the last argument, while the middle argument is always
            // true.
            animatePanelHeight(targetHeight, true, animate)
        }
    }

    /**
     * Pops every record and animates only the removal of the one that was on top. Afterwards the
     * stack is empty, so animatePanelHeight sees a null top fragment. An empty stack does nothing.
     */
    fun popAllFragments(animate: Boolean) {
        val tempRecord = peekRecord()
        tempRecord?.let {
            val targetHeight = (tempRecord.fragment as? BaseFragment)?.getDefaultHeight() ?: -1
            while (!records.isEmpty()) {
                val record = popRecord()
                // FragmentRecord does not override equals, so this is a reference check that
                // matches only the first popped record.
                if (tempRecord == record) {
                    detachRecord(record, animate)
                } else {
                    detachRecord(record, false)
                }
            }
            animatePanelHeight(targetHeight, true, animate)
        }
    }

    /**
     * Like popAllFragments, but it stamps exitAnim onto each popped record first. detachRecord
     * still prefers a fragment's getAnimationStyle() when it is not -1. With exitAnim 0, the final
     * height call is told not to animate.
     */
    fun popAllFragmentsWithAnim(animate: Boolean, exitAnim: Int) {
        val tempRecord = peekRecord()
        tempRecord?.let {
            val targetHeight = (tempRecord.fragment as? BaseFragment)?.getDefaultHeight() ?: -1
            while (!records.isEmpty()) {
                val record = popRecord()
                record?.exitAnim = exitAnim
                if (tempRecord == record) {
                    detachRecord(record, animate)
                } else {
                    detachRecord(record, false)
                }
            }
            animatePanelHeight(targetHeight, true, animate && exitAnim != 0)
        }
    }

    /**
     * Does nothing on an empty stack; otherwise it always removes the top with animation and shows
     * the new top.
     */
    fun popFragment() {
        if (records.isEmpty()) {
            return
        }
        val record = popRecord()
        val targetHeight = (record?.fragment as? BaseFragment)?.getDefaultHeight() ?: -1
        detachRecord(record, true)
        val nextRecord = peekRecord()
        if (nextRecord != null) {
            showRecord(nextRecord)
        }
        animatePanelHeight(targetHeight, true, true)
    }

    /**
     * hide the given fragment in its own transaction
     */
    fun hideFragment(fragment: Fragment?) {
        if (fragment == null) return
        // Only hides the fragment; its record stays on the stack, so findDepth still finds it and
        // getStackSize is unchanged.
        try {
            if (activity != null) {
                transaction = activity.supportFragmentManager.beginTransaction()
                transaction?.hide(fragment)
                transaction?.commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getStackSize(): Int {
        return records.size
    }

    /**
     * Returns null on an empty stack instead of letting Stack.peek throw EmptyStackException.
     */
    private fun peekRecord(): FragmentRecord? {
        return if (records.empty()) {
            null
        } else {
            records.peek()
        }
    }

    /**
     * Returns null on an empty stack instead of letting Stack.pop throw EmptyStackException.
     */
    private fun popRecord(): FragmentRecord? {
        return if (records.empty()) {
            null
        } else {
            records.pop()
        }
    }

    private fun pushRecord(record: FragmentRecord) {
        records.push(record)
    }

    /**
     * Stack iterates from bottom to top, so depth counts from the bottom and size - depth + 1
     * turns it into a position from the top. Example: with 3 records, the bottom one gives depth 1
     * and returns 3, and the top gives depth 3 and returns 1.
     */
    private fun findDepth(fragment: Fragment): Int {
        val npRecords = records
        val size = npRecords.size
        var depth = 0
        for (record in npRecords) {
            depth += 1
            if (fragment == record.fragment) {
                return size - depth + 1
            }
        }
        return -1
    }

    private fun addRecord(record: FragmentRecord?) {
        if (record == null) {
            return
        }
        try {
            if (activity != null) {
                transaction = activity.supportFragmentManager.beginTransaction()
                var enters = 0
                if (record.fragment != null) {
                    // A fragment that is not a BaseFragment makes this cast throw; the catch below
                    // prints the exception and nothing is committed.
                    val frag = record.fragment as BaseFragment
                    // getContainerId(), when not -1, is used as the transition type in place of
                    // record.enterAnim. An enters value of 0 means no height delta is computed.
                    enters = if (frag.getContainerId() != -1)
                        frag.getContainerId() else record.enterAnim
                    CJPayAnimationUtils.applyTransitionType(enters, transaction)
                }
                val delta = calcHeightDelta(record, enters != 0, false)
                record.fragment?.let {
                    transaction?.add(containerId, it)
                }
                transaction?.commitAllowingStateLoss()
                // Runs after the commit. For a push, performTranslationYAnimation posts the slide
                // to the main looper, queuing it behind the work this commit schedules.
                performTranslationYAnimation(record, delta, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * For a push (detach false) the new fragment is compared with the current top, so it must be
     * called before pushRecord. For a detach the popped fragment is compared with the one now on
     * top, so it must be called after popRecord. Example: pushing 500 over 300 gives 200, and
     * popping 500 back to 300 also gives 200. A nonpositive height, a shrink, needScale false or
     * an empty stack returns -1.
     */
    private fun calcHeightDelta(record: FragmentRecord?, needScale: Boolean, detach: Boolean): Int {
        if (needScale) {
            val frag = record?.fragment as? BaseFragment
            if (frag != null && !records.isEmpty()) {
                val nextFrag = records.peek().fragment as? BaseFragment
                val oldHeight = if (detach)
                    frag.getDefaultHeight() else nextFrag?.getDefaultHeight() ?: -1
                val newHeight = if (detach)
                    nextFrag?.getDefaultHeight() ?: -1 else frag.getDefaultHeight()
                val delta = if (detach)
                    oldHeight - newHeight else newHeight - oldHeight
                if (oldHeight > 0 && newHeight > 0 && delta > 0) {
                    return delta
                }
            }
        }
        return -1
    }

    private fun performTranslationYAnimation(
        record: FragmentRecord?, delta: Int, detach: Boolean
    ) {
        // Only a positive delta on a BaseFragment animates; delta is in dp and is converted to
        // pixels. A push slides maskParent from delta down to 0 and a detach from 0 to delta, both
        // over 300 ms.
        val frag =
            if (delta > 0 && activity != null) record?.fragment as? BaseFragment else null
        frag?.let { fragment ->
            val task = {
                CJPayAnimationUtils.animateFloatProperty(
                    fragment.maskParent, "translationY", true,
                    if (detach) 0f else delta.toFloat().dpToPxPrecise(activity),
                    if (detach) delta.toFloat().dpToPxPrecise(activity) else 0f,
                    null, 300
                )
            }
            // A detach starts at once, before its transaction is committed. A push is posted and
            // skipped if the activity is no longer valid when it runs.
            if (detach) {
                task.invoke()
            } else {
                Handler(Looper.getMainLooper()).post {
                    if (activity?.isActivityValid() == true && fragment != null) {
                        task.invoke()
                    }
                }
            }
        }
    }

    private fun showRecord(record: FragmentRecord?) {
        if (record == null) {
            return
        }
        try {
            if (activity != null) {
                transaction = activity.supportFragmentManager.beginTransaction()
                if (record.fragment != null) {
                    // Same cast and transition choice as addRecord, but only the show is applied,
                    // with no height delta or slide.
                    val frag = record.fragment as BaseFragment
                    val enters = if (frag.getContainerId() != -1)
                        frag.getContainerId() else record.enterAnim
                    CJPayAnimationUtils.applyTransitionType(enters, transaction)
                }
                record.fragment?.let {
                    transaction?.show(it)
                }
                transaction?.commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same steps as detachRecord, except that it commits synchronously with
     * commitNowAllowingStateLoss.
     */
    private fun removeRecord(record: FragmentRecord?, animate: Boolean) {
        if (record == null) {
            return
        }
        try {
            if (activity != null) {
                transaction = activity.supportFragmentManager.beginTransaction()
                var exits = 0
                // Without animate, no transition is applied and exits stays 0, so calcHeightDelta
                // returns -1 and no slide runs.
                if (animate && record.fragment != null) {
                    val frag = record.fragment as BaseFragment
                    exits = if (frag.getAnimationStyle() != -1)
                        frag.getAnimationStyle() else record.exitAnim
                    CJPayAnimationUtils.applyTransitionType(exits, transaction)
                }
                val delta = calcHeightDelta(record, animate && exits != 0, true)
                performTranslationYAnimation(record, delta, true)
                record.fragment?.let {
                    transaction?.remove(it)
                }
                transaction?.commitNowAllowingStateLoss()
                // Cleared only after the commit; the caller has already popped the record.
                record.fragment = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses remove() and an asynchronous commit, unlike the synchronous removeRecord.
     */
    private fun detachRecord(record: FragmentRecord?, animate: Boolean) {
        if (record == null) {
            return
        }
        try {
            if (activity != null) {
                transaction = activity.supportFragmentManager.beginTransaction()
                var exits = 0
                if (animate && record.fragment != null) {
                    val frag = record.fragment as BaseFragment
                    exits = if (frag.getAnimationStyle() != -1)
                        frag.getAnimationStyle() else record.exitAnim
                    CJPayAnimationUtils.applyTransitionType(exits, transaction)
                }
                val delta = calcHeightDelta(record, animate && exits != 0, true)
                performTranslationYAnimation(record, delta, true)
                record.fragment?.let {
                    transaction?.remove(it)
                }
                transaction?.commitAllowingStateLoss()
                record.fragment = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns false without calling the height utility when targetHeight is not positive, such as
     * the -1 used for non-BaseFragment records. topFragment is whatever is on top at call time,
     * and that differs by caller.
     */
    private fun animatePanelHeight(targetHeight: Int, animate: Boolean, push: Boolean): Boolean {
        if (targetHeight <= 0) {
            return false
        }
        val topFragment = peekRecord()?.fragment as? BaseFragment
        return CJPayFragmentHeightAnimationUtils.animateHeight(
            activity, topFragment, targetHeight, animate, push,
            object : CJPayFragmentHeightAnimationUtils.OnHeightAnimationCallback {
                // Every layer other than topFragment whose measured maskParent height equals
                // dpHeight in pixels is resized to pxHeight, so stacked layers of that height
                // follow the change. Layers of other heights, or with no maskParent, are left
                // alone.
                override fun onAnimationStart(dpHeight: Int, pxOffset: Int, pxHeight: Int) {
                    for (record in records) {
                        val frag = record.fragment as? BaseFragment
                        frag?.takeIf { it != topFragment }?.let { f ->
                            val shouldResize = f.maskParent != null &&
                                    f.maskParent.measuredHeight == dpHeight.toFloat().dpToPxWithContext(activity)
                            if (shouldResize) f else null
                        }?.let { f ->
                            f.maskParent.layoutParams.height = pxHeight
                            f.maskParent.requestLayout()
                        }
                    }
                }

                // Nothing is done on end, cancel or no change.
                override fun onAnimationEnd(
                    dpHeight: Int, pxOffset: Int, pxHeight: Int
                ) {
                }

                override fun onAnimationCancel(
                    dpHeight: Int, pxOffset: Int, pxHeight: Int
                ) {
                }

                override fun onNoChange() {
                }
            })
    }
}
