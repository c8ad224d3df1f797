/*
 * One delayed status poll: run performs the check request synchronously on whatever thread
 * executes it, and hands the result to a fresh CheckQRCodeCallback carrying this task's token data
 * and retry count.
 */
package com.bytedance.sdk.open.tiktok;

import com.bytedance.sdk.open.douyin.impl.qrcode.bean.GetQRCodeData;

class CheckQRCodeTask implements Runnable {
    final QRCodeAuthTask owner;
    final GetQRCodeData data;
    final int retriesLeft;

    CheckQRCodeTask(QRCodeAuthTask owner, GetQRCodeData data, int retriesLeft) {
        this.owner = owner;
        this.data = data;
        this.retriesLeft = retriesLeft;
    }

    @Override
    public void run() {
        owner.requestCheckQRCode(owner.request, data.token, new CheckQRCodeCallback(this));
    }
}
