/*
 * Keeps a native struct pointer made by RichTextSelectDefineModuleJNI. For owned pointers it
 * registers a CustomCleanupWrapper, through RichTextSelectDefineModuleJNI.registerCleaner, that
 * frees the struct after this object is collected. Within this class deleteNative is reached only
 * from that wrapper's run(). Each constructor and method carries a quickRedirect check that
 * returns early when PatchProxy.a's result has a set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RichTextEffectStyle {
    public static ChangeQuickRedirect quickRedirect;
    private transient long swigCPtr;
    private transient RichTextEffectStyle.CustomCleanupWrapper cleanupWrapper;
    protected transient boolean swigCMemOwn;

    public RichTextEffectStyle() {
        // The new struct is created natively and owned by this object, which leads the constructor
        // below to register cleanup.
        this(RichTextSelectDefineModuleJNI.new_RichTextEffectStyle(), true);
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 248633);
            if (result.a) {
                return;
            }
        }

    }

    /**
     * Static and pointer-only, so the wrapper can call it after the outer object is gone.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, null, redirect, true, 248629);
            if (result.a) {
                return;
            }
        }

        RichTextSelectDefineModuleJNI.delete_RichTextEffectStyle(cPtr);
    }

    public RichTextEffectStyle(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 248624);
            if (result.a) {
                return;
            }
        }

        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        // Owned pointers get a wrapper and cleaner; for a borrowed pointer the wrapper field stays
        // null and nothing here frees the struct.
        if (cMemoryOwn) {
            this.cleanupWrapper = new RichTextEffectStyle.CustomCleanupWrapper(cPtr, cMemoryOwn);
            RichTextSelectDefineModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }

    }

    /**
     * Static, so the Runnable carries no reference to the outer object; such a reference would
     * keep that object reachable and stop the cleaner.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null) {
                PatchProxyResult result = PatchProxy.a(this, redirect, false, 248623);
                if (result.a) {
                    return;
                }
            }

            // Because the flag is cleared before deleteNative and the pointer is zeroed after it,
            // a repeated run skips the native delete.
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    RichTextEffectStyle.deleteNative(this.swigCPtr);
                }

                this.swigCPtr = 0L;
            }

        }

        /**
         * Takes the values unchanged; the outer constructor calls it only when cMemoryOwn is true.
         */
        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null) {
                PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 248622);
                if (result.a) {
                    return;
                }
            }

            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }
}
