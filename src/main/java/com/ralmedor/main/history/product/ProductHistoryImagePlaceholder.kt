/*
 * Renders rounded placeholder tiles whose background and centered icon are chosen from a kind
 * value. Audio kinds show a tinted drawable, and the success kind lays it over a center-cropped
 * cover image loaded through Fresco. All other kinds draw a 20dp Canvas icon: an image outline
 * built from path commands, or a video shape handed off to drawVideoIcon. Both Canvas icons map
 * coordinates from a small fixed design box into the canvas by one uniform scale plus centering
 * offsets, which is the same mapping scaledX and scaledY compute. They each fill one path whose
 * subpaths wind in opposite directions to cut holes. No state is kept, so every draw recomputes
 * everything from the size and the kind.
 */
package com.ralmedor.main.history.product

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.facebook.drawee.drawable.ScalingUtils

import kotlin.math.min

/**
 * The caller's modifier sets the tile size. Given none, the Box wraps its 20dp icon, because a
 * matchParentSize child does not add to the measured size. The default kind is IMAGE.
 */
@Composable
internal fun ProductHistoryImagePlaceholder(
    modifier: Modifier = Modifier,
    kind: ProductHistoryPlaceholderIconKind = ProductHistoryPlaceholderIconKind.IMAGE,
) {
    // Only AUDIO_SUCCESS gets white, and it also draws a cover image over it. Every other kind
    // gets black at alpha 0x0A, about 4%, which is a faint wash over whatever lies behind the
    // tile.
    val backgroundColor = when (kind) {
        ProductHistoryPlaceholderIconKind.AUDIO_SUCCESS -> Color.White
        else -> Color(0x0A000000)
    }
    // clip comes before background, so the background and every child, including the cover image's
    // corners, are cut to the 12dp rounded shape. With the order swapped, the background would
    // paint square corners.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(backgroundColor),
        contentAlignment = Alignment.Center,
    ) {
        // The else branch catches every kind not named here, including IMAGE and VIDEO, and sends
        // it to the Canvas icon.
        when (kind) {
            ProductHistoryPlaceholderIconKind.AUDIO_SUCCESS -> {
                // Box draws its children in order, so this image is painted first and the audio
                // icon that follows lands on top. The URL uses Fresco's res:/ scheme, and
                // CENTER_CROP scales the picture to cover the whole tile, cropping whatever
                // overflows.
                FrescoDraweeViewImage(
                    url = "res:/${R.drawable.ccpro_audio_success_cover}",
                    scaleType = ScalingUtils.ScaleType.CENTER_CROP,
                    modifier = Modifier.matchParentSize(),
                )
                // This uses the same drawable as the abnormal case; only the tint differs, white
                // here against 12% black there.
                ProductHistoryAudioPlaceholderIcon(color = Color.White)
            }

            ProductHistoryPlaceholderIconKind.AUDIO_ABNORMAL -> {
                // Black at 0.12 alpha matches the 0x1F alpha the Canvas icons use, so this kind
                // looks like the image and video placeholders, with no cover behind it.
                ProductHistoryAudioPlaceholderIcon(color = Color.Black.copy(alpha = 0.12f))
            }

            else -> {
                // isVideo is true only for VIDEO. The fixed 20dp size matters because a Canvas has
                // no size of its own and would draw nothing without one.
                ProductHistoryImagePlaceholderIcon(
                    isVideo = kind == ProductHistoryPlaceholderIconKind.VIDEO,
                    modifier = Modifier.size(20.dp),
                )
            }
        }
    }
}

/**
 * Draws into whatever size the modifier gives. With a zero-sized area the scale becomes 0, every
 * point collapses onto the offset, and nothing visible is painted.
 */
@Composable
fun ProductHistoryImagePlaceholderIcon(
    isVideo: Boolean,
    modifier: Modifier = Modifier,
) {
    Canvas(modifier = modifier) {
        // The video shape uses its own 14 by 11 design box, so it receives this DrawScope and
        // computes its own scale and offsets.
        if (isVideo) {
            drawVideoIcon(this)
            // Without this labelled return, the image outline below would also be built and
            // painted over the video icon.
            return@Canvas
        }

        // The design box is 16 by 16. Taking the smaller ratio keeps the square icon inside both
        // dimensions without distortion. Example: a 60 by 40 px area gives min(3.75, 2.5) = 2.5,
        // so the icon is drawn 40 by 40 px.
        val scale = min(size.width / 16f, size.height / 16f)
        val contentWidth = 16f * scale
        val contentHeight = 16f * scale
        // The leftover space is split evenly. For the 60 by 40 example, offsetX = (60 - 40) / 2 =
        // 10 and offsetY = 0. Every point below is offset + designValue * scale.
        val offsetX = (size.width - contentWidth) / 2f
        val offsetY = (size.height - contentHeight) / 2f
        // Alpha 0x1F is 31 of 255, about 12% black, the same colour drawVideoIcon uses.
        val iconColor = Color(0x1F000000)

        // One path: the inner frame winds opposite to the outer frame, so it cuts a window into it.
        val imageIcon = Path().apply {
            // The first subpath is traced clockwise on screen, starting on the top edge. It is the
            // outer rounded frame spanning x 1.333 to 14.667 and y 2.667 to 13.333. Those margins
            // are equal on opposite sides, so the shape sits centered in the 16-unit box.
            moveTo(offsetX + 10.3994f * scale, offsetY + 2.66699f * scale)
            cubicTo(
                offsetX + 11.8929f * scale,
                offsetY + 2.66699f * scale,
                offsetX + 12.6402f * scale,
                offsetY + 2.66671f * scale,
                offsetX + 13.2106f * scale,
                offsetY + 2.95736f * scale,
            )
            cubicTo(
                offsetX + 13.7123f * scale,
                offsetY + 3.213f * scale,
                offsetX + 14.1203f * scale,
                offsetY + 3.62105f * scale,
                offsetX + 14.376f * scale,
                offsetY + 4.12272f * scale,
            )
            cubicTo(
                offsetX + 14.6666f * scale,
                offsetY + 4.69315f * scale,
                offsetX + 14.6663f * scale,
                offsetY + 5.44045f * scale,
                offsetX + 14.6663f * scale,
                offsetY + 6.93392f * scale,
            )
            lineTo(offsetX + 14.6663f * scale, offsetY + 9.06673f * scale)
            cubicTo(
                offsetX + 14.6663f * scale,
                offsetY + 10.5602f * scale,
                offsetX + 14.6666f * scale,
                offsetY + 11.3075f * scale,
                offsetX + 14.376f * scale,
                offsetY + 11.8779f * scale,
            )
            lineTo(offsetX + 14.2731f * scale, offsetY + 12.0615f * scale)
            cubicTo(
                offsetX + 14.0169f * scale,
                offsetY + 12.4792f * scale,
                offsetX + 13.6496f * scale,
                offsetY + 12.8196f * scale,
                offsetX + 13.2106f * scale,
                offsetY + 13.0433f * scale,
            )
            lineTo(offsetX + 13.1012f * scale, offsetY + 13.0941f * scale)
            cubicTo(
                offsetX + 12.5437f * scale,
                offsetY + 13.3336f * scale,
                offsetX + 11.7996f * scale,
                offsetY + 13.3337f * scale,
                offsetX + 10.3994f * scale,
                offsetY + 13.3337f * scale,
            )
            // The bottom edge runs right to left, continuing the clockwise trace toward the
            // lower-left corner.
            lineTo(offsetX + 5.59993f * scale, offsetY + 13.3337f * scale)
            lineTo(offsetX + 4.61035f * scale, offsetY + 13.3291f * scale)
            cubicTo(
                offsetX + 3.81588f * scale,
                offsetY + 13.3166f * scale,
                offsetX + 3.30693f * scale,
                offsetY + 13.2697f * scale,
                offsetX + 2.89811f * scale,
                offsetY + 13.0941f * scale,
            )
            lineTo(offsetX + 2.78874f * scale, offsetY + 13.0433f * scale)
            cubicTo(
                offsetX + 2.34976f * scale,
                offsetY + 12.8196f * scale,
                offsetX + 1.98243f * scale,
                offsetY + 12.4792f * scale,
                offsetX + 1.72624f * scale,
                offsetY + 12.0615f * scale,
            )
            lineTo(offsetX + 1.62337f * scale, offsetY + 11.8779f * scale)
            cubicTo(
                offsetX + 1.33272f * scale,
                offsetY + 11.3075f * scale,
                offsetX + 1.33301f * scale,
                offsetY + 10.5602f * scale,
                offsetX + 1.33301f * scale,
                offsetY + 9.06673f * scale,
            )
            lineTo(offsetX + 1.33301f * scale, offsetY + 6.93392f * scale)
            cubicTo(
                offsetX + 1.33301f * scale,
                offsetY + 5.44045f * scale,
                offsetX + 1.33272f * scale,
                offsetY + 4.69315f * scale,
                offsetX + 1.62337f * scale,
                offsetY + 4.12272f * scale,
            )
            cubicTo(
                offsetX + 1.87902f * scale,
                offsetY + 3.62105f * scale,
                offsetX + 2.28707f * scale,
                offsetY + 3.213f * scale,
                offsetX + 2.78874f * scale,
                offsetY + 2.95736f * scale,
            )
            cubicTo(
                offsetX + 3.21651f * scale,
                offsetY + 2.7394f * scale,
                offsetX + 3.74372f * scale,
                offsetY + 2.68518f * scale,
                offsetX + 4.61035f * scale,
                offsetY + 2.67155f * scale,
            )
            lineTo(offsetX + 5.59993f * scale, offsetY + 2.66699f * scale)
            lineTo(offsetX + 10.3994f * scale, offsetY + 2.66699f * scale)
            // close() ends the frame contour, so the next moveTo starts a separate contour instead
            // of drawing a connecting line.
            close()

            // The second subpath is the window, from x 2.399 to 13.600 with its top at y 3.733,
            // traced leftward along the top first. Under Compose's default NonZero fill its
            // winding of -1 cancels the frame's +1, leaving a border about 1.07 units thick.
            moveTo(offsetX + 5.59993f * scale, offsetY + 3.7334f * scale)
            cubicTo(
                offsetX + 4.83568f * scale,
                offsetY + 3.7334f * scale,
                offsetX + 4.32636f * scale,
                offsetY + 3.73465f * scale,
                offsetX + 3.93522f * scale,
                offsetY + 3.7666f * scale,
            )
            cubicTo(
                offsetX + 3.55651f * scale,
                offsetY + 3.79754f * scale,
                offsetX + 3.38289f * scale,
                offsetY + 3.85194f * scale,
                offsetX + 3.27311f * scale,
                offsetY + 3.90788f * scale,
            )
            cubicTo(
                offsetX + 2.97211f * scale,
                offsetY + 4.06127f * scale,
                offsetX + 2.72728f * scale,
                offsetY + 4.30609f * scale,
                offsetX + 2.57389f * scale,
                offsetY + 4.6071f * scale,
            )
            cubicTo(
                offsetX + 2.51796f * scale,
                offsetY + 4.71688f * scale,
                offsetX + 2.46356f * scale,
                offsetY + 4.8905f * scale,
                offsetX + 2.43262f * scale,
                offsetY + 5.26921f * scale,
            )
            cubicTo(
                offsetX + 2.40067f * scale,
                offsetY + 5.66035f * scale,
                offsetX + 2.39941f * scale,
                offsetY + 6.16967f * scale,
                offsetX + 2.39941f * scale,
                offsetY + 6.93392f * scale,
            )
            lineTo(offsetX + 2.39941f * scale, offsetY + 9.06673f * scale)
            cubicTo(
                offsetX + 2.39941f * scale,
                offsetY + 9.83098f * scale,
                offsetX + 2.40067f * scale,
                offsetY + 10.3403f * scale,
                offsetX + 2.43262f * scale,
                offsetY + 10.7314f * scale,
            )
            cubicTo(
                offsetX + 2.46356f * scale,
                offsetY + 11.1102f * scale,
                offsetX + 2.51796f * scale,
                offsetY + 11.2838f * scale,
                offsetX + 2.57389f * scale,
                offsetY + 11.3936f * scale,
            )
            // Here the window's left edge leaves its lower-left corner at (2.619, 11.475) and
            // turns into a jagged line instead of a straight bottom.
            cubicTo(
                offsetX + 2.58805f * scale,
                offsetY + 11.4213f * scale,
                offsetX + 2.60378f * scale,
                offsetY + 11.4481f * scale,
                offsetX + 2.61947f * scale,
                offsetY + 11.4749f * scale,
            )
            // The lower edge runs left to right. It rises to a low peak near y 9.6 between x 4.18
            // and 5.56, dips to y 10.84, climbs to a higher peak near y 8.6 between x 9.18 and
            // 10.56, then drops to (13.28, 11.63). Because the window's boundary follows this
            // line, the area beneath it is not cut out and stays filled.
            lineTo(offsetX + 4.18262f * scale, offsetY + 9.91244f * scale)
            cubicTo(
                offsetX + 4.55786f * scale,
                offsetY + 9.53738f * scale,
                offsetX + 5.16085f * scale,
                offsetY + 9.52036f * scale,
                offsetX + 5.55631f * scale,
                offsetY + 9.87402f * scale,
            )
            lineTo(offsetX + 6.63314f * scale, offsetY + 10.8376f * scale)
            cubicTo(
                offsetX + 6.76152f * scale,
                offsetY + 10.9521f * scale,
                offsetX + 6.95633f * scale,
                offsetY + 10.9502f * scale,
                offsetX + 7.08236f * scale,
                offsetY + 10.833f * scale,
            )
            lineTo(offsetX + 9.17676f * scale, offsetY + 8.88509f * scale)
            cubicTo(
                offsetX + 9.57086f * scale,
                offsetY + 8.51881f * scale,
                offsetX + 10.1843f * scale,
                offsetY + 8.53001f * scale,
                offsetX + 10.5648f * scale,
                offsetY + 8.91048f * scale,
            )
            lineTo(offsetX + 13.0439f * scale, offsetY + 11.389f * scale)
            lineTo(offsetX + 13.2803f * scale, offsetY + 11.6253f * scale)
            // This goes back into the window's lower-right corner, up the right edge and across
            // the top, completing the window's trace.
            cubicTo(
                offsetX + 13.3347f * scale,
                offsetY + 11.5525f * scale,
                offsetX + 13.3838f * scale,
                offsetY + 11.4753f * scale,
                offsetX + 13.4255f * scale,
                offsetY + 11.3936f * scale,
            )
            cubicTo(
                offsetX + 13.4814f * scale,
                offsetY + 11.2838f * scale,
                offsetX + 13.5358f * scale,
                offsetY + 11.1102f * scale,
                offsetX + 13.5667f * scale,
                offsetY + 10.7314f * scale,
            )
            cubicTo(
                offsetX + 13.5987f * scale,
                offsetY + 10.3403f * scale,
                offsetX + 13.5999f * scale,
                offsetY + 9.83098f * scale,
                offsetX + 13.5999f * scale,
                offsetY + 9.06673f * scale,
            )
            lineTo(offsetX + 13.5999f * scale, offsetY + 6.93392f * scale)
            cubicTo(
                offsetX + 13.5999f * scale,
                offsetY + 6.16967f * scale,
                offsetX + 13.5987f * scale,
                offsetY + 5.66035f * scale,
                offsetX + 13.5667f * scale,
                offsetY + 5.26921f * scale,
            )
            cubicTo(
                offsetX + 13.5358f * scale,
                offsetY + 4.8905f * scale,
                offsetX + 13.4814f * scale,
                offsetY + 4.71688f * scale,
                offsetX + 13.4255f * scale,
                offsetY + 4.6071f * scale,
            )
            cubicTo(
                offsetX + 13.2721f * scale,
                offsetY + 4.30609f * scale,
                offsetX + 13.0272f * scale,
                offsetY + 4.06127f * scale,
                offsetX + 12.7262f * scale,
                offsetY + 3.90788f * scale,
            )
            cubicTo(
                offsetX + 12.6165f * scale,
                offsetY + 3.85194f * scale,
                offsetX + 12.4428f * scale,
                offsetY + 3.79754f * scale,
                offsetX + 12.0641f * scale,
                offsetY + 3.7666f * scale,
            )
            cubicTo(
                offsetX + 11.673f * scale,
                offsetY + 3.73465f * scale,
                offsetX + 11.1637f * scale,
                offsetY + 3.7334f * scale,
                offsetX + 10.3994f * scale,
                offsetY + 3.7334f * scale,
            )
            lineTo(offsetX + 5.59993f * scale, offsetY + 3.7334f * scale)
            // This closes the window contour before the dot starts its own.
            close()

            // The third subpath is a round dot centered near (5.39, 6.52) with a radius of about
            // 1.06, drawn as four cubics through its top, right, bottom and left points. It lies
            // wholly inside the window, where the winding is 0, so its own non-zero winding makes
            // it show as filled.
            moveTo(offsetX + 5.38965f * scale, offsetY + 5.46712f * scale)
            cubicTo(
                offsetX + 5.97326f * scale,
                offsetY + 5.46716f * scale,
                offsetX + 6.44692f * scale,
                offsetY + 5.94014f * scale,
                offsetX + 6.44694f * scale,
                offsetY + 6.52376f * scale,
            )
            cubicTo(
                offsetX + 6.44694f * scale,
                offsetY + 7.1074f * scale,
                offsetX + 5.97327f * scale,
                offsetY + 7.58037f * scale,
                offsetX + 5.38965f * scale,
                offsetY + 7.5804f * scale,
            )
            cubicTo(
                offsetX + 4.8061f * scale,
                offsetY + 7.58028f * scale,
                offsetX + 4.33301f * scale,
                offsetY + 7.10734f * scale,
                offsetX + 4.33301f * scale,
                offsetY + 6.52376f * scale,
            )
            cubicTo(
                offsetX + 4.33303f * scale,
                offsetY + 5.9402f * scale,
                offsetX + 4.80611f * scale,
                offsetY + 5.46725f * scale,
                offsetX + 5.38965f * scale,
                offsetY + 5.46712f * scale,
            )
            close()
        }

        // One drawPath with the default Fill style paints all three contours together. The holes
        // therefore come only from winding, not from separate draws.
        drawPath(imageIcon, color = iconColor)
    }
}

/**
 * Takes the DrawScope as a parameter instead of being an extension, so the caller passes its scope
 * explicitly, as the Canvas above does with this.
 */
fun drawVideoIcon(scope: DrawScope) {
    // The design box is 14 by 11. Example: a 20 by 20 px area gives scale = min(1.4286, 1.8182) =
    // 1.4286, content 20 by 15.71 px, offsetX 0 and offsetY = (20 - 15.71) / 2, about 2.14.
    val scale = min(scope.size.width / 14f, scope.size.height / 11f)
    val contentWidth = 14f * scale
    val contentHeight = 11f * scale
    val offsetX = (scope.size.width - contentWidth) / 2f
    val offsetY = (scope.size.height - contentHeight) / 2f

    // One path: the play triangle winds opposite to the body, so it is cut out of it.
    val videoIcon = Path().apply {
        // The body subpath is traced clockwise from the top edge. It is a rounded rectangle from 0
        // to 13.333 across and 0 to 10.667 down, with two cubics per corner. Straight runs exist
        // only between x 5.333 and 8 on the top and bottom, so the left and right sides are curves
        // from end to end.
        moveTo(offsetX + 8f * scale, offsetY + 0f * scale)
        cubicTo(
            offsetX + 10.5142f * scale,
            offsetY + 0f * scale,
            offsetX + 11.771f * scale,
            offsetY + 0.000201384f * scale,
            offsetX + 12.5521f * scale,
            offsetY + 0.78125f * scale,
        )
        cubicTo(
            offsetX + 13.3331f * scale,
            offsetY + 1.5623f * scale,
            offsetX + 13.3333f * scale,
            offsetY + 2.81918f * scale,
            offsetX + 13.3333f * scale,
            offsetY + 5.33333f * scale,
        )
        cubicTo(
            offsetX + 13.3333f * scale,
            offsetY + 7.84749f * scale,
            offsetX + 13.3331f * scale,
            offsetY + 9.10437f * scale,
            offsetX + 12.5521f * scale,
            offsetY + 9.88542f * scale,
        )
        cubicTo(
            offsetX + 11.771f * scale,
            offsetY + 10.6665f * scale,
            offsetX + 10.5142f * scale,
            offsetY + 10.6667f * scale,
            offsetX + 8f * scale,
            offsetY + 10.6667f * scale,
        )
        lineTo(offsetX + 5.33333f * scale, offsetY + 10.6667f * scale)
        cubicTo(
            offsetX + 2.81918f * scale,
            offsetY + 10.6667f * scale,
            offsetX + 1.5623f * scale,
            offsetY + 10.6665f * scale,
            offsetX + 0.78125f * scale,
            offsetY + 9.88542f * scale,
        )
        cubicTo(
            offsetX + 0.000201384f * scale,
            offsetY + 9.10437f * scale,
            offsetX + 0f * scale,
            offsetY + 7.84749f * scale,
            offsetX + 0f * scale,
            offsetY + 5.33333f * scale,
        )
        cubicTo(
            offsetX + 0f * scale,
            offsetY + 2.81918f * scale,
            offsetX + 0.000201384f * scale,
            offsetY + 1.5623f * scale,
            offsetX + 0.78125f * scale,
            offsetY + 0.78125f * scale,
        )
        cubicTo(
            offsetX + 1.5623f * scale,
            offsetY + 0.000201464f * scale,
            offsetX + 2.81918f * scale,
            offsetY + 0f * scale,
            offsetX + 5.33333f * scale,
            offsetY + 0f * scale,
        )
        lineTo(offsetX + 8f * scale, offsetY + 0f * scale)
        // This closes the body so the triangle starts as a separate contour.
        close()

        // The rounded play triangle has a vertical left side at x 4.945, with corners reaching
        // about y 3.26 and 7.40. Its tip, near x 8.73, sits on y 5.333, which is half the body's
        // height of 10.667. It is traced from the upper-left corner downward.
        moveTo(offsetX + 5.60807f * scale, offsetY + 3.26237f * scale)
        cubicTo(
            offsetX + 5.31416f * scale,
            offsetY + 3.0911f * scale,
            offsetX + 4.94531f * scale,
            offsetY + 3.30303f * scale,
            offsetX + 4.94531f * scale,
            offsetY + 3.64323f * scale,
        )
        lineTo(offsetX + 4.94531f * scale, offsetY + 7.02344f * scale)
        cubicTo(
            offsetX + 4.94532f * scale,
            offsetY + 7.3636f * scale,
            offsetX + 5.31418f * scale,
            offsetY + 7.57549f * scale,
            offsetX + 5.60807f * scale,
            offsetY + 7.4043f * scale,
        )
        // The lower slanted edge runs to the tip. The curve after it rounds the tip, and the final
        // line returns along the upper edge to the start point.
        lineTo(offsetX + 8.50716f * scale, offsetY + 5.71419f * scale)
        cubicTo(
            offsetX + 8.79871f * scale,
            offsetY + 5.54406f * scale,
            offsetX + 8.79867f * scale,
            offsetY + 5.12264f * scale,
            offsetX + 8.50716f * scale,
            offsetY + 4.95247f * scale,
        )
        lineTo(offsetX + 5.60807f * scale, offsetY + 3.26237f * scale)
        close()
    }

    // This is the same 12% black as the image icon, so both Canvas icons match.
    val iconColor = Color(0x1F000000)
    scope.drawPath(videoIcon, color = iconColor)
}

/**
 * The audio icon comes from a drawable at a fixed 20dp, whatever the tile's size. ColorFilter.tint
 * blends with SrcIn by default, so visible pixels take the given colour while the drawable's alpha
 * shape is kept. A null contentDescription leaves the icon out of accessibility announcements.
 */
@Composable
fun ProductHistoryAudioPlaceholderIcon(color: Color) {
    Image(
        painter = painterResource(id = R.drawable.ccpro_audio_placeholder_icon),
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        colorFilter = ColorFilter.tint(color),
    )
}

// Maps an icon-space x coordinate into the canvas.
fun scaledX(value: Float, scale: Float, offset: Float): Float {
    // Example: value 10 with scale 2.5 and offset 5 gives 10 * 2.5 + 5 = 30. This is the same form
    // as the inline offsetX + v * scale expressions in the icons.
    return value * scale + offset
}

// Maps an icon-space y coordinate into the canvas.
fun scaledY(value: Float, scale: Float, offset: Float): Float {
    // The formula is identical to scaledX; only the name marks the axis, so the caller must pass
    // the y scale and y offset. Example: value 4 with scale 2 and offset 3 gives 11.
    return value * scale + offset
}
