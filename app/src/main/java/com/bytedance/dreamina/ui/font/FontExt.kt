package com.bytedance.dreamina.ui.font

import android.graphics.Typeface
import android.os.Build
import android.widget.TextView

@Suppress("DEPRECATION")
@Deprecated(message = "use ViewExt:setTypefaceBy() ")
fun TextView.setTypefaceStyle(style: Int) {
    // The three-argument Typeface.create needs API 28; older devices keep their current typeface.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        this.typeface = Typeface.create(this.typeface, style, false)
    }
}

fun TextView.setFontFromAsset(assetPath: String) {
    val tf = Typeface.createFromAsset(context.assets, assetPath)
    typeface = tf
}

/**
 * Sets the font weight of the text (100 to 1000, for example 500 for medium). Needs API 28; older
 * devices keep their current typeface.
 */
fun TextView.setTextFontWeight(weight: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        typeface = Typeface.create(typeface, weight, false)
    }
}

/**
 * Sets the typeface from a font file in the app's assets; when the asset can't be read, the
 * current typeface stays.
 */
fun TextView.applyFont(assetPath: String) {
    runCatching { Typeface.createFromAsset(context.assets, assetPath) }.getOrNull()?.let { typeface = it }
}
