/*
 * Holds one reusable composable lambda that draws a 20 dp back-arrow icon inside a BoxScope;
 * passing Color.Unspecified as the tint leaves the drawable's own colors untouched.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.widget

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.mimenix.core.utils.getString

/**
 * Because this is an object, the lambda is created once and the same instance is handed to every
 * caller.
 */
object ComposableSingletons {
    // Icon content of the sheet's header button
    val headerButtonContent: @Composable BoxScope.() -> Unit =
        {
            androidx.compose.material3.Icon(
                painter = androidx.compose.ui.res.painterResource(R.drawable.ic_story_detail_arrow_back),
                contentDescription = getString(R.string.short_drama_common_back),
                modifier = Modifier.size(20.dp),
                tint = Color.Unspecified
            )
        }
}
