package com.mimenix.ug_share.api

import com.mimenix.ug_share.manager.processor.IShareChannelProcessor
import com.mimenix.ug_share.model.SharePlatform

/**
 * Contract for a module that supplies one channel processor paired with the SharePlatform it
 * serves.
 */
interface IShareChannelModuleAPI{
    fun getShareChannelProcessor(): Pair<SharePlatform, IShareChannelProcessor>

}
