/*
 * Parameter holder carrying a mutable list of requested frame indices.
 */
package com.branevan.relaxframework

class AnimaxFrameArrayParams(

    /** 需要的每一帧序号 */
    var frames: ArrayList<Int>
)
