/*
 * Empty model with no fields of its own; toString returns a fixed string without consulting the
 * redirect.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class ArtistsWordArt {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;

    @Override
    public String toString() {
        return "ArtistsWordArt{}";
    }

    public ArtistsWordArt() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // The body is empty, so the redirect's answer changes nothing about the object's state.
        if (redirect == null || !PatchProxy.a(this, redirect, false, 130366).a) {
        }
    }
}
