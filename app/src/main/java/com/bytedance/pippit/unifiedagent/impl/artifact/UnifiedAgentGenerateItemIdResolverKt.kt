/*
 * Exposes item id resolution as an extension on the artifact part, delegating to the resolver
 * object under a fixed JVM class name.
 */
@file:JvmName("UnifiedAgentGenerateItemIdResolverKt")

package com.bytedance.pippit.unifiedagent.impl.artifact

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentArtifactPart

internal fun UnifiedAgentArtifactPart.resolveItemId(): String {
    return UnifiedAgentGenerateItemIdResolver.resolveItemId(this)
}
