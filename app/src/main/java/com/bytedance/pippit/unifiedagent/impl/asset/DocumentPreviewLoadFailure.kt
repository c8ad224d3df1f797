/*
 * An IOException whose message and stage property hold the same string.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import java.io.IOException

class DocumentPreviewLoadFailure(val stage: String) : IOException(stage)
