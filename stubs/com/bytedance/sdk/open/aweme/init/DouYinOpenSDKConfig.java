// Stands in for the Douyin open SDK's configuration (not served by any registry): context, client
// key and the host's event and host-info hooks.
package com.bytedance.sdk.open.aweme.init;

import android.content.Context;
import com.bytedance.sdk.open.aweme.core.OpenEventService;
import com.bytedance.sdk.open.aweme.core.OpenHostInfoService;

public class DouYinOpenSDKConfig {
    public final Context context;
    public final String clientKey;
    public final OpenEventService eventService;
    public final OpenHostInfoService hostInfoService;

    private DouYinOpenSDKConfig(Builder builder) {
        context = builder.context;
        clientKey = builder.clientKey;
        eventService = builder.eventService;
        hostInfoService = builder.hostInfoService;
    }

    public static class Builder {
        private Context context;
        private String clientKey;
        private OpenEventService eventService;
        private OpenHostInfoService hostInfoService;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder clientKey(String clientKey) {
            this.clientKey = clientKey;
            return this;
        }

        public Builder eventService(OpenEventService eventService) {
            this.eventService = eventService;
            return this;
        }

        public Builder hostInfoService(OpenHostInfoService hostInfoService) {
            this.hostInfoService = hostInfoService;
            return this;
        }

        public DouYinOpenSDKConfig build() {
            return new DouYinOpenSDKConfig(this);
        }
    }
}
