/*
 * Shows one secondary settings screen, chosen by a string extra, as a title bar over a rounded
 * list of tappable rows drawn from SettingsViewModel state. onCreate inflates a view layout and
 * wires swipe-back to finish. It then puts the Compose tree into the layout's ComposeView and
 * sends the ViewModel an intent matching the extra, so the ViewModel can fill in the title and
 * rows. SecondaryPage observes that state and draws each NormalAreaItem through
 * SecondaryPageNormalAreaItem. A row's click either hands its id to the ViewModel or opens a fixed
 * web page or schema for that id, and both onCreate and finish set custom window transitions.
 */
package com.bytedance.nativesettings.activity

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.platform.ComposeView
import com.bytedance.dreamina.settings.lynx.LynxSchemaConfig
import com.bytedance.dreamina.settings.lynx.LynxSchemaConfigSettings
import com.bytedance.dreamina.ui.activity.pager.widget.SwipeBackFrameLayout
import com.bytedance.dreamina.ui.font.toFontFamily
import com.bytedance.dreamina.ui.mvi.observeState
import com.bytedance.dreamina.ui.theme.DreaminaAppTheme
import com.bytedance.dreamina.ui.theme.DreaminaTheme
import com.bytedance.dreamina.ui.utils.SwipeBackHelper
import com.bytedance.nativesettings.data.NormalAreaItem
import com.bytedance.nativesettings.utils.NativeSettingsUtils
import com.bytedance.nativesettings.viewmodel.SettingsViewModel
import com.bytedance.nativesettings.viewmodel.SettingsViewModelIntent
import com.bytedance.nativesettings.viewmodel.SettingsViewModelState
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.ralmedor.and.R
import com.mimenix.config.getSettings
import com.mimenix.core.ext.openSchema
import com.mimenix.core.utils.stringOf
import com.mimenix.infrastructure.util.SizeUtil
import com.mimenix.ui.activity.applyImmersiveSystemBars
import com.mimenix.ui.activity.applySystemBarColor
import com.mimenix.ui.activity.getStatusBarHeight
import com.mimenix.ui.mvi.MviView

// 承载“二级设置页面”的 Compose UI 的 Activity：
// 1. 负责窗口配置、设置 Compose 内容并接入手势滑动返回；
// 2. 将具体的数据布局与交互交给 MVI 的 SettingsViewModel 管理。
class SecondSettingsActivity() : AppCompatActivity(), MviView {

    // 持有本页的 ViewModel，实现状态驱动的 UI 渲染和意图(Intent)分发。
    val viewModel: SettingsViewModel by viewModels()
    /**
     * Null until onCreate looks it up. If the layout has no view with the root id it stays null,
     * and swipe-back is never wired.
     */
    private var swipeBackLayout: SwipeBackFrameLayout? = null

    // 页面内通用的间距（dp）。
    companion object {
        /**
         * One shared 8dp unit: the gap under the title bar, and the extra height added to the
         * first and last rows.
         */
        const val spacingDp = 8
    }

    // 设置页各条目跳转的目标地址。
    private val collectionUrl: String
        get() = "dreamina://main/lynx?channel=dreamina_lynx_userinfo_collection&bundle=pages%2Fcollect-list%2Ftemplate.js&hide_nav_bar=1&dynamic=3&theme=dark&hide_loading=1&silent_load=1&support_gesture_exit=1"
    /**
     * Each URL getter returns a constant string. The row click handler maps item ids 11 to 23 onto
     * these getters.
     */
    val firstPageUrl: String
        get() = "https://docs.example/settings/document-1.html"
    val permissionListUrl: String
        get() = "https://docs.example/settings/app_permission_list.html"
    val communityGuidelinesUrl: String
        get() = "https://docs.example/settings/community_guidelines.html"
    val infoSharingChecklistUrl: String
        get() = "https://docs.example/settings/information_sharing_checklist.html"
    val fourthPageUrl: String
        get() = "https://docs.example/settings/document-4.html"
    val openSourceStatementUrl: String
        get() = "https://docs.example/settings/open_source_software_statement.html"
    val secondPageUrl: String
        get() = "https://docs.example/settings/document-2.html"
    val thirdPageUrl: String
        get() = "https://docs.example/settings/document-3.html"

    // 从配置中读取 Lynx schema 地址。
    val lynxSchemaUrl: String
        get() = (getSettings(LynxSchemaConfigSettings::class) as LynxSchemaConfig).schemaConfig.entry.url

    // 关闭时的退场动画。
    override fun finish() {
        super.finish()
        // Called after super.finish so this custom exit animation replaces the default one for
        // this close. The 0 means the screen shown underneath gets no enter animation.
        overridePendingTransition(0, R.anim.a_)
    }

    // Activity 创建：解析入口 key、构建 Compose 内容并绑定手势返回逻辑。
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyImmersiveSystemBars()
        applySystemBarColor()

        // 入口 key，决定展示哪个设置分组。
        val key = getIntent().getStringExtra("second_settings_page_key")
        // Must run before the findViewById calls below, which look up the swipe-back root and the
        // ComposeView inside this layout.
        setContentView(R.layout.et)

        // 使用 SwipeBackFrameLayout 实现手势返回，用户可以直接滑回上一个页面。
        swipeBackLayout = findViewById<SwipeBackFrameLayout>(R.id.second_settings_activity_root)
        swipeBackLayout?.let { layout ->
            layout.setSwipeBackEnabled(true)
            // Swiping back goes through the overridden finish, so it plays the same exit animation
            // as the back icon in TopBar.
            layout.setSwipeBackListener(object : SwipeBackHelper.OnSwipeBackListener {
                override fun onSwipeBack() {
                    this@SecondSettingsActivity.finish()
                }
            })
        }

        // 使用 Compose 承载 Settings 页面，数据与交互都通过 viewModel 驱动。
        val composeView = findViewById<ComposeView>(R.id.second_settings_content)
        // The layout must contain this ComposeView, because the lookup result is used without a
        // null check. The intents sent below arrive after setContent, and the observed state
        // recomposes the page when they change it. A null or unlisted key sends nothing and leaves
        // the ViewModel's initial title and rows.
        composeView.setContent {
            DreaminaAppTheme {
                MainLayout(viewModel)
            }
        }
        // 进场动画。
        overridePendingTransition(R.anim.a2, 0)

        // 根据入口 key 分发对应的 Intent。
        when (key) {
            "show_protocol_page" -> viewModel.sendIntent(SettingsViewModelIntent.ShowProtocolPage)
            "show_personal_info_management_page" -> viewModel.sendIntent(SettingsViewModelIntent.ShowPersonalInfoManagementPage)
            "show_regulation_certificate_page" -> viewModel.sendIntent(SettingsViewModelIntent.ShowRegulationCertificatePage)
        }
    }

    // onStop 后，若 EnterTransitionCrashOptimizer 已拿到 Context，则强制触发一次 preDraw。
    override fun onStop() {
        super.onStop()
        // Acts only once the optimizer holds a Context. The preDraw pass is dispatched by hand on
        // the decor view's tree observer, and any Throwable is swallowed so onStop still
        // completes.
        if (EnterTransitionCrashOptimizer.getContext() != null) {
            if (Build.VERSION.SDK_INT >= 21) {
                try {
                    window.decorView.viewTreeObserver.dispatchOnPreDraw()
                } catch (e: Throwable) {
                }
            }
        }
    }

    // 主体布局仅渲染“二级设置页”本身。
    @Composable
    fun MainLayout(viewModel: SettingsViewModel) {
        // The model passed here is the same instance as the viewModel field that row clicks read.
        SecondaryPage(viewModel)
    }

    // 计算条目高度：基础 52dp，首项和末项各额外加 8dp。
    fun getItemPaddingDp(isFirst: Boolean, isLast: Boolean): Dp {
        // The result is used as the row's whole height, not as padding. Example: a single item is
        // both first and last, so 52+8+8 = 68dp. With three items the heights are 60, 52 and 60dp.
        var paddingDp = 52
        paddingDp += (if (isFirst) spacingDp else 0)
        paddingDp += (if (isLast) spacingDp else 0)
        return paddingDp.dp
    }

    // 二级设置页的整体容器：负责根据 ViewModel 的状态渲染标题栏 + 列表内容。
    @Composable
    fun SecondaryPage(model: SettingsViewModel) {
        // Each delegate recomposes this page when its state property changes, such as after the
        // intent sent in onCreate.
        val areaItems by model.observeState(SettingsViewModelState::secondaryPageContent)
        val titleContent by model.observeState(SettingsViewModelState::titleContent)
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = DreaminaTheme.colors.background.primary
        ) {
            Column(horizontalAlignment = Alignment.Start) {
                // The status bar height comes in pixels and is converted to dp, so the title bar
                // starts below it.
                Spacer(modifier = Modifier.height(SizeUtil.pxToDp(this@SecondSettingsActivity.getStatusBarHeight()).dp))
                TopBar(titleContent)
                Spacer(modifier = Modifier.height(spacingDp.dp))
                // 分组列表作为圆角卡片容器，整体宽度占满屏幕。
                Column(
                    modifier = Modifier
                        .padding(horizontal = 2.dp)
                        .fillMaxWidth()
                        .background(
                            DreaminaTheme.colors.background.secondary,
                            shape = RoundedCornerShape(16.dp)
                        ),
                    horizontalAlignment = Alignment.Start
                ) {
                    // 遍历所有条目：仅绘制普通跳转项。
                    areaItems.forEachIndexed { index, item ->
                        // 根据位置计算条目高度。
                        val paddingDp = getItemPaddingDp(index == 0, index == areaItems.size - 1)
                        // Other item types draw nothing but still count toward index and size. So
                        // if the first or last entry is not a NormalAreaItem, no drawn row gets
                        // the extra 8dp at that end.
                        if (item is NormalAreaItem) {
                            SecondaryPageNormalAreaItem(item, paddingDp)
                        }
                    }
                }
            }
        }
    }

    // 顶部自定义标题栏：左侧返回按钮 + 居中标题。
    @Composable
    fun TopBar(title: String) {
        // A fixed 44dp bar. The back icon sits at the start, and the title is centred across the
        // full width, independent of the icon.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
        ) {
            val contentDescription = ""
            val painter = painterResource(R.drawable.xr)
            // clickable comes after the inner 4dp padding, so the tap area is the 24dp square
            // inside the 32dp box. A tap calls finish, which plays its exit animation.
            Image(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(32.dp)
                    .fillMaxHeight()
                    .padding(4.dp)
                    .clickable {
                        finish()
                    },
                painter = painter,
                contentDescription = contentDescription,
                alignment = Alignment.CenterStart
            )

            val text = title
            val textStyle = TextStyle(
                color = DreaminaTheme.colors.text.primary,
                fontSize = 16.sp,
                fontWeight = FontWeight(500),
                fontFamily = "font/Montserrat_Bold.ttf".toFontFamily(),
                textAlign = TextAlign.Center
            )
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = text,
                style = textStyle
            )
        }
    }

    // 封装常用文字样式，复用 DreaminaTheme 的主题色与字体。
    @Composable
    private fun textStyle(
        color: Color = DreaminaTheme.colors.text.primary
    ): TextStyle {
        // Row text style: 14sp with a 20sp line height. The color defaults to the theme's primary
        // text color, but callers can pass another.
        return TextStyle(
            color = color,
            fontSize = 14.sp,
            fontWeight = FontWeight(500),
            fontFamily = "font/Montserrat_Bold.ttf".toFontFamily(),
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )
    }

    // 普通带箭头跳转的分组项 Composable。
    // 结构为“单行 + 左图标 + 文本 + 右图标”，点击逻辑也在这里完成。
    @Composable
    fun SecondaryPageNormalAreaItem(
        item: NormalAreaItem,
        itemHeight: Dp
    ) {
        // 整条行作为可点击区域，跳转逻辑根据当前标题 + item.id 分发到对应的导航方法。
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(itemHeight)
                .clickable {
                    // Reads the state at tap time, not a value captured at composition. Equality
                    // with the glf string decides whether the ViewModel or the when below handles
                    // the id. Here this is the activity, since the click lambda has no receiver.
                    if (viewModel.currentState.titleContent == stringOf(R.string.glf)) {
                        // 标题为该文案时，交由 ViewModel 根据条目 ID 处理。
                        viewModel.openPage(this, item.id)
                    } else {
                        // 否则按条目 ID 打开对应的 H5 或 Lynx 页面。
                        when (item.id) {
                            // Ids without a branch, such as 19, 21 or 22, do nothing on tap. Every
                            // web branch asks for the page's navigation bar to be hidden.
                            11 -> NativeSettingsUtils.openWebPage(
                                this@SecondSettingsActivity,
                                url = firstPageUrl,
                                hideNavBar = true
                            )
                            12 -> NativeSettingsUtils.openWebPage(
                                this@SecondSettingsActivity,
                                url = secondPageUrl,
                                hideNavBar = true
                            )
                            13 -> NativeSettingsUtils.openWebPage(
                                this@SecondSettingsActivity,
                                url = thirdPageUrl,
                                hideNavBar = true
                            )
                            14 -> NativeSettingsUtils.openWebPage(
                                this@SecondSettingsActivity,
                                url = fourthPageUrl,
                                hideNavBar = true
                            )
                            15 -> NativeSettingsUtils.openWebPage(
                                this@SecondSettingsActivity,
                                url = openSourceStatementUrl,
                                hideNavBar = true
                            )
                            // Id 16 opens a schema URL rather than a web page, through
                            // openCollectionPage.
                            16 -> openCollectionPage()
                            17 -> NativeSettingsUtils.openWebPage(
                                this@SecondSettingsActivity,
                                url = infoSharingChecklistUrl,
                                hideNavBar = true
                            )
                            18 -> NativeSettingsUtils.openWebPage(
                                this@SecondSettingsActivity,
                                url = permissionListUrl,
                                hideNavBar = true
                            )
                            // lynxSchemaUrl re-reads the settings on each access, so a tap uses
                            // the entry URL configured at that moment.
                            20 -> openSchema(this@SecondSettingsActivity, lynxSchemaUrl)
                            23 -> NativeSettingsUtils.openWebPage(
                                this@SecondSettingsActivity,
                                url = communityGuidelinesUrl,
                                hideNavBar = true
                            )
                        }
                    }
                }
        ) {
            // 左侧留白
            Spacer(modifier = Modifier.size(16.dp))
            // 若当前行需要在文字左侧添加一个小图标，
            // 这里会渲染该图标，并在图标右侧预留 8dp 间距。
            item.iconStart?.let { model ->
                val contentDescription = ""
                // iconStart and iconEnd hold drawable resource ids. A null icon leaves out the
                // image and, for iconStart, its 8dp gap as well.
                val painter = painterResource(model)
                Image(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    painter = painter,
                    contentDescription = contentDescription
                )
                // 图标和文字之间留出较小间距。
                Spacer(modifier = Modifier.size(8.dp))
            }
            // 行的主文案，使用 Theme 中定义的文字颜色。
            val text = item.textStart
            val textStyle = textStyle()
            Text(
                modifier = Modifier.align(Alignment.CenterVertically),
                text = text,
                style = textStyle
            )
            // weight(1f) takes all the remaining width, pushing iconEnd and the trailing gap to
            // the row's end.
            Spacer(modifier = Modifier.weight(1f))
            item.iconEnd?.let { model ->
                val contentDescription = ""
                val painter = painterResource(model)
                Image(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    painter = painter,
                    contentDescription = contentDescription
                )
            }
            // 右侧留白，与左侧对称。
            Spacer(modifier = Modifier.size(16.dp))
        }
    }

    // 打开个人信息收集清单的 Lynx 页面。
    fun openCollectionPage() {
        // Passes the activity as the context for opening the schema URL. Row id 16 also reaches
        // this method.
        openSchema(this, collectionUrl)
    }
}
