/*
 * Wraps a native curve-speed helper created once per instance. setPoints copies the X and Y lists
 * into temporary native float vectors, passes them to the helper and frees them, and getSpeed
 * returns the helper's average speed as a Float.
 */
package com.mimenix.middlebridge.utils

import com.mimenix.middlebridge.swig.CurveSpeedUtils
import com.mimenix.middlebridge.swig.VectorOfFloat

class CurveSpeedWrapper(pointX: List<Float>, pointY: List<Float>) {

    private var curveSpeedUtils: CurveSpeedUtils = CurveSpeedUtils.create()

    init {
        setPoints(pointX, pointY)
    }

    fun setPoints(pointX: List<Float>, pointY: List<Float>) {
        val vectorX = VectorOfFloat()
        vectorX.addAll(pointX)
        val vectorY = VectorOfFloat()
        vectorY.addAll(pointY)
        curveSpeedUtils.setCurveSpeed(vectorX, vectorY)
        // The temporary vectors are freed after every call, so each setPoints call allocates new
        // ones.
        vectorX.release()
        vectorY.release()
    }

    fun getSpeed(): Float {
        return curveSpeedUtils.getAveCurveSpeed().toFloat()
    }

    fun reset () {
        curveSpeedUtils.delete()
    }
}
