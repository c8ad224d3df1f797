/*
 * Keeps at most one full-screen debug panel per activity and routes show and visibility requests
 * to it. Callers use the companion functions, which look up or create a per-activity instance in
 * the Keeper singleton's map, keyed by the activity as LifecycleOwner. showInfo attaches the panel
 * to the activity's content view on first use before it forwards the data. updateVisibility only
 * forwards, so it has no effect before the first showInfo. A single shared lifecycle observer
 * drops an activity's entry on destroy and hides its panel.
 */
package com.bytedance.meta.layer.debuginfo

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class MetaFullPanelContext private constructor(){
    /**
     * Marks the panel view inside the content container, so a panel that is already there can be
     * found and reused.
     */
    private val panelTag = MetaFullPanelContext::class.java.simpleName
    private var container: ViewGroup? = null
    private var panelView: MetaFullPanelView? = null

    fun updateVisibility() {
        panelView?.updateVisibility()
    }

    fun hide() {
        panelView?.visibility = View.GONE
    }

    private fun attachView(context: Context?) {
        if (panelView == null && context != null) {
            // The container is resolved once from the activity's content view. A non-Activity
            // context leaves it null, so nothing is attached and showInfo does nothing.
            container = container ?: (context as? Activity)?.findViewById(android.R.id.content)
            container?.let {
                // Reusing a tagged panel already in the container avoids stacking a second overlay
                // on the same activity.
                val fullPanelView: MetaFullPanelView? = it.findViewWithTag(panelTag)
                if (fullPanelView != null) {
                    panelView = fullPanelView
                } else {
                    panelView = MetaFullPanelView(context).apply {
                        tag = panelTag
                        val layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT
                        )
                        layoutParams.gravity = Gravity.NO_GRAVITY
                        container?.addView(this, layoutParams)
                    }
                }
            }
        }
    }

    fun showInfo(context: Context?, map: Map<String, Any?>) {
        attachView(context)
        panelView?.showInfo(map)
    }

    companion object {
        fun updateVisibility(context: Context?) {
            Keeper.KEEPER.getMetaFullPanelContext(context)?.updateVisibility()
        }

        fun showInfo(context: Context?, map: Map<String, Any?>) {
            Keeper.KEEPER.getMetaFullPanelContext(context)?.showInfo(context, map)
        }
    }
    enum class Keeper {
        KEEPER;
        /**
         * Entries stay until the activity reaches ON_DESTROY; the observer below is the only place
         * that removes them.
         */
        val mFullPanelMap = HashMap<LifecycleOwner, MetaFullPanelContext>()

        fun getMetaFullPanelContext(context: Context?): MetaFullPanelContext? {
            val activity = context as? Activity ?: return null
            if (activity !is LifecycleOwner) {
                return null
            }

            if (mFullPanelMap.containsKey(activity)) {
                return mFullPanelMap[activity]
            }
            // A destroyed activity would never deliver ON_DESTROY again, so registering and
            // caching are skipped for it and null is returned.
            if (activity.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                activity.lifecycle.addObserver(lifecycleObserver)
                val metaFullPanelContext = MetaFullPanelContext()
                mFullPanelMap[activity] = metaFullPanelContext
                return metaFullPanelContext
            }
            return null
        }

        private val lifecycleObserver = object : LifecycleObserver {

            // One observer instance serves every activity; the owner argument tells which entry to
            // remove.
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy(owner: LifecycleOwner) {
                val metaFullPanelContext = mFullPanelMap.remove(owner)
                metaFullPanelContext?.hide()
            }
        }
    }
}
