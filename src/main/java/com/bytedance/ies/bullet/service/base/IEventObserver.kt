/*
 * Observer contract for plain events, events with JSON params, finished events, and cache changes
 * carrying old and new CacheItem.
 */
package com.bytedance.ies.bullet.service.base

import org.json.JSONObject

interface IEventObserver {
    
    fun onEvent(event: Event)
    
    fun onEventWithParams(event: Event, params: JSONObject)
    
    fun onCacheChanged(success: Boolean, cacheKey: String, cacheData: CacheItem, newCacheData: CacheItem)
    
    fun onEventFinished(event: Event)
    
}
