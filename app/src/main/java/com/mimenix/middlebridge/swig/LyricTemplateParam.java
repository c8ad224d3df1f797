/*
 * Wraps a native lyric template parameter whose life ends either by an explicit delete() or, if
 * that never happens, by the cleaner registered at construction. Both paths go through one
 * CustomCleanupWrapper: delete() runs the wrapper itself, and that run zeroes its address, so the
 * cleaner later finds 0 and does nothing. The no-argument constructor allocates a fresh native
 * object and takes ownership of it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LyricTemplateParam extends ActionParam {
    public static ChangeQuickRedirect patchRedirect;
    private transient long nativePtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    // Frees the native object at most once, and only when it is owned
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        /**
         * The class is static so the cleaner's task holds only this address and never the wrapper
         * object, which would otherwise stay reachable forever.
         */
        public transient long nativePtr;
        protected transient boolean owned;

        public CustomCleanupWrapper(long nativePtr, boolean owned) {
            if (patchRedirect == null || !PatchProxy.a(nativePtr, owned, this, patchRedirect, false, 229507).a) {
                this.owned = owned;
                this.nativePtr = nativePtr;
            }
        }

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 229508).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.owned) {
                        // Cleared before deleting, so delete() followed by the cleaner still frees
                        // the native object only once.
                        this.owned = false;
                        LyricTemplateParam.deleteNative(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 229510).a) {
            long ptr = this.nativePtr;
            if (ptr != 0) {
                // The inherited swigCMemOwn flag decides whether the object is freed or only
                // forgotten. Example: after new LyricTemplateParam(), the first delete() runs the
                // wrapper and zeroes nativePtr, and a second delete() goes straight to
                // super.delete().
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.nativePtr = 0;
            }
            // Called on every path, including repeated delete() calls, so the base class always
            // gets to clear its own state.
            super.delete();
        }
    }

    public static void deleteNative(long ptr) {
        if (patchRedirect == null || !PatchProxy.a(ptr, null, patchRedirect, true, 229512).a) {
            LyricTemplateParamModuleJNI.delete_LyricTemplateParam(ptr);
        }
    }

    public LyricTemplateParam(long cPtr, boolean cMemoryOwn) {
        // The base ActionParam is built with the upcast pointer before the redirect check runs.
        super(LyricTemplateParamModuleJNI.LyricTemplateParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 229509).a) {
            this.nativePtr = cPtr;
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                LyricTemplateParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public LyricTemplateParam() {
        // Ownership is true because the native object was just allocated here, so either delete()
        // or the cleaner must free it.
        this(LyricTemplateParamModuleJNI.new_LyricTemplateParam(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 229518).a) {
        }
    }
}
