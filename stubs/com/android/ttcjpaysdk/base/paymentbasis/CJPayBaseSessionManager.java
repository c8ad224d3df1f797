// Stand-in for the CJPay SDK's CJPayBaseSessionManager (com.android.ttcjpaysdk.base.paymentbasis),
// which no registry serves: keeps a channel's current payment session and drops it when it closes.
package com.android.ttcjpaysdk.base.paymentbasis;

public abstract class CJPayBaseSessionManager {
    protected CJPaySession currentSession;

    public CJPaySession getCurrentSession() {
        return currentSession;
    }

    public void removeSession(CJPaySession session) {
        onSessionClosed(session);
    }

    public void onSessionClosed(CJPaySession session) {
        if (session == currentSession) {
            currentSession = null;
        }
    }
}
