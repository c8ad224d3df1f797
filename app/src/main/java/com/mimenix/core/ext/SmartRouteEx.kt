/*
 * Starts an activity for its result through the activity's ActivityResultRegistry and passes that
 * result to a callback.
 */
package com.mimenix.core.ext

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import android.content.Intent
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.bytedance.router.SmartRoute
import java.util.UUID

fun SmartRoute.launchForResult(activity: ComponentActivity, key: String = UUID.randomUUID().toString(), callback: ActivityResultCallback<ActivityResult>) {
    // lateinit lets the result callback refer to the launcher it is being registered with.
    lateinit var launcher: ActivityResultLauncher<Intent>
    launcher = activity.activityResultRegistry.register(
        key, ActivityResultContracts.StartActivityForResult()
    ) { result ->
        launcher.unregister()
        callback.onActivityResult(result)
    }
    launcher.launch(this.b())
}
