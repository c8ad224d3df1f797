/*
 * Handler subclass that the handler manager creates for each handler it hands out. Dispatching and
 * sending both go through to the base Handler, so a message runs on the looper given to the public
 * constructor.
 */
package com.lm.components.threadpool.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BaseHandler extends Handler {
    public static ChangeQuickRedirect quickRedirect;

    private BaseHandler() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 142607).a) {
        }
    }

    /**
     * The looper decides which thread runs this handler's messages; the manager passes in a looper
     * chosen by handler type.
     */
    public BaseHandler(Looper looper) {
        super(looper);
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(looper, this, redirect, false, 142605).a) {
        }
    }

    @Override
    public void dispatchMessage(Message message) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(message, this, redirect, false, 142603).a) {
            return;
        }
        System.currentTimeMillis();
        super.dispatchMessage(message);
        System.currentTimeMillis();
    }

    @Override
    public boolean sendMessageAtTime(Message message, long j) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(message, j, this, redirect, false, 142606);
            if (result.a) {
                return result.e;
            }
        }
        System.currentTimeMillis();
        boolean sendMessageAtTime = super.sendMessageAtTime(message, j);
        System.currentTimeMillis();
        return sendMessageAtTime;
    }
}
