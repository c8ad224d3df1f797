/*
 * A debug activity that shows one Compose page and turns each of its callbacks into one of several
 * input-box variants. The variants are a scene-configured InputBoxFragment, HomeInputBoxActivity
 * for the HOME scene, an album panel in half or full mode, and an @ panel with sample materials or
 * in role-only mode. The input box always sits under one fragment tag. Every path that opens it
 * first removes any fragment under that tag, and a back press removes it before the activity
 * itself handles the press. The panel result listeners only log, so no state is kept in the
 * activity. onStop goes through the companion helper, which runs the base onStop and then may
 * dispatch a pre-draw pass.
 */
package com.bytedance.dreamina.developer.debug

import android.os.Build
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.bytedance.dreamina.ui.activity.DreaminaActivity
import com.bytedance.pippit.homepage.widget.HomeInputBoxActivity
import com.bytedance.pippit.homepage.widget.HomeInputBoxConfig
import com.bytedance.pippit.inputbox.album.HalfAlbumConfig
import com.bytedance.pippit.inputbox.album.HalfAlbumFragment
import com.bytedance.pippit.inputbox.album.HalfAlbumPresentationMode
import com.bytedance.pippit.inputbox.album.SelectedRoleItem
import com.bytedance.pippit.inputbox.atpanel.AtPanelActionConfig
import com.bytedance.pippit.inputbox.atpanel.AtPanelMaterialItem
import com.bytedance.pippit.inputbox.atpanel.AtPanelRoleResult
import com.bytedance.pippit.inputbox.atpanel.HalfAtPanelConfig
import com.bytedance.pippit.inputbox.atpanel.HalfAtPanelFragment
import com.bytedance.pippit.inputbox.atpanel.MaterialAcquireConfig
import com.bytedance.pippit.inputbox.atpanel.RemixCharactersConfig
import com.bytedance.pippit.inputbox.config.InputBoxScene
import com.bytedance.pippit.inputbox.config.InputBoxSceneConfigs
import com.bytedance.pippit.inputbox.widget.CharacterPanelType
import com.bytedance.pippit.inputbox.widget.InputBoxFragment
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.mimenix.log.BLog
import com.mimenix.media.PPMediaPickerParams
import com.mimenix.media.PPMediaPickerResult
import com.mimenix.ui.activity.updateSystemBars

/**
 * InputBox 多场景调试 Demo 页面。
 */
class InputBoxDemoActivity : DreaminaActivity() {

    /**
     * The whole UI is a single ComposeView. onBack finishes the activity, and every other callback
     * calls one of the public open methods below, so a new button needs both a page callback and a
     * method here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSystemBars()

        val composeView = ComposeView(this).apply {
            // With this strategy the composition is disposed when the view tree's lifecycle is
            // destroyed, not when the view is detached from the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                InputBoxDemoPage(
                    onBack = { finish() },
                    onOpenScene = { sceneInfo ->
                        showInputBoxFragment(sceneInfo)
                    },
                    onOpenHalfAlbum = {
                        openHalfAlbumPanel(HalfAlbumPresentationMode.HALF)
                    },
                    onOpenFullAlbum = {
                        openHalfAlbumPanel(HalfAlbumPresentationMode.FULL)
                    },
                    onOpenHalfAtPanel = {
                        openHalfAtPanel()
                    },
                    onOpenHalfAtPanelRoleOnly = {
                        openHalfAtPanelRoleOnly()
                    },
                    onOpenAtPanelInInputBox = {
                        openInputBoxWithAtPanel()
                    },
                )
            }
        }
        setContentView(composeView)
    }

    /**
     * 弹出统一的 InputBoxFragment，套用场景对应的配置；HOME 场景改为启动 HomeInputBoxActivity。
     *
     * 场景配置由 [InputBoxSceneConfigs] 提供。
     */
    fun showInputBoxFragment(sceneInfo: SceneInfo) {
        // The HOME branch returns early, so it neither removes an existing input box nor looks up
        // a scene config. The scene's title becomes the initial prompt, and the raw value of
        // taskType is passed on.
        if (sceneInfo.scene == InputBoxScene.HOME) {
            HomeInputBoxActivity.launch(
                context = this,
                config = HomeInputBoxConfig(
                    taskType = sceneInfo.taskType.value,
                    initialPrompt = sceneInfo.title
                )
            )
            BLog.debug(
                TAG,
                "showInputBoxFragment: launch HomeInputBoxActivity for HOME scene"
            )
            return
        }

        // This removes an earlier input box under the same tag before a new one is shown with that
        // tag. commit() is asynchronous, so the removal is queued, not applied at once.
        supportFragmentManager.findFragmentByTag(INPUT_BOX_FRAGMENT_TAG)?.let { existing ->
            supportFragmentManager.beginTransaction().remove(existing).commit()
        }

        // The flags written to the log below are read from this same config object, so the log
        // shows exactly what the fragment received.
        val config = InputBoxSceneConfigs.getConfigForScene(sceneInfo.scene)

        InputBoxFragment.show(
            context = this,
            config = config,
            tag = INPUT_BOX_FRAGMENT_TAG,
        )

        BLog.debug(
            TAG,
            "showInputBoxFragment: scene=${sceneInfo.scene}, attachment=${config.enableAttachment}, panel=${config.enablePanel}"
        )
    }

    /**
     * 直接在当前页面打开半屏素材面板。
     *
     * @param mode 展示模式（半屏或全屏）
     */
    fun openHalfAlbumPanel(
        mode: HalfAlbumPresentationMode,
    ) {
        // The bare true fills the parameter at its position (isMultiple). Kotlin accepts
        // positional arguments after named ones only while the named ones sit in their declared
        // order, so reordering them breaks the call. totalLimit caps the picker at 9 items.
        val config = HalfAlbumConfig(
            mediaType = PPMediaPickerParams.MediaType.ALL,
            true,
            totalLimit = 9,
            sourceTypes = listOf(
                PPMediaPickerParams.SourceType.LOCAL,
                PPMediaPickerParams.SourceType.ASSET,
            ),
            presentationMode = mode,
        )

        // The listener goes onto this instance before it is shown. Confirm, cancel and error are
        // only logged.
        val fragment = HalfAlbumFragment.newInstance(config)
        fragment.setResultListener(object : HalfAlbumFragment.ResultListener {
            override fun onConfirm(
                selectedMaterials: List<PPMediaPickerResult.MediaItem>,
                selectedRole: SelectedRoleItem?,
            ) {
                // selectedRole is nullable, and the string template prints null when no role was
                // chosen.
                BLog.info(TAG, "HalfAlbumPanel confirm: materials=${selectedMaterials.size}, role=$selectedRole")
                // Each chosen item is logged with its zero-based index, its file type value, its
                // path and its size.
                selectedMaterials.forEachIndexed { index, item ->
                    BLog.debug(TAG, "  [$index] ${item.fileType.value}: ${item.path}, size=${item.size}")
                }
            }

            override fun onCancel() {
                BLog.info(TAG, "HalfAlbumPanel cancelled")
            }

            override fun onError(message: String) {
                BLog.error(TAG, "HalfAlbumPanel error: $message")
            }
        })

        // HALF and FULL share TAG_HALF_ALBUM, so the tag can't tell the two modes apart; only the
        // debug log below records which mode was used.
        fragment.show(this, TAG_HALF_ALBUM)
        BLog.debug(TAG, "openHalfAlbumPanel: shown, presentationMode=$mode")
    }

    /**
     * 打开半屏 @ 面板（HalfAtPanelFragment），带 mock 素材、已选角色与 Remix Characters 配置。
     */
    fun openHalfAtPanel() {
        // maxImageSize is 20 * 1024 * 1024L = 20971520, and the L suffix makes the product a Long.
        // The two mock items report sizes of 1024000 and 5120000, so both fall under it.
        val config = HalfAtPanelConfig(
            candidateMaterials = listOf(
                AtPanelMaterialItem(
                    filePath = "/mock/image_01.jpg",
                    fileName = "测试图片1",
                    fileType = "image",
                    size = 1024000L,
                    width = 1080,
                    height = 1920,
                    identifier = "mock_id_1",
                ),
                AtPanelMaterialItem(
                    filePath = "/mock/video_01.mp4",
                    fileName = "测试视频1",
                    fileType = "video",
                    size = 5120000L,
                    width = 1920,
                    height = 1080,
                    identifier = "mock_id_2",
                    duration = 15000L,
                ),
            ),
            selectedRole = SelectedRoleItem(
                id = "mock_role_selected",
                name = "已选角色",
            ),
            reportParams = mapOf(
                "source" to "demo",
                "panel_type" to "at_panel",
            ),
            actionConfig = AtPanelActionConfig(
                roleEnabled = true,
                uploadEnabled = true,
            ),
            materialAcquireConfig = MaterialAcquireConfig(
                type = 2,
                sourceTypes = listOf("local", "asset"),
                maxImageSize = 20 * 1024 * 1024L,
            ),
            remixCharactersConfig = RemixCharactersConfig(
                inspirationId = "test_inspiration_001",
                pageSize = 20L,
                settings = mapOf("scene" to "at_panel_demo"),
            ),
        )

        // The listener follows the album panel's pattern. Each pick or dismissal is logged, and
        // nothing is fed back into an input box.
        val fragment = HalfAtPanelFragment.newInstance(config)
        fragment.setResultListener(object : HalfAtPanelFragment.ResultListener {
            override fun onRolePicked(result: AtPanelRoleResult) {
                BLog.info(TAG, "HalfAtPanel selectRole: id=${result.id}, name=${result.name}, avatar=${result.avatarUrl}")
            }

            override fun onMaterialPicked(item: AtPanelMaterialItem) {
                BLog.info(TAG, "HalfAtPanel selectMaterial: file=${item.fileName}, type=${item.fileType}, size=${item.size}")
            }

            override fun onDismiss() {
                BLog.info(TAG, "HalfAtPanel cancelled")
            }
        })

        // With the config above, the log reports 2 materials, inspirationId test_inspiration_001
        // and pageSize 20.
        fragment.show(this, TAG_HALF_AT_PANEL)
        BLog.debug(
            TAG,
            "openHalfAtPanel: shown with ${config.candidateMaterials.size} materials, " +
                "inspirationId=${config.remixCharactersConfig.inspirationId}, pageSize=${config.remixCharactersConfig.pageSize}",
        )
    }

    /**
     * 打开半屏 @ 面板（仅角色模式），不带候选素材。
     */
    fun openHalfAtPanelRoleOnly() {
        // Role-only differs from openHalfAtPanel in three ways: the candidate list is empty,
        // upload is disabled, and the remix config sets only pageSize, to 50. No selected role,
        // report params or material acquire config are passed, so the constructor defaults apply.
        val config = HalfAtPanelConfig(
            candidateMaterials = emptyList(),
            actionConfig = AtPanelActionConfig(
                roleEnabled = true,
                uploadEnabled = false,
            ),
            remixCharactersConfig = RemixCharactersConfig(
                pageSize = 50L,
            ),
        )

        val fragment = HalfAtPanelFragment.newInstance(config)
        // The RoleOnly marker in each message keeps these entries apart from the full panel's
        // entries in the same log tag.
        fragment.setResultListener(object : HalfAtPanelFragment.ResultListener {
            override fun onRolePicked(result: AtPanelRoleResult) {
                BLog.info(TAG, "HalfAtPanel(RoleOnly) selectRole: id=${result.id}, name=${result.name}")
            }

            override fun onMaterialPicked(item: AtPanelMaterialItem) {
                BLog.info(TAG, "HalfAtPanel(RoleOnly) selectMaterial: file=${item.fileName}")
            }

            override fun onDismiss() {
                BLog.info(TAG, "HalfAtPanel(RoleOnly) cancelled")
            }
        })

        // A tag separate from TAG_HALF_AT_PANEL lets each of the two @ panels be found by its own
        // tag.
        fragment.show(this, TAG_HALF_AT_PANEL_ROLE_ONLY)
        BLog.debug(TAG, "openHalfAtPanelRoleOnly: shown with roleOnly mode")
    }

    /**
     * 以 AGENT 场景配置打开 InputBoxFragment，角色面板类型为 AT_SELECT。
     */
    fun openInputBoxWithAtPanel() {
        // This does the same removal as in showInputBoxFragment, written with an explicit null
        // check instead of let.
        val existing = supportFragmentManager.findFragmentByTag(INPUT_BOX_FRAGMENT_TAG)
        if (existing != null) {
            supportFragmentManager.beginTransaction().remove(existing).commit()
        }

        // copy returns a new config that differs from the AGENT config only in characterPanelType.
        // The object that getConfigForScene returned is left unchanged.
        val baseConfig = InputBoxSceneConfigs.getConfigForScene(InputBoxScene.AGENT)
        val atPanelConfig = baseConfig.copy(
            characterPanelType = CharacterPanelType.AT_SELECT,
        )

        InputBoxFragment.show(
            context = this,
            config = atPanelConfig,
            tag = INPUT_BOX_FRAGMENT_TAG,
        )

        BLog.debug(TAG, "openInputBoxWithAtPanel: characterPanelType=AT_SELECT")
    }

    private fun setupSystemBars() {
        updateSystemBars()
    }

    /**
     * Only the input-box tag is checked. The album and @ panels use other tags, so this override
     * does not intercept back presses for them.
     */
    override fun onBackPressed() {
        val existing = supportFragmentManager.findFragmentByTag(INPUT_BOX_FRAGMENT_TAG)
        // When an input box is present, the press is consumed by removing it, and the activity
        // stays open. A second press then reaches the default handling.
        if (existing != null) {
            supportFragmentManager.beginTransaction().remove(existing).commit()
            return
        }
        super.onBackPressed()
    }

    // Exposes the base onStop for the companion helper.
    fun callSuperOnStop() {
        super.onStop()
    }

    /**
     * super.onStop is not called here directly; stopWithPreDraw calls it through callSuperOnStop.
     * Android requires the base onStop to run, so that call must stay in the helper.
     */
    override fun onStop() {
        stopWithPreDraw(this)
    }

    /**
     * The five tags are all distinct. TAG is only the log tag, while the other four name fragments
     * and keep each panel separately findable.
     */
    companion object {
        private const val TAG = "InputBoxDemoActivity"
        private const val INPUT_BOX_FRAGMENT_TAG = "InputBoxDemoFragment"
        private const val TAG_HALF_ALBUM = "half_album_panel"
        private const val TAG_HALF_AT_PANEL = "half_at_panel"
        private const val TAG_HALF_AT_PANEL_ROLE_ONLY = "half_at_panel_role_only"

        /**
         * 调用基类 onStop 后，若 EnterTransitionCrashOptimizer 已初始化，则主动派发一次 preDraw，异常忽略。
         */
        fun stopWithPreDraw(activity: InputBoxDemoActivity) {
            // The base onStop runs first, so the pre-draw dispatch below always happens after the
            // activity has stopped.
            activity.callSuperOnStop()

            // The dispatch is attempted only when EnterTransitionCrashOptimizer.getContext() is
            // non-null and the SDK level is at least 21; otherwise the helper only runs the base
            // onStop.
            if (EnterTransitionCrashOptimizer.getContext() != null) {
                if (Build.VERSION.SDK_INT >= 21) {
                    try {
                        // This makes the decor view's tree run its pre-draw listeners once. Any
                        // Throwable is swallowed, so this step cannot make onStop throw.
                        activity.window.decorView.viewTreeObserver.dispatchOnPreDraw()
                    } catch (e: Throwable) {
                    }
                }
            }
        }
    }
}
