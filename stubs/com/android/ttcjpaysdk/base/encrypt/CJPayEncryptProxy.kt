// Stand-in for the CJPay SDK's CJPayEncryptProxy (com.android.ttcjpaysdk.base.encrypt), which no
// registry serves: turns a sensitive value (such as a trade number) into the form that is stored.
package com.android.ttcjpaysdk.base.encrypt

interface CJPayEncryptProxy {
    operator fun invoke(data: String?): String
}
