package com.mimenix.loom.yoga.algorithm

import com.mimenix.loom.yoga.YGDimension
import com.mimenix.loom.yoga.YGDirection
import com.mimenix.loom.yoga.YGFlexDirection
import com.mimenix.loom.yoga.enums.PhysicalEdge

// The forms that take the axis as an argument (getStartEdge(axis)) of the flex direction helpers.

fun getStartEdge(axis: YGFlexDirection): PhysicalEdge = axis.startEdge()

fun getEndEdge(axis: YGFlexDirection): PhysicalEdge = axis.endEdge()

fun getCrossStartEdge(axis: YGFlexDirection, direction: YGDirection): PhysicalEdge = axis.crossStartEdge(direction)

fun getCrossEndEdge(axis: YGFlexDirection, direction: YGDirection): PhysicalEdge = axis.crossEndEdge(direction)

fun getDimensionForAxis(axis: YGFlexDirection): YGDimension = axis.dimension()
