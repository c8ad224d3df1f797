/*
 * Pairs a JSON string of business data with its signature, exactly as they were passed in. Nothing
 * here parses the JSON or checks the signature; the class only stores and returns both values. The
 * constructor assigns them unless the static changeQuickRedirect hook is set and its result has a
 * true, in which case both stay null.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

/**
 * 业务信息
 */
public final class ArtistsBusinessInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    String jsonStr; // 业务信息的json字符串
    String sign; // 业务信息的签名

    public String getJsonStr() {
        return this.jsonStr;
    }

    public String getSign() {
        return this.sign;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130232);
            if (result.a) {
                return (String)result.b;
            }
        }
        // A null value prints as "null", so ("{}", null) gives
        // "ArtistsBusinessInfo{jsonStr={},sign=null}".
        return "ArtistsBusinessInfo{jsonStr=" + this.jsonStr + ",sign=" + this.sign + "}";
    }

    public ArtistsBusinessInfo(String jsonStr, String sign) {
        if (changeQuickRedirect == null || !PatchProxy.a(jsonStr, sign, this, changeQuickRedirect, false, 130233).a) {
            this.jsonStr = jsonStr;
            this.sign = sign;
        }
    }
}
