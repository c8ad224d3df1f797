/*
 * Finds parents whose visible child has a pending layout request while the parent has none, and
 * calls requestLayout on them. onMotionEvent allows a check at most once every 3 s after an up or
 * cancel event and posts it 100 ms later. The check walks the attached root, gathers those parents
 * in the shared tmpList, fixes them and passes the last one to mob.
 */
package com.ss.android.ugc.aweme.base.utils

import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.appcompat.widget.ViewStubCompat
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper
import com.ss.android.ugc.aweme.util.tryAsActivity

class LayoutBlockCheckExt(private val root: View) {

    companion object {
        private const val TAG = "TraversalBlockChecker"
    }

    /**
     * 兜底检查最少延迟3s，避免重复合并修复
     */
    private var nextAvailableCheckTs = System.currentTimeMillis() + 3000

    private val mainThread by lazy {
        Handler(Looper.getMainLooper())
    }

    private val tmpList = mutableListOf<View>()

    fun checkHasDrawAfterTouchCallback() {
        // Skips detached roots, since a posted check can run after the view has left its window.
        if (!root.isAttachedToWindow) {
            return
        }
        fullCheckAndFix()
    }

    /**
     * return true if has modify
     */
    private fun fullCheckAndFix(): Boolean {
        tmpList.clear()
        val start = System.nanoTime()
        checkView(root)
        Log.d(TAG, "full check cost nanoseconds: ${System.nanoTime() - start}")
        // The list is copied before clearing so the posted runnable keeps its own snapshot; the
        // result is true whenever at least one parent was collected.
        val hasModify = tmpList.toList().let { toFix ->
            toFix.isNotEmpty().also { modified ->
                tmpList.clear()
                if (modified) {
                    // requestLayout runs on the main thread; callers on other threads post the
                    // work instead of running it inline.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        mainThread.post {
                            toFix.forEach { view ->
                                view.requestLayout()
                            }
                            if (toFix.isNotEmpty()) {
                                mob(toFix.last())
                            }
                        }
                    } else {
                        toFix.forEach {
                            it.requestLayout()
                        }
                        if (toFix.isNotEmpty()) {
                            mob(toFix.last())
                        }
                    }
                }
            }
        }
        return hasModify
    }


    fun mob(target: View) {
        val activity = target.context.tryAsActivity() ?: return
        // Ids of zero or below are skipped, since View.NO_ID is -1.
        if (target.id > 0) {
            try {
                activity.resources?.getResourceName(target.id)
                // is a resource id
            } catch (e: Resources.NotFoundException) {
                CrashlyticsWrapper.logException(e)
                // not a resource id at all
            }
        }
    }

    fun onMotionEvent(ev: MotionEvent?) {
        if (ev == null) return
        when (ev.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val nowTs = System.currentTimeMillis()
                // For example, an up at t=5000 ms with the gate at 3000 schedules a check and
                // moves the gate to 8000, so gestures before then are ignored.
                if (nowTs > nextAvailableCheckTs) {
                    mainThread.postDelayed({ checkHasDrawAfterTouchCallback() }, 100)
                    nextAvailableCheckTs = nowTs + 3000
                }
            }
        }
    }

    /**
     * check if need request layout
     */
    private fun checkView(v: View) {
        // Stubs and GONE views are not laid out, so their pending flags are not treated as stalls.
        if (v is ViewStub || v is ViewStubCompat) {
            return
        }
        if (v.visibility == View.GONE) {
            return
        }
        if (v is ViewGroup) {
            var hasModify = false
            val childCount = v.childCount
            for (i in 0 until childCount) {
                // A null child ends the scan of this parent.
                val child = v.getChildAt(i) ?: break
                if (child is ViewStub || child is ViewStubCompat) {
                    continue
                }
                if (child.visibility == View.GONE) {
                    continue
                }
                // A parent is collected at most once per pass, and only when a child wants layout
                // while the parent does not; recursion still continues into every child.
                if (!hasModify && child.isLayoutRequested && !v.isLayoutRequested) {
                    tmpList += v
                    hasModify = true
                }
                checkView(child)
            }
        }
    }

}
