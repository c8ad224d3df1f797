/*
 * Opens the conversation screen after an agent submission. It picks either the native embedded
 * flow or schema navigation, and reports whether opening succeeded.
 */
package com.bytedance.pippit.homepage.widget

import android.content.Context
import com.bytedance.dreamina.storyapi.model.DramaConversationLaunchContract
import com.bytedance.dreamina.storyapi.model.DramaConversationLaunchOrigin
import com.mimenix.core.ext.openSchema
import com.mimenix.core.ext.openSchemaWithExtras
import org.json.JSONObject

internal object HomeSubmittedAgentFlow {
    fun openAgentConversation(
        context: Context,
        useNativeEmbed: Boolean,
        threadId: String,
        resolvedRunId: String,
        reportParams: Map<String, String>,
        schema: String,
        origin: DramaConversationLaunchOrigin?,
        data: JSONObject?,
        startedAt: Long,
    ): Boolean {
        // The native path passes the thread, run, payload and start time, with the schema kept as
        // a fallback. It returns whatever the opener returns.
        return if (useNativeEmbed) {
            HomeUnifiedAgentConversationFlowOpener.openConversationFlow(
                context = context,
                threadId = threadId,
                runId = resolvedRunId,
                reportParams = reportParams,
                fromPreset = false,
                fallbackSchema = schema,
                payload = data,
                startPointMs = startedAt,
            )
        } else if (origin == null) {
            // Without a launch origin the schema opens plainly. With one, the origin is converted
            // into bundle extras.
            context.openSchema(schema)
        } else {
            context.openSchemaWithExtras(schema, extras = DramaConversationLaunchContract.toBundle(origin))
        }
    }
}
