package com.bytedance.pippit.unifiedagent.impl.shell

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.mimenix.core.utils.getString

// Label shown inside a TextButton.
internal val textButtonLabel: @Composable RowScope.() -> Unit = {
    Text(text = getString(2130903562))
}
