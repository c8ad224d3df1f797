/*
 * Draws a row of three text buttons that switch between the characters, products and folders tabs.
 * A click passes the tab's key to select. The caller holds the selection and must pass it back in
 * as selected for the highlight to move.
 */
package com.ralmedor.main.history.product

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.mimenix.core.utils.getString

@Composable
fun AssetLibraryCharacterTabs(selected: String, select: (String) -> Unit) {
    val tabs = listOf(
        "characters" to getString(2130905523),
        "products" to getString(2130905739),
        "folders" to getString(2130905741)
    )
    Row(
        Modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        tabs.forEach { (key, label) ->
            TextButton(
                onClick = { select(key) },
                colors = ButtonDefaults.buttonColors(if (selected == key) Color(0xFFEEEEF0) else Color.White)
            ) {
                Text(label, color = Color.Black)
            }
        }
    }
}
