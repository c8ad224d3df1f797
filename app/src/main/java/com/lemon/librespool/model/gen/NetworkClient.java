/*
 * Declares one abstract operation, fetchFromNetwork, which receives a NetRequest along with a
 * NetResponseCallback whose callback method accepts a NetResponse.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public abstract class NetworkClient {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    public NetworkClient() {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 130571).a) {
                return;
            }
        }
    }

    public abstract void fetchFromNetwork(NetRequest request, NetResponseCallback callback);
}
