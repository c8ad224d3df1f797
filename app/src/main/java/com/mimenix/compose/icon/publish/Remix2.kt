/*
 * Builds a 19 by 18 dp vector icon as an extension on IconPack.Publish and keeps it in a
 * file-level variable, so the paths are built only on the first call that gets past the patch
 * check. Each call first asks PatchProxy whether a loaded patch handles it. Only when it does not,
 * the function returns the cached icon or builds one. The drawing is two closed subpaths added as
 * one path, with one solid brush and an even-odd fill.
 */
package com.mimenix.compose.icon.publish

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.compose.icon.IconPack

/**
 * Stays null unless set from outside; while it is null, getRemix2Icon skips the PatchProxy lookup
 * entirely.
 */
@JvmField
var changeQuickRedirect: ChangeQuickRedirect? = null

// Built once, then reused.
private var _remix2: ImageVector? = null

fun IconPack.Publish.getRemix2Icon(): ImageVector {
    // A loaded hotfix patch may supply the result instead.
    val redirect = changeQuickRedirect
    if (redirect != null) {
        // When the result's a flag is true, its b value is returned as the icon and neither the
        // cache nor the builder is touched.
        val patchProxyResult: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 145111)
        if (patchProxyResult.a) {
            return patchProxyResult.b as ImageVector
        }
    }
    // The cache is read after the patch check, so a patch can replace the result even after the
    // icon has been built once.
    val icon = _remix2
    if (icon != null) {
        return icon
    }
    // The viewport of 19 by 18 units matches the 19 by 18 dp size, so one path unit draws as one
    // dp.
    val builder = ImageVector.Builder("Remix2", 19.dp, 18.dp, 19.0f, 18.0f)
    val brush: Brush = SolidColor(Color(4294638591L))
    val strokeCap = StrokeCap.Butt
    val strokeJoin = StrokeJoin.Miter
    // Under the even-odd rule, an area enclosed an even number of times by the outlines is left
    // unfilled, so overlapping outlines cut holes instead of filling twice.
    val fillType = PathFillType.EvenOdd
    val pathBuilder = PathBuilder()
    // First subpath: a closed outline that starts and ends at (11.5033, 10.7442).
    pathBuilder.moveTo(11.5033f, 10.7442f)
    pathBuilder.curveTo(12.5754f, 12.1485f, 13.7295f, 13.128f, 15.6713f, 13.128f)
    pathBuilder.horizontalLineTo(16.0463f)
    pathBuilder.curveTo(16.2532f, 13.128f, 16.4211f, 13.2961f, 16.4213f, 13.503f)
    pathBuilder.verticalLineTo(14.253f)
    pathBuilder.curveTo(16.4212f, 14.46f, 16.2533f, 14.628f, 16.0463f, 14.628f)
    pathBuilder.horizontalLineTo(15.6713f)
    pathBuilder.curveTo(13.2551f, 14.628f, 11.7556f, 13.4339f, 10.6049f, 12.0294f)
    pathBuilder.lineTo(11.5033f, 10.7442f)
    pathBuilder.close()
    // Second subpath, closed back at (14.3021, 2.9717); each close() keeps the two outlines
    // separate for the fill rule.
    pathBuilder.moveTo(14.3021f, 2.9717f)
    pathBuilder.curveTo(14.4486f, 2.8253f, 14.686f, 2.8253f, 14.8324f, 2.9717f)
    pathBuilder.lineTo(16.9535f, 5.0928f)
    pathBuilder.curveTo(17.2463f, 5.3857f, 17.2464f, 5.8605f, 16.9535f, 6.1534f)
    pathBuilder.lineTo(14.8324f, 8.2745f)
    pathBuilder.curveTo(14.686f, 8.4209f, 14.4486f, 8.4209f, 14.3021f, 8.2745f)
    pathBuilder.lineTo(13.7719f, 7.7442f)
    pathBuilder.curveTo(13.6254f, 7.5978f, 13.6254f, 7.3604f, 13.7719f, 7.2139f)
    pathBuilder.lineTo(14.5931f, 6.3917f)
    pathBuilder.curveTo(12.8733f, 6.5346f, 11.913f, 7.8098f, 10.7816f, 9.5938f)
    pathBuilder.curveTo(10.7721f, 9.6089f, 10.762f, 9.6237f, 10.7523f, 9.6387f)
    pathBuilder.lineTo(10.7504f, 9.6378f)
    pathBuilder.lineTo(9.6107f, 11.3878f)
    pathBuilder.curveTo(8.6889f, 12.6876f, 7.5217f, 13.9257f, 5.7445f, 14.4122f)
    pathBuilder.lineTo(5.7406f, 14.4131f)
    pathBuilder.curveTo(4.6484f, 14.7058f, 3.7318f, 14.5855f, 3.0277f, 14.086f)
    pathBuilder.curveTo(2.3521f, 13.6066f, 2.0024f, 12.8685f, 1.8217f, 12.1944f)
    pathBuilder.curveTo(1.3849f, 10.5649f, 1.4009f, 8.9308f, 1.8217f, 7.3594f)
    pathBuilder.curveTo(2.0024f, 6.6847f, 2.3493f, 5.9383f, 3.0199f, 5.4483f)
    pathBuilder.curveTo(3.7224f, 4.9352f, 4.6417f, 4.8023f, 5.7406f, 5.0967f)
    pathBuilder.lineTo(5.7445f, 5.0977f)
    pathBuilder.curveTo(7.062f, 5.4577f, 8.0395f, 6.2192f, 8.8373f, 7.1006f)
    pathBuilder.curveTo(8.9526f, 7.2281f, 9.0642f, 7.3602f, 9.1742f, 7.4942f)
    pathBuilder.lineTo(8.2992f, 8.8067f)
    pathBuilder.curveTo(8.1142f, 8.5636f, 7.9255f, 8.3291f, 7.725f, 8.1075f)
    pathBuilder.curveTo(7.0502f, 7.3619f, 6.3057f, 6.8054f, 5.349f, 6.544f)
    pathBuilder.curveTo(4.5753f, 6.3375f, 4.1534f, 6.4775f, 3.9047f, 6.6592f)
    pathBuilder.curveTo(3.6238f, 6.8644f, 3.4088f, 7.2359f, 3.2719f, 7.7471f)
    pathBuilder.curveTo(2.9177f, 9.0693f, 2.9037f, 10.4355f, 3.2709f, 11.8057f)
    pathBuilder.curveTo(3.4057f, 12.3085f, 3.6196f, 12.6662f, 3.8959f, 12.8624f)
    pathBuilder.curveTo(4.1285f, 13.0273f, 4.5171f, 13.1563f, 5.2094f, 12.9991f)
    pathBuilder.lineTo(5.3519f, 12.9639f)
    pathBuilder.curveTo(6.9683f, 12.52f, 7.9302f, 11.2554f, 8.9232f, 9.7169f)
    pathBuilder.lineTo(8.9242f, 9.7178f)
    pathBuilder.lineTo(9.5258f, 8.7784f)
    pathBuilder.lineTo(10.3627f, 7.5294f)
    pathBuilder.curveTo(11.3446f, 6.1867f, 12.6078f, 4.994f, 14.6273f, 4.8878f)
    pathBuilder.lineTo(13.7719f, 4.0323f)
    pathBuilder.curveTo(13.6254f, 3.8858f, 13.6254f, 3.6485f, 13.7719f, 3.502f)
    pathBuilder.lineTo(14.3021f, 2.9717f)
    pathBuilder.close()
    // Empty name, fill alpha 1, no stroke brush and stroke width 0, so only the fill is drawn;
    // cap, join and miter limit 4 would matter only for a stroke.
    builder.addPath(pathBuilder.nodes, fillType, "", brush, 1.0f, null, 1.0f, 0.0f, strokeCap, strokeJoin, 4.0f)
    val imageVector = builder.build()
    // Stored before returning, so later calls that pass the patch check get this same instance.
    _remix2 = imageVector
    return imageVector
}
