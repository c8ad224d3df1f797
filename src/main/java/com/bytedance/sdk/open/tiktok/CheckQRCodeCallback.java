/*
 * Interprets each QR-code status poll for its owning auth task and decides whether to poll again
 * or end the flow. A CheckQRCodeTask creates one of these per poll and passes itself in. Outcomes
 * go back through the owner's scheduleQRCodeCheck, onStatusChanged, finishWithError and
 * finishWithSuccess. The owner's lastStatus is rewritten after every successful poll so the next
 * one can detect a change.
 */
package com.bytedance.sdk.open.tiktok;

import android.text.TextUtils;

import com.bytedance.sdk.open.aweme.core.OpenCallback;
import com.bytedance.sdk.open.aweme.utils.LogUtils;
import com.bytedance.sdk.open.douyin.impl.qrcode.bean.QRCodeStatusResponse;

class CheckQRCodeCallback implements OpenCallback<QRCodeStatusResponse> {
    final CheckQRCodeTask checkTask;

    CheckQRCodeCallback(CheckQRCodeTask checkTask) {
        this.checkTask = checkTask;
    }

    @Override
    public void onSuccess(QRCodeStatusResponse data) {
        onCheckResult(data);
    }

    public void onCheckResult(QRCodeStatusResponse data) {
        String status = data.status;
        if (TextUtils.equals(status, "new")) {
            // Statuses "new" and "scanned" keep polling at the owner's interval with the same
            // retry budget; a status not listed here schedules no further check.
            this.checkTask.owner.scheduleQRCodeCheck(checkTask.data, this.checkTask.owner.pollingInterval, checkTask.retriesLeft);
        } else if (TextUtils.equals(status, "scanned")) {
            this.checkTask.owner.scheduleQRCodeCheck(checkTask.data, this.checkTask.owner.pollingInterval, checkTask.retriesLeft);
            // lastStatus still holds the previous poll's value here, so the scanned notice fires
            // only on a transition; the assignment below must stay last for this to hold.
            this.checkTask.owner.onStatusChanged(this.checkTask.owner.lastStatus, status);
        } else if (TextUtils.equals(status, "refused")) {
            this.checkTask.owner.finishWithError(-2, "用户取消");
        } else if (TextUtils.equals(status, "confirmed")) {
            checkTask.owner.finishWithSuccess(data.code, data.confirmedScopes);
        } else if (TextUtils.equals(status, "expired")) {
            checkTask.owner.finishWithError(-50, "二维码已过期");
        }
        this.checkTask.owner.lastStatus = status;
    }

    @Override
    public void onFail(int errCode, String msg) {
        LogUtils.e("QRCodeAuthTask", "requestCheckQRCode fail, errCode=" + errCode + " msg=" + msg);
        // Successful polls never refill the budget: the first check starts with 1, so one failure
        // reschedules with 0 and the next failure ends the flow with the server's code and
        // message.
        if (checkTask.retriesLeft > 0) {
            checkTask.owner.scheduleQRCodeCheck(checkTask.data, this.checkTask.owner.pollingInterval, checkTask.retriesLeft - 1);
        } else {
            checkTask.owner.finishWithError(errCode, msg);
        }
    }
}
