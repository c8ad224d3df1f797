/*
 * Extensions for Android and networking code: casting a Context to a FragmentActivity, pulling a
 * status code out of a Throwable, running a block only on a non-null receiver, and mapping a
 * Boolean to 1 or 0.
 */
package com.ss.android.ugc.aweme.utils

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.bytedance.frameworks.baselib.network.http.cronet.impl.CronetIOException
import com.bytedance.frameworks.baselib.network.http.exception.HttpResponseException
import com.ss.android.ugc.aweme.base.api.exceptions.ApiException
import com.ss.android.ugc.aweme.util.tryAsActivity

fun Context.tryAsFragmentActivity(): FragmentActivity? {
    val activity = tryAsActivity()
    // as? yields null when the activity is absent or is not a FragmentActivity.
    return  activity as? FragmentActivity?
}

/**
 * Only the receiver itself is checked, in this order; any other Throwable, including one whose
 * cause is an ApiException, returns defaultValue, -1 unless given.
 */
fun Throwable.getStatusCode(defaultValue: Int = -1): Int {
    var code = defaultValue
    if (this is ApiException) {
        code = this.errorCode
    } else if (this is CronetIOException) {
        code = this.statusCode
    } else if (this is HttpResponseException) {
        code = this.statusCode
    }
    return code
}

inline fun <T : Any> T?.doIfNotNull(block: T.() -> Unit){
    this?.let {
        block.invoke(it)
    }
}

fun Boolean.toInt(): Int = if (this) 1 else 0
