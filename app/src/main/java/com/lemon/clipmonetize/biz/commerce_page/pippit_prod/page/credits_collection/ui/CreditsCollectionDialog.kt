/*
 * Shows a full-screen credits-collection popup: a dimmed backdrop with two centered Lottie halos,
 * and a white card that springs in with rotation and scale. The card holds a title, an optional
 * badge number, an amount, a hint, a primary button and an optional secondary link. Every click
 * path (backdrop, close icon, primary button, secondary link) goes through one helper, which
 * dismisses the popup, then calls onDismiss, then runs the caller's action. DialogLottieAnim loads
 * each animation JSON from resources in a coroutine and draws nothing until loading finishes,
 * while dialogEnterAnim owns the two Animatable values that the card's graphics layer reads each
 * frame.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_collection.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.IClientBizService
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.popup.PopupPerformanceFirstFrameEffect
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.theme.PippitTheme
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.collect_success
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.credits_collection_dialog_background
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.free_next_month
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.more_credits
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.net_error_icon
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.operation_almost_done
import com.lemon.clipmonetize.infra.di.GlobalDIContainer
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.selectFontWeight
import com.lemon.kmp.infra.lottie.lottieAnimation
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun dialogEnterAnim(): Pair<Animatable<Float, AnimationVector1D>, Animatable<Float, AnimationVector1D>> {
    // Both values share one spring; a damping ratio below 1 lets it overshoot before settling, so
    // the card swings past upright and past full size before it comes to rest.
    val animationSpec = spring<Float>(
        stiffness = 108.45f,
        dampingRatio = 0.58f
    )
    // Starts a quarter turn off and animates to 0 degrees; remember keeps the same Animatable
    // across recompositions so the animation is not restarted.
    val angle = remember { Animatable(90f) }
    // LaunchedEffect(Unit) runs once on entering composition, holding the start pose for 150 ms
    // first; animateTo suspends, so rotation and scale sit in separate effects to run at the same
    // time rather than one after the other.
    LaunchedEffect(Unit) {
        delay(150L)
        angle.animateTo(0f, animationSpec)
    }
    // Scale goes from half size to 1 on the same spring and delay as the angle.
    val scale = remember { Animatable(0.5f) }
    LaunchedEffect(Unit) {
        delay(150L)
        scale.animateTo(1f, animationSpec)
    }
    // Returns the Animatables themselves rather than their current values, so the caller can read
    // .value inside graphicsLayer; order is (angle, scale) and the caller destructures it in that
    // order.
    return Pair(angle, scale)
}

@Composable
fun DialogLottieAnim(
    path: String,
    modifier: Modifier = Modifier,
    iterations: Long = 0L
) {
    // An empty string means not loaded yet; nothing is drawn until the decoded JSON replaces it.
    var myLottieJson by remember { mutableStateOf("") }

    // Keyed on path, so a new path starts a fresh read; readBytes suspends, and the bytes are
    // decoded as UTF-8 into the JSON text passed to lottieAnimation.
    LaunchedEffect(path) {
        val ba: ByteArray = Res.readBytes(path)
        myLottieJson = ba.decodeToString()
    }

    if (myLottieJson.isNotEmpty()) {
        lottieAnimation(
            modifier,
            myLottieJson,
            iterations
        )
    }
}

/**
 * A null title, amountText or hintText falls back to a resource string, and a null badge hides the
 * number. showExtraInfo makes the card 312 dp tall instead of 281, lowers its bottom padding from
 * 24 to 10 dp, and shows the secondary link.
 */
@Composable
fun CreditsCollectionDialog(
    title: String? = null,
    badge: Int?,
    amountText: String? = null,
    hintText: String? = null,
    firstBtnText: String,
    showExtraInfo: Boolean,
    firstBtnClick: () -> Unit,
    secondBtnClick: () -> Unit,
    outsideClick: () -> Unit,
    popupTag: String? = null,
    onDismiss: () -> Unit = {}
) {
    val titleText = title ?: stringResource(Res.string.collect_success)
    val amount = amountText ?: stringResource(Res.string.free_next_month)
    val hint = hintText ?: stringResource(Res.string.more_credits)
    // The view ability is looked up from Koin on each click; with a popupTag only that popup is
    // dismissed, otherwise dismiss() is used. If getViewAbility returns null, dismissal is skipped
    // but onDismiss and the action still run, in that order.
    val dismissAndDo: (() -> Unit) -> Unit = { action ->
        GlobalDIContainer.koin.get<IClientBizService>()
            .getViewAbility()
            ?.let { ability ->
                if (popupTag != null) ability.dismissByTag(popupTag) else ability.dismiss()
            }
        onDismiss()
        action()
    }
    PopupPerformanceFirstFrameEffect(popupTag)
    PippitTheme {
        // Black at 0x99 alpha dims the screen; the clickable has no indication, so tapping outside
        // the card dismisses with outsideClick and shows no ripple.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0x99000000))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { dismissAndDo(outsideClick) }
        ) {
            // Lottie动画
            DialogLottieAnim(
                path = "files/credits_collection_dialog_halo_ring.json",
                modifier = Modifier.align(Alignment.Center)
            )
            // Composed after the ring so it draws on top of it; both halos are centered and sit
            // behind the card, which is composed later.
            DialogLottieAnim(
                path = "files/credits_collection_dialog_halo_effect.json",
                modifier = Modifier.align(Alignment.Center)
            )

            val (angle, scale) = dialogEnterAnim()

            // The empty clickable consumes taps on the card so they do not fall through to the
            // backdrop and dismiss the popup. graphicsLayer comes before clip and background, so
            // the rounded white card and all its content rotate and scale as one.
            Box(
                modifier = Modifier
                    .width(232.dp)
                    .height(if (showExtraInfo) 312.dp else 281.dp)
                    .graphicsLayer {
                        rotationZ = angle.value
                        scaleX = scale.value
                        scaleY = scale.value
                    }
                    .clip(RoundedCornerShape(24.dp))
                    .align(Alignment.Center)
                    .background(Color(0xFFFFFFFF))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { }
            ) {
                Image(
                    painter = painterResource(Res.drawable.credits_collection_dialog_background),
                    contentDescription = "background",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )

                // The clickable follows padding(top 10, end 10) on a 48 dp box, so the tap area is
                // the inner 38 dp square, with the 24 dp icon centered in it. It dismisses through
                // outsideClick, the same callback as the backdrop.
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .align(Alignment.TopEnd)
                        .padding(top = 10.dp, end = 10.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { dismissAndDo(outsideClick) },
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(Res.drawable.net_error_icon),
                        contentDescription = "close",
                        modifier = Modifier.size(24.dp),
                        colorFilter = ColorFilter.tint(Color.Black.copy(alpha = 0.25f))
                    )
                }

                // Anchored to the card's bottom, so the cropped background image shows above the
                // text.
                Column(
                    modifier = Modifier
                        .padding(
                            start = 24.dp,
                            end = 24.dp,
                            bottom = if (showExtraInfo) 10.dp else 24.dp
                        )
                        .align(Alignment.BottomCenter),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = titleText,
                        fontSize = 26.sp,
                        fontWeight = FontWeight.Bold
                    )

                    Row(
                        modifier = Modifier
                            .padding(top = 2.dp)
                    ) {
                        // When present, the badge number comes first on the amount's row, in
                        // purple at 29 sp, slightly larger than the 26 sp amount; with a null
                        // badge the row holds only the amount.
                        if (badge != null) {
                            Text(
                                text = badge.toString(),
                                modifier = Modifier.align(Alignment.CenterVertically),
                                color = Color(0xFF6C48FD),
                                fontSize = 29.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }

                        Text(
                            text = amount,
                            modifier = Modifier.align(Alignment.CenterVertically),
                            fontSize = 26.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }

                    Text(
                        text = hint,
                        modifier = Modifier
                            .padding(top = 12.dp),
                        color = Color(0x990E0434),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium
                    )

                    Box(
                        modifier = Modifier
                            .padding(top = 24.dp, bottom = 4.dp)
                    ) {
                        // The only clickable in the card that keeps the default indication, so it
                        // shows a ripple; tapping dismisses and then runs firstBtnClick.
                        Box(
                            modifier = Modifier
                                .height(52.dp)
                                .width(184.dp)
                                .clip(RoundedCornerShape(16.dp))
                                .background(Color(0xFF09090B))
                                .clickable(enabled = true) { dismissAndDo(firstBtnClick) },
                            contentAlignment = Alignment.Center
                        ) {
                            // Composed before the label, so the animation fills the button behind
                            // the text; it is the only Lottie here with a non-default iterations
                            // value (700L).
                            DialogLottieAnim(
                                path = "files/credits_collection_dialog_halo_btn.json",
                                modifier = Modifier.fillMaxSize(),
                                iterations = 700L
                            )

                            Text(
                                text = firstBtnText,
                                color = Color.White,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.selectFontWeight()
                            )
                        }
                    }

                    // A 40 dp full-width tap target for secondBtnClick; the taller card and
                    // smaller bottom padding set by showExtraInfo make room for it.
                    if (showExtraInfo) {
                        Box(
                            modifier = Modifier
                                .height(40.dp)
                                .fillMaxWidth()
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) { dismissAndDo(secondBtnClick) },
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = stringResource(Res.string.operation_almost_done),
                                color = PippitTheme.getColorScheme().text.secondary,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.selectFontWeight()
                            )
                        }
                    }
                }
            }
        }
    }
}
