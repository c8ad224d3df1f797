// Stand-in for the Lark (Feishu) single sign-on SDK (com.ss.android.larksso), a sign-in service: no
// Lark app answers here, so every verification ends in onError with an empty code, and incoming
// intents carry no result.
package com.ss.android.larksso;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class LarkSSO {
    private static final LarkSSO INSTANCE = new LarkSSO();

    public static LarkSSO inst() {
        return INSTANCE;
    }

    public static class Builder {
        private String appId;
        private String server;
        private String language;
        private String deviceId;
        private List<String> scopeList = new ArrayList<>();
        private Context context;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setServer(String server) {
            this.server = server;
            return this;
        }

        public Builder setLanguage(String language) {
            this.language = language;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setScopeList(List<String> scopeList) {
            this.scopeList = scopeList;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }
    }

    public void startSSOVerify(Builder builder, IGetDataCallback callback) {
        if (callback != null) {
            callback.onError(new CallBackData(""));
        }
    }

    public void parseIntent(Activity activity, Intent intent) {
    }
}
