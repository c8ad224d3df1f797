/*
 * Abstract type with three lookups for models bundled with the app: one answers whether a name is
 * built in, one gives its URI, and one reads a file by path into a ByteBuffer.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.nio.ByteBuffer;

/**
 * Supplies models that ship with the app.
 */
abstract public class BuiltInResourceFetcher {
    public static ChangeQuickRedirect changeQuickRedirect;
    transient public volatile Object robustFieldMap = null;

    public BuiltInResourceFetcher() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // Either outcome leaves the object without setup, since the body is empty.
        if (redirect == null || !PatchProxy.a(this, redirect, false, 130394).a) {
        }
    }

    public abstract String getBuiltInModelUri(String modelName);

    public abstract boolean isBuiltInModel(String modelName);

    public abstract ByteBuffer readFile(String path);
}
