/*
 * Renders one Attachment as a single line of text for logging, typed as a Function1 to
 * CharSequence, the shape a joinToString transform takes.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.widget.Attachment
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

object MaterialLogsLambda : Lambda<CharSequence>(1), Function1<Attachment, CharSequence> {
    override fun invoke(attachment: Attachment): CharSequence {
        val source = attachment.remoteSource
        // A null remoteSource or field prints as empty text, so an attachment with no source ends
        // in "imageUri:, vid:, url:, coverURL:".
        return "id:${attachment.id}, type:${attachment.type}, state:${attachment.state}, imageUri:${source?.imageUri.orEmpty()}, vid:${source?.vid.orEmpty()}, url:${source?.url.orEmpty()}, coverURL:${source?.coverUrl.orEmpty()}"
    }
}
