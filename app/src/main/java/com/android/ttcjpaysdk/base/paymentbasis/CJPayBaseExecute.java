/*
 * Runs one third-party payment attempt from a JSON parameter object and reports the outcome
 * through two optional listeners. payResultCallback handles success, failure, cancel and error
 * display, and resultCallback gets a JSON result with a numeric code. startPay needs the stored
 * context to still be an Activity. It then wraps the listeners in a CJPayCallback, asks the
 * subclass for a session through createSession and starts it. Failures thrown while creating or
 * starting the session become error messages and result codes 3, 4 or 1. The pay type picks the
 * channel name used in logs and reports.
 */
package com.android.ttcjpaysdk.base.paymentbasis;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.ttcjpaysdk.base.paymentbasis.common.CJPayException;
import com.android.ttcjpaysdk.base.paymentbasis.common.CJUnSupportedException;
import com.android.ttcjpaysdk.base.paymentbasis.common.CJWXUnInstalledException;
import com.android.ttcjpaysdk.base.paymentbasis.common.ThirdPartyPayLogUtils;
import com.android.ttcjpaysdk.base.service.ICJPayBasisPaymentService;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public abstract class CJPayBaseExecute {
    /**
     * Held weakly so this object does not keep the Activity alive. Once the reference is cleared,
     * startPay returns without notifying anyone.
     */
    private WeakReference<Context> contextRef;
    protected CJPayCallback callback;
    protected String appId;
    protected JSONObject payParams;
    protected ICJPayBasisPaymentService.OnPayResultCallback payResultCallback;
    private ICJPayBasisPaymentService.OnResultCallback resultCallback;
    /**
     * The constructor maps 1, 2 and 3 to a channel name, and pay type 3 also triggers an extra
     * toast after a session starts.
     */
    protected int payType;
    private String payChannel;

    public abstract CJPaySession createSession(Activity activity, String str, CJPayCallback cJPayCallback) throws CJWXUnInstalledException, CJUnSupportedException, CJPayException;

    public void startPay() {
        Activity activity;
        if (this.contextRef == null || this.contextRef.get() == null || !(this.contextRef.get() instanceof Activity)) {
            activity = null;
        } else {
            activity = (Activity) this.contextRef.get();
        }
        // A missing or non-Activity context ends the call silently, and no listener is told.
        if (activity == null) {
            return;
        }
        // Null pay params show an error string only when payResultCallback exists. resultCallback
        // receives nothing in this case.
        if (this.payParams == null) {
            if (!(this.payResultCallback == null || this.contextRef == null || this.contextRef.get() == null)) {
                String string = this.contextRef.get().getResources().getString(2130903819);
                this.payResultCallback.onShowErrorInfo(this.contextRef.get(), string);
                ThirdPartyPayLogUtils.Companion.logErrorInfo(this.payChannel, string);
                ThirdPartyPayLogUtils.Companion.reportErrorInfo(this.payChannel, string, this.payResultCallback);
            }
            return;
        }
        try {
            this.callback = new CJPayCallback() {
                @Override
                public void onPayResult(int i, String str) {
                    // Maps session codes to listener calls: 0 to onSuccess(0), 1 to onFailure(102)
                    // and 2 to onCancel(104). Each is also forwarded to notifyResult with the
                    // session string as the raw code. Any other code is dropped without notifying
                    // either listener.
                    switch (i) {
                        case 0:
                            if (CJPayBaseExecute.this.payResultCallback != null) {
                                CJPayBaseExecute.this.payResultCallback.onSuccess(0);
                            }
                            CJPayBaseExecute.this.notifyResult(0, "", str);
                            return;
                        case 1:
                            if (CJPayBaseExecute.this.payResultCallback != null) {
                                CJPayBaseExecute.this.payResultCallback.onFailure(102);
                            }
                            CJPayBaseExecute.this.notifyResult(1, "", str);
                            return;
                        case 2:
                            if (CJPayBaseExecute.this.payResultCallback != null) {
                                CJPayBaseExecute.this.payResultCallback.onCancel(104);
                            }
                            CJPayBaseExecute.this.notifyResult(2, "", str);
                            return;
                        default:
                            return;
                    }
                }
            };
            // createSession may return null, and then nothing starts and no listener hears of it.
            CJPaySession createSession = createSession(activity, this.payParams.toString(), this.callback);
            if (createSession != null) {
                createSession.start();
                // The toast comes only for pay type 3 and only after start() returned without
                // throwing. Its text is read from the stored context's resources, but the
                // Application context is used to show it.
                if (this.payResultCallback != null && this.payType == 3) {
                    this.payResultCallback.onDisplayCMBEnterToast(activity.getApplicationContext(), this.contextRef.get().getResources().getString(2130903723));
                }
            }
        } catch (CJWXUnInstalledException e) {
            // All three checks must pass for anything to be reported, so with a null
            // payResultCallback even resultCallback misses result code 3.
            if (!(this.contextRef == null || this.contextRef.get() == null || this.payResultCallback == null)) {
                String string2 = this.contextRef.get().getResources().getString(2130903873);
                this.payResultCallback.onShowErrorInfo(this.contextRef.get(), string2);
                notifyResult(3, string2, "");
                ThirdPartyPayLogUtils.Companion.reportErrorInfo(this.payChannel, string2, this.payResultCallback);
                ThirdPartyPayLogUtils.Companion.logErrorInfo(this.payChannel, string2);
            }
            e.printStackTrace();
        } catch (CJUnSupportedException e2) {
            // Same pattern with result code 4, which again is reported only when payResultCallback
            // exists.
            if (!(this.contextRef == null || this.contextRef.get() == null || this.payResultCallback == null)) {
                String string3 = this.contextRef.get().getResources().getString(2130903877);
                this.payResultCallback.onShowErrorInfo(this.contextRef.get(), string3);
                notifyResult(4, string3, "");
                ThirdPartyPayLogUtils.Companion.reportErrorInfo(this.payChannel, string3, this.payResultCallback);
                ThirdPartyPayLogUtils.Companion.logErrorInfo(this.payChannel, string3);
            }
            e2.printStackTrace();
        } catch (CJPayException e3) {
            // This also catches failures thrown by session start(). payResultCallback hears about
            // it only when the resource id is positive; notifyResult always reports code 1.
            if (e3.getErrResId() > 0) {
                if (!(this.contextRef == null || this.contextRef.get() == null || this.payResultCallback == null)) {
                    String string4 = this.contextRef.get().getResources().getString(e3.getErrResId());
                    this.payResultCallback.onShowErrorInfo(this.contextRef.get(), string4);
                    ThirdPartyPayLogUtils.Companion.reportErrorInfo(this.payChannel, string4, this.payResultCallback);
                    ThirdPartyPayLogUtils.Companion.logErrorInfo(this.payChannel, string4);
                }
            }
            notifyResult(1, "", "");
            e3.printStackTrace();
        }
    }

    /**
     * Builds {"code": i} and adds "msg" and "raw_code" only when they are non-empty. For example,
     * notifyResult(0, "", "abc") gives {"code":0,"raw_code":"abc"}. Nothing happens without a
     * resultCallback, and exceptions from the listener are caught and printed.
     */
    public void notifyResult(int i, String str, String str2) {
        if (this.resultCallback != null) {
            try {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("code", i);
                if (!TextUtils.isEmpty(str)) {
                    jSONObject.put("msg", str);
                }
                if (!TextUtils.isEmpty(str2)) {
                    jSONObject.put("raw_code", str2);
                }
                this.resultCallback.onResult(jSONObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public CJPayBaseExecute(Context context, String str, JSONObject jSONObject, ICJPayBasisPaymentService.OnPayResultCallback onPayResultCallback, ICJPayBasisPaymentService.OnResultCallback onResultCallback, int i) {
        this.contextRef = new WeakReference<>(context);
        this.appId = str;
        this.payParams = jSONObject;
        this.payResultCallback = onPayResultCallback;
        this.resultCallback = onResultCallback;
        this.payType = i;
        // Any other pay type leaves payChannel null, and that null goes to the log and report
        // helpers as is.
        switch (i) {
            case 1:
                this.payChannel = "wxpay";
                return;
            case 2:
                this.payChannel = "alipay";
                return;
            case 3:
                this.payChannel = "cmbpay";
                return;
            default:
                return;
        }
    }
}
