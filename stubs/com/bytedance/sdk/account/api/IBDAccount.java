// Stands in for the account SDK's current-account view (sign-in service): login state, the user's
// ids and names, and the user entity.
package com.bytedance.sdk.account.api;

import com.bytedance.sdk.account.user.IBDAccountUserEntity;

public interface IBDAccount {
    boolean isLogin();

    long getUserId();

    String getUserName();

    String getSessionKey();

    String getSecUserId();

    String getMobile();

    IBDAccountUserEntity getUserInfo();

    /** Asks the server for the current user's info again; the stand-in has no server to ask. */
    default void a(String scene) {
    }

    /** Hears the account's new WebSocket channel url; the stand-in has no channel to use it on. */
    default void onWsChannelUpdate(String url) {
    }

    /** The saved logins of this user got a new sec uid; a logged-out account has nothing to refresh. */
    default void onSecUidUpdated(String uid) {
    }

    /** The long-connection channel changed; a logged-out account has nothing to update. */
    default void c(String channelInfo) {
    }

    /**
     * Adds a listener for this account's events. The stand-in account stays logged out and never
     * changes, so it has no event to send and keeps no listener.
     */
    default void a(BDAccountEventListener listener) {
    }

    /** Removes a listener added with a(listener). */
    default void b(BDAccountEventListener listener) {
    }

    /** Adds a listener whose events come on the given looper; hands on to a(listener). */
    default void registerAccountEvent(BDAccountEventListener listener, android.os.Looper looper) {
        a(listener);
    }

    /** Removes a listener added with registerAccountEvent; hands on to b(listener). */
    default void unRegisterAccountEvent(BDAccountEventListener listener) {
        b(listener);
    }
}
