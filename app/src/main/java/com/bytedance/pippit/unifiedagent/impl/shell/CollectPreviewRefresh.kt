/*
 * Invoking this clears the preview artifacts instance passed in at construction.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.unifiedagent.impl.artifact.UnifiedAgentPreviewArtifacts

internal class CollectPreviewRefresh(previews: UnifiedAgentPreviewArtifacts) : () -> Unit by previews::clear
