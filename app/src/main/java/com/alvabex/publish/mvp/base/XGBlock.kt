/*
 * Base for a UI piece that owns one view. attach stores the page, parent, intent, lifecycle owner
 * and ViewModel sources, builds the view, adds it to the parent at the given index and then
 * observes the owner's lifecycle. release undoes all of this and runs on ON_DESTROY. attach must
 * run first, because context and view are set only there.
 */
package com.alvabex.publish.mvp.base

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

abstract class XGBlock : LifecycleObserver {

    private var page: XGPage? = null
    private var parentView: ViewGroup? = null
    /**
     * Taken from the parent view in attach; reading it before attach throws, and release leaves it
     * set.
     */
    lateinit var context: Context
        private set

    var viewModelStore: ViewModelStore? = null
    var viewModelFactory: ViewModelProvider.Factory? = null
    var defaultViewModelFactory: ViewModelProvider.Factory? = null

    var intent: Intent? = null
        private set

    var lifecycleOwner: LifecycleOwner? = null // 可能为null
        private set

    var view: View? = null
        private set

    private var attached: Boolean = false

    abstract fun getLayoutId(): Int

    /**
     * Inflates without attaching to the parent so attach can add the view at its own index with
     * chosen params; blocks whose layout id is 0, such as SpaceBlock and the pages, override this
     * instead.
     */
    open fun createView(parent: ViewGroup): View {
        return LayoutInflater.from(context).inflate(getLayoutId(), parent, false)
    }

    /**
     * A value above 0 takes effect only when the block sits in an XGLinearPage.
     */
    @CallSuper
    open fun getWeight() : Float {
        return 0f
    }

    /**
     * 外部不能调用，仅初始化的时候调用
     */
    @CallSuper
    fun attach(
        page: XGPage?,
        parentView: ViewGroup,
        index: Int,
        intent: Intent?,
        lifecycleOwner: LifecycleOwner?,
        viewModelStore: ViewModelStore?,
        viewModelFactory: ViewModelProvider.Factory?,
        defaultViewModelFactory: ViewModelProvider.Factory?
    ) {
        this.page = page
        this.parentView = parentView
        // context is assigned before createView runs, because createView reads it.
        this.context = parentView.context
        this.intent = intent
        this.lifecycleOwner = lifecycleOwner
        this.viewModelStore = viewModelStore
        this.viewModelFactory = viewModelFactory
        this.defaultViewModelFactory = defaultViewModelFactory

        val view = this.createView(parentView)
        this.view = view

        // Example: in a linear page with weight 2, an inflated view's params are copied into
        // LinearLayout params that keep their width and height and get weight 2; a view with no
        // params gets MATCH_PARENT by WRAP_CONTENT with weight 2. In every other case the view
        // keeps its own params, or gets that default size without a weight.
        val params = when {
            page is XGLinearPage && getWeight() > 0f -> {
                view.layoutParams?.let { LinearLayout.LayoutParams(it) }?.apply {
                    weight = getWeight()
                } ?: LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    weight = getWeight()
                }
            }
            else -> {
                view.layoutParams ?: ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }
        // index must lie between 0 and the parent's child count, or be -1 to append; any other
        // value makes addView throw.
        parentView.addView(view, index, params)

        attached = true;

        // onAttached runs before the observer is added; an owner already past CREATED then replays
        // onCreate and the later events to this block straight away.
        onAttached()
        lifecycleOwner?.lifecycle?.addObserver(this)
    }

    open fun onAttached() {

    }

    open fun onReleased() {

    }

    fun release() {
        // The view leaves its parent first; onReleased runs only after every field has been
        // cleared.
        parentView?.removeView(view)

        lifecycleOwner?.lifecycle?.removeObserver(this)

        intent = null
        page = null
        parentView = null
        lifecycleOwner = null
        viewModelStore = null
        viewModelFactory = null
        defaultViewModelFactory = null

        view = null

        attached = false

        onReleased()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStart() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStop() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
        release()
    }
}
