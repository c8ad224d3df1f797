/*
 * Pairs a card's width and height as float values.
 */
package com.bytedance.pippit.unifiedagent.impl.direct

data class DirectGenerationCardRect(val width: Float, val height: Float)
