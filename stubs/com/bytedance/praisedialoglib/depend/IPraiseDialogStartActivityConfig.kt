// Stand-in for the praise-dialog library (com.bytedance.praisedialoglib), which no registry serves:
// the app's way of starting the store page.
package com.bytedance.praisedialoglib.depend

import android.app.Activity
import android.content.Context
import android.content.Intent

interface IPraiseDialogStartActivityConfig {
    fun startActivity(context: Context?, intent: Intent?)
    fun startActivityForResult(activity: Activity?, intent: Intent?, requestCode: Int)
}
