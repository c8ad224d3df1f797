/*
 * Dispatches messages on the given looper to an IHandler that is held only weakly, so a pending
 * message does not keep that target alive.
 */
package com.bytedance.sdk.account.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler extends Handler {

    WeakReference<IHandler> handlerRef;

    public interface IHandler {
        void handleMsg(Message msg);
    }

    @Override
    public void handleMessage(Message msg) {
        IHandler h = handlerRef.get();
        // Once the target has been garbage-collected, incoming messages are dropped silently.
        if (h != null && msg != null) {
            h.handleMsg(msg);
        }
    }

    public WeakHandler(Looper looper, IHandler h) {
        super(looper);
        handlerRef = new WeakReference<IHandler>(h);
    }
}
