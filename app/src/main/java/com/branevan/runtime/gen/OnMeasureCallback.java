package com.branevan.runtime.gen;

import java.util.ArrayList;

/** Measures the page's root: answers width and height, or any other length to let the view measure itself. */
public interface OnMeasureCallback {
    ArrayList<Double> invoke(double width, int widthMode, double height, int heightMode);
}
