/*
 * An Android Service with no behaviour of its own: each lifecycle callback forwards to the Service
 * superclass. When the static patchRedirect is set, each callback first passes its arguments to
 * PatchProxy.a. If the result's a flag is true, the superclass call is skipped, and onUnbind and
 * onStartCommand return a value taken from that result instead. onBind returns null, so binding
 * yields no interface.
 */
package com.lm.components.push.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.IBinder;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class PushJobService extends Service {
    /**
     * Static and null by default, so until something assigns it every method below takes the plain
     * superclass path; when set, it is handed to each PatchProxy.a call.
     */
    public static ChangeQuickRedirect patchRedirect;

    public PushJobService() {
        // The call runs only for its effect: whatever the result, the constructor body is empty,
        // so nothing differs afterwards.
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 141987).a) {
        }
    }

    @Override // android.app.Service
    public IBinder onBind(Intent intent) {
        // Returning null means a bind request gets no IBinder to talk to.
        return null;
    }

    @Override // android.app.Service
    public void onCreate() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 141983).a) {
            super.onCreate();
        }
    }

    @Override // android.app.Service
    public void onDestroy() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 141984).a) {
            super.onDestroy();
        }
    }

    @Override // android.app.Service, android.content.ComponentCallbacks
    public void onLowMemory() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 141979).a) {
            super.onLowMemory();
        }
    }

    @Override // android.content.ContextWrapper
    public void attachBaseContext(Context context) {
        if (patchRedirect == null || !PatchProxy.a(context, this, patchRedirect, false, 141985).a) {
            super.attachBaseContext(context);
        }
    }

    @Override // android.app.Service, android.content.ComponentCallbacks
    public void onConfigurationChanged(Configuration configuration) {
        if (patchRedirect == null || !PatchProxy.a(configuration, this, patchRedirect, false, 141980).a) {
            super.onConfigurationChanged(configuration);
        }
    }

    @Override // android.app.Service
    public void onRebind(Intent intent) {
        if (patchRedirect == null || !PatchProxy.a(intent, this, patchRedirect, false, 141989).a) {
            super.onRebind(intent);
        }
    }

    @Override // android.app.Service
    public void onTaskRemoved(Intent intent) {
        if (patchRedirect == null || !PatchProxy.a(intent, this, patchRedirect, false, 141986).a) {
            super.onTaskRemoved(intent);
        }
    }

    @Override // android.app.Service, android.content.ComponentCallbacks2
    public void onTrimMemory(int i) {
        if (patchRedirect == null || !PatchProxy.a(i, this, patchRedirect, false, 141978).a) {
            super.onTrimMemory(i);
        }
    }

    @Override // android.app.Service
    public boolean onUnbind(Intent intent) {
        // Unlike the void callbacks, a handled call must supply the return value, so result.e is
        // returned in place of the superclass answer.
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(intent, this, patchRedirect, false, 141981);
            if (result.a) {
                return result.e;
            }
        }
        return super.onUnbind(intent);
    }

    @Override // android.app.Service
    public void dump(FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
        if (patchRedirect == null || !PatchProxy.a(fileDescriptor, printWriter, args, this, patchRedirect, false, 141982).a) {
            super.dump(fileDescriptor, printWriter, args);
        }
    }

    @Override // android.app.Service
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Same pattern with an int result: result.g replaces the start mode the superclass would
        // return for this intent, flags and startId.
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(intent, flags, startId, this, patchRedirect, false, 141988);
            if (result.a) {
                return result.g;
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
