package com.bytedance.account.sdk.login.config;

import java.util.ArrayList;
import java.util.List;

/**
 * Share login: the apps whose logged-in account may be read and offered on the login page.
 */
public class ShareLoginConfig {
    public final List<ShareLoginInfoProvider> providers = new ArrayList<>();
    public String providerKey;

    /**
     * One app that shares its account: where to read it and how to show it.
     */
    public static class ShareLoginInfoProvider {
        public String aid;
        public String appName;
        public String packageName;
        public String accountType;
        public boolean useAccount;
        public boolean useProvider;
        public boolean useActivity;
        public String nickName;
        public String iconName;
    }
}
