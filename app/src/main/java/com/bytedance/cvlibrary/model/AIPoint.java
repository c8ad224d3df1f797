/*
 * Holds a point's float x and y; toString prints "x, y".
 */
package com.bytedance.cvlibrary.model;

public class AIPoint {
    public float x;
    public float y;

    @Override
    public String toString() {
        return this.x + ", " + this.y;
    }
}
