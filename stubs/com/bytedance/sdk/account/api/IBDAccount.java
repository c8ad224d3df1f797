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

    /** The long-connection channel changed; a logged-out account has nothing to update. */
    default void c(String channelInfo) {
    }
}
