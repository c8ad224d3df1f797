/*
 * Holds one recognized text string with a flag marking it valid.
 */
package com.bytedance.cvlibrary.model;

public class OcrInfo {
    public String text;
    public boolean valid;
}
