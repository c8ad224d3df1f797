/*
 * Describes one detected face: its bounding rectangle, landmark points, yaw, pitch and roll
 * angles, and its attributes. toString needs a non-null faceRect and leaves attrInfo out.
 */
package com.bytedance.cvlibrary.model;

import android.graphics.Rect;

import java.util.Arrays;

public class FaceInfoBase {
    public Rect faceRect;
    public AIPoint[] points;
    public float yaw;
    public float pitch;
    public float roll;
    public FaceAttrInfo attrInfo;

    public FaceInfoBase() {
    }

    @Override
    public String toString() {
        return this.faceRect.toString() + "\npoints_array: " + Arrays.toString(this.points) + "\nyaw: " + this.yaw + "\npitch: " + this.pitch + "\nroll: " + this.roll + "\n";
    }
}
