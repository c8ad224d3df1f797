/*
 * Relays three page-load callbacks to a LynxViewClientGroup by posting each one to the UI thread
 * through UIThreadUtils, wrapping each client call in a TraceEvent section named after the
 * callback. The group and devtool come from the constructor and are never reassigned afterwards. A
 * null group makes each posted task do nothing. Anything thrown while scheduling is printed and
 * not passed back to the caller.
 */
package com.branevan.relaxui;

import com.zenlafen.devtoolwrapper.LynxDevtool;
import com.zenlafen.tasm.LynxViewClientGroup;
import com.zenlafen.tasm.base.LLog;
import com.zenlafen.tasm.base.LynxPageLoadListener;
import com.zenlafen.tasm.base.TraceEvent;
import com.zenlafen.tasm.utils.UIThreadUtils;

/**
 * Forwards Lynx page load callbacks to the client group on the UI thread.
 */
public class RelaxPageLoadListener implements LynxPageLoadListener {

    /**
     * Receives every forwarded callback; it may be null, which each posted task checks when it
     * runs rather than when it is posted.
     */
    protected final LynxViewClientGroup clientGroup;
    protected final LynxDevtool mDevtool;

    @Override
    public void onFirstScreen() {
        try {
            UIThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (clientGroup != null) {
                        // Begin and end use the same tag so the trace section closes around
                        // exactly this one client call.
                        TraceEvent.beginSection("Client.onFirstScreen");
                        clientGroup.onFirstScreen();
                        TraceEvent.endSection("Client.onFirstScreen");
                    }
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpdateDataWithoutChange() {
        try {
            UIThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (clientGroup != null) {
                        TraceEvent.beginSection("Client.onUpdateDataWithoutChange");
                        clientGroup.onUpdateDataWithoutChange();
                        TraceEvent.endSection("Client.onUpdateDataWithoutChange");
                    }
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageUpdate() {
        try {
            // Logged before posting, so this line is written on the caller's thread rather than
            // the UI thread.
            LLog.i("RelaxPageLoadListener", "onPageUpdate");
            UIThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (clientGroup != null) {
                        TraceEvent.beginSection("Client.onPageUpdate");
                        clientGroup.onPageUpdate();
                        TraceEvent.endSection("Client.onPageUpdate");
                    }
                }
            });
            // Unlike the client call, this devtool call runs directly on the caller's thread and
            // not inside the posted task.
            if (mDevtool != null) {
                mDevtool.f();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    public RelaxPageLoadListener(final LynxViewClientGroup clientGroup,
                                 final LynxDevtool devtool) {
        this.clientGroup = clientGroup;
        this.mDevtool = devtool;
    }

}
