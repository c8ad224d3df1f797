/*
 * Posts runnables to the main thread through a handler chosen once, at construction, by a player
 * setting. It uses either the shared OrderlyHandler or a PlayerMainHandler on the given looper,
 * and exactly one field is set.
 */
package com.ss.android.ugc.aweme.player.sdk.util;

import android.os.Handler;
import android.os.Looper;

import com.ss.android.ugc.playerkit.exp.PlayerSettingCenter;

public class MainHandlerWrapper {
    private OrderlyHandler mOrderlyHandler;
    private Handler mMainHandler;

    public MainHandlerWrapper(Looper looper) {
        if (PlayerSettingCenter.INSTANCE.getEnableUseCustomOrderlyHandler()) {
            mOrderlyHandler = OrderlyHandler.getInstance();
        }
        else {
            mMainHandler = new PlayerMainHandler(looper);
        }
    }

    public void post(Runnable runnable) {
        // A null runnable is dropped silently.
        if (runnable == null) {
            return;
        }

        // With the orderly handler, post and postAtFrontOfQueue both use postMsgAtFrontByOrder.
        if (mOrderlyHandler != null) {
            mOrderlyHandler.postMsgAtFrontByOrder(runnable);
        }
        else {
            mMainHandler.post(runnable);
        }
    }

    public void postAtFrontOfQueue(Runnable runnable) {
        if (runnable == null) {
            return;
        }

        if (mOrderlyHandler != null) {
            mOrderlyHandler.postMsgAtFrontByOrder(runnable);
        }
        else {
            mMainHandler.postAtFrontOfQueue(runnable);
        }
    }
}
