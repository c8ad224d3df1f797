/*
 * Holds a pointer to a native struct made by RichTextSelectDefineModuleJNI and, when it owns that
 * struct, frees it through a cleaner once this object becomes unreachable. This class declares no
 * delete(), so within it deleteNative is called only from CustomCleanupWrapper.run(), which the
 * cleaner invokes. Each constructor and method includes a quickRedirect check that returns early
 * when PatchProxy.a reports a result whose a field is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RichTextColorAlphaStyle {
    public static ChangeQuickRedirect quickRedirect;
    private transient long swigCPtr;
    private transient RichTextColorAlphaStyle.CustomCleanupWrapper cleanupWrapper;
    protected transient boolean swigCMemOwn;

    public RichTextColorAlphaStyle() {
        // Allocates a new native struct and takes ownership of it, so objects made this way get a
        // cleaner.
        this(RichTextSelectDefineModuleJNI.new_RichTextColorAlphaStyle(), true);
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 248571);
            if (result.a) {
                return;
            }
        }

    }

    /**
     * Being static and taking only the pointer, it can be called from the wrapper without the
     * outer object.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, null, redirect, true, 248567);
            if (result.a) {
                return;
            }
        }

        RichTextSelectDefineModuleJNI.delete_RichTextColorAlphaStyle(cPtr);
    }

    public RichTextColorAlphaStyle(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 248561);
            if (result.a) {
                return;
            }
        }

        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        // Only owned memory is registered for cleanup; a non-owning instance leaves the struct
        // alone.
        if (cMemoryOwn) {
            this.cleanupWrapper = new RichTextColorAlphaStyle.CustomCleanupWrapper(cPtr, cMemoryOwn);
            RichTextSelectDefineModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }

    }

    /**
     * A static nested class, so the registered Runnable has no hidden reference to the outer
     * object that would keep it reachable and block the cleaner.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null) {
                PatchProxyResult result = PatchProxy.a(this, redirect, false, 248560);
                if (result.a) {
                    return;
                }
            }

            // Clearing the flag before deleteNative and zeroing the pointer after it make any
            // repeated run do nothing.
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    RichTextColorAlphaStyle.deleteNative(this.swigCPtr);
                }

                this.swigCPtr = 0L;
            }

        }

        /**
         * Stores both values as given; the outer constructor creates a wrapper only with
         * cMemoryOwn true.
         */
        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null) {
                PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 248559);
                if (result.a) {
                    return;
                }
            }

            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }
}
