/*
 * Provides IconPack.Common.loading as a 21 by 20 vector that is built once and cached. Each read
 * first calls PatchProxy.proxy with the receiver, this file's redirect field and a fixed number,
 * and returns the result as is when it reports isSupported. Otherwise the getter returns the
 * cached vector, or builds one filled path on the first read and stores it.
 */
package com.mimenix.compose.icon.common

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.Dp

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.compose.icon.IconPack

private var changeQuickRedirect: ChangeQuickRedirect? = null;
/**
 * Null until the first unpatched read builds the vector, and non-null after that.
 */
private var loadingIcon: ImageVector? = null;

val IconPack.Common.loading: ImageVector
    get() {
        val proxyResult = PatchProxy.proxy(arrayOf<Any?>(this), null, changeQuickRedirect, true, 27079);
        // A supported result skips the cache completely, so it is neither read nor stored in
        // loadingIcon.
        if (proxyResult.isSupported) {
            return proxyResult.result as ImageVector;
        } else {
            // The vector is built once and then cached
            val cached = loadingIcon;
            if (cached != null) {
                return cached;
            } else {
                // Default size is 21dp by 20dp with a 21 by 20 viewport, so one path unit is one
                // dp, and the point at x 17.063 lands about 17dp from the left.
                val res = ImageVector.Builder("Common.Loading", Dp(21.0F), Dp(20.0F), 21.0F, 20.0F).apply {
                    addPath(PathBuilder().apply {
                        // The inner arc of a thick open ring runs from here round to (17.063, 10),
                        // at a radius of about 6.5 around (10.5, 10).
                        moveTo(13.78F, 15.684F);
                        curveTo(12.529F, 16.406F, 11.074F, 16.695F, 9.642F, 16.506F);
                        curveTo(8.21F, 16.317F, 6.88F, 15.661F, 5.859F, 14.64F);
                        curveTo(4.838F, 13.618F, 4.182F, 12.288F, 3.994F, 10.856F);
                        curveTo(3.805F, 9.423F, 4.095F, 7.969F, 4.817F, 6.718F);
                        curveTo(5.539F, 5.467F, 6.654F, 4.49F, 7.989F, 3.937F);
                        curveTo(9.324F, 3.384F, 10.804F, 3.287F, 12.199F, 3.661F);
                        curveTo(13.594F, 4.035F, 14.827F, 4.859F, 15.707F, 6.005F);
                        curveTo(16.586F, 7.151F, 17.063F, 8.555F, 17.063F, 10.0F);
                        // These two curves make a half-circle cap of radius about 0.94 around (18,
                        // 10), joining the inner arc at x 17.063 to the outer arc at x 18.938.
                        curveTo(17.063F, 10.518F, 17.482F, 10.938F, 18.0F, 10.938F);
                        curveTo(18.518F, 10.938F, 18.938F, 10.518F, 18.938F, 10.0F);
                        // The outer arc, radius about 8.4, runs back the other way, so the band is
                        // about 8.4 minus 6.5, roughly 1.9 units thick.
                        curveTo(18.938F, 8.143F, 18.325F, 6.337F, 17.194F, 4.864F);
                        curveTo(16.063F, 3.39F, 14.478F, 2.331F, 12.684F, 1.85F);
                        curveTo(10.89F, 1.369F, 8.988F, 1.494F, 7.272F, 2.205F);
                        curveTo(5.556F, 2.915F, 4.122F, 4.172F, 3.193F, 5.78F);
                        curveTo(2.265F, 7.389F, 1.892F, 9.259F, 2.135F, 11.1F);
                        curveTo(2.377F, 12.942F, 3.22F, 14.652F, 4.533F, 15.965F);
                        curveTo(5.846F, 17.279F, 7.556F, 18.122F, 9.397F, 18.365F);
                        curveTo(11.238F, 18.608F, 13.109F, 18.236F, 14.717F, 17.308F);
                        // A second rounded cap joins the outer arc's end at (14.717, 17.308) back
                        // to the start point and closes the contour.
                        curveTo(15.166F, 17.049F, 15.319F, 16.476F, 15.061F, 16.027F);
                        curveTo(14.802F, 15.579F, 14.229F, 15.425F, 13.78F, 15.684F);
                        close();
                    }.nodes,
                        PathFillType.NonZero,
                        "",
                        SolidColor(Color(4279901474L)),
                        1.0F,
                        null,
                        1.0F,
                        0.0F,
                        DefaultStrokeLineCap,
                        DefaultStrokeLineJoin,
                        4.0F);

                }.build();
                loadingIcon = res;
                return res;
            }
        }
    }
