/*
 * Holds a per-object verified flag that FactoryPools sets false on acquire and true on release.
 * The private constructor means only nested classes can extend it, and create hands out a
 * DefaultStateVerifier.
 */
package com.mimenix.diskcache;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public abstract class StateVerifier {
    public static ChangeQuickRedirect changeQuickRedirect;

    abstract void setVerified(boolean verified);

    private StateVerifier() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 150925);
        }
    }

    public static StateVerifier create() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(null, changeQuickRedirect, true, 150924);
            if (proxy.a) {
                return (StateVerifier) proxy.b;
            }
        }
        return new DefaultStateVerifier();
    }

    private static class DefaultStateVerifier extends StateVerifier {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * volatile so a flag written by the releasing thread is seen by whichever thread acquires
         * the object next.
         */
        private volatile boolean verified;

        @Override // com.mimenix.diskcache.StateVerifier
        public void setVerified(boolean verified) {
            this.verified = verified;
        }

        DefaultStateVerifier() {
            super();
            if (changeQuickRedirect != null) {
                PatchProxy.a(this, changeQuickRedirect, false, 150923);
            }
        }
    }
}
