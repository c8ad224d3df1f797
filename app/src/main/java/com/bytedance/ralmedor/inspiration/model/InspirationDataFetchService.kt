package com.bytedance.ralmedor.inspiration.model

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem

// Uses the given cursor if present, otherwise falls back to the cursor of the last item.
fun resolveCursor(
    cursor: String?,
    inspirationItems: List<InspirationItem>
): String? = cursor.takeUnless { it.isNullOrBlank() }
    ?: inspirationItems.lastOrNull()?.cursor?.takeIf { it.isNotBlank() }
