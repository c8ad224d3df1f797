/*
 * Pairs a SharePlatform with a SharePlatformType in one immutable holder.
 */
package com.mimenix.ug_share.model

import com.mimenix.ug_share.data.SharePlatformType

class SharePlatformInfo(
    val sharePlatform: SharePlatform,
    val sharePlatformType: SharePlatformType
)
