package com.branevan.relaxframework

/**
 * Holds gesture change parameters, a type string, a timestamp, and target and currentTarget as
 * Long values. All fields are private and have no accessors, so they can be read only from inside
 * this class.
 */
public class GestureChangeEvent(params: GestureChangeEventParams, type: String, timestamp: Long, target: Long, currentTarget: Long) {
    private var params: GestureChangeEventParams = params
    private var type: String = type
    private var timestamp: Long = timestamp
    private var target: Long = target
    private var currentTarget: Long = currentTarget
}
