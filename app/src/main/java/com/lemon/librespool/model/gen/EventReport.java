/*
 * Abstract sink whose report method takes an event name and a data string and may throw
 * JSONException. The constructor only consults the patch hook.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import org.json.JSONException;

public abstract class EventReport {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;

    public abstract void report(String event, String data) throws JSONException;

    public EventReport() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 130435).a) {
        }
    }
}
