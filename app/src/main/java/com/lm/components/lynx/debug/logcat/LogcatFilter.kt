/*
 * Builds the filters an event can match: always by name, plus result for async events and method
 * and host for network events.
 */
package com.lm.components.lynx.debug.logcat

fun createFilters(event:LogcatEvent):MutableList<EventFilter>{
    return ArrayList<EventFilter>().apply{
        add(CommonFilter(event.name))
        if(event is IAsyncEvent){
            add(ResultFilter(event.callbackSuccess))
        }
        if(event is NetworkLogEvent){
            add(NetworkMethodFilter(event.method.orEmpty()))
            add(NetworkHostFilter(event.host.orEmpty()))
        }
    }
}
