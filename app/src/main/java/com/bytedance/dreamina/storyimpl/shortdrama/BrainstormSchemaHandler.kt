/*
 * Each call sends the view model an OpenBrainstormConversation event carrying the schema
 * unchanged, so callers only need a String-to-Unit function.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaEvent
import kotlin.jvm.functions.Function1

internal class BrainstormSchemaHandler(
    private val viewModel: ShortDramaCreationViewModel,
) : Function1<String, Unit> {
    override fun invoke(schema: String) {
        viewModel.sendEvent(ShortDramaEvent.OpenBrainstormConversation(schema))
    }
}
