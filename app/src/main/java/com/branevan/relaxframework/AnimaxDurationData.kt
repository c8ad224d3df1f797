/*
 * Holds one Double, data, carrying an animation duration.
 */
package com.branevan.relaxframework

class AnimaxDurationData(

    /** 动画时长 */
    var data: Double
)
