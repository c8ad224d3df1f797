/*
 * Wraps a string as an Image whose type field is the fixed ASSET_TYPE_IMAGE constant.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.ralmedor.protocol.model.business.common.security.kotlin.Image

private const val ASSET_TYPE_IMAGE = 4
internal val stringToImage: (String) -> Image = { Image(type = ASSET_TYPE_IMAGE, value = it) }
