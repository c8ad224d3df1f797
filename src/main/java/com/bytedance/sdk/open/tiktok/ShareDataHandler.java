/*
 * Turns incoming bundles for sharing to contacts into request or response objects and forwards
 * them to the handler. Command 5 builds a request. Command 6 builds a response after passing it
 * through handleOpenExtraData. Each object is forwarded only when checkArgs succeeds. True means
 * it was delivered; null inputs, other commands and failed checks return false.
 */
package com.bytedance.sdk.open.tiktok;

import android.os.Bundle;

import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.handler.IDataHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.aweme.commonbase.extradata.OpenExtraUtils;
import com.bytedance.sdk.open.douyin.ShareToContact;

public class ShareDataHandler implements IDataHandler {
     @Override
    public boolean handle(int command, Bundle bundle, IApiEventHandler handler) {
        if (bundle == null || handler == null) return false;

        if (command == 5) {
            ShareToContact.Request request = new ShareToContact.Request(bundle);
            if (request.checkArgs()) {
                handler.onReq(request);
                return true;
            }
        } else if (command == 6) {
            BaseResp resp = new ShareToContact.Response(bundle);
            OpenExtraUtils.handleOpenExtraData(resp);
            if (resp.checkArgs()) {
                handler.onResp(resp);
                return true;
            }
        }

        return false;
    }
}
