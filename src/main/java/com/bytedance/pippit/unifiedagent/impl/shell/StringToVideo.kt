/*
 * Wraps a string as a Video whose type field is the fixed ASSET_TYPE_VIDEO constant.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.ralmedor.protocol.model.business.common.security.kotlin.Video

private const val ASSET_TYPE_VIDEO = 4
internal val stringToVideo: (String) -> Video = { Video(type = ASSET_TYPE_VIDEO, value = it) }
