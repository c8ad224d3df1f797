package com.mimenix.core.net

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.retrofit2.SsResponse

// Set by the hotfix runtime; when a patch applies, it supplies the function's result.
@JvmField
var changeQuickRedirect: ChangeQuickRedirect? = null

fun SsResponse<String>?.extractResponseBody(): String {
    if (changeQuickRedirect != null) {
        val patch = PatchProxy.a(this, null, changeQuickRedirect, true, 148545)
        if (patch.a) {
            return patch.b as String
        }
    }

    // A null response, or one whose e() is false, yields "". Callers cannot tell that apart from
    // an empty body.
    return if (this != null && this.e()) this.f() else ""
}
