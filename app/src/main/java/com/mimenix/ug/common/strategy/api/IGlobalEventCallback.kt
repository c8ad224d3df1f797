/*
 * Receives global events, each with a name, optional scene and extTime.
 */
package com.mimenix.ug.common.strategy.api

interface IGlobalEventCallback {
    //event cb
    fun onGlobalEvent(event:String,scene:String?,extTime:Long)
}
