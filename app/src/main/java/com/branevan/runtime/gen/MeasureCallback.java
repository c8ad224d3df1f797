package com.branevan.runtime.gen;

import java.util.ArrayList;

/** Measures a layout node with a custom measure function: answers its width and height. */
public interface MeasureCallback {
    ArrayList<Double> invoke(int id, double width, int widthMode, double height, int heightMode);
}
