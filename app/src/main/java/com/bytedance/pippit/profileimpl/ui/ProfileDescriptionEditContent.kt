package com.bytedance.pippit.profileimpl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.pippit.profileimpl.R
import com.bytedance.pippit.profileimpl.mvi.ProfileDescriptionEditIntent
import com.bytedance.pippit.profileimpl.mvi.ProfileDescriptionEditUiState

/**
 * The description editor: back, the text field with its length count against the limit, and
 * save, which is shown as enabled only once the text differs from the initial one (the view model
 * makes the same check).
 */
@Composable
internal fun ProfileDescriptionEditContent(
    state: ProfileDescriptionEditUiState,
    onIntent: (ProfileDescriptionEditIntent) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().background(ProfileColors.page).statusBarsPadding()) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { onIntent(ProfileDescriptionEditIntent.ClickBack) }) {
                Icon(painterResource(R.drawable.ic_back), null)
            }
            Text("Description", fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
            Text(
                text = "Save",
                color = if (state.hasChanges) ProfileColors.primary else ProfileColors.primary.copy(alpha = 0.4f),
                modifier = Modifier.clickable { onIntent(ProfileDescriptionEditIntent.ClickSave) }.padding(16.dp),
            )
        }
        BasicTextField(
            value = state.description,
            onValueChange = { onIntent(ProfileDescriptionEditIntent.ChangeDescription(it)) },
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        )
        Text(
            text = "${state.descriptionLength}/${state.maxLength}",
            color = ProfileColors.primary.copy(alpha = 0.6f),
            fontSize = 12.sp,
            modifier = Modifier.align(Alignment.End).padding(horizontal = 16.dp),
        )
    }
}
