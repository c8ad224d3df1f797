/*
 * Hosts a gallery screen for picking several images and returns their file paths to the caller.
 * Launch extras set the selection cap and whether GIFs are included, and getGalleryParams feeds
 * both into the gallery configuration. Each selection change refreshes a horizontal strip of
 * chosen items and updates the confirm button's label and enabled state. The strip's adapter sends
 * list updates and removals back to the gallery. Confirming, by button or by gallery callback,
 * collects the paths of selected MediaData items into a result intent and finishes; onStop is
 * routed through a companion helper that calls the superclass onStop and may then force a pre-draw
 * pass.
 */
package com.mimenix.gallery.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.mimenix.core.di.DefaultViewModelFactory
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.R
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.ui.main.IGridGallery
import com.mimenix.infrastructure.util.SizeUtil
import com.mimenix.ui.MarqueeStrongButton
import com.mimenix.ui.activity.updateSystemBars
import com.mimenix.ui.util.onAntiShakeClick
import javax.inject.Inject

/**
 * 多图选择页面
 *
 * 允许用户从相册中选择多张图片
 * 选中的图片会显示在已选列表中
 * 点击完成后返回选中的图片路径列表
 */
class MultiImageSelectActivity : StandardGalleryActivity(), GalleryActivity {

    @Inject
    override lateinit var viewModelFactory: DefaultViewModelFactory

    /**
     * These views and the adapter are looked up or created in initGallery and stay null before
     * that, so every use goes through safe calls.
     */
    private var confirmButton: MarqueeStrongButton? = null
    private var selectedListContainer: View? = null
    private var selectedAdapter: SelectedMediaAdapter<GalleryData>? = null

    // 使用 Int.MAX_VALUE 表示无上限
    private var maxResults = Int.MAX_VALUE
    /**
     * The defaults hold when the launching intent lacks the extras, and both fields are read in
     * getGalleryParams.
     */
    private var showGif = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These are read after super.onCreate, so getGalleryParams sees the defaults if it runs
        // before this point.
        maxResults = intent.getIntExtra("max_results", Int.MAX_VALUE)
        showGif = intent.getBooleanExtra("show_gif", true)
    }

    override fun getGalleryParams(): GalleryParams {
        return GalleryParams.Builder()
            .setLayout(R.layout.activity_image_select)
            .setOnSelectChangeBlock { count ->
                refreshSelectedMedia()
                // The button is enabled only with at least one selection; for a count of 3 the
                // label becomes the done string followed by " (3)".
                confirmButton?.let {
                    it.isEnabled = count > 0
                    if (count > 0) {
                        // 使用一个格式化的字符串来显示选中数量
                        val text = String.format(
                            "%s%s",
                            getString(R.string.done),
                            " ($count)"
                        )
                        it.text = text
                    } else {
                        it.text = getString(R.string.done)
                    }
                }
            }
            .setOnConfirmCallback {
                // 完成选择并返回结果
                finishWithSelection()
            }
            .enableDurationFilter(false)
            .withSelectorStyle(true)
            // 媒体类型由是否显示 GIF 决定
            .setMediaType(if (showGif) 63 else 59)
            .setPositiveButtonId(0)
            .setShowTabs(true)
            .setResetSelectData(false)
            .build()
            .apply {
                // 设置最大选择数量（来自启动参数）
                setMaxSelectCount(maxResults)
                // 设置点击返回按钮的回调
                setOnBackClick {
                    // Back clicks go through this activity's onBackPressed override, so its
                    // gallery-ready check applies.
                    onBackPressed()
                }
                setEnterFrom("edit")
            }
    }

    override fun initView(contentView: View) {
        super.initView(contentView)
        updateSystemBars(this)
        window.navigationBarColor = resources.getColor(R.color.transparent)
    }

    override fun initGallery(gridGallery: IGridGallery) {
        super.initGallery(gridGallery)

        // 初始化选中预览列表视图
        selectedListContainer = findViewById(R.id.selected_videos_container)
        confirmButton = findViewById(R.id.confirm_select_bt)
        // Without a list view this returns early, leaving the adapter unset and the confirm button
        // without its click handler, although the two lookups above have already run.
        val selectedList = findViewById<RecyclerView>(R.id.video_file_list) ?: return
        
        // 初始化 RecyclerView 布局管理器 - 横向居中
        val layoutManager = com.mimenix.ui.CenterLayoutManager(baseContext, LinearLayoutManager.HORIZONTAL)
        selectedList.layoutManager = layoutManager
        
        // 添加间距装饰器(包含左边缘间距)
        selectedList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            private val leftEdgeSpacing = SizeUtil.dp2px(7f)  // 第一个item左边缘间距
            private val itemSpacing = SizeUtil.dp2px(2f)  // item之间间距
            
            override fun getItemOffsets(
                outRect: android.graphics.Rect,
                view: android.view.View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // For example, the first item gets 7dp on the left and 2dp on the right, while
                // later items get 0dp on the left and 2dp on the right, so neighbours sit 2dp
                // apart.
                val position = parent.getChildLayoutPosition(view)
                
                // 第一个item设置左边间距
                outRect.left = if (position == 0) leftEdgeSpacing else 0
                
                // 所有item设置右边间距
                outRect.right = itemSpacing
            }
        })
        
        // The adapter's callbacks write back into the gallery: updated lists go to updateSelected
        // and removed items go to removeSelected, while previewForSelected is passed as a function
        // reference.
        selectedAdapter = SelectedMediaAdapter(
            gallery::previewForSelected,
            onSelectChange = { list ->
                gallery.updateSelected(list)
            },
            onRemove = {
                gallery.removeSelected(it)
            }
        )
        selectedList.adapter = selectedAdapter

        // 初始化确认按钮
        confirmButton?.isEnabled = false
        // This debounced click shares finishWithSelection with the gallery's confirm callback, and
        // the button stays disabled until the select-change block reports a positive count.
        confirmButton?.onAntiShakeClick {
            finishWithSelection()
        }
    }

    /**
     * 根据当前选中项刷新已选列表
     */
    private fun refreshSelectedMedia() {
        // 获取所有选中的项
        val selectedItems = gallery.mediaSelector.getSelectedList()
        
        // 更新列表可见性
        selectedListContainer?.isVisible = selectedItems.isNotEmpty()
        
        // 更新适配器数据
        selectedAdapter?.updateData(selectedItems)
    }

    /**
     * 完成选择并返回结果
     */
    private fun finishWithSelection() {
        // A HashSet drops duplicate paths and does not keep selection order; an empty selection
        // still returns RESULT_OK with an empty set.
        val selectedSet = HashSet<String>()
        val selectedItems = gallery.mediaSelector.getSelectedList()
        
        // 提取所有选中项的路径
        selectedItems.forEach { item ->
            if (item is MediaData) {
                // Selected items that are not MediaData contribute no path.
                selectedSet.add(item.sdcardPath)
            }
        }
        
        val intent = Intent()
        // The set is stored as a Serializable extra under the result_multi_image_list key.
        intent.putExtra("result_multi_image_list", selectedSet)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onBackPressed() {
        // The superclass back handling runs only while isGalleryFragmentReady returns false, so
        // otherwise this press has no effect here; any Throwable from super falls back to
        // finish().
        if (!isGalleryFragmentReady()) {
            try {
                super.onBackPressed()
            } catch (e: Throwable) {
                finish()
            }
        }
    }

    /**
     * This exposes the superclass onStop so the static helper can call it, since onStop itself is
     * overridden to delegate there.
     */
    fun callSuperOnStop() {
        super.onStop()
    }

    override fun onStop() {
        stopWithPreDraw(this)
    }

    companion object {

        @JvmStatic
        fun stopWithPreDraw(activity: com.mimenix.gallery.ui.MultiImageSelectActivity) {

            // The superclass onStop always runs first, before the conditional pre-draw dispatch.
            activity.callSuperOnStop()
            // Execution continues only when EnterTransitionCrashOptimizer has a context and the
            // SDK is at least Lollipop; otherwise the helper returns after onStop.
            if (EnterTransitionCrashOptimizer.getContext() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            } else {
                return
            }
            try {
                // This forces the decor view's pre-draw listeners to run once, and any Throwable
                // is swallowed so the stop completes.
                activity.window.decorView.viewTreeObserver.dispatchOnPreDraw()
            } catch (th: Throwable) {
            }
        }
    }
}
