/*
 * Supplies the comment deeplink URL by reading LynxSchemaConfigSettings through getConfig each
 * time it is invoked.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.landscape

import com.bytedance.dreamina.settings.lynx.LynxSchemaConfigSettings
import com.mimenix.config.getConfig

object DeeplinkCommentProvider : Function0<String> {
    override fun invoke(): String {
        return getConfig(LynxSchemaConfigSettings::class).deeplink.comment.url
    }
}
