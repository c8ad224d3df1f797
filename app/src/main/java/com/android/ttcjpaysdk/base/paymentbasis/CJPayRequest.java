/*
 * Flattens a payment response into public string fields and offers two completeness checks. parse
 * reads data.pay_way, then the sdk_info object, then trade_info. When both objects exist it builds
 * signParams, a canonical string of sign plus trade_info's entries. Errors are caught and printed,
 * never thrown, so parse always returns a request, possibly with only some fields filled.
 */
package com.android.ttcjpaysdk.base.paymentbasis;

import android.text.TextUtils;

import com.android.ttcjpaysdk.base.paymentbasis.common.CJPairObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class CJPayRequest {
    public String appId;
    public String appIdAlt;
    public String callBackUrl;
    public String fromHtml;
    public String nonceStr;
    public String orderInfo;
    public String packageName;
    public String partnerId;
    public int payWay;
    public String prepayId;
    public String sign;
    public String signParams;
    public String signType;
    public String timestamp;
    public String ttSign;
    public String ttSignType;
    public String url;

    public boolean isUrlOrSignEmpty() {
        if (this.url == null || this.sign == null || this.url.isEmpty() || this.sign.isEmpty()) {
            return true;
        }
        return false;
    }

    public boolean isIncomplete() {
        // Only these six fields are required, and packageName, signType and the rest may be empty.
        // Fields parsed from a present sdk_info are empty strings rather than null, because
        // optString returns "" for missing keys.
        if (this.appId == null || this.partnerId == null || this.prepayId == null || this.nonceStr == null || this.timestamp == null || this.sign == null || this.appId.isEmpty() || this.partnerId.isEmpty() || this.prepayId.isEmpty() || this.nonceStr.isEmpty() || this.timestamp.isEmpty() || this.sign.isEmpty()) {
            return true;
        }
        return false;
    }

    public static CJPayRequest parse(String str) {
        CJPayRequest cJPayRequest = new CJPayRequest();
        JSONObject jSONObject;
        JSONObject jSONObject2;
        try {
            // Without a "data" object the request comes back with every field at its default: null
            // strings and payWay 0.
            JSONObject optJSONObject = new JSONObject(str).optJSONObject("data");
            if (optJSONObject == null) {
                return cJPayRequest;
            }
            jSONObject = optJSONObject.optJSONObject("sdk_info");
            jSONObject2 = optJSONObject.optJSONObject("trade_info");
            // getInt throws on a non-numeric pay_way, which stops parsing before sdk_info and
            // trade_info are read.
            if (optJSONObject.has("pay_way")) {
                cJPayRequest.payWay = optJSONObject.getInt("pay_way");
            }
            if (jSONObject != null) {
                cJPayRequest.sign = jSONObject.optString("sign");
                cJPayRequest.packageName = jSONObject.optString("package");
                cJPayRequest.timestamp = jSONObject.optString("timestamp");
                cJPayRequest.partnerId = jSONObject.optString("partner_id");
                // The underscored key is tried first, and the run-together spelling only when the
                // first is missing or empty.
                if (TextUtils.isEmpty(cJPayRequest.partnerId)) {
                    cJPayRequest.partnerId = jSONObject.optString("partnerid");
                }
                cJPayRequest.appId = jSONObject.optString("app_id");
                if (TextUtils.isEmpty(cJPayRequest.appId)) {
                    cJPayRequest.appId = jSONObject.optString("appid");
                }
                cJPayRequest.prepayId = jSONObject.optString("prepay_id");
                if (TextUtils.isEmpty(cJPayRequest.prepayId)) {
                    cJPayRequest.prepayId = jSONObject.optString("prepayid");
                }
                cJPayRequest.nonceStr = jSONObject.optString("nonce_str");
                if (TextUtils.isEmpty(cJPayRequest.nonceStr)) {
                    cJPayRequest.nonceStr = jSONObject.optString("noncestr");
                }
                cJPayRequest.signType = jSONObject.optString("sign_type");
                cJPayRequest.orderInfo = jSONObject.optString("order_info");
                cJPayRequest.url = jSONObject.optString("url");
                // Always the raw "appid" value, so it equals appId whenever "app_id" was missing.
                cJPayRequest.appIdAlt = jSONObject.optString("appid");
                cJPayRequest.fromHtml = jSONObject.optString("from_html");
            }
        } catch (Throwable th) {
            th.printStackTrace();
            return cJPayRequest;
        }
        try {
            if (jSONObject2 != null) {
                cJPayRequest.ttSign = jSONObject2.optString("tt_sign");
                cJPayRequest.callBackUrl = jSONObject2.optString("call_back_url");
                // A present trade_info always overrides payWay and falls back to 1 when "way" is
                // absent. For example, data.pay_way 2 with no "way" ends as 1.
                cJPayRequest.payWay = jSONObject2.optInt("way", 1);
                cJPayRequest.ttSignType = jSONObject2.optString("tt_sign_type");
            }
            if (!(jSONObject == null || jSONObject2 == null)) {
                // Builds "key=value" pairs sorted by key and joined with '&'
                List<CJPairObject> arrayList = new ArrayList<>();
                // A re-parsed copy, so removing the two tt_ keys leaves the original trade_info
                // untouched.
                JSONObject jSONObject3 = new JSONObject(jSONObject2.toString());
                arrayList.add(new CJPairObject("sign", cJPayRequest.sign));
                jSONObject3.remove("tt_sign");
                jSONObject3.remove("tt_sign_type");
                Iterator<String> keys = jSONObject3.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // Keys are lowercased and each value is taken in string form. A trade_info key
                    // that lowercases to "sign" adds a second sign pair.
                    arrayList.add(new CJPairObject(key.toLowerCase(), jSONObject3.optString(key, "")));
                }
                // Collections.sort is stable, so pairs with equal keys keep their list order, with
                // the sdk_info sign ahead of any from trade_info. For example, sign "S" and
                // trade_info {"Out_No":"7","amount":"100","tt_sign":"x"} give
                // "amount=100&out_no=7&sign=S".
                Collections.sort(arrayList, new Comparator() {
                    public int compareByKey(CJPairObject cJPairObject, CJPairObject cJPairObject2) {
                        return cJPairObject.getKey().compareTo(cJPairObject2.getKey());
                    }

                    @Override
                    public int compare(Object obj, Object obj2) {
                        return compareByKey((CJPairObject) obj, (CJPairObject) obj2);
                    }
                });
                boolean z = true;
                StringBuilder stringBuilder = new StringBuilder();
                for (CJPairObject cJPairObject : arrayList) {
                    if (!z) {
                        stringBuilder.append("&");
                    }
                    z = false;
                    stringBuilder.append(cJPairObject.getKey());
                    stringBuilder.append("=");
                    // Values are appended without any encoding.
                    stringBuilder.append(cJPairObject.getValue());
                }
                cJPayRequest.signParams = stringBuilder.toString();
            }
        } catch (Throwable th2) {
            // A failure here keeps the sdk_info fields already parsed and leaves signParams null.
            th2.printStackTrace();
        }
        return cJPayRequest;
    }
}
