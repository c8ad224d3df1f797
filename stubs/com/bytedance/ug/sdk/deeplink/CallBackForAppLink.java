// Stand-in for the deep-link SDK's CallBackForAppLink (com.bytedance.ug.sdk.deeplink), which no
// registry serves: how the SDK asks the host about an app link (its hosts, a scheme to open, or that
// the link carried no scheme).
package com.bytedance.ug.sdk.deeplink;

import java.util.List;

public interface CallBackForAppLink {
    void dealWithSchemaIsEmpty();

    List<String> getHostList();

    boolean dealWithSchema(String schema);
}
