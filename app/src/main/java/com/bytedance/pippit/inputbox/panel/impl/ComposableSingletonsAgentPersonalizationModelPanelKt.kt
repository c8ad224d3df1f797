/*
 * Holds one shared confirm-button label lambda, which reads its text from a string resource each
 * time it is drawn inside a row.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.mimenix.core.utils.getString

object ComposableSingletonsAgentPersonalizationModelPanelKt {
    @JvmField
    val buttonContent: @Composable RowScope.() -> Unit = {
        Text(text = getString(R.string.pippit_confirm))
    }
}
