/*
 * Renders the subscription cancel retention flow as one of three dialogs, chosen by the current
 * stage. The public entry forwards everything to a private content composable, which picks a
 * dialog and wires the stage-specific callbacks into a generic primary and secondary action.
 * RIGHTS draws an image-topped white card, while OFFER and RETAINED share the gradient offer card
 * with a large discount header. Every button and label reads the same two flags:
 * isPrimaryActionEnabled gates whether a tap runs its callback, and isOverlayVisible only dims the
 * primary button. If the material for the current stage is null, the centered box stays empty.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription_management.ui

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.lemon.clipmonetize.biz.commerce_page.base.retention.RenderedOfferDialogContent
import com.lemon.clipmonetize.biz.commerce_page.base.retention.RenderedRetentionMaterial
import com.lemon.clipmonetize.biz.commerce_page.base.retention.RightsDialogConfig
import com.lemon.clipmonetize.biz.commerce_page.base.ui.utils.applyCssBackground
import com.lemon.clipmonetize.biz.commerce_page.base.ui.utils.preciseClick
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription_management.viewmodel.RetentionDialogStage
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.discount_suffix
import org.jetbrains.compose.resources.stringResource

/**
 * Stateless entry point: the caller owns the stage and both flags and must recompose with new
 * values. Each callback is only invoked when isPrimaryActionEnabled is true at tap time.
 */
@Composable
fun SubscriptionCancelRetentionDialog(
    material: RenderedRetentionMaterial,
    stage: RetentionDialogStage,
    isPrimaryActionEnabled: Boolean,
    isOverlayVisible: Boolean,
    onKeepSubscription: () -> Unit,
    onShowOffer: () -> Unit,
    onAward: () -> Unit,
    onContinueCancel: () -> Unit,
    onContinueOriginalCancel: () -> Unit,
) {
    SubscriptionCancelRetentionDialogContent(
        material = material,
        stage = stage,
        isPrimaryActionEnabled = isPrimaryActionEnabled,
        isOverlayVisible = isOverlayVisible,
        onKeepSubscription = onKeepSubscription,
        onShowOffer = onShowOffer,
        onAward = onAward,
        onContinueCancel = onContinueCancel,
        onContinueOriginalCancel = onContinueOriginalCancel,
    )
}

@Composable
private fun SubscriptionCancelRetentionDialogContent(
    material: RenderedRetentionMaterial,
    stage: RetentionDialogStage,
    isPrimaryActionEnabled: Boolean,
    isOverlayVisible: Boolean,
    onKeepSubscription: () -> Unit,
    onShowOffer: () -> Unit,
    onAward: () -> Unit,
    onContinueCancel: () -> Unit,
    onContinueOriginalCancel: () -> Unit,
) {
    // Fills the available space with an 8dp inset so the fixed-width cards (279dp or 270dp) are
    // centered on screen.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(8.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Each branch draws only when its config on material is non-null; a missing config for the
        // active stage renders nothing rather than falling back to another dialog.
        when (stage) {
            RetentionDialogStage.RIGHTS -> material.rightsDialog?.let { rightsDialog ->
                RightsDialog(
                    content = rightsDialog,
                    isPrimaryActionEnabled = isPrimaryActionEnabled,
                    isOverlayVisible = isOverlayVisible,
                    onPrimaryClick = onKeepSubscription,
                    onSecondaryClick = onShowOffer,
                )
            }

            // OFFER maps the primary action to onAward and the secondary to onContinueCancel.
            RetentionDialogStage.OFFER -> material.offerDialog?.let { offerDialog ->
                OfferDialog(
                    content = offerDialog,
                    isPrimaryActionEnabled = isPrimaryActionEnabled,
                    isOverlayVisible = isOverlayVisible,
                    onPrimaryClick = onAward,
                    onSecondaryClick = onContinueCancel,
                )
            }

            // RETAINED reuses the offer layout with retainDialog, but routes primary to
            // onKeepSubscription and secondary to onContinueOriginalCancel, so the same visual
            // card leads to different outcomes than in OFFER.
            RetentionDialogStage.RETAINED -> material.retainDialog?.let { retainDialog ->
                OfferDialog(
                    content = retainDialog,
                    isPrimaryActionEnabled = isPrimaryActionEnabled,
                    isOverlayVisible = isOverlayVisible,
                    onPrimaryClick = onKeepSubscription,
                    onSecondaryClick = onContinueOriginalCancel,
                )
            }
        }
    }
}

/**
 * Builds the card in modifier order: the shadow and clip share largeCornerShape, and the white
 * background comes after the clip so its fill takes the rounded corners.
 */
@Composable
private fun RightsDialog(
    content: RightsDialogConfig,
    isPrimaryActionEnabled: Boolean,
    isOverlayVisible: Boolean,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .width(279.dp)
            .shadow(8.dp, largeCornerShape)
            .clip(largeCornerShape)
            .background(Color.White),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The 162dp header is tinted with the accent at 12% alpha; with ContentScale.Crop the
        // image covers the whole box once loaded, so the tint shows only while it loads or if no
        // image is drawn.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(162.dp)
                .background(accentColor.copy(alpha = 0.12f)),
        ) {
            AsyncImage(
                model = content.backgroundImage,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }
        RightsDialogBody(
            content = content,
            isPrimaryActionEnabled = isPrimaryActionEnabled,
            isOverlayVisible = isOverlayVisible,
            onPrimaryClick = onPrimaryClick,
            onSecondaryClick = onSecondaryClick,
        )
    }
}

/**
 * Supplies the card's inner padding, so ClickableTextPair below adds none of its own.
 */
@Composable
private fun RightsDialogBody(
    content: RightsDialogConfig,
    isPrimaryActionEnabled: Boolean,
    isOverlayVisible: Boolean,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, top = 20.dp, end = 24.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title is held to 215dp, narrower than the 231dp left after 24dp padding on each side
        // (279 - 48), and has no maxLines, so long titles wrap onto more centered lines.
        Text(
            text = content.title,
            modifier = Modifier.width(215.dp),
            color = primaryTextColor,
            fontSize = 17.sp,
            fontWeight = FontWeight.W500,
            lineHeight = 22.1.sp,
            letterSpacing = (-0.17).sp,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(24.dp))
        ClickableTextPair(
            primaryText = content.primaryButtonText,
            secondaryText = content.secondaryButtonText,
            isPrimaryActionEnabled = isPrimaryActionEnabled,
            isOverlayVisible = isOverlayVisible,
            onPrimaryClick = onPrimaryClick,
            onSecondaryClick = onSecondaryClick,
        )
    }
}

/**
 * The card's size comes from the Column alone: the image uses matchParentSize, which sizes it to
 * the Box after measurement, whereas fillMaxSize would let it stretch the Box to the full height
 * constraint.
 */
@Composable
private fun OfferDialog(
    content: RenderedOfferDialogContent,
    isPrimaryActionEnabled: Boolean,
    isOverlayVisible: Boolean,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .width(270.dp)
            .shadow(8.dp, extraLargeCornerShape)
            .clip(extraLargeCornerShape)
            .applyCssBackground("linear-gradient(218deg, rgb(179,155,250) 0%, rgb(255,255,255) 100%)"),
        contentAlignment = Alignment.TopStart,
    ) {
        AsyncImage(
            model = content.backgroundImage,
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop,
        )
        // This Column has no padding; the header and PaddedTextPair each add their own insets.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
        ) {
            OfferDialogHeader(content = content)
            Spacer(modifier = Modifier.height(28.dp))
            PaddedTextPair(
                primaryText = content.primaryButtonText,
                secondaryText = content.secondaryButtonText,
                isPrimaryActionEnabled = isPrimaryActionEnabled,
                isOverlayVisible = isOverlayVisible,
                onPrimaryClick = onPrimaryClick,
                onSecondaryClick = onSecondaryClick,
            )
        }
    }
}

/**
 * Pads 32dp on the sides and top only, since the 28dp spacer in OfferDialog supplies the gap
 * below.
 */
@Composable
private fun OfferDialogHeader(
    content: RenderedOfferDialogContent,
) {
    Column(
        modifier = Modifier.padding(start = 32.dp, top = 32.dp, end = 32.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        // The title is limited to one line and ellipsized, unlike the wrapping title in the rights
        // card.
        Text(
            text = content.title,
            modifier = Modifier.fillMaxWidth(),
            color = primaryTextColor,
            fontSize = 19.sp,
            fontWeight = FontWeight.W500,
            lineHeight = 30.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Spacer(modifier = Modifier.height(16.dp))
        DiscountRow(discountNumber = content.discountNumber)
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = content.subtitle,
            modifier = Modifier.fillMaxWidth(),
            color = accentColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
            lineHeight = 20.sp,
        )
    }
}

/**
 * Bottom alignment lines up the bottoms of both texts; the 20dp bottom padding on the suffix then
 * lifts it within the tall 98sp line of the 70sp number.
 */
@Composable
private fun DiscountRow(
    discountNumber: String,
) {
    Row(
        verticalAlignment = Alignment.Bottom,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // discountNumber is shown as given with maxLines = 1 and no overflow setting, so any
        // formatting such as a percent sign must already be in the string.
        Text(
            text = discountNumber,
            color = primaryTextColor,
            fontSize = 70.sp,
            fontWeight = FontWeight.W600,
            fontFamily = getRetentionFont(),
            lineHeight = 98.sp,
            letterSpacing = (-2.8).sp,
            maxLines = 1,
        )
        // The suffix comes from the generated string resources, so its wording is set per locale
        // rather than by the offer content.
        Text(
            text = stringResource(Res.string.discount_suffix),
            modifier = Modifier.padding(bottom = 20.dp),
            color = primaryTextColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.W600,
            fontFamily = getRetentionFont(),
            lineHeight = 19.2.sp,
            maxLines = 1,
        )
    }
}

/**
 * Rights-card action pair: a 12dp-corner button filled with primaryTextColor above a 20dp label,
 * spaced 12dp apart.
 */
@Composable
private fun ClickableTextPair(
    primaryText: String,
    secondaryText: String,
    isPrimaryActionEnabled: Boolean,
    isOverlayVisible: Boolean,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        ActionButton(
            text = primaryText,
            isPrimaryActionEnabled = isPrimaryActionEnabled,
            isOverlayVisible = isOverlayVisible,
            shape = smallCornerShape,
            backgroundColor = primaryTextColor,
            fontSize = 15,
            onClick = onPrimaryClick,
        )
        ClickableLabel(
            text = secondaryText,
            isPrimaryActionEnabled = isPrimaryActionEnabled,
            height = 20,
            color = primaryTextColor,
            fontSize = 15,
            fontWeight = FontWeight.W500,
            onClick = onSecondaryClick,
        )
    }
}

/**
 * Offer-card action pair: adds its own 24dp side and bottom padding, and uses a black pill button
 * and a lighter 14sp secondary label in secondaryTextColor.
 */
@Composable
private fun PaddedTextPair(
    primaryText: String,
    secondaryText: String,
    isPrimaryActionEnabled: Boolean,
    isOverlayVisible: Boolean,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, end = 24.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        ActionButton(
            text = primaryText,
            isPrimaryActionEnabled = isPrimaryActionEnabled,
            isOverlayVisible = isOverlayVisible,
            shape = pillCornerShape,
            backgroundColor = Color.Black,
            fontSize = 14,
            onClick = onPrimaryClick,
        )
        ClickableLabel(
            text = secondaryText,
            isPrimaryActionEnabled = isPrimaryActionEnabled,
            height = 18,
            color = secondaryTextColor,
            fontSize = 14,
            fontWeight = FontWeight.W400,
            onClick = onSecondaryClick,
        )
    }
}

/**
 * Both action pairs use this for their primary button. The 44dp height is fixed and the text is
 * forced to one ellipsized line, so long labels are cut rather than growing the button.
 */
@Composable
private fun ActionButton(
    text: String,
    isPrimaryActionEnabled: Boolean,
    isOverlayVisible: Boolean,
    shape: RoundedCornerShape,
    backgroundColor: Color,
    fontSize: Int,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .alpha(if (isOverlayVisible) 0.55f else 1f)
            .background(backgroundColor, shape)
            // Clicks are ignored while actions are disabled.
            .preciseClick(
                onClick = remember(isPrimaryActionEnabled, onClick) {
                    { if (isPrimaryActionEnabled) onClick() }
                },
            ),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = Color.White,
            fontSize = fontSize.sp,
            fontWeight = FontWeight.W500,
            lineHeight = (fontSize * 1.3).sp,
            textAlign = TextAlign.Center,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * Has no alpha modifier, so the overlay never dims it, yet it is gated by the same
 * isPrimaryActionEnabled flag as the primary button.
 */
@Composable
private fun ClickableLabel(
    text: String,
    isPrimaryActionEnabled: Boolean,
    height: Int,
    color: Color,
    fontSize: Int,
    fontWeight: FontWeight,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height.dp)
            .preciseClick(
                onClick = remember(isPrimaryActionEnabled, onClick) {
                    { if (isPrimaryActionEnabled) onClick() }
                },
            ),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = color,
            fontSize = fontSize.sp,
            fontWeight = fontWeight,
            lineHeight = (fontSize * 1.3).sp,
            textAlign = TextAlign.Center,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * Used for titles, discount text and the filled rights button; primary and secondary text differ
 * only in alpha, 0.9 against 0.6.
 */
private val primaryTextColor = Color.Black.copy(alpha = 0.9f)

private val secondaryTextColor = Color.Black.copy(alpha = 0.6f)

/**
 * Shared accent for the offer subtitle and, at 12% alpha, the rights header tint.
 */
private val accentColor = Color(0xFF8660F7)

private val smallCornerShape = RoundedCornerShape(12.dp)

private val largeCornerShape = RoundedCornerShape(24.dp)

private val extraLargeCornerShape = RoundedCornerShape(32.dp)

/**
 * A 999dp radius exceeds half of the 44dp button height; Compose limits corner size to half the
 * shorter side, which gives fully rounded ends.
 */
private val pillCornerShape = RoundedCornerShape(999.dp)
