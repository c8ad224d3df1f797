/*
 * Wraps a native struct pointer created through RichTextSelectDefineModuleJNI and, for owned
 * pointers, frees the struct by a cleaner after this object is collected. The two-argument
 * constructor copies the pointer into a CustomCleanupWrapper and registers it with
 * RichTextSelectDefineModuleJNI.registerCleaner. That wrapper's run() is the only caller of
 * deleteNative in this class. Each constructor and method includes the quickRedirect check,
 * returning early when PatchProxy.a's result has a set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RichTextFontBoldItalicStyle {
    public static ChangeQuickRedirect quickRedirect;
    private transient long swigCPtr;
    private transient RichTextFontBoldItalicStyle.CustomCleanupWrapper cleanupWrapper;
    protected transient boolean swigCMemOwn;

    public RichTextFontBoldItalicStyle() {
        // Allocates the native struct and passes true, so this object owns it and the constructor
        // below registers cleanup.
        this(RichTextSelectDefineModuleJNI.new_RichTextFontBoldItalicStyle(), true);
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 248645);
            if (result.a) {
                return;
            }
        }

    }

    /**
     * Needs only the pointer, which lets the wrapper free the struct without the outer object.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, null, redirect, true, 248642);
            if (result.a) {
                return;
            }
        }

        RichTextSelectDefineModuleJNI.delete_RichTextFontBoldItalicStyle(cPtr);
    }

    public RichTextFontBoldItalicStyle(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 248637);
            if (result.a) {
                return;
            }
        }

        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        // A borrowed pointer gets no wrapper, so no cleaner is registered and this object never
        // frees that struct.
        if (cMemoryOwn) {
            this.cleanupWrapper = new RichTextFontBoldItalicStyle.CustomCleanupWrapper(cPtr, cMemoryOwn);
            RichTextSelectDefineModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }

    }

    /**
     * Static nested class, so it holds no implicit reference to the outer object and does not keep
     * that object reachable, which would stop the cleaner from running.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null) {
                PatchProxyResult result = PatchProxy.a(this, redirect, false, 248636);
                if (result.a) {
                    return;
                }
            }

            // Clearing the flag first and zeroing the pointer last means a second run finds 0 and
            // does not free the struct again.
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    RichTextFontBoldItalicStyle.deleteNative(this.swigCPtr);
                }

                this.swigCPtr = 0L;
            }

        }

        /**
         * Records the values as passed; the outer constructor builds one only with cMemoryOwn
         * true.
         */
        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null) {
                PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 248635);
                if (result.a) {
                    return;
                }
            }

            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }
}
