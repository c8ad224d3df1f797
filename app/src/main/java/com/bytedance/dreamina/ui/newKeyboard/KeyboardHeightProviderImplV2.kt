/*
 * The API 30 insets-based provider, which installs its listeners by calling init() when it is
 * constructed.
 */
package com.bytedance.dreamina.ui.newKeyboard

import android.app.Activity
import android.os.Build
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.R)
internal class KeyboardHeightProviderImplV2 (activity: Activity) : BaseKeyboardHeightProviderV2(activity) {

    init {
        init()
    }

}
