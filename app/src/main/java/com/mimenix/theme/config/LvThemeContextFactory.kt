/*
 * Intercepts view inflation for an LvThemeContext and, when the theme is not Normal, scans each
 * element's attributes for textColor, textColorHint, background, src and compound drawable
 * references that the ThemeInjector reports as themed. The first such match creates the view
 * through ThemeViewProvider using the context's inflater, and the themed values are then reloaded
 * through themeContext and applied on top. Returning null, when nothing matched, the theme is
 * Normal or any step throws, leaves the inflater to create the view in its usual way.
 */
package com.mimenix.theme.config

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

class LvThemeContextFactory(private val themeContext: LvThemeContext) : LayoutInflater.Factory2 {

    /**
     * Any exception, such as a failed resource type lookup, discards a partly themed view and
     * falls back to normal inflation.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        if (themeContext.currentTheme == Theme.Normal) return null
        return try {
            createThemedView(name, context, attrs)
        } catch (e : Exception) {
            null
        }
    }

    /**
     * 创建控件并为可替换的color和drawable属性应用主题资源
     */
    private fun createThemedView(name: String, context: Context, attrs: AttributeSet): View? {
        val count = attrs.attributeCount
        var view: View? = null
        // -1 marks a side with no drawable attribute; getAttributeResourceValue also returns this
        // default when the value is not a resource reference, such as a literal colour.
        var showBottomDrawable = -1
        var showTopDrawable = -1
        var showEndDrawable = -1
        var showStartDrawable = -1
        for (i in 0 until count) {
            // Attributes are matched by name only, in any namespace. For paired sides such as
            // drawableLeft and drawableStart, the later attribute in the set wins, and left and
            // right are applied as start and end.
            when (attrs.getAttributeName(i)) {
                "drawableRight", "drawableEnd" -> showEndDrawable =
                    attrs.getAttributeResourceValue(i, -1)
                "drawableStart", "drawableLeft" -> showStartDrawable =
                    attrs.getAttributeResourceValue(i, -1)
                "drawableTop" -> showTopDrawable = attrs.getAttributeResourceValue(i, -1)
                "drawableBottom" -> showBottomDrawable =
                    attrs.getAttributeResourceValue(i, -1)
                "textColor" -> {
                    val drawableStart = attrs.getAttributeResourceValue(i, -1)
                    // The inflater must be set because ThemeViewProvider needs it to create the
                    // view.
                    if (themeContext.themeInjector.hasThemedResource(drawableStart) && themeContext.layoutInflater != null) {
                        // The view is created once and reused by every later matching attribute of
                        // the same element.
                        view = view ?: ThemeViewProvider.onCreateView(
                            themeContext.layoutInflater!!,
                            name,
                            context,
                            attrs
                        )
                        // Only colour resources are handled here; other types leave the text
                        // colour as inflation set it.
                        when (context.resources.getResourceTypeName(drawableStart)) {
                            "color" -> {
                                // A colour state list keeps per-state colours; if loading it
                                // throws or gives null, the single colour value is used instead.
                                // Both are read through themeContext, whose getResources goes
                                // through the ThemeInjector.
                                val colorStateList: ColorStateList? = try {
                                    ContextCompat.getColorStateList(themeContext, drawableStart)
                                } catch (e : Exception) {
                                    null
                                }
                                if (colorStateList != null) {
                                    (view as? TextView)?.setTextColor(colorStateList)
                                }else{
                                    (view as? TextView)?.setTextColor(
                                        ContextCompat.getColor(themeContext, drawableStart)
                                    )
                                }
                            }
                        }
                    }
                }
                "textColorHint" -> {
                    val drawableStart = attrs.getAttributeResourceValue(i, -1)
                    if (themeContext.themeInjector.hasThemedResource(drawableStart) && themeContext.layoutInflater != null) {
                        view = view ?: ThemeViewProvider.onCreateView(
                            themeContext.layoutInflater!!,
                            name,
                            context,
                            attrs
                        )
                        // Unlike textColor, the hint only ever takes a single colour value, not a
                        // state list.
                        when (context.resources.getResourceTypeName(drawableStart)) {
                            "color" -> {
                                (view as? TextView)?.setHintTextColor(
                                    ContextCompat.getColor(themeContext, drawableStart)
                                )
                            }
                        }
                    }
                }
                "background" -> {
                    val id = attrs.getAttributeResourceValue(i, -1)
                    if (themeContext.themeInjector.hasThemedResource(id) && themeContext.layoutInflater != null) {
                        view = view ?: ThemeViewProvider.onCreateView(
                            themeContext.layoutInflater!!,
                            name,
                            context,
                            attrs
                        )
                        // A drawable is set on the view by id, while a colour is read through
                        // themeContext first; other resource types are ignored.
                        when (context.resources.getResourceTypeName(id)) {
                            "drawable" -> view?.setBackgroundResource(id)
                            "color" -> {
                                view?.setBackgroundColor(
                                    ContextCompat.getColor(themeContext, id)
                                )
                            }
                        }
                    }
                }
                "src" -> {
                    val drawableStart = attrs.getAttributeResourceValue(i, -1)
                    if (themeContext.themeInjector.hasThemedResource(drawableStart) && themeContext.layoutInflater != null) {
                        view = view ?: ThemeViewProvider.onCreateView(
                            themeContext.layoutInflater!!,
                            name,
                            context,
                            attrs
                        )
                        // Only an ImageView receives the image; other view types are still created
                        // here but keep the src that inflation gave them.
                        when (context.resources.getResourceTypeName(drawableStart)) {
                            "drawable" -> (view as? ImageView)?.setImageResource(drawableStart)
                        }
                    }
                }
            }
        }
        // Compound drawables are gathered over the whole loop and applied afterwards because all
        // four sides are set in one call. If any one side is themed, every declared side is
        // reloaded.
        if (themeContext.layoutInflater != null && (themeContext.themeInjector.hasThemedResource(
                showStartDrawable
            ) || themeContext.themeInjector.hasThemedResource(
                showEndDrawable
            ) ||
                    themeContext.themeInjector.hasThemedResource(
                        showTopDrawable
                    ) || themeContext.themeInjector.hasThemedResource(showBottomDrawable))
        ) {
            view = view ?: ThemeViewProvider.onCreateView(themeContext.layoutInflater!!, name, context, attrs)
            // setCompoundDrawablesRelative uses each drawable's current bounds, so each one is
            // sized to its intrinsic size first, for example 0, 0, 24, 24 for a 24 by 24 pixel
            // icon.
            val startDrawable: Drawable? = if (showStartDrawable != -1) {
                themeContext.getDrawable(showStartDrawable)?.apply {
                    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                }
            } else null
            val endDrawable: Drawable? = if (showEndDrawable != -1) {
                themeContext.getDrawable(showEndDrawable)?.apply {
                    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                }
            } else null
            val topDrawable: Drawable? = if (showTopDrawable != -1) {
                themeContext.getDrawable(showTopDrawable)?.apply {
                    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                }
            } else null
            val bottomDrawable: Drawable? = if (showBottomDrawable != -1) {
                themeContext.getDrawable(showBottomDrawable)?.apply {
                    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                }
            } else null
            (view as? TextView)?.setCompoundDrawablesRelative(
                startDrawable,
                topDrawable,
                endDrawable,
                bottomDrawable
            )
        }
        // Null here means no themed attribute was found, and normal inflation proceeds.
        return view
    }

    override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        // The parent is not used; this overload behaves the same as the one above.
        if (themeContext.currentTheme == Theme.Normal) return null
        return try {
            createThemedView(name, context, attrs)
        } catch (e : Exception) {
            null
        }
    }
}
