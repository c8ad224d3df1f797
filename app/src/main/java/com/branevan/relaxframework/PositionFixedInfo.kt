/*
 * Mutable pair of flags: the current position-fixed state and the previous one.
 */
package com.branevan.relaxframework

class PositionFixedInfo(
    var isPositionFixed: Boolean,
    var prevPositionFixed: Boolean
)
