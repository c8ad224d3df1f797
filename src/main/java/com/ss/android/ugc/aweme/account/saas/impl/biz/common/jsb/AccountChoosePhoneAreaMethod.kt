/*
 * Implements iesaccount.choosePhoneArea by opening ChooseCountryDialog on the value of
 * bridgeContext.h() and sending the picked region back through the callback. Preferred regions
 * from the caller are upper-cased before they reach the dialog. When a CountryCode is chosen, a
 * result model is built from its code and alpha2 with code set to 1.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.common.jsb

import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.utils.a
import com.ss.android.ugc.aweme.account.saas.api.base.bean.CountryCode
import com.ss.android.ugc.aweme.account.saas.impl.biz.common.countrycode.ChooseCountryDialog
import com.ss.android.ugc.aweme.account.saas.impl.biz.common.countrycode.OnCountryCodeChoosed

class AccountChoosePhoneAreaMethod :
    AbsIesaccountChoosePhoneAreaMethodIDL() {
    override fun handle(
        bridgeContext: IBDXBridgeContext,
        params: IesaccountChoosePhoneAreaParamModel,
        callback: CompletionBlock<IesaccountChoosePhoneAreaResultModel>
    ) {
        // When h() returns null, no dialog is shown and the elvis branch calls callback.a with 0
        // and "context is null" instead.
        bridgeContext.h()?.let {
            ChooseCountryDialog(
                it,
                params.topMobileRegions?.map { code -> code.uppercase() },
                object : OnCountryCodeChoosed {
                    // isCancel is never set on this path, so it stays unset in the result.
                    override fun onChoose(countryCode: CountryCode) {
                        callback.a(a(IesaccountChoosePhoneAreaResultModel::class.java).apply {
                            phoneCode = countryCode.code
                            shortCountryName = countryCode.alpha2
                            // Fixed at 1 for every pick, while the null-context branch passes 0 to
                            // callback.a.
                            code = 1
                        })
                    }
                }
            ).show()
        } ?: callback.a(0, "context is null")
    }
}
