/*
 * Extension functions that parse a KeyFrameProcess's json into a Transform or look up the
 * segment's first mask name. Each parses with Gson, returns null early when a required key is
 * absent, and catches any exception, logging it through BLog and returning null, so callers see
 * either a value or null.
 */
@file:JvmName("KeyFrameProcessKt")

package com.mimenix.container.session.observable.base

import com.google.gson.JsonParser
import com.mimenix.log.BLog
import com.mimenix.middlebridge.expand.Transform
import com.mimenix.middlebridge.swig.IQueryUtils
import com.mimenix.middlebridge.swig.SegmentVideo

/**
 * Reads position, scale (first array entry) and negated rotation from the key frame json;
 * returns null when the bounding box or position is missing.
 */
fun KeyFrameProcess.toBoundingTransform(): Transform? {
    try {
        val json = JsonParser.parseString(json).asJsonObject
        val boundingBoxWithoutRotateArr = json["boundingBoxWithoutRotate"]?.asJsonObject?.get("value")?.asJsonArray ?: return null
        val positionArr = json["position"]?.asJsonObject?.get("value")?.asJsonArray ?: return null
        // Halves the position values, so a position of [800, 600] gives a center of (400, 300).
        val centerX = positionArr[0].asFloat / 2F
        val centerY = positionArr[1].asFloat / 2F
        // Unlike the ?. chains above, a missing scale key throws here and ends in the catch, still
        // yielding null.
        val scale = json["scale"].asJsonObject["value"].asJsonArray[0].asFloat
        // The stored sign is flipped, so 30 becomes -30.
        val rotation = -json["rotation"].asJsonObject["value"].asFloat
        return Transform(centerX, centerY, scale, rotation)
    } catch (ex: Exception) {
        BLog.e("KeyFrameProcess", ex.toString())
        try {
            BLog.d("KeyFrameProcess", "error json:$json")
        } catch (ignore: Throwable) {
        }
    }
    return null
}

/**
 * Same parse as toBoundingTransform, but it needs only position, reads scale as a single number
 * rather than an array entry, and keeps rotation's sign.
 */
fun KeyFrameProcess.toTransform(): Transform? {
    try {
        val json = JsonParser.parseString(json).asJsonObject
        val valueArr = json["position"]?.asJsonObject?.get("value")?.asJsonArray ?: return null
        val centerX = valueArr[0].asFloat / 2F
        val centerY = valueArr[1].asFloat / 2F
        val scale = json["scale"].asJsonObject["value"].asFloat
        val rotation = json["rotation"].asJsonObject["value"].asFloat
        return Transform(centerX, centerY, scale, rotation)
    } catch (ex: Exception) {
        BLog.e("KeyFrameProcess", ex.toString())
        try {
            BLog.d("KeyFrameProcess", "error json:$json")
        } catch (ignore: Throwable) {
        }
    }
    return null
}

fun KeyFrameProcess.getFirstMaskName(queryUtils: IQueryUtils?): String? {
    try {
        val json = JsonParser.parseString(json).asJsonObject
        // These reads only check that each mask field exists and is numeric; a missing height
        // returns null, and any other missing field throws into the catch.
        json["height"]?.asJsonObject?.get("value")?.asFloat ?: return null
        json["width"].asJsonObject["value"].asFloat
        json["roundCorner"].asJsonObject["value"].asFloat
        json["rotation"].asJsonObject["value"].asFloat
        json["feather"].asJsonObject["value"].asFloat
        json["centerX"].asJsonObject["value"].asFloat
        json["centerY"].asJsonObject["value"].asFloat
        val segmentVideo = queryUtils?.getSegment(segmentId) as? SegmentVideo
        // A null queryUtils, a segment that is not a SegmentVideo or a null mask list each yield
        // null.
        return segmentVideo?.videoMask?.first()?.name
    } catch (ex: Exception) {
        BLog.e("KeyFrameProcess", ex.toString())
    }
    return null
}
