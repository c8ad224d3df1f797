package com.bytedance.photodraweeview

import android.content.res.Resources

/** This many dp in pixels at the system display density, rounded to the nearest pixel. */
fun Number.dp(): Int = (toFloat() * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
