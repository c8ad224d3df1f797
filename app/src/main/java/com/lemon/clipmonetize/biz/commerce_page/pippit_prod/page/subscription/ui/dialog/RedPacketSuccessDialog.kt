/*
 * Shows a bottom sheet after a red packet is redeemed. redPacketSuccessContent places
 * showRedPacketSuccessDialog inside BottomSheetDialog over a 60% black backdrop. The sheet stacks,
 * from top to bottom: a video with a close icon, a title carrying the discount amount, a
 * description, a confirm button, and an agreement line with a tappable link. The sheet's dismiss
 * request and the close icon both call onClose, and the button calls onConfirm. The agreement link
 * is opened through openDeeplink, using the URL looked up under "agreement_url".
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.ui.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lemon.clipmonetize.biz.commerce_page.base.ui.ui.base.BottomSheetDialog
import com.lemon.clipmonetize.biz.commerce_page.base.ui.utils.noRippleClickable
import com.lemon.clipmonetize.biz.commerce_page.ralmedor_prod.page.subscription.ui.component.KmpVideoPlayer
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.theme.PippitTheme
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.agreement_prefix
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.agreement_prefix_read_and_agree
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.ic_close
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.red_packet_success_confirm
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.red_packet_success_title
import com.lemon.lv.clipmonetize.platform.getString
import com.lemon.lv.clipmonetize.platform.utils.openDeeplink

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Near-black used only for the title text.
 */
private val titleColor = Color(0xFF15161A)

private val buttonColor = Color(0xFF09090B)

/**
 * Public top-level value used for the confirm button label.
 */
val White = Color.White

/**
 * 红包兑换成功弹窗
 *
 * @param discountAmount 折扣金额
 */
@Composable
fun redPacketSuccessContent(
    discountAmount:String,
    onConfirm: () -> Unit = {},
    onClose: () -> Unit = {}
) {

    // The sheet's own dismiss request is routed to onClose, so callers receive it through the same
    // callback as the close icon.
    BottomSheetDialog(
        containerColor = Color.Black.copy(alpha = 0.6f),
        isHideDrag = true,
        onDismissRequest = {
            onClose()
        },
    ) {
        showRedPacketSuccessDialog(
            discountAmount = discountAmount,
            onConfirm = { onConfirm() },
            onClose = { onClose() }
        )
    }
}

@Composable
private fun agreementText(modifier: Modifier = Modifier) {
    // Unlike the other strings here, the link target comes from the platform getString lookup by
    // key rather than from the generated Res strings.
    val agreementUrl = getString("agreement_url")
    val readAndAgreeText = stringResource(Res.string.agreement_prefix_read_and_agree)

    // The prefix is drawn in the theme's tertiary text colour at weight 400. The linked part is
    // darker at weight 500, so the two read as plain text followed by a link.
    val annotatedText = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = PippitTheme.colorScheme.text.tertiary,
                fontSize = 12.sp,
                fontWeight = FontWeight(400)
            )
        ) {
            append(stringResource(Res.string.agreement_prefix))
        }
        // The annotation is pushed only after the prefix has been appended. Its range therefore
        // starts at the first character of readAndAgreeText, and taps on the prefix do not match
        // it.
        pushStringAnnotation(
            tag = "agreement",
            annotation = agreementUrl
        )
        withStyle(
            style = SpanStyle(
                color = Color(0xE5000000),
                fontSize = 12.sp,
                fontWeight = FontWeight(500)
            )
        ) {
            append(readAndAgreeText)
        }
        // Closes the annotation range right after the link text.
        pop()
    }

    // onClick receives the character offset of the tap. Querying with start equal to end returns
    // only annotations that cover that character. For a 10-character prefix, a tap at offset 3
    // finds nothing and does nothing, while a tap at offset 12 yields the URL.
    ClickableText(
        text = annotatedText,
        modifier = modifier,
        onClick = { offset ->
            annotatedText.getStringAnnotations(
                tag = "agreement",
                start = offset,
                end = offset
            ).firstOrNull()?.let { annotation ->
                openDeeplink(annotation.item)
            }
        },
        style = TextStyle(textAlign = TextAlign.Center)
    )
}

/**
 * 红包兑换成功弹窗内容：视频、标题、说明、确认按钮和协议
 */
@Composable
fun showRedPacketSuccessDialog(
    discountAmount: String,
    onConfirm: () -> Unit,
    onClose: () -> Unit
) {
    // Clip is applied before background, so the white fill follows the 24dp top corners. The
    // bottom padding comes after the background, so it is white space inside the sheet.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .background(Color.White)
            .padding(bottom = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Height follows the width at 16:9; a 360dp-wide sheet gives a 202.5dp-tall video area.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
                .background(Color.White)
        ) {
            // Padding comes before clip, so the 20dp rounding applies to the area inset 4dp from
            // each edge. The video file is resolved from the bundled resource files.
            KmpVideoPlayer(
                Modifier
                    .fillMaxSize()
                    .padding(4.dp)
                    .clip(RoundedCornerShape(20.dp)),
                Res.resolvePath("files/redpacket_success_video.mp4"),
                true
            )
            // The icon occupies a 44dp box aligned top-right over the video. The 4dp padding
            // leaves it drawn at 36dp. Because the click modifier follows the padding, it acts on
            // that inner area.
            Image(
                painter = painterResource(Res.drawable.ic_close),
                contentDescription = "redpacket_success_dialog_close",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(44.dp)
                    .padding(4.dp)
                    .noRippleClickable { onClose() }
            )
        }
        // discountAmount is passed as-is as the format argument of the title string; no number
        // formatting is applied here.
        Text(
            text = stringResource(Res.string.red_packet_success_title, discountAmount),
            modifier = Modifier.padding(top = 24.dp, bottom = 12.dp),
            color = titleColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
        // Like the agreement URL, this text is fetched by key through the platform getString
        // rather than through Res.
        Text(
            text = getString("red_packet_success_description"),
            modifier = Modifier
                .padding(horizontal = 30.dp)
                .padding(bottom = 24.dp),
            color = PippitTheme.colorScheme.text.tertiary,
            fontSize = 13.sp,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center
        )
        // The button is 52dp high and inset 24dp from each side of the sheet.
        Button(
            onClick = { onConfirm() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .height(52.dp),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = buttonColor)
        ) {
            Text(
                text = stringResource(Res.string.red_packet_success_confirm),
                color = White,
                fontSize = 16.sp
            )
        }
        // The agreement line sits 16dp below the button and is the last item before the sheet's
        // 24dp bottom padding.
        agreementText(Modifier.padding(top = 16.dp))
    }
}
