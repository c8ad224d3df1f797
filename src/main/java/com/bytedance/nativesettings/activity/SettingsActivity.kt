/*
 * Shows the app's settings screen and runs its logout flow. onCreate sets up a see-through status
 * bar, a swipe-back root that finishes the activity, and a ComposeView whose content is drawn from
 * SettingsViewModel state (a title plus groups of rows). Clicks on normal rows either open a page
 * through SmartRouter or start logout. For logout, showLogoutDialog sends an intent to the view
 * model, the showLogoutDialog state collector shows a LogoutBottomDialog, and confirming it calls
 * doLogout. The slide-in transition set in onCreate pairs with the slide-out set in the overridden
 * finish.
 */
package com.bytedance.nativesettings.activity

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountOperation
import com.bytedance.dreamina.account.IAccountReport
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.business.spi.BusinessApi
import com.bytedance.dreamina.report.business.reporter.nativesettings.SettingsPageReporter
import com.bytedance.dreamina.settings.lynx.LynxSchemaConfig
import com.bytedance.dreamina.settings.lynx.LynxSchemaConfigSettings
import com.bytedance.dreamina.ui.activity.pager.widget.SwipeBackFrameLayout
import com.bytedance.dreamina.ui.delegate.activity.BaseDelegate
import com.bytedance.dreamina.ui.delegate.activity.DelegateActivityImpl
import com.bytedance.dreamina.ui.font.fontFamilyFromAsset
import com.bytedance.dreamina.ui.mvi.observeAsState
import com.bytedance.dreamina.ui.theme.DreaminaTheme
import com.bytedance.dreamina.ui.utils.FragmentUtils
import com.bytedance.dreamina.ui.utils.SwipeBackHelper
import com.bytedance.dreamina.utils.LightDarkModeUtils
import com.bytedance.dreamina.utils.coroutine.launchInLifecycle
import com.bytedance.nativesettings.data.BaseAreaItem
import com.bytedance.nativesettings.data.NormalAreaItem
import com.bytedance.nativesettings.data.ToggleAreaItem
import com.bytedance.nativesettings.delegate.ShareWorkDelegate
import com.bytedance.nativesettings.ui.LogoutBottomDialog
import com.bytedance.nativesettings.viewmodel.SettingsViewModel
import com.bytedance.nativesettings.viewmodel.SettingsViewModelIntent
import com.bytedance.nativesettings.viewmodel.SettingsViewModelState
import com.bytedance.router.SmartRouter
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.ralmedor.and.R
import com.mimenix.config.getConfig
import com.mimenix.core.ext.openUrl
import com.mimenix.core.utils.getResString
import com.mimenix.ui.activity.immersive
import com.mimenix.ui.activity.setStatusBarLightMode
import com.mimenix.ui.activity.transparentStatusBar
import com.mimenix.ui.mvi.MviView

class SettingsActivity : AppCompatActivity(), MviView {

    /**
     * Created on the first true showLogoutDialog state and reused after that, so its confirm
     * handler is set only once; onDestroy and a failed logout dismiss it.
     */
    var logoutDialog: LogoutBottomDialog? = null
    /**
     * Kept after onCreate finds it; swiping back on it calls finish, which plays the same exit
     * animation as the back icon.
     */
    private var swipeBackLayout: SwipeBackFrameLayout? = null

    /**
     * Must stay declared above the init block: field initialisers and init run in source order, so
     * attachDelegate would otherwise use it before it is assigned.
     */
    private val delegateActivity = DelegateActivityImpl()

    // View model bound to this activity
    val viewModel by viewModels<SettingsViewModel>()

    /**
     * Both are resolved and cast when the activity object is constructed, before onCreate; a
     * lookup that yields another type throws ClassCastException there.
     */
    val accountReport = Broker.b.a().a(IAccountReport::class.java).e() as IAccountReport
    val businessApi = Broker.b.a().a(BusinessApi::class.java).e() as BusinessApi


    /**
     * Attaches ShareWorkDelegate during construction, before any lifecycle callback reaches this
     * activity.
     */
    init {
        attachDelegate(ShareWorkDelegate(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Window setup runs before setContentView; the status bar icon mode follows the current
        // light or dark mode.
        immersive()
        transparentStatusBar()
        setStatusBarLightMode(LightDarkModeUtils.isLightMode())
        setContentView(R.layout.activity_settings)
        // This id must exist in activity_settings, or the safe call below skips swipe-back setup
        // without any error.
        swipeBackLayout = findViewById(R.id.settings_activity_root)
        swipeBackLayout?.apply {
            setSwipeBackEnabled(true)
            setSwipeBackListener(object : SwipeBackHelper.OnSwipeBackListener {
                override fun onSwipeBack() {
                    finish()
                }
            })
        }
        // The Compose tree lives inside the XML layout, so it sits inside the swipe-back root and
        // moves with the swipe.
        findViewById<ComposeView>(R.id.settings_content).setContent {
            DreaminaTheme {
                MainLayout(viewModel)
            }
        }

        // Enter page animation
        overridePendingTransition(R.anim.slide_in_right, 0)
        // The title and content that MainPage observes come from the view model state that follows
        // this intent.
        viewModel.submitIntent(SettingsViewModelIntent.ShowMainPage)

        // Report page show event
        SettingsPageReporter("show").report()

        // Show the logout dialog whenever the state asks for it
        collectState(viewModel, SettingsViewModelState::showLogoutDialog) { show ->
            if (!show) return@collectState
            // Builds the dialog only once, so repeated true states reuse one instance and one
            // confirm handler.
            if (logoutDialog == null) {
                logoutDialog = LogoutBottomDialog().apply {
                    // Confirming is the only path from the dialog into doLogout.
                    this.setOnConfirm {
                        doLogout()
                    }
                }
            }
            // FragmentUtils.show is given the activity's supportFragmentManager with a null tag.
            logoutDialog?.also { dialog ->
                FragmentUtils.show(dialog, supportFragmentManager, null)
            }
        }

    }

    /**
     * Opens the URL from buildLynxUrl, which adds the current account id.
     */
    fun openLynxPage() {
        openUrl(this, buildLynxUrl())
    }

    @Composable
    fun MainLayout(viewModel: SettingsViewModel) {
        MainPage(viewModel)
    }

    @Composable
    fun MainPage(viewModel: SettingsViewModel) {
        // Each property is observed separately, so a change to either one recomposes MainPage with
        // the new value.
        val content by viewModel.observeAsState(SettingsViewModelState::content)
        val title by viewModel.observeAsState(SettingsViewModelState::title)

        Surface(
            modifier = Modifier.fillMaxSize(),
            color = DreaminaTheme.colors.background.primary,
        ) {
            Column {
                TopBar(title)
                // Each inner list becomes one SubArea block, drawn in list order between the top
                // bar and the model text lines; an empty content list leaves only those two.
                content.forEach { areaGroup ->
                    SubArea(areaGroup)
                }
                ModelArea()
            }
        }
    }

    @Composable
    fun TopBar(title: String) {
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)) {
            // Padding before and after the width means the tap area is only the inner box. In the
            // 44dp bar, 32dp wide minus 4dp on each side gives 24dp, and 44 minus 8 gives 36dp of
            // height.
            Image(
                painter = painterResource(id = R.drawable.ic_back),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 8.dp)
                    .width(32.dp)
                    .fillMaxHeight()
                    .padding(4.dp)
                    .clickable(onClick = { finish() }),
                alignment = Alignment.CenterStart)

            Text(
                modifier = Modifier.align(Alignment.Center),
                text = title,
                style = TextStyle(
                    color = DreaminaTheme.colors.text.primary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = fontFamilyFromAsset("font/Montserrat_Bold.ttf"),
                    textAlign = TextAlign.Center,
                )
            )
        }

    }

    /**
     * The default list is rebuilt from string resources on each call; passing a list replaces all
     * five lines.
     */
    @Composable
    fun ModelArea(
        texts: List<String> = listOf(
            getResString(R.string.settings_model_area_line1),
            getResString(R.string.settings_model_area_line2),
            getResString(R.string.settings_model_area_line3),
            getResString(R.string.settings_model_area_line4),
            getResString(R.string.settings_model_area_line5),
        )
    ) {
        Spacer(Modifier.height(16.dp))

        Column(modifier = Modifier.fillMaxWidth()) {
            for (text in texts) {
                Text(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    text = text,
                    style = TextStyle(
                        color = DreaminaTheme.colors.text.secondary,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 16.sp,
                    )
                )
            }
        }

        Spacer(Modifier.height(32.dp))
    }

    /**
     * Shared row text style; only the colour varies between callers.
     */
    @Composable
    private fun textStyle(
        color: Color = DreaminaTheme.colors.text.primary,
    ): TextStyle {
        return TextStyle(
            color = color,
            fontSize = 14.sp,
            fontWeight = FontWeight(500),
            fontFamily = fontFamilyFromAsset("font/Montserrat_Bold.ttf"),
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
        )
    }

    // Row height in dp: 52 plus 8 for the first and 8 for the last row of a group
    fun itemHeight(isFirst: Boolean, isLast: Boolean): Float {
        // Worked values for a three-row group: first 8+52 = 60, middle 52, last 52+8 = 60. A
        // one-row group is both first and last, so 8+52+8 = 68.
        val edgePadding = 8
        return ((if (isFirst) 8 else 0) + 52 + (if (isLast) edgePadding else 0)).toFloat()
    }

    @Composable
    fun SubArea(areaGroup: List<BaseAreaItem>) {

        Surface(
            modifier = Modifier.fillMaxWidth(),
            color = DreaminaTheme.colors.background.primary,
        ) {

            Column {

                // The first and last flags come from the index, so the extra height goes only to
                // the group's edge rows.
                areaGroup.forEachIndexed { index, area ->
                    val height = itemHeight(index == 0, index == areaGroup.lastIndex)
                    // An item that is neither a NormalAreaItem nor a ToggleAreaItem draws nothing
                    // and still takes no space.
                    when (area) {
                        is NormalAreaItem -> {
                            NormalAreaItem(area, height)
                        }

                        is ToggleAreaItem -> {
                            ToggleAreaItem(area, height)
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun NormalAreaItem(
        item: NormalAreaItem, itemHeight: Float
    ) {
        // The whole row is the click target. Ids that match none of the four AreaItemId branches
        // do nothing when tapped.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(Dp(itemHeight))
                .clickable(onClick = {
                    when (item.id) {
                        AreaItemId.PERSONAL_INFO -> {
                            openPersonalInfoPage()
                        }
                        AreaItemId.PROTOCOL_INFO -> {
                            openProtocolPage()
                        }
                        AreaItemId.REGULATION_CERTIFICATE -> {
                            openRegulationCertificatePage()
                        }
                        AreaItemId.LOG_OUT -> {
                            showLogoutDialog()
                        }
                    }
                }),
            horizontalArrangement = Arrangement.Start
        ) {

            Spacer(Modifier.width(16.dp))

            // Without a start icon, the 8dp gap is left out as well, so the text starts right
            // after the 16dp leading spacer.
            item.iconStart?.let {
                Image(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    painter = painterResource(id = it),
                    contentDescription = ""
                )

                Spacer(Modifier.width(8.dp))
            }

            // Only the item with id 10 gets the accent colour; all other ids use the primary text
            // colour.
            val textStyle =
                if (item.id != 10) textStyle() else textStyle(
                    color = DreaminaTheme.colors.accent.primary
                )

            Text(
                modifier = Modifier.align(Alignment.CenterVertically),
                text = item.textStart,
                style = textStyle
            )


            // The weighted spacer pushes the end text and end icon to the right edge.
            Spacer(modifier = Modifier.weight(1f))

            item.textEnd?.let {
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(end = if (item.id != 2) 16.dp else 6.dp),
                    text = it,
                    style = TextStyle(
                        color = DreaminaTheme.colors.text.secondary,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 20.sp,
                    )
                )
            }

            item.iconEnd?.let {
                Image(
                    modifier = Modifier
                        .padding(
                            start = 6.dp
                        )
                        .align(Alignment.CenterVertically),
                    painter = painterResource(id = it),
                    contentDescription = ""
                )
            }

            // Adds the 16dp right margin when there is no end text, or for id 2, matching the end
            // padding rule above.
            if (item.textEnd == null || item.id == 2) {
                Spacer(modifier = Modifier.width(16.dp))
            }
        }
    }

    @Composable
    fun ToggleAreaItem(
        item: ToggleAreaItem, itemHeight: Float
    ) {
        // The state is kept across recompositions and set from item.isOpen only the first time, so
        // later changes to item.isOpen do not reach it. Flipping the switch changes only this
        // local value, which picks the icon and text; nothing is sent to the view model here.
        val isOpenState = remember { mutableStateOf(item.isOpen) }


        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(Dp(itemHeight)),
            horizontalArrangement = Arrangement.Start
        ) {

            Spacer(Modifier.width(16.dp))

            // Icon and label both follow the local switch state, so toggling redraws them right
            // away.
            val iconStart = if (isOpenState.value) item.iconOpened else item.iconClosed

            Image(
                modifier = Modifier.align(Alignment.CenterVertically),
                painter = painterResource(id = iconStart),
                contentDescription = ""
            )

            Spacer(Modifier.width(8.dp))

            val textStart = if (isOpenState.value) item.textOpened else item.textClosed

            Text(
                modifier = Modifier.align(Alignment.CenterVertically),
                text = textStart,
                style = textStyle()
            )

            Spacer(modifier = Modifier.weight(1f))

            Switch(
                modifier = Modifier.align(Alignment.CenterVertically),
                checked = isOpenState.value,
                onCheckedChange = {
                    isOpenState.value = it
                },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = DreaminaTheme.colors.toggle.checkedThumb,
                    checkedTrackColor = DreaminaTheme.colors.toggle.checkedTrack,
                    uncheckedThumbColor = DreaminaTheme.colors.toggle.uncheckedThumb,
                    uncheckedTrackColor = DreaminaTheme.colors.toggle.uncheckedTrack,
                    uncheckedBorderColor = Color.White,
                ),
                thumbContent = {

                },
            )

            Spacer(Modifier.width(16.dp))

        }
    }

    /**
     * Goes through delegateActivity with the receiver activity, so it works only after that field
     * has been initialised.
     */
    fun AppCompatActivity.attachDelegate(delegate: BaseDelegate) {
        delegateActivity.attachDelegateActivity(this, delegate)
    }

    /**
     * Every exit path (back icon, swipe, successful logout) goes through here, so each one plays
     * the slide-out animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.slide_out_right)
    }

    fun getFeedbackUrl(): String {
        return "https://helpdesk.example/sites/standalone/helpcenter/feedback/index.html?biz_id=6" +
                "9&app_key=YOUR_APP_KEY&feedback_source=dreamina_app_account"
    }

    fun doLogout() {
        val loginService = Broker.b.a().a(IAccountOperation::class.java).e() as IAccountOperation
        // The callback gets a success flag plus an error code and message. The outcome is reported
        // each time, before the activity reacts to it.
        loginService.logout(this, "") { isSuccess, errorCode, errorMessage ->
            accountReport.logout(
                from = accountReport.loginFrom,
                logoutType = if (isSuccess) "success" else "fail",
                extra = "user",
                errCode = errorCode,
                errMsg = errorMessage,
            )
            if (isSuccess) {
                // On success the settings page is closed and the route to //main is opened.
                finish()
                SmartRouter.a(this, "//main").a()
            } else {
                // On failure the activity stays open. The dialog is closed through
                // launchInLifecycle, tied to this activity's lifecycle.
                launchInLifecycle {
                    logoutDialog?.dismiss()
                }
            }
        }
    }

    fun showLogoutDialog() {
        // The click is reported first. The dialog itself appears only after the view model state
        // sets showLogoutDialog to true and the collector in onCreate sees it.
        accountReport.logoutClick(accountReport.loginFrom)
        viewModel.submitIntent(SettingsViewModelIntent.ShowLogoutDialog(true))
    }


    /**
     * All three page openers go to //second_settings and differ only in the
     * second_settings_page_key value.
     */
    fun openProtocolPage() {
        SmartRouter.a(this, "//second_settings")
            .a("second_settings_page_key", "show_protocol_page")
            .a()
    }

    fun openPersonalInfoPage() {
        SmartRouter.a(this, "//second_settings")
            .a("second_settings_page_key", "show_personal_info_management_page")
            .a()
    }

    fun openRegulationCertificatePage() {
        SmartRouter.a(this, "//second_settings")
            .a("second_settings_page_key", "show_regulation_certificate_page")
            .a()

    }

    private fun buildLynxUrl(): String {
        val iAccountService = Broker.b.a().a(IAccountService::class.java).e() as IAccountService
        val config: LynxSchemaConfig = LynxSchemaConfigSettings::class.getConfig()
        // The user id is added with "&", so the configured URL is expected to carry a query
        // already. For example, page?x=1 becomes page?x=1&user_id= followed by the account id.
        val url = config.nativeSettings.userAgreement.url + "&user_id=" + iAccountService.accountId
        return url
    }

    override fun onStop() {
        super.onStop()
        // Run a pre-draw pass while EnterTransitionCrashOptimizer is active
        if (EnterTransitionCrashOptimizer.getContext() != null) {
            if (Build.VERSION.SDK_INT >= 21) {
                // Any Throwable from the forced pre-draw pass is swallowed, so onStop always
                // completes.
                try {
                    window.decorView.viewTreeObserver.dispatchOnPreDraw()
                } catch (e: Throwable) {
                    // ignored
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a dialog that may still be showing, since nothing else closes it when the
        // activity is destroyed.
        logoutDialog?.dismiss()
    }

    companion object
}
