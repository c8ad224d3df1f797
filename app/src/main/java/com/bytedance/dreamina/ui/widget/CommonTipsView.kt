package com.bytedance.dreamina.ui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/**
 * A centred tip with one button, such as a load error and its retry.
 */
@Composable
fun CommonTipsView(
    tips: String,
    buttonText: String,
    reTry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = tips, textAlign = TextAlign.Center)
        Button(onClick = reTry) {
            Text(text = buttonText)
        }
    }
}
