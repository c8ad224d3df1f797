/*
 * Delivers backup instructions on the looper it is built with: a message whose what is 1 has its
 * obj cast to an instruction and handed to the owning backup work, while other codes reach only
 * the base handler.
 */
package com.lm.components.settings.impl;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SpBackupHandler extends Handler {
    public static ChangeQuickRedirect quickRedirect;
    final SpBackupWork owner;

    SpBackupHandler(SpBackupWork spBackupWork, Looper looper) {
        super(looper);
        this.owner = spBackupWork;
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(spBackupWork, looper, this, redirect, false, 142368).a) {
        }
    }

    @Override
    public void handleMessage(Message message) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(message, this, redirect, false, 142367).a) {
            return;
        }
        super.handleMessage(message);
        try {
            // Code 1 is the only code the owner posts; a failed cast or an error while handling is
            // caught and dropped, so the looper thread keeps running.
            if (message.what == 1) {
                this.owner.handleInstruction((SpBackupWork.Instruction) message.obj);
            }
        } catch (Exception unused) {
        }
    }
}
