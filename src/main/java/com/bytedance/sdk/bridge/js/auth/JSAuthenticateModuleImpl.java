/*
 * Serves the "config" and "app.config" bridge calls that tell a page which calls, infos and events
 * it may use. config takes the client id from the params and the url from the context, then either
 * replies at once with a code, 0 when the check does not apply, 1 for a trusted url or with lists
 * for a cached config, or leaves the reply to JSConfigResultHandler once the
 * DefaultJSBridgeConfigTask fetch completes.
 */
package com.bytedance.sdk.bridge.js.auth;

import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.sdk.bridge.annotation.BridgeContext;
import com.bytedance.sdk.bridge.annotation.BridgeMethod;
import com.bytedance.sdk.bridge.annotation.BridgeParam;
import com.bytedance.sdk.bridge.auth.privilege.AbsAuthenticateModule;
import com.bytedance.sdk.bridge.auth.privilege.BridgeConfigTask;
import com.bytedance.sdk.bridge.auth.privilege.BridgePrivilegeService;
import com.bytedance.sdk.bridge.js.spec.JsBridgeContext;
import com.bytedance.sdk.bridge.js.util.StringUtil;
import com.bytedance.sdk.bridge.model.BridgeResult;
import com.bytedance.sdk.bridge.model.IBridgeContext;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JSAuthenticateModuleImpl extends AbsAuthenticateModule<String, JSConfigItem> {

    public JSAuthenticateModuleImpl() {
        super(new DefaultJSBridgeConfigTask());
    }

    private boolean handleClientConfig(JsBridgeContext bridgeContext, JSONObject params,
                                       JSONObject data) throws Exception {
        // Returns true when data holds the full reply for the caller to send now, false when
        // JSConfigResultHandler will reply.
        String clientID = null;
        if (params != null) {
            // client_id wins whenever the key exists, even with an empty value, and clientID is
            // then not read.
            if (params.has("client_id")) {
                clientID = params.optString("client_id");
            } else {
                clientID = params.optString("clientID");
            }
        }
        if (TextUtils.isEmpty(clientID)) {
            data.put("code", 0);
            return true;
        }
        String url = bridgeContext.getUrl();
        if (TextUtils.isEmpty(url)) {
            data.put("code", 0);
            return true;
        }
        String partnerDomain;
        // Only a thrown parse error gives code 0 here; a null host is passed on as the
        // partner_domain value.
        try {
            partnerDomain = Uri.parse(url).getHost();
        } catch (Exception e) {
            data.put("code", 0);
            return true;
        }
        BridgePrivilegeService<String, JSConfigItem> privilegeService = JSBridgeAuthManager.INSTANCE.getPrivilegeService();
        if (privilegeService != null && privilegeService.isTrustedUrl(url)) {
            data.put("code", 1);
            return true;
        }
        // Non-http urls, or a missing configTask, reply code 0 below.
        if (StringUtil.isHttpUrl(url) && configTask != null) {
            Map<String, String> headerMap = new HashMap<>(2);
            headerMap.put("partner_domain", partnerDomain);
            headerMap.put("client_id", clientID);

            JSConfigItem configItem = configTask.getConfig(url, headerMap, new JSConfigResultHandler(bridgeContext));

            if (configItem != null) {
                // 能拉取到数据
                data.put("call", configItem.callList);
                data.put("info", configItem.infoList);
                data.put("event", configItem.eventList);
                data.put("code", 1);
                return true;
            } else if (bridgeContext.getCallbackId() != null) {
                // 拉取不到数据，在异步拉取远端数据的流程
                // bridgeContext已经设置了callback
                //那么会异步拉取数据，并调用回调结果
                return false;
            }
            // 拉取不到数据，bridgeContext没有设置callback
            return false;

        }
        data.put("code", 0);
        return true;
    }


    private static class JSConfigResultHandler extends BridgeConfigTask.ConfigResultHandler<String, JSConfigItem> {

        private IBridgeContext bridgeContext;

        public JSConfigResultHandler(IBridgeContext bridgeContext) {
            this.bridgeContext = bridgeContext;
        }

        // 把异步拉取到的配置回调给JS
        @Override
        public void onResult(JSConfigItem result) {
            // The base handling runs before any reply, even when no context is kept.
            super.onResult(result);
            if (bridgeContext == null) {
                return;
            }
            if (result == null) {
                // A failed fetch replies with an error result and an empty object rather than code
                // 0.
                bridgeContext.callback(BridgeResult.Companion.createErrorResult("error", new JSONObject()));
                return;
            }
            JSONObject data = new JSONObject();
            try {
                // Same keys as the synchronous reply in handleClientConfig, so the page sees one
                // shape either way.
                data.put("call", result.callList);
                data.put("info", result.infoList);
                data.put("event", result.eventList);
                data.put("code", 1);
            } catch (JSONException ignored) {
            }
            bridgeContext.callback(BridgeResult.Companion.createSuccessResult(data, "success"));
        }
    }

    /**
     * Alias exposed under a namespaced name; behaves exactly like config.
     */
    @BridgeMethod(value = "app.config", privilege = "public")
    public void appConfig(@BridgeContext IBridgeContext bridgeContext, @BridgeParam(value = "__all_params__") JSONObject params) {
        config(bridgeContext, params);
    }

    @BridgeMethod(value = "config", privilege = "public")
    public void config(@BridgeContext IBridgeContext bridgeContext, @BridgeParam(value = "__all_params__") JSONObject params) {
        JSONObject data = new JSONObject();
        // Contexts that are not JsBridgeContext get no callback from this method.
        if (bridgeContext != null && bridgeContext instanceof JsBridgeContext) {
            try {
                if (handleClientConfig((JsBridgeContext) bridgeContext, params, data)) {
                    // 返回false时由JSConfigResultHandler异步回调，这里不再回调
                    bridgeContext.callback(BridgeResult.Companion.createSuccessResult(data, "success"));
                }
            } catch (Exception e) {
                // An exception, e.g. from JSONObject.put, sends an error carrying whatever data
                // was filled so far.
                bridgeContext.callback(BridgeResult.Companion.createErrorResult("error", data));
            }
        }
    }
}
