/*
 * Receives the request code, the result code and the optional data of one activity result.
 */
package com.bytedance.dreamina.share.util

import android.content.Intent

interface StartActivityForResultCallback {

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
