/*
 * Keeps one shared, lazily created list of registered tip layouts. showTipLayout shows the
 * requested tip and dismisses every other registered one, unless another tip with a strictly
 * higher level is already showing, in which case nothing changes.
 */
package com.ss.android.layerplayer.richtips

class TipManager private constructor() {

    private val mTips: MutableList<ITipLayout> = arrayListOf()

    fun clear() {
        mTips.clear()
    }

    fun unRegisterTipLayout(tipLayout: ITipLayout?) {
        if (tipLayout == null) {
            return
        }
        mTips.remove(tipLayout)
    }

    fun registerTipLayout(tipLayout: ITipLayout?) {
        if (tipLayout == null) {
            return
        }
        if (!mTips.contains(tipLayout)) {
            mTips.add(tipLayout)
        }
    }

    private fun hasHigherLevelTipShowing(tipLayout: ITipLayout): Boolean {
        mTips.forEach {
            if (it == null || it === tipLayout) return@forEach
            // Equal levels do not block. Two level-0 tips replace each other, while a showing
            // level-1 tip turns a level-0 request into a no-op.
            if (it.getLevel() > tipLayout.getLevel() && it.isShowing()) {
                return true
            }
        }
        return false
    }

    fun showTipLayout(tipLayout: ITipLayout?) {
        if (tipLayout == null) {
            return
        }
        if (hasHigherLevelTipShowing(tipLayout)) {
            return
        }
        // A tip that was never registered is not shown here, yet all registered tips are still
        // dismissed.
        mTips.forEach {
            if (it == null) {
                return@forEach
            }
            if (it === tipLayout) {
                it.show()
            } else {
                it.dismiss()
            }
        }
    }

    companion object {
        fun getInstance(): TipManager {
            return SingletonHolder.holder
        }
    }

    private object SingletonHolder {
        val holder = TipManager()
    }
}
