/*
 * Declares one read-only Boolean, isSingleFeedPreview, that implementers must supply.
 */
package com.mimenix.core.annotation

interface ISingleFeedPreviewBridgeActivity {
    val isSingleFeedPreview: Boolean
}
