/*
 * Derives colors from bitmaps with the Palette library and mutes them. A color goes through
 * rgbToHsv, then adjustSwatchColor clamps its saturation and value, then hsvToRgb rebuilds a
 * 24-bit RGB int. extractDominantColorHex then restores full alpha through withAlpha and formats
 * the result as "#RRGGBB". Every function except hsvToRgb first lets PatchProxy.a answer when
 * patchRedirect is set.
 */
package com.bytedance.dreamina.utils

import android.graphics.Bitmap
import android.graphics.Color
import androidx.palette.graphics.Palette
import androidx.palette.graphics.Target
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.math.max
import kotlin.math.min

object ColorUtils {

    /**
     * Parses this string with Color.parseColor; any throwable, such as one from an unknown name or
     * a bad format, yields Color.TRANSPARENT (0) instead of propagating.
     */
    fun String.parseColorOrDefault(): Int {
        if (patchRedirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.a(this, this@ColorUtils, patchRedirect, false, 59438)
            if (dispatch.a) {
                return dispatch.g
            }
        }
        return try {
            Color.parseColor(this)
        } catch (e: Throwable) {
            Color.TRANSPARENT
        }
    }

    @JvmField
    var patchRedirect: ChangeQuickRedirect? = null

    init {
        if (patchRedirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.a(this, patchRedirect, false, 59441)
            if (dispatch.a) {
            }
        }
    }

    fun getDominantColor(bitmap: Bitmap): Int {
        if (patchRedirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.a(bitmap, this, patchRedirect, false, 59437)
            if (dispatch.a) {
                return dispatch.g
            }
        }
        // Only the dark-muted target is generated, so darkMutedSwatch is null when no color fits
        // it, and that case falls back to black before adjustment.
        val swatch: Palette.Swatch? = Palette.from(bitmap).clearTargets().addTarget(Target.DARK_MUTED).generate().darkMutedSwatch
        return adjustSwatchColor(
            if (swatch != null) swatch.rgb else Color.BLACK
        )
    }

    fun extractDominantColorHex(
        image: Bitmap,
        defaultColor: String = "#6F6044"
    ): String {
        if (patchRedirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.a(image, defaultColor, this, patchRedirect, false, 59444)
            if (dispatch.a) {
                return dispatch.b as String
            }
        }
        val palette: Palette = Palette.from(image).generate()
        // getDominantColor returns the default only when the palette has no dominant swatch;
        // defaultColor must be text that Color.parseColor accepts, or its exception propagates.
        val rawColor: Int = palette.getDominantColor(Color.parseColor(defaultColor))
        val adjustedColor: Int = adjustSwatchColor(rawColor)
        val color: Int = withAlpha(adjustedColor)
        // Masking to the low 24 bits drops the alpha that withAlpha just set, so the string is
        // always six hex digits: 0xFF5B3737 becomes "#5B3737".
        return String.format("#%06X",
            (0xFFFFFF and color))
    }

    /**
     * Keeps the low 24 RGB bits of i and replaces its alpha; for example, withAlpha(0x00123456)
     * returns 0xFF123456.
     */
    fun withAlpha(i: Int, alpha: Int = 0xFF): Int {
        if (patchRedirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.a(i, alpha, this, patchRedirect, false, 59442)
            if (dispatch.a) {
                return dispatch.g
            }
        }
        return Color.argb(
            alpha, (
                    i shr 16 and 0xFF
                    ), (
                    i shr 8 and 0xFF
                    ), (
                    i and 0xFF
                    )
        )
    }

    /**
     * Mutes a color by clamping saturation and value while keeping hue. If hsv[0] lies strictly
     * between 0.10 and 0.56, saturation is capped at 0.24 and value is held to [0.16, 0.26];
     * otherwise the limits are 0.4 and [0.16, 0.36]. Example: pure red 0xFF0000 has hue 0,
     * saturation 1 and value 1, so it takes the second branch, becomes (0, 0.4, 0.36) and returns
     * 0x5B3737.
     */
    private fun adjustSwatchColor(colorValue: Int): Int {
        if (patchRedirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.a(colorValue, this, patchRedirect, false, 59440)
            if (dispatch.a) {
                return dispatch.g
            }
        }
        val hsv: FloatArray =
            rgbToHsv(
                Color.red(colorValue), Color.green(colorValue), Color.blue(colorValue)
            )
        if (hsv[0] > 0.10f && hsv[0] < 0.56f) {
            if (hsv[1] > 0.24f) hsv[1] = 0.24f
            if (hsv[2] < 0.16f) {
                hsv[2] = 0.16f
            } else if (hsv[2] > 0.26f) {
                hsv[2] = 0.26f
            }
        } else {
            if (hsv[1] > 0.4f) hsv[1] = 0.4f
            if (hsv[2] < 0.16f) {
                hsv[2] = 0.16f
            } else if (hsv[2] > 0.36f) {
                hsv[2] = 0.36f
            }
        }
        return hsvToRgb(hsv[0], hsv[1], hsv[2])
    }

    // Result carries no alpha bits
    private fun hsvToRgb(h: Float, s: Float, v: Float): Int {
        // h is in degrees: h / 60 picks one of six sectors and f is the fraction into it, so h =
        // 90 gives i = 1 and f = 0.5.
        val i: Int = (h / 60).toInt() % 6
        val f: Float = h / 60 - i
        val p: Float = v * (1 - s)
        val q: Float = v * (1 - f * s)
        val t: Float = v * (1 - (1 - f) * s)
        val rgb: FloatArray = when (i) {
            0 -> floatArrayOf(v, t, p)
            1 -> floatArrayOf(q, v, p)
            2 -> floatArrayOf(p, v, t)
            3 -> floatArrayOf(p, q, v)
            4 -> floatArrayOf(t, p, v)
            5 -> floatArrayOf(v, p, q)
            else -> floatArrayOf(v, p, q)
        }
        return ((rgb[0] * 255).toInt() shl 16) or
            ((rgb[1] * 255).toInt() shl 8) or
            (rgb[2] * 255).toInt()
    }

    /**
     * Returns hue in degrees in [0, 360) and saturation and value in [0, 1]; grey input (delta 0)
     * gets hue 0 and saturation 0.
     */
    private fun rgbToHsv(r: Int, g: Int, b: Int): FloatArray {
        if (patchRedirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.a(r, g, b, this, patchRedirect, false, 59443)
            if (dispatch.a) {
                return dispatch.b as FloatArray
            }
        }
        val h: Float
        val rF: Float = r / 255f
        val gF: Float = g / 255f
        val bF: Float = b / 255f
        val max: Float = max(rF, max(gF, bF))
        val min: Float = min(rF, min(gF, bF))
        val delta: Float = max - min

        when {
            delta == 0f -> h = 0f
            // The +360 and the final % 360 fold negative hues into range: (255, 0, 51) gives 60 *
            // -0.2 = -12, and -12 + 360 = 348.
            max == rF -> h = (60f * (((gF - bF) / delta)%6) + 360f) % 360f
            max == gF -> h = 60f * (((bF - rF) / delta) + 2)
            else -> h = 60f * (((rF - gF) / delta) + 4)
        }

        val s = if (max == 0f) 0f
        else delta / max
        val v = max

        return floatArrayOf(h, s, v)
    }
}
