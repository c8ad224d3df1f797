/*
 * A shared composable lambda draws a plus icon and uses a string resource as its accessibility
 * description.
 */
package com.ralmedor.main.history.product

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.mimenix.core.utils.getString

object ComposableSingletonsProductHistoryHeaderKt {
    /**
     * Because it is stored once in the object, every caller shares this one lambda instance.
     */
    val icon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.vector_medium_plus_line),
            contentDescription = getString(R.string.report_insufficient_drifting_speed),
        )
    }
}
