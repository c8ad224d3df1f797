/*
 * Builds the user center screen with Jetpack Compose, driven by the state and intents of a
 * UserCenterViewModel that Koin injects. UserCenterScaffold reads the current route, the
 * navigation event and the loading flag from the view model. It draws a header row and a
 * PageTransitionContainer that animates between pages. The route picks the page content and the
 * background colour, and the navigation event picks the slide direction before the scaffold resets
 * it. A blocking Lottie loading overlay is drawn on top while loading is shown.
 */
package com.bytedance.ralmedor.usercenter.feature.center

import android.content.Intent
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.bytedance.ralmedor.usercenter.feature.center.components.AvatarInfoComponent
import com.bytedance.ralmedor.usercenter.feature.center.components.UserCenterHome
import com.bytedance.ralmedor.usercenter.feature.center.memory.MemorySettingsContent
import com.bytedance.ralmedor.usercenter.feature.center.memory.MemorySettingsPage
import com.bytedance.ralmedor.usercenter.feature.center.notification.MessageNotificationSettingsPage
import com.bytedance.ralmedor.usercenter.feature.center.vm.NavigationEvent
import com.bytedance.ralmedor.usercenter.feature.center.vm.NavigationRoute
import com.bytedance.ralmedor.usercenter.feature.center.vm.Route_AvatarSetting
import com.bytedance.ralmedor.usercenter.feature.center.vm.Route_MemorySettings
import com.bytedance.ralmedor.usercenter.feature.center.vm.Route_MessageNotificationSettings
import com.bytedance.ralmedor.usercenter.feature.center.vm.Route_SettingList
import com.bytedance.ralmedor.usercenter.feature.center.vm.Route_UserCenterHome
import com.bytedance.ralmedor.usercenter.feature.center.vm.UserCenterEvent
import com.bytedance.ralmedor.usercenter.feature.center.vm.UserCenterIntent
import com.bytedance.ralmedor.usercenter.feature.center.vm.UserCenterState
import com.bytedance.ralmedor.usercenter.feature.center.vm.UserCenterViewModel
import com.bytedance.dreamina.ui.mvi.collectAsState
import com.bytedance.dreamina.utils.ChannelUtil
import com.mimenix.compose.clickableNoIndication
import com.mimenix.compose.VegaTheme
import com.mimenix.core.utils.getString
import org.koin.compose.koinInject

/**
 * Header row for the current route. When the caller passes onNavigate, the leading button hands it
 * the current route. Otherwise the button closes the user center from the home route and steps
 * back from every other route.
 */
@Composable
fun UserCenterTitle(
    router: NavigationRoute,
    onNavigate: ((NavigationRoute) -> Unit)? = null,
    viewModel: UserCenterViewModel = koinInject()
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 6.dp, top = 8.dp, end = 6.dp, bottom = 0.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        IconButton(
            onClick = {
                if (onNavigate != null) {
                    onNavigate.invoke(router)
                } else {
                    if (router == Route_UserCenterHome) {
                        viewModel.onEvent(UserCenterEvent.Close)
                    } else {
                        viewModel.onIntent(UserCenterIntent.Back.instance)
                    }
                }
            },
            modifier = Modifier.size(44.dp),
        ) {
        }
        // Only the setting list, notification and memory routes show a title. The setting list
        // carries its own title, and the two singleton routes read resource strings.
        AnimatedVisibility(
            visible = router is Route_SettingList || router is Route_MessageNotificationSettings
                    || router is Route_MemorySettings,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Text(
                text = when (router) {
                    is Route_SettingList -> router.title
                    Route_MessageNotificationSettings -> getString(2130905036)
                    Route_MemorySettings -> getString(2130905022)
                    else -> {
                        ""
                    }
                },
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium
            )
        }
        if (ChannelUtil.isDebugChannel()) {
            IconButton(
                onClick = {
                    viewModel.onIntent(UserCenterIntent.GotoScanQr.instance)
                },
                modifier = Modifier.size(44.dp),
            ) {
            }
        } else {
            // This spacer has the same 44dp size as the debug button, so SpaceBetween lays out the
            // row the same way in both builds.
            Spacer(modifier = Modifier.size(44.dp))
        }
    }
}

/**
 * 页面过渡容器，处理页面切换动画
 */
@Composable
fun PageTransitionContainer(
    currentRoute: NavigationRoute,
    viewModel: UserCenterViewModel = koinInject()
) {
    // The event is read inside transitionSpec, so a change of route animates according to the
    // event stored with it. NavigateTo slides the new page in, PopBackStack slides the old page
    // out, and IDLE or anything else only crossfades.
    val navigationEvent by viewModel.collectAsState(UserCenterState::navigationEvent)
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    AnimatedContent(
        targetState = currentRoute,
        transitionSpec = {
            when (navigationEvent) {
                is NavigationEvent.NavigateTo -> {
                    (slideInHorizontally(initialOffsetX = { it / 2 }) + fadeIn()) togetherWith fadeOut()
                }

                is NavigationEvent.PopBackStack -> {
                    // On a pop, the outgoing page moves half its width to the right while it
                    // fades, and the page underneath fades in where it is.
                    fadeIn() togetherWith (slideOutHorizontally(targetOffsetX = { it / 2 }) + fadeOut())
                }

                else -> {
                    fadeIn() togetherWith fadeOut()
                }
            }
        },
        label = "page_transition"
    ) { route ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(getPageBackgroundColor(route))
                .clickableNoIndication {
                    // Tapping the page background dismisses focus and the keyboard
                    focusManager.clearFocus()
                    // The keyboard controller can be null when no text input service is present,
                    // so it is called null-safely.
                    keyboardController?.hide()
                },
        ) {
            // getPageContent returns a composable lambda and does not emit it, so it is invoked
            // right here inside the Box.
            getPageContent(route, viewModel).invoke()
        }
    }
}

/**
 * 根据路由获取对应的页面内容
 */
@Composable
fun getPageContent(
    route: NavigationRoute,
    viewModel: UserCenterViewModel = koinInject()
): @Composable () -> Unit {
    // Each NavigationRoute maps to one page. Any route not listed falls back to the home page and
    // does not fail.
    return when (route) {
        is Route_UserCenterHome -> { { UserCenterHome(viewModel) } }
        is Route_SettingList -> { { SettingListContent(viewModel, route) } }
        is Route_AvatarSetting -> { { AvatarInfoComponent(viewModel) } }
        is Route_MessageNotificationSettings -> {
            { MessageNotificationSettingsPage() }
        }
        is Route_MemorySettings -> { { MemorySettingsContent() } }
        else -> { { UserCenterHome(viewModel) } }
    }
}

/**
 * 获取页面背景颜色
 */
@Composable
fun getPageBackgroundColor(route: NavigationRoute): Color {
    return when (route) {
        Route_AvatarSetting -> VegaTheme.colorScheme.fill.background.tone1
        // The memory settings page uses its own fixed colour, while the avatar page and all other
        // pages use theme tones.
        Route_MemorySettings -> Color(memoryPageBackgroundColor)
        else -> VegaTheme.colorScheme.fill.background.tone5
    }
}

@JvmField
val memoryPageBackgroundColor = 0xFFF6F6F6.toInt()

/**
 * Reads a string parameter from the intent extras, falling back to the query of the intent's data URI.
 */
fun getIntentParam(intent: Intent, key: String): String? {
    // Extras take priority over the URI query. Only a null extra falls through, so an extra set to
    // an empty string still wins over a value in the URI query.
    return intent.getStringExtra(key) ?: intent.data?.getQueryParameter(key)
}

@Composable
fun UserCenterScaffold(
    viewModel: UserCenterViewModel = koinInject(),
    onNavigate: ((NavigationRoute) -> Unit)? = null,
    onRouteChanged: (NavigationRoute) -> Unit = {}
) {
    // Each collectAsState call subscribes to one slice of UserCenterState, so this composable
    // recomposes only when one of these three values changes.
    val loadingShow by viewModel.collectAsState(UserCenterState::loadingShow)
    val currentRoute by viewModel.collectAsState(UserCenterState::currentRoute)
    val navigationEvent by viewModel.collectAsState(UserCenterState::navigationEvent)

    // Reset the navigation event once it has been observed
    LaunchedEffect(navigationEvent) {
        // The event is cleared once it has been seen. Without this, a later change of route that
        // arrives without a new event would reuse the old slide direction and not the plain
        // crossfade.
        if (navigationEvent !is NavigationEvent.IDLE) {
            viewModel.onIntent(UserCenterIntent.ClearNavigationEvent.instance)
        }
    }
    LaunchedEffect(currentRoute) {
        // This runs on the first composition and again on every change of route, so the caller
        // learns the starting route as well.
        onRouteChanged(currentRoute)
    }

    // The outer Box paints the page colour before systemBarsPadding, so the area behind the system
    // bars matches the page.
    Box(
        modifier = Modifier
            .background(getPageBackgroundColor(currentRoute))
            .systemBarsPadding()
    ) {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            Column {
                // The memory settings route draws its own header from MemorySettingsPage in place
                // of UserCenterTitle. The transition container below still renders its content.
                if (currentRoute is Route_MemorySettings) {
                    MemorySettingsPage(currentRoute, onNavigate)
                } else {
                    UserCenterTitle(currentRoute, onNavigate)
                }
                // 页面过渡容器
                PageTransitionContainer(currentRoute, viewModel)
            }
        }
        // The overlay is declared after the content, so it draws on top. Its empty click handler
        // takes every tap, which blocks the page underneath while loading is shown.
        if (loadingShow) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickableNoIndication {  },
                contentAlignment = Alignment.Center
            ) {
                Box(
                    modifier = Modifier.width(64.dp).height(64.dp)
                        .background(Color(0xFA414447), RoundedCornerShape(16.dp))
                        .padding(16.dp)
                ) {
                    val composition by rememberLottieComposition(spec = LottieCompositionSpec.Asset("pippit_web_loading.json"))
                    val progress by animateLottieCompositionAsState(
                        composition,
                        isPlaying = true,
                        iterations = Int.MAX_VALUE
                    )
                    LottieAnimation(
                        composition = composition,
                        progress = { progress },
                        modifier = Modifier.size(32.dp)
                    )
                }
            }
        }
    }
}
