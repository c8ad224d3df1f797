/*
 * Shows at most one full-span footer row under a staggered grid, reflecting the list's paging
 * state. setState decides whether the row is inserted, removed or changed, and onBindViewHolder
 * hands the state to the holder's render. render switches between a Compose progress spinner and a
 * title and action text pair, and it also sets the padding and orientation. The holder builds a
 * ComposeView inside its loading container each time that container attaches to a window, and it
 * clears the container on detach. Taps on the action text report the rendered state back through
 * onAction.
 */
package com.bytedance.ralmedor.inspiration.explore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bytedance.dreamina.ui.theme.RalmedorTheme

class InspirationExploreFooterAdapter(
    private var onAction: (InspirationExploreFooterState) -> Unit
) : RecyclerView.Adapter<InspirationExploreFooterAdapter.FooterHolder>() {

    /**
     * Starts as HIDDEN, so the adapter begins with zero items until setState is called with a
     * visible state.
     */
    private var state: InspirationExploreFooterState = InspirationExploreFooterState.HIDDEN

    /**
     * Only HIDDEN yields no row. Every other state is a single row at position 0.
     */
    override fun getItemCount(): Int = if (state == InspirationExploreFooterState.HIDDEN) 0 else 1

    fun setState(nextState: InspirationExploreFooterState) {
        // Passing the current state again returns early, so repeated calls trigger no notification
        // and no rebind.
        if (state == nextState) return
        // Visibility is read through itemCount before and after the assignment, so the
        // notification matches the change in row count. For example, HIDDEN to LOADING goes from 0
        // to 1 and inserts. LOADING to ERROR stays at 1 and changes position 0. ERROR to HIDDEN
        // removes the row.
        val wasVisible = itemCount > 0
        state = nextState
        val isVisible = itemCount > 0
        when {
            !wasVisible && isVisible -> notifyItemInserted(0)
            wasVisible && !isVisible -> notifyItemRemoved(0)
            // Both-hidden cannot reach here, since only HIDDEN hides and equal states already
            // returned, so no else branch is needed.
            wasVisible -> notifyItemChanged(0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FooterHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.inspiration_explore_footer_item, parent, false)
        // Copies the inflated margin params into staggered-grid params so isFullSpan can stretch
        // the footer across every column.
        val layoutParams = StaggeredGridLayoutManager.LayoutParams(view.layoutParams as ViewGroup.MarginLayoutParams)
        layoutParams.isFullSpan = true
        view.layoutParams = layoutParams
        return FooterHolder(view, onAction)
    }

    override fun onBindViewHolder(holder: FooterHolder, position: Int) {
        holder.render(state)
    }

    class FooterHolder(
        view: View,
        private val onAction: (InspirationExploreFooterState) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        /**
         * The layout root must be a LinearLayout, because applyLayout switches its orientation.
         */
        private val container: LinearLayout = view as LinearLayout
        val composeContainer: FrameLayout = view.findViewById(R.id.inspiration_explore_footer_loading)
        private val titleText: TextView = view.findViewById(R.id.inspiration_explore_footer_text)
        private val actionText: TextView = view.findViewById(R.id.inspiration_explore_footer_action)
        /**
         * Read inside setContent, so writing it in render shows or hides the spinner by
         * recomposition without rebuilding the ComposeView.
         */
        val loadingState: MutableState<Boolean> = mutableStateOf(false)

        init {
            // Runs on every attach of the container, adding a fresh ComposeView. The detach
            // callback clears the container, so each attach cycle holds one ComposeView.
            composeContainer.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    val composeView = ComposeView(view.context).apply {
                        // Disposes the composition when the ComposeView leaves the window, in step
                        // with the container clearing its children.
                        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
                        setContent {
                            if (loadingState.value) {
                                RalmedorTheme {
                                    CircularProgressIndicator(
                                        modifier = Modifier.fillMaxSize()
                                    )
                                }
                            }
                        }
                    }
                    composeContainer.addView(
                        composeView,
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    )
                    // Size the compose view to the container right away, or once it gets attached
                    if (composeView.isAttachedToWindow) {
                        // Measures exactly to the container's current measured size and lays out
                        // at the origin, so the spinner fills the container.
                        composeView.measure(
                            View.MeasureSpec.makeMeasureSpec(composeContainer.measuredWidth, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(composeContainer.measuredHeight, View.MeasureSpec.EXACTLY)
                        )
                        composeView.layout(0, 0, composeView.measuredWidth, composeView.measuredHeight)
                    } else {
                        // Removes itself on first attach, so the measure and layout run once
                        // rather than on every later reattachment.
                        composeView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                            override fun onViewAttachedToWindow(attachedView: View) {
                                composeView.removeOnAttachStateChangeListener(this)
                                composeView.measure(
                                    View.MeasureSpec.makeMeasureSpec(composeContainer.measuredWidth, View.MeasureSpec.EXACTLY),
                                    View.MeasureSpec.makeMeasureSpec(composeContainer.measuredHeight, View.MeasureSpec.EXACTLY)
                                )
                                composeView.layout(0, 0, composeView.measuredWidth, composeView.measuredHeight)
                            }

                            override fun onViewDetachedFromWindow(detachedView: View) = Unit
                        })
                    }
                }

                override fun onViewDetachedFromWindow(view: View) {
                    // Dropping the children discards the ComposeView, and the next attach builds a
                    // new one.
                    composeContainer.removeAllViews()
                }
            })
        }

        fun render(state: InspirationExploreFooterState) {
            loadingState.value = state == InspirationExploreFooterState.LOADING
            // Holders are reused, so the defaults are reset on every bind before each branch
            // overrides the views it needs.
            composeContainer.isVisible = false
            titleText.isVisible = true
            when (state) {
                InspirationExploreFooterState.LOADING -> {
                    applyLayout(isVertical = true, compact = true)
                    composeContainer.isVisible = true
                    titleText.isVisible = false
                    actionText.isVisible = false
                }
                InspirationExploreFooterState.ERROR -> {
                    applyLayout(isVertical = false, compact = false)
                    titleText.setText(R.string.imagine_explore_footer_error_title)
                    actionText.setText(R.string.imagine_explore_footer_retry)
                    actionText.isVisible = true
                }
                InspirationExploreFooterState.NO_MORE -> {
                    applyLayout(isVertical = true, compact = false)
                    titleText.setText(R.string.imagine_explore_footer_end_title)
                    actionText.setText(R.string.imagine_explore_footer_back_to_top)
                    actionText.isVisible = true
                }
                InspirationExploreFooterState.NO_MORE_LIKES -> {
                    applyLayout(isVertical = true, compact = false)
                    titleText.setText(R.string.imagine_explore_footer_no_more_likes)
                    actionText.isVisible = false
                }
                // Not reached through normal binding, because itemCount is 0 while HIDDEN, so the
                // defaults are left as they are.
                InspirationExploreFooterState.HIDDEN -> Unit
            }
            // Re-set on every bind to capture the state being rendered. A tap reports that state,
            // for example ERROR for the retry action or NO_MORE for the back-to-top action.
            actionText.setOnClickListener {
                onAction(state)
            }
        }

        private fun applyLayout(isVertical: Boolean, compact: Boolean) {
            container.orientation = if (isVertical) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
            // Converts dp to pixels. With density 2.0, compact padding gives 36px at the top and
            // bottom, and non-compact padding gives 20px at the top and 32px at the bottom.
            val density = itemView.resources.displayMetrics.density
            container.setPadding(
                0,
                ((if (compact) 18 else 10) * density).toInt(),
                0,
                ((if (compact) 18 else 16) * density).toInt()
            )
            val actionParams = actionText.layoutParams as LinearLayout.LayoutParams
            // The 4dp gap applies only when vertical, to separate the action text below the title.
            // In the horizontal layout the two texts sit side by side with no top margin.
            actionParams.topMargin = if (isVertical) (4 * density).toInt() else 0
            actionText.layoutParams = actionParams
        }
    }
}
