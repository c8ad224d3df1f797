/*
 * Fetches config items from the server; on a valid successful reply it applies them to
 * CloudConfig, saves the whole response body as JSON through SPUtils and notifies success, and
 * otherwise it notifies failure with the request item. requestConfigs sends an empty
 * GetConfigsRequestBody with no params, so handleResponse depends only on the response.
 */
package com.bytedance.im.core.internal.link.handler;

import com.bytedance.im.core.client.callback.IRequestListener;
import com.bytedance.im.core.internal.CloudConfig;
import com.bytedance.im.core.internal.queue.RequestItem;
import com.bytedance.im.core.internal.utils.GsonUtil;
import com.bytedance.im.core.internal.utils.SPUtils;
import com.bytedance.im.core.proto.GetConfigsRequestBody;
import com.bytedance.im.core.proto.GetConfigsResponseBody;
import com.bytedance.im.core.proto.IMCMD;
import com.bytedance.im.core.proto.RequestBody;

/**
 * 拉取配置项
 */
public class GetConfigHandler extends IMBaseHandler<Void> {

    public GetConfigHandler() {
        super(IMCMD.GET_CONFIGS.getValue());
    }

    public GetConfigHandler(IRequestListener<Void> listener) {
        super(IMCMD.GET_CONFIGS.getValue(), listener);
    }

    @Override
    protected boolean isValidRequest(RequestItem p) {
        // get_configs_body is also required, so a reply that succeeds but lacks it goes to
        // notifyFailure.
        return p != null && p.getResponse() != null
                && p.getResponse().body != null
                && p.getResponse().body.get_configs_body != null;
    }

    @Override
    protected void handleResponse(RequestItem p, Runnable afterTask) {
        if (p.isSuccess() && isValidRequest(p)) {
            GetConfigsResponseBody body = p.getResponse().body.get_configs_body;
            CloudConfig.updateConfigs(body.configs);
            // The whole response body is serialized, not only its configs field.
            String jsonStr = GsonUtil.GSON.toJson(body);
            SPUtils.getInstance().saveConfigs(jsonStr);
            notifySuccess((Void) null);
        } else {
            notifyFailure(p);
        }
    }

    @Override
    protected boolean shouldNotifyListener() {
        return true;
    }

    public void requestConfigs(){
        RequestBody requestBody = new RequestBody.Builder()
                .get_configs_body(new GetConfigsRequestBody.Builder().build())
                .build();
        sendRequest(requestBody, new Object[0]);
    }
}
