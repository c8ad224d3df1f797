/*
 * Receives WeChat SDK callbacks and passes payment results to the session held by CJWXPayManager.
 * Each new intent goes to the current session's IWXAPI, which calls back onResp on this activity.
 * handleResp then reports the error code to the matching session. The activity finishes after
 * every intent, so it never stays on screen.
 */
package com.android.ttcjpaysdk.base.wxpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.android.ttcjpaysdk.base.paymentbasis.CJPaySession;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class CJWXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * True whenever the manager holds any current session, whatever its type.
     */
    public boolean isFromCJPay() {
        return CJWXPayManager.getInstance().getCurrentSession() != null;
    }

    @Override // com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
    public void onReq(BaseReq baseReq) {
    }

    @Override // com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
    public void onResp(BaseResp baseResp) {
        handleResp(baseResp);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        handleIntent(getIntent());
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
        finish();
    }

    public void handleIntent(Intent intent) {
        CJPaySession session = CJWXPayManager.getInstance().getCurrentSession();
        // Without a WeChat session there is no IWXAPI to parse the intent, so it is dropped and
        // the caller still finishes the activity.
        if (!(session instanceof CJWXPaySession)) {
            return;
        }
        IWXAPI wxApi = ((CJWXPaySession) session).getApi();
        if (wxApi != null) {
            wxApi.handleIntent(intent, this);
        }
    }

    public void handleResp(BaseResp baseResp) {
        // Only WeChat pay responses (type 5) are handled here
        if (baseResp.getType() != 5) {
            return;
        }
        CJPaySession session = CJWXPayManager.getInstance().getCurrentSession();
        // A pay response is matched by its prepayId instead of the current session, so a failed
        // lookup drops the result even when a current session exists.
        if (baseResp instanceof PayResp) {
            PayResp payResp = (PayResp) baseResp;
            session = CJWXPayManager.getInstance().getSession(payResp.prepayId);
        }
        if (session == null) {
            return;
        }
        // The code reaches the session as text, for example errCode 0 arrives as "0".
        session.notifyPayResult(String.valueOf(baseResp.errCode));
        if (session instanceof CJWXPaySession) {
            finish();
            // Zero resources turn off the closing animation.
            overridePendingTransition(0, 0);
        }
    }
}
