package com.lemon.clipmonetize.infra.ui

import android.app.Activity
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalContext

// On Android the hosting activity is provided through the context local.
@Suppress("UNCHECKED_CAST")
val localActivity: ProvidableCompositionLocal<Activity> = LocalContext as ProvidableCompositionLocal<Activity>
