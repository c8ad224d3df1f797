// Stand-in for the deep-link SDK's ZlinkDependAbility (com.bytedance.ug.sdk.deeplink), which no registry
// serves: everything the host hands the SDK at init (its dependency, application, callbacks, flags and
// the services it supplies, such as the executor, network and clipboard).
package com.bytedance.ug.sdk.deeplink;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ZlinkDependAbility {
    private final boolean debug;
    private final Application application;
    private final boolean autoCheck;
    private final IZlinkDepend zlinkDepend;
    private final List<String> forbiddenActivityList;
    private final boolean launchLogForAppLink;
    private final String launchLogExtra;
    private final boolean huaWeiReferrer;
    private final Map<Class<?>, Object> services;
    private final CallBackForAppLink callBackForAppLink;
    private final boolean enableClipboardOutside;

    private ZlinkDependAbility(Builder builder) {
        debug = builder.debug;
        application = builder.application;
        autoCheck = builder.autoCheck;
        zlinkDepend = builder.zlinkDepend;
        forbiddenActivityList = Collections.unmodifiableList(new ArrayList<>(builder.forbiddenActivityList));
        launchLogForAppLink = builder.launchLogForAppLink;
        launchLogExtra = builder.launchLogExtra;
        huaWeiReferrer = builder.huaWeiReferrer;
        services = Collections.unmodifiableMap(new HashMap<>(builder.services));
        callBackForAppLink = builder.callBackForAppLink;
        enableClipboardOutside = builder.enableClipboardOutside;
    }

    public boolean isDebug() {
        return debug;
    }

    public Application getApplication() {
        return application;
    }

    public boolean isAutoCheck() {
        return autoCheck;
    }

    public IZlinkDepend getZlinkDepend() {
        return zlinkDepend;
    }

    public List<String> getForbiddenActivityList() {
        return forbiddenActivityList;
    }

    public boolean isLaunchLogForAppLink() {
        return launchLogForAppLink;
    }

    public String getLaunchLogExtra() {
        return launchLogExtra;
    }

    public boolean isHuaWeiReferrer() {
        return huaWeiReferrer;
    }

    public <T> T getService(Class<T> type) {
        return type.cast(services.get(type));
    }

    public CallBackForAppLink getCallBackForAppLink() {
        return callBackForAppLink;
    }

    public boolean isEnableClipboardOutside() {
        return enableClipboardOutside;
    }

    public static final class Builder {
        private boolean debug;
        private Application application;
        private boolean autoCheck = true;
        private IZlinkDepend zlinkDepend;
        private List<String> forbiddenActivityList = new ArrayList<>();
        private boolean launchLogForAppLink;
        private String launchLogExtra;
        private boolean huaWeiReferrer;
        private final Map<Class<?>, Object> services = new HashMap<>();
        private CallBackForAppLink callBackForAppLink;
        private boolean enableClipboardOutside;

        public Builder withDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder withApplication(Application application) {
            this.application = application;
            return this;
        }

        public Builder withAutoCheck(boolean autoCheck) {
            this.autoCheck = autoCheck;
            return this;
        }

        public Builder withZlinkDepend(IZlinkDepend zlinkDepend) {
            this.zlinkDepend = zlinkDepend;
            return this;
        }

        public Builder withForbiddenActivityList(List<String> activities) {
            this.forbiddenActivityList = activities == null ? new ArrayList<>() : new ArrayList<>(activities);
            return this;
        }

        public Builder withLaunchLogForAppLink(boolean enabled, String extra) {
            this.launchLogForAppLink = enabled;
            this.launchLogExtra = extra;
            return this;
        }

        public Builder withHuaWeiReferrer(boolean huaWeiReferrer) {
            this.huaWeiReferrer = huaWeiReferrer;
            return this;
        }

        public <T> Builder withService(Class<T> type, T service) {
            services.put(type, service);
            return this;
        }

        public Builder withCallBackForAppLink(CallBackForAppLink callBack) {
            this.callBackForAppLink = callBack;
            return this;
        }

        public Builder withEnableClipboardOutside(boolean enable) {
            this.enableClipboardOutside = enable;
            return this;
        }

        public ZlinkDependAbility build() {
            return new ZlinkDependAbility(this);
        }
    }
}
