/*
 * Plain data holder for a color's numeric id, name and enabled flag.
 */
package com.bytedance.cvlibrary.model;

public class Color {
    public int colorId;
    public String name;
    public boolean enabled;
}
