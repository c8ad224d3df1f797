package com.mimenix.infrastructure.util

import android.animation.TimeInterpolator
import android.view.animation.PathInterpolator

/** The standard ease (0.25, 0.1, 0.25, 1) for UI animations. */
fun fetchInterpolator(): TimeInterpolator = PathInterpolator(0.25f, 0.1f, 0.25f, 1f)
