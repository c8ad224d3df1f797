/*
 * A debug screen for configuring and opening the album picker, which then shows the media it
 * returns in a grid. onCreate registers the result proxy, binds the views, adds the checkbox rules
 * and wires three buttons. Each button builds an AlbumConfig, either from the current widget state
 * or from fixed limits, and opens the album inside a lifecycleScope coroutine. On success,
 * selectedMediaList is cleared and refilled, and the adapter that shares that list is refreshed.
 * onStop goes through flushPendingDraws, which runs the superclass onStop before it dispatches a
 * pre-draw pass.
 */
package com.bytedance.dreamina.developer.debug

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.Switch
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.dreamina.albumapi.DreaminaAlbum
import com.bytedance.dreamina.albumapi.model.AlbumConfig
import com.bytedance.dreamina.albumapi.model.AlbumDataSource
import com.bytedance.dreamina.albumapi.model.AlbumDataSourceConfig
import com.bytedance.dreamina.albumapi.model.AlbumExtraParam
import com.bytedance.dreamina.albumapi.model.AlbumMediaType
import com.bytedance.dreamina.albumapi.model.AlbumMode
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.albumapi.onCancel
import com.bytedance.dreamina.albumapi.onError
import com.bytedance.dreamina.albumapi.onSuccess
import com.bytedance.dreamina.albumapi.strategy.AdvancedDisableStrategy
import com.bytedance.dreamina.albumapi.strategy.AdvancedSelectStrategy
import com.bytedance.dreamina.albumapi.strategy.FixTipsSelectStrategy
import com.bytedance.dreamina.developer.R
import com.bytedance.dreamina.utils.component.ActivityResultProxy
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.ralmedor.host.hook.StartMainActivityHook
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import kotlinx.coroutines.launch

class AlbumDebugActivity : AppCompatActivity() {

    private lateinit var buttonsContainer: LinearLayout
    private lateinit var selectedMediaRecyclerView: RecyclerView
    private lateinit var checkboxImage: CheckBox
    private lateinit var checkboxVideo: CheckBox
    private lateinit var checkboxLocal: CheckBox
    private lateinit var checkboxAsset: CheckBox
    private lateinit var switchShowMultiSelectBottomEnable: Switch
    private lateinit var radioGroupSelection: RadioGroup
    private lateinit var btnSelectAlbum: Button
    private lateinit var btnSelectAsset: Button

    private lateinit var btnSeedanceTest: Button

    private lateinit var mediaAdapter: SelectedMediaAdapter
    /**
     * The adapter is given this same list object in setupRecyclerView, so every change here must
     * be followed by notifyDataSetChanged. Its current contents also seed preSelectedItems in the
     * Seedance test.
     */
    private val selectedMediaList = mutableListOf<MediaResource>()

    companion object {
        // Number of grid columns for the selected-media RecyclerView.
        private const val SPAN_COUNT = 3

        @JvmStatic
        fun start(activity: Activity) {
            // Goes through startWithHook so the intent's flags are handled before the launch.
            activity.startWithHook(Intent(activity, AlbumDebugActivity::class.java))
        }

        @JvmStatic
        fun Activity.startWithHook(intent: Intent) {
            // Only the log line depends on splashOptEnabled; the flag handling and the start run
            // either way.
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info("StartMainActivityHook", "hookActivityStartActivity: ")
            }
            // Runs on the intent before startActivity, so its result applies to this launch.
            StartMainActivityHook.fixIntentFlag(intent)
            this.startActivity(intent)
        }

        @JvmStatic
        fun AlbumDebugActivity.flushPendingDraws() {
            onStopInternal()
            if (EnterTransitionCrashOptimizer.getContext() != null && Build.VERSION.SDK_INT >= 21) {
                runCatching {
                    this.window.decorView.viewTreeObserver.dispatchOnPreDraw()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_album_debug)

        // Registered before any button is wired, so the proxy is in place before an album can be
        // opened.
        ActivityResultProxy.register(this)
        // 初始化视图
        bindViews()
        // Must follow bindViews, which sets selectedMediaRecyclerView; otherwise the lateinit
        // access throws. It also sets mediaAdapter before any result handler can use it.
        setupRecyclerView()
        setupAlbumButtons()
        setupSeedanceTestButton()
    }

    private fun bindViews() {
        buttonsContainer = findViewById(R.id.buttons_container)
        selectedMediaRecyclerView = findViewById(R.id.selected_media_recycler_view)
        checkboxImage = findViewById(R.id.checkbox_image)
        checkboxVideo = findViewById(R.id.checkbox_video)
        checkboxLocal = findViewById(R.id.checkbox_local)
        checkboxAsset = findViewById(R.id.checkbox_asset)
        radioGroupSelection = findViewById(R.id.radio_group_selection)
        btnSelectAlbum = findViewById(R.id.btn_select_album)
        btnSelectAsset = findViewById(R.id.btn_select_asset)
        switchShowMultiSelectBottomEnable = findViewById(R.id.switch_show_multi_select_bottom_enable)

        btnSeedanceTest = findViewById(R.id.btn_seedance_20_test)

        // Runs after both checkboxes are bound, because each listener reads the other box.
        setupCheckboxListeners()
    }

    private fun setupSeedanceTestButton() {
        btnSeedanceTest.setOnClickListener {
            openSeedanceTest()
        }
    }

    private fun openSeedanceTest() {
        // lifecycleScope ties the album call and its result handlers to this activity's lifecycle.
        lifecycleScope.launch {
            // 创建 Seedance 规则
            val rules = AdvancedSelectStrategy(
                maxLimit = 3,
                imageTotalLimit = 6,
                videoTotalLimit = 6,
                minVideoDuration = 0L,
                maxVideoDuration = 3000L,
                maxTotalDuration = Long.MAX_VALUE
            )

            // Uses the same limits as the select rules except imageTotalLimit, which is 9 here
            // against 6 there. The builder below passes a new list made from selectedMediaList as
            // preSelectedItems, so the current grid becomes the picker's starting selection.
            val advancedDisableStrategy = AdvancedDisableStrategy(
                maxLimit = 3,
                imageTotalLimit = 9,
                videoTotalLimit = 6,
                minVideoDuration = 0L,
                maxVideoDuration = 3000L,
                maxTotalDuration = Long.MAX_VALUE
            )

            // 创建相册配置
            val album = DreaminaAlbum.builder(this@AlbumDebugActivity)
                .setConfig(
                    AlbumConfig(
                        extraParam = AlbumExtraParam(
                            enterFrom = "seedance_test",
                            fromPage = "AlbumDebugActivity"
                        ),
                        enableDataSourceConfigs = setOf(
                            AlbumDataSourceConfig(
                                sourceType = AlbumDataSource.LOCAL,
                                albumMediaType = AlbumMediaType.ALL,
                                maxSelection = 10,
                                disableStrategy = advancedDisableStrategy,
                                selectStrategy = rules,
                                showMultiSelectBottomView = true
                            )
                        ),
                        preSelectedItems = selectedMediaList.toMutableList()
                    )
                )
                .build()

            // Only success and error are handled here; a cancel shows nothing and leaves the grid
            // unchanged.
            album.openAlbumForResult()
                .onSuccess {
                    // Replaces the list rather than appending, so the grid shows exactly the
                    // returned items.
                    selectedMediaList.clear()
                    selectedMediaList.addAll(it.items)
                    mediaAdapter.notifyDataSetChanged()
                    Toast.makeText(
                        this@AlbumDebugActivity,
                        "选择成功: ${it.items.size}个",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                .onError {
                    Toast.makeText(
                        this@AlbumDebugActivity,
                        "错误: ${it.exception.message}",
                        Toast.LENGTH_SHORT
                    ).show()
                }
        }
    }

    private fun setupCheckboxListeners() {
        // Together with the video listener, this keeps at least one media type checked. For
        // example, with image on and video off, unchecking image sets video to checked. That fires
        // the video listener with isChecked true, which does nothing, so the two listeners do not
        // loop.
        checkboxImage.setOnCheckedChangeListener { _, isChecked ->
            // 如果取消选择图片，且视频未选择，则视频自动选择
            if (!isChecked && !checkboxVideo.isChecked) {
                checkboxVideo.isChecked = true
            }
        }
        checkboxVideo.setOnCheckedChangeListener { _, isChecked ->
            // 如果取消选择视频，且图片未选择，则图片自动选择
            if (!isChecked && !checkboxImage.isChecked) {
                checkboxImage.isChecked = true
            }
        }
    }

    private fun setupAlbumButtons() {
        btnSelectAlbum.setOnClickListener {
            startSelection()
        }
        // Opens an ASSET-only album in AlbumMode.ASSET with no practical selection cap. The result
        // is not read, so a selection made here never reaches the grid.
        btnSelectAsset.setOnClickListener {
            lifecycleScope.launch {
                val album = DreaminaAlbum.builder(this@AlbumDebugActivity)
                    .setConfig(
                        AlbumConfig(
                            extraParam = AlbumExtraParam("album_debug", "AlbumDebugActivity"),
                            enableDataSourceConfigs = setOf(
                                AlbumDataSourceConfig(
                                    AlbumDataSource.ASSET,
                                    maxSelection = Int.MAX_VALUE
                                )
                            ),
                            mode = AlbumMode.ASSET
                        )
                    )
                    .build()
                album.openAlbumForResult()
            }
        }


    }

    private fun setupRecyclerView() {
        // Passes the list itself, not a copy; see selectedMediaList.
        mediaAdapter = SelectedMediaAdapter(selectedMediaList)
        selectedMediaRecyclerView.layoutManager = GridLayoutManager(this, SPAN_COUNT)
        selectedMediaRecyclerView.adapter = mediaAdapter
    }

    private fun startSelection() {
        // 获取多选配置
        val isImageSelected = checkboxImage.isChecked
        val isVideoSelected = checkboxVideo.isChecked
        val showMultiSelectBottomEnable = switchShowMultiSelectBottomEnable.isChecked

        // 获取单选多选配置
        val isMultiSelection = radioGroupSelection.checkedRadioButtonId != R.id.radio_single

        // 确定媒体类型
        val mediaType = when {
            // Both types checked, or neither, maps to ALL. The checkbox listeners normally prevent
            // the neither case, but the else branch still covers it.
            isImageSelected && isVideoSelected -> AlbumMediaType.ALL
            isImageSelected -> AlbumMediaType.IMAGE
            isVideoSelected -> AlbumMediaType.VIDEO
            else -> AlbumMediaType.ALL
        }

        // Any checked id other than radio_single counts as multi-select, including no button
        // checked. Multi-select allows 10 items, single allows 1.
        val maxSelectCount = if (isMultiSelection) 10 else 1
        // 构建数据源配置列表
        val dataSources = mutableListOf<AlbumDataSourceConfig>()

        val isLocalSelected = checkboxLocal.isChecked
        val isAssetSelected = checkboxAsset.isChecked

        // Local and asset each add a config with the same media type, count, tips and bottom-view
        // flag. If neither box is checked, an empty list is still passed to launchAlbum.
        if (isLocalSelected) {
            dataSources.add(
                AlbumDataSourceConfig(
                    sourceType = AlbumDataSource.LOCAL,
                    albumMediaType = mediaType,
                    maxSelection = maxSelectCount,
                    selectStrategy = FixTipsSelectStrategy("选择${maxSelectCount}张单人图片\n人脸清晰完整，避免遮挡"),
                    showMultiSelectBottomView = showMultiSelectBottomEnable
                )
            )
        }

        if (isAssetSelected) {
            dataSources.add(
                AlbumDataSourceConfig(
                    sourceType = AlbumDataSource.ASSET,
                    albumMediaType = mediaType,
                    maxSelection = maxSelectCount,
                    selectStrategy = FixTipsSelectStrategy("选择${maxSelectCount}张单人图片\n人脸清晰完整，避免遮挡"),
                    showMultiSelectBottomView = showMultiSelectBottomEnable
                )
            )
        }

        // Passes a read-only copy, so later changes to the local list cannot reach the coroutine.
        launchAlbum(dataSources.toList())
    }

    private fun launchAlbum(dataSources: List<AlbumDataSourceConfig>) {
        lifecycleScope.launch {
            openAlbumImpl(dataSources)
        }
    }

    private suspend fun openAlbumImpl(dataSources: List<AlbumDataSourceConfig>) {
        // Builds the config positionally: extraParam first, then the source configs as a set.
        val album = DreaminaAlbum.builder(this@AlbumDebugActivity)
            .setConfig(
                AlbumConfig(
                    AlbumExtraParam("album_debug", "AlbumDebugActivity"),
                    dataSources.toSet()
                )
            )
            .build()

        // Unlike the Seedance test, this path also handles cancel, with its own toast.
        album.openAlbumForResult()
            .onSuccess {
                selectedMediaList.clear()
                selectedMediaList.addAll(it.items)
                mediaAdapter.notifyDataSetChanged()
                Toast.makeText(
                    this@AlbumDebugActivity,
                    "选择了 ${it.items.size} 个媒体文件",
                    Toast.LENGTH_SHORT
                ).show()
            }
            .onError {
                Toast.makeText(
                    this@AlbumDebugActivity,
                    "选择失败: ${it.exception.message}",
                    Toast.LENGTH_SHORT
                ).show()
            }
            .onCancel {
                Toast.makeText(
                    this@AlbumDebugActivity,
                    "取消选择",
                    Toast.LENGTH_SHORT
                ).show()
            }
    }

    /**
     * Exposes super.onStop so the flushPendingDraws extension can reach it, because a super call
     * is only valid inside the class.
     */
    fun onStopInternal() {
        super.onStop()
    }

    override fun onStop() {
        // This override does not call super directly; the superclass onStop runs through
        // flushPendingDraws and then onStopInternal. If that chain is removed, the framework's
        // check that super.onStop was called fails.
        flushPendingDraws()
    }
}
