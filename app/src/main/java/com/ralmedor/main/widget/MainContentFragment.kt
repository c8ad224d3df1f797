/*
 * Builds the fragment's root view in code: a black ConstraintLayout that holds a ViewPager2 and
 * the inflated tab bar, placed according to a mode string read from the arguments. In "overlay"
 * mode the pager fills the whole parent and the tab bar floats over its bottom edge. In "split"
 * mode the pager ends where the tab bar begins. The TabsDelegate is registered at construction,
 * before any view exists.
 */
package com.ralmedor.main.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.bytedance.dreamina.ui.widget.DispatchedConstraintLayout
import com.ralmedor.main.delegate.TabsDelegate
import com.mimenix.ui.mvi.MviView

/**
 * MainContentFragment - 主内容容器 Fragment（使用 DelegateFragment 统一管理）
 *
 * 职责：
 * 1. 管理 Tab 内容区域（ViewPager2 + TabLayout）
 * 2. 作为 DelegateOwner 管理 TabsDelegate
 * 3. 通过布局模式提供差异化的视觉表现
 */
class MainContentFragment : DelegateFragment(), MviView {

    companion object {
        /**
         * newInstance stores the mode in the arguments bundle, so the fragment framework keeps it
         * when it recreates the fragment.
         */
        private const val ARG_LAYOUT_MODE = "key_layout_mode"

        fun newInstance(layoutMode: String): MainContentFragment {
            return MainContentFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_LAYOUT_MODE, layoutMode)
                }
            }
        }
    }

    /**
     * Registering in init means the delegate is present from the moment the fragment is
     * constructed, ahead of every lifecycle callback.
     */
    init {
        // 注册 TabsDelegate
        registerDelegate(TabsDelegate(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with attachToRoot false because it is added to the constraint
        // root below. The framework attaches only the root returned from here.
        val view = inflater.inflate(com.bytedance.dreamina.main.impl.R.layout.fragment_main_content, container, false)

        // A missing argument or missing bundle falls back to "overlay".
        return createLayout(
            context = requireContext(),
            tabLayout = view,
            mode = arguments?.getString(ARG_LAYOUT_MODE) ?: "overlay"
        )
    }

    /**
     * 创建布局（ViewPager2 + TabLayout）
     *
     * @param context Context
     * @param tabLayout TabLayout 视图
     * @param mode 布局模式（"overlay", "split"）
     * @return ViewGroup 容器视图
     */
    private fun createLayout(
        context: Context,
        tabLayout: View,
        mode: String
    ): ViewGroup {
        // 创建根容器
        val constraintLayout = DispatchedConstraintLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // 设置背景
            setBackgroundResource(com.bytedance.dreamina.ui.R.color.pure_black)
            // Lets the root apply system window insets as padding, so the tab bar at the bottom is
            // laid out inside that padding.
            fitsSystemWindows = true
        }

        // 创建 ViewPager2 容器
        val viewPagerContainer = ViewPager2(context).apply {
            // ConstraintSet works by view id, so the pager needs a fixed id. The tab bar relies on
            // the id set in its inflated layout.
            id = com.bytedance.dreamina.main.impl.R.id.main_default_pager
            // A height of 0 means MATCH_CONSTRAINT, so the vertical constraints decide the height.
            // In overlay mode that is parent top to parent bottom, which is the full height. In
            // split mode it is parent top to the tab bar's top.
            layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                0
            )
        }

        // 将 ViewPager2 添加到约束布局中
        constraintLayout.addView(viewPagerContainer)

        // 预先准备 TabLayout
        prepareTabLayout(tabLayout)

        // The tab bar is added after the pager, so it draws over the pager where they overlap in
        // overlay mode.
        constraintLayout.addView(tabLayout)

        // 使用 ConstraintSet 设置约束
        ConstraintSet().apply {
            // The clone must happen after both addView calls so the set knows about both children
            // and their layout params.
            clone(constraintLayout)

            // Any other mode string matches no branch, so applyTo writes only the cloned state and
            // neither view gets the connections made below.
            when (mode) {
                "overlay" -> {
                    // 悬浮布局：列表占满全屏，BottomBar 悬浮在上方
                    // ViewPager2：占满全屏
                    connect(
                        viewPagerContainer.id,
                        ConstraintSet.TOP,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP
                    )
                    // Pinning the pager to both parent edges lets it extend under the floating tab
                    // bar.
                    connect(
                        viewPagerContainer.id,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM
                    )
                    // TabLayout：悬浮在底部
                    connect(
                        tabLayout.id,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM
                    )
                    // Start and end are pinned to the parent in both modes so the tab bar stays
                    // horizontally centred.
                    connect(
                        tabLayout.id,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START
                    )
                    connect(
                        tabLayout.id,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END
                    )
                }

                "split" -> {
                    // 分屏布局：列表与 BottomBar 共存，内容向上压缩
                    // ViewPager2：位于顶部，底部连接到 TabLayout 顶部
                    // 注意：这里 viewPagerContainer.layoutParams.height = 0 (MATCH_CONSTRAINT)
                    // 配合 Top -> Top, Bottom -> TabLayout.Top 的约束，即可实现占据剩余空间
                    connect(
                        viewPagerContainer.id,
                        ConstraintSet.TOP,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP
                    )
                    // Chaining the pager's bottom to the tab bar's top stops content at the bar
                    // instead of running beneath it.
                    connect(
                        viewPagerContainer.id,
                        ConstraintSet.BOTTOM,
                        tabLayout.id,
                        ConstraintSet.TOP
                    )

                    // TabLayout：固定在底部
                    connect(
                        tabLayout.id,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM
                    )
                    connect(
                        tabLayout.id,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START
                    )
                    connect(
                        tabLayout.id,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END
                    )
                }
            }

            // applyTo writes the collected constraints into the children's layout params.
            applyTo(constraintLayout)
        }

        return constraintLayout
    }

    /**
     * 预先准备 TabLayout（当前无需处理）
     */
    private fun prepareTabLayout(tabLayout: View) {
    }
}
