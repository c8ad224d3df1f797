/*
 * Owns or borrows a native struct made by RichTextSelectDefineModuleJNI and, when it owns it,
 * arranges for the struct to be freed after this object is collected. The two-argument constructor
 * gives a CustomCleanupWrapper a copy of the pointer and registers it through
 * RichTextSelectDefineModuleJNI.registerCleaner. The cleaner's call to run() is the only place in
 * this class that reaches deleteNative. Each constructor and method includes the quickRedirect
 * check, which returns early when PatchProxy.a's result has a set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RichTextColorRGBStyle {
    public static ChangeQuickRedirect quickRedirect;
    private transient long swigCPtr;
    private transient RichTextColorRGBStyle.CustomCleanupWrapper cleanupWrapper;
    protected transient boolean swigCMemOwn;

    public RichTextColorRGBStyle() {
        // Passing true hands the new native struct to this object, so the constructor below
        // registers a cleaner for it.
        this(RichTextSelectDefineModuleJNI.new_RichTextColorRGBStyle(), true);
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 248590);
            if (result.a) {
                return;
            }
        }

    }

    /**
     * Takes only the pointer, so the wrapper can free the struct without touching the outer
     * object.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, null, redirect, true, 248587);
            if (result.a) {
                return;
            }
        }

        RichTextSelectDefineModuleJNI.delete_RichTextColorRGBStyle(cPtr);
    }

    public RichTextColorRGBStyle(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 248582);
            if (result.a) {
                return;
            }
        }

        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        // Borrowed pointers get no wrapper and no cleaner, so this object never frees memory it
        // does not own.
        if (cMemoryOwn) {
            this.cleanupWrapper = new RichTextColorRGBStyle.CustomCleanupWrapper(cPtr, cMemoryOwn);
            RichTextSelectDefineModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }

    }

    /**
     * Static, so it holds no reference to the outer object; the cleaner can only run once that
     * object is unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null) {
                PatchProxyResult result = PatchProxy.a(this, redirect, false, 248581);
                if (result.a) {
                    return;
                }
            }

            // The flag is cleared first and the pointer zeroed last, so running the wrapper twice
            // frees the struct once.
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    RichTextColorRGBStyle.deleteNative(this.swigCPtr);
                }

                this.swigCPtr = 0L;
            }

        }

        /**
         * Copies the pointer and flag as given; the outer class builds a wrapper only with
         * cMemoryOwn true.
         */
        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null) {
                PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 248580);
                if (result.a) {
                    return;
                }
            }

            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }
}
