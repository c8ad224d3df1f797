package com.ss.android.ttvideoplayer.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A Handler that holds its callback weakly, so queued messages never keep the owner alive; once
 * the owner is collected, messages are dropped.
 */
public class WeakHandler extends Handler {

    private final WeakReference<IHandler> handlerRef;

    public interface IHandler {
        void handleMsg(Message msg);
    }

    /**
     * Bound to the calling thread's looper.
     */
    public WeakHandler(IHandler h) {
        handlerRef = new WeakReference<>(h);
    }

    public WeakHandler(Looper looper, IHandler h) {
        super(looper);
        handlerRef = new WeakReference<>(h);
    }

    @Override
    public void handleMessage(Message msg) {
        IHandler h = handlerRef.get();
        if (h != null && msg != null) {
            h.handleMsg(msg);
        }
    }
}
