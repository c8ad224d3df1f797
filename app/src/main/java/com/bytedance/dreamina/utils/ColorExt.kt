/*
 * Parses "#RRGGBB" or "#AARRGGBB" text into a Compose Color and returns null for any other shape
 * or for non-hex digits; when colorExtPatchRedirect is set, PatchProxy.a may return a result
 * first.
 */
package com.bytedance.dreamina.utils

import androidx.compose.ui.graphics.Color
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

@JvmField
var colorExtPatchRedirect: ChangeQuickRedirect? = null

fun Color.Companion.parseHexColor(colorHEX: String): Color? {
    if (colorExtPatchRedirect != null) {
        val dispatch: PatchProxyResult = PatchProxy.a(this, colorHEX, null, colorExtPatchRedirect, true, 59435)
        if (dispatch.a) {
            return dispatch.b as Color?
        }
    }
    if (colorHEX.isEmpty()) {
        return null
    }
    // 检查是否以 '#' 开头
    if (colorHEX[0] != '#') {
        return null
    }
    // 提取十六进制值
    val hex = colorHEX.substring(1)
    // Any text that toLong rejects, such as "#GG0000", yields null here.
    val colorLong = runCatching { hex.toLong(16) }.getOrNull() ?: return null
    // The length counts the '#'. With 7 characters alpha is forced to full, so "#FF8000" becomes
    // 0xFFFF8000: red 255, green 128, blue 0, alpha 255.
    val long = when (colorHEX.length) {
        7 -> colorLong or 0xFF000000    // RRGGBB (不透明)
        9 -> colorLong                  // AARRGGBB (带透明度)
        else -> return null
    }
    // 转换为 Compose Color
    return Color(
        (long shr 16 and 0xFFL).toInt(),
        (long shr 8 and 0xFFL).toInt(),
        (long and 0xFFL).toInt(),
        (long shr 24 and 0xFFL).toInt()
    )
}
