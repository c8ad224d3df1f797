/*
 * Holds the consumed and unconsumed amounts along X and Y as doubles.
 */
package com.branevan.relaxframework

class ListScrollByRet(
    var consumedX: Double,
    var consumedY: Double,
    var unconsumedX: Double,
    var unconsumedY: Double
)
