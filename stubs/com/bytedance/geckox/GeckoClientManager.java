// Stand-in for the Gecko SDK's GeckoClientManager (com.bytedance.geckox), which no registry serves: hands out
// one GeckoClient per access key (GeckoClientManager.a.a(accessKey)).
package com.bytedance.geckox;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GeckoClientManager {
    public static final GeckoClientManager a = new GeckoClientManager();

    private final Map<String, GeckoClient> clients = new ConcurrentHashMap<>();

    public GeckoClient a(String accessKey) {
        if (accessKey == null) {
            return null;
        }
        return clients.computeIfAbsent(accessKey, GeckoClient::new);
    }
}
