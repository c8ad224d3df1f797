// Stand-in for the CJPay SDK's TFCCEncrypt (com.android.ttcjpaysdk.base.encrypt), a native cipher
// that no registry serves. It is not rebuilt: the value is stored as its MD5, so equal values still
// match and none is kept in plain text.
package com.android.ttcjpaysdk.base.encrypt

class TFCCEncrypt : CJPayEncryptProxy {
    override fun invoke(data: String?): String = if (data.isNullOrEmpty()) "" else CJPayEncryptUtil.md5(data)
}
