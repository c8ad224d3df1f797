// Stands in for the account SDK's V3 account API (sign-in service), which no registry serves: the
// calls the app makes on it. The tree's BDAccountAPIV3Impl does the work; a(...) is the SMS code
// check under the name callers use, changeMobileNum with extras hands on to
// changeMobileNumWithParams, and bindMobile, which needs a signed-in account, answers not signed in.
package com.bytedance.sdk.account.api;

import com.bytedance.sdk.account.api.call.MobileApiResponse;
import com.bytedance.sdk.account.mobile.query.BindMobileQueryObj;
import com.bytedance.sdk.account.mobile.thread.call.BindMobileCallback;
import com.bytedance.sdk.account.mobile.thread.call.ChangeMobileNumCallback;
import com.bytedance.sdk.account.mobile.thread.call.SafeOneLoginCallback;
import com.bytedance.sdk.account.mobile.thread.call.ValidateCodeCallBack;
import java.util.Map;

public interface IBDAccountAPIV3 {
    void changeMobileNumWithParams(String newMobile, String code, String captcha, String changeUrlFrom, Map params,
            ChangeMobileNumCallback callback);

    void safeOneLogin(String source, String sourceType, String token, Map<String, String> params,
            SafeOneLoginCallback callback);

    void validateCodeWithParams(String code, int type, boolean allowRetry, Map<String, String> header,
            ValidateCodeCallBack callback);

    default void changeMobileNum(String newMobile, String code, String captcha, String changeUrlFrom, Map params,
            ChangeMobileNumCallback callback) {
        changeMobileNumWithParams(newMobile, code, captcha, changeUrlFrom, params, callback);
    }

    default void a(String code, int type, boolean allowRetry, Map<String, String> header, ValidateCodeCallBack callback) {
        validateCodeWithParams(code, type, allowRetry, header, callback);
    }

    default void bindMobile(String mobile, String code, String captcha, int unbindExist, String ticket, String password,
            Map<String, String> extras, BindMobileCallback callback) {
        callback.onResponse(new MobileApiResponse<BindMobileQueryObj>(false, -1, "not signed in", null));
    }
}
