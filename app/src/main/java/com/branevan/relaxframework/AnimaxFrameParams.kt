/*
 * Parameter holder carrying the index of one requested frame.
 */
package com.branevan.relaxframework

class AnimaxFrameParams(

    /** 需要的那一帧序号 */
    var frame: Int
)
