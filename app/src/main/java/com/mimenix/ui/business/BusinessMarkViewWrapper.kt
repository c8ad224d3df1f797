package com.mimenix.ui.business

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The slot a material cell keeps for its business (VIP or paid) mark: the business service binds
 * the mark into it and shows or hides it.
 */
open class BusinessMarkViewWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
