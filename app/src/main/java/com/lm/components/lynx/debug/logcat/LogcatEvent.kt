/*
 * Sealed base for debug log events with a type, code, name and timestamp. buildJson's result feeds
 * toJsonObject, the debug line and the JSON viewer; formatTime is formatted once, on first access.
 */
package com.lm.components.lynx.debug.logcat

import android.content.Context
import com.lm.components.lynx.debug.util.formatLogLine
import com.lm.components.lynx.debug.util.LogTimeFormatter2
import com.lm.components.lynx.utils.openJsonViewerItem
import org.json.JSONObject
import java.util.Date

sealed class LogcatEvent(code:LogcatEventType){
    val eventType = code
    abstract fun buildJson(): JSONObject?
    abstract val code:Int
    abstract val name:String
    abstract val timestamp:Long

    val formatTime:String by lazy {
        LogTimeFormatter2.format(Date(timestamp))
    }

    open fun toJsonObject() :JSONObject?{
        return buildJson()
    }

    open fun toDebugString(): String{
        // A null JSON gives an empty body.
        return formatLogLine(timestamp,"${this.javaClass.getSimpleName()}[${this.name}]",toJsonObject()?.toString(4)?:"")
    }

    open fun openJsonViewer(context:Context,index:Int=0){
        openJsonViewerItem(context,toJsonObject(),-1,name)
    }
}
