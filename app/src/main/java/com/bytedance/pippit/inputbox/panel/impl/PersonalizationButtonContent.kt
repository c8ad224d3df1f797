/*
 * Builds the personalization button's row content: a 16dp icon, a 4dp gap, then a 15sp
 * medium-weight label whose text depends on the edit state.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.pippit.inputbox.personalization.AgentPersonalizationEditState
import com.mimenix.core.utils.getString

/**
 * Takes the State holder rather than its value, so state.value is read inside the composable
 * lambda each time it runs, and the label follows later saving changes.
 */
internal fun personalizationButtonContent(
  state: State<AgentPersonalizationEditState>,
): @Composable RowScope.() -> Unit = {
  Image(
    painterResource(2130839214),
    contentDescription = null,
    modifier = Modifier.size(16.dp),
  )
  Spacer(Modifier.width(4.dp))
  // The label switches while the edit state is saving.
  Text(
    getString(if (state.value.isSaving) 2130903273 else 2130903264),
    fontSize = 15.sp,
    fontWeight = FontWeight.Medium,
    style = getTitleTextStyle(),
  )
}
