/*
 * Shows a check icon beside a line of text in which each configured agreement title is a tappable
 * span, and can shake the whole row sideways to draw attention. Agreement builds one string
 * annotation per link, tagged with the link's key, and a text tap goes to handleTextClick, which
 * either opens the tapped link or flips the check state. The shake uses one remembered Animatable
 * whose value is read inside graphicsLayer. The check state is not held here: callers own checked
 * and must pass back the value sent to onCheckedChange.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp

import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.theme.PippitTheme
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.ic_agreement_checked
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.ic_agreement_unchecked
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.liv_common_and_mblxryq
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.liv_purchase_subscribe_generic_agreement_1h48xnr
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.liv_purchase_subscribe_generic_agreement_notnah1
import com.lemon.lv.clipmonetize.platform.getString
import com.lemon.lv.clipmonetize.platform.utils.openDeeplink

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * The deeplink is opened only for a non-empty url, but onLinkClick is still notified, so a link
 * with an empty url reaches the callback alone.
 */
private fun handleLinkClick(link: AgreementLink, onLinkClick: ((AgreementLink) -> Unit)?) {
    if (link.url.isNotEmpty()) {
        openDeeplink(link.url)
    }
    onLinkClick?.invoke(link)
}

/**
 * The url is read through getString with the key "agreement_url". Like stringResource, this must
 * be called during composition.
 */
@Composable
fun rememberPaymentAgreementLink(): AgreementLink {
    return AgreementLink(
        AgreementLinkEnum.PAYMENT_AGREEMENT,
        stringResource(Res.string.liv_purchase_subscribe_generic_agreement_notnah1),
        getString("agreement_url"),
    )
}

/**
 * The animated value is treated as dp and converted to pixels, so a value of -3 moves the row left
 * by 3.dp. Setting it inside the layer block means each frame only changes the layer.
 */
private fun applyShakeOffset(shakeOffset: Animatable<Float, AnimationVector1D>, scope: GraphicsLayerScope) {
    with(scope) {
        translationX = Dp(shakeOffset.value).toPx()
    }
}

/**
 * Asks for the opposite of the current state; the caller decides whether to apply it.
 */
private fun invokeCheckedChange(onCheckedChange: (Boolean) -> Unit, checked: Boolean) {
    onCheckedChange.invoke(!checked)
}

/**
 * Links are checked in list order for an annotation tagged with their key at the tapped offset,
 * and the first match returns early. Taps on the prefix, separator or suffix find no annotation
 * and toggle the check state instead.
 */
private fun handleTextClick(linkConfig: List<AgreementLink>, text: AnnotatedString, onCheckedChange: (Boolean) -> Unit, checked: Boolean, onLinkClick: ((AgreementLink) -> Unit)?, offset: Int) {
    for (link in linkConfig) {
        if (text.getStringAnnotations(link.key.toString(), offset, offset).firstOrNull() != null) {
            // 处理链接点击
            handleLinkClick(link, onLinkClick)
            return
        }
    }
    // 处理协议勾选点击（点击文本区域）
    onCheckedChange.invoke(!checked)
}

/**
 * A null prefix or separator falls back to a localized default, while a null suffix is left out.
 * onLinkClick may be null.
 */
@Composable
fun Agreement(
    modifier: Modifier = Modifier,
    prefix: String? = null,
    suffix: String? = null,
    separator: String? = null,
    linkConfig: List<AgreementLink>,
    checked: Boolean,
    shouldShake: Boolean = false,
    onCheckedChange: (Boolean) -> Unit,
    onLinkClick: ((AgreementLink) -> Unit)? = {},
) {
    // Remembered so the offset survives recomposition. It starts at 0, so the row stays in place
    // until a shake runs.
    val shakeOffset = remember { Animatable(0f) }
    val prefixText = prefix ?: stringResource(Res.string.liv_purchase_subscribe_generic_agreement_1h48xnr)
    val separatorText = separator ?: stringResource(Res.string.liv_common_and_mblxryq)

    // Horizontal shake when the agreement has to be accepted
    LaunchedEffect(shouldShake) {
        // The effect is keyed on shouldShake, so a flag that stays true does not replay the shake.
        // Callers must set it to false and back to true to shake again.
        if (shouldShake) {
            shakeOffset.animateTo(
                1f,
                keyframes {
                    // The offset moves between -3 and 3 every 100 ms, holds at 3 from 800 to 900
                    // ms, then returns to 0 at 1000 ms.
                    durationMillis = 1000
                    0f at 0 with LinearEasing
                    -3f at 100
                    3f at 200
                    -3f at 300
                    3f at 400
                    -3f at 500
                    3f at 600
                    -3f at 700
                    3f at 800
                    3f at 900
                    0f at 1000
                },
            )
        }
    }

    // The caller's modifier comes after graphicsLayer and clickable, so the shake and the toggle
    // tap cover whatever the caller adds. indication = null removes the ripple.
    Row(
        modifier = Modifier
            .graphicsLayer { applyShakeOffset(shakeOffset, this) }
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) { invokeCheckedChange(onCheckedChange, checked) }
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Color.Unspecified keeps the drawable's own colors.
        Icon(
            painterResource(if (checked) Res.drawable.ic_agreement_checked else Res.drawable.ic_agreement_unchecked),
            "check_icon",
            Modifier.size(15.dp),
            tint = Color.Unspecified,
        )
        Spacer(Modifier.width(6.dp))
        val annotatedText = buildAnnotatedString {
            // An empty prefix is skipped, so "" removes the leading text, while null uses the
            // default.
            if (prefixText.isNotEmpty()) {
                withStyle(SpanStyle(color = PippitTheme.colorScheme.text.secondary)) {
                    append(prefixText)
                }
            }
            // Wrapping each title in pushStringAnnotation and pop makes its annotation cover only
            // the title's characters. Separators go only between titles, so three links give
            // title, separator, title, separator, title. An empty list leaves only the prefix and
            // suffix, so every text tap toggles.
            linkConfig.forEachIndexed { index, link ->
                pushStringAnnotation(link.key.toString(), link.url)
                withStyle(SpanStyle(color = PippitTheme.colorScheme.text.primary, fontWeight = FontWeight.Medium)) {
                    append(link.title)
                }
                pop()
                if (index < linkConfig.size - 1) {
                    append(separatorText)
                }
            }
            // The suffix, like the separators, is appended without a span and takes the base
            // TextStyle.
            suffix?.let { append(it) }
        }
        // onClick gets the tapped character offset, which is looked up in this same annotatedText
        // instance.
        ClickableText(
            annotatedText,
            style = TextStyle(
                color = Color(0x99E0F5FF),
                fontSize = 13.sp,
                fontWeight = FontWeight(400),
                textAlign = TextAlign.Start,
            ),
            onClick = { offset ->
                handleTextClick(linkConfig, annotatedText, onCheckedChange, checked, onLinkClick, offset)
            },
        )
    }
}
