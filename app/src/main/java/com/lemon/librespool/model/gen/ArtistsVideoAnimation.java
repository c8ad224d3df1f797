/*
 * Holds a single long duration set by the constructor. It uses the same redirect check as the
 * other model classes before toString and construction.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class ArtistsVideoAnimation {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    long duration;

    public long getDuration() {
        return this.duration;
    }

    @Override
    public String toString() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult patchResult = PatchProxy.a(this, redirect, false, 130365);
            if (patchResult.a) {
                return (String) patchResult.b;
            }
        }
        // new ArtistsVideoAnimation(1500) prints ArtistsVideoAnimation{duration=1500} unless a set
        // redirect handles the call and supplies the string instead.
        StringBuilder sb = new StringBuilder();
        sb.append("ArtistsVideoAnimation{duration=");
        sb.append(this.duration);
        sb.append("}");
        return sb.toString();
    }

    public ArtistsVideoAnimation(long duration) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // If the redirect takes the call, duration keeps its default of 0.
        if (redirect == null || !PatchProxy.a(duration, this, redirect, false, 130364).a) {
            this.duration = duration;
        }
    }
}
