package com.mimenix.loom.yoga.algorithm

/**
 * How a size is constrained: fill exactly ([StretchFit]), no bound ([MaxContent]) or at most the
 * given size ([FitContent]).
 */
enum class SizingMode { StretchFit, MaxContent, FitContent }
