/*
 * Wraps a native request struct in a Java object that holds its raw pointer, and ties the native
 * memory's lifetime to either an explicit delete() or a cleaner that runs once the Java object
 * becomes unreachable. The constructor stores the pointer and hands an upcast pointer to
 * ReqStruct. When it owns the memory, it also registers a CustomCleanupWrapper with the JNI
 * module. Both delete() and the cleaner end in the wrapper's run(), which frees the native struct
 * at most once and zeroes its pointer, so getCPtr and getObjPointer report 0 afterwards. Every
 * method except getCPtr first offers the call to the PatchProxy hook and skips its own body when
 * the hook reports it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class NotifyUploadProgressReqStruct extends ReqStruct {
    /**
     * Ownership flag: delete() only runs the native release while this is true.
     */
    private transient boolean swigCMemOwn;
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Raw pointer to this derived struct; delete() resets it to 0.
     */
    private transient long nativeHandle;
    /**
     * Set only for owning instances; the same object is given to the cleaner, so explicit deletion
     * and unreachability share one free-once path.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    public NotifyUploadProgressReqStruct(long pointer, boolean clean) {
        // The base class gets the pointer as converted by the native upcast call, while this class
        // keeps the unconverted pointer in nativeHandle.
        super(NotifyUploadProgressModuleJNI.NotifyUploadProgressReqStruct_SWIGSmartPtrUpcast(pointer), clean);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, clean, this, changeQuickRedirect, false, 237218).a) {
            this.nativeHandle = pointer;
            this.swigCMemOwn = clean;
            // A non-owning wrapper registers no cleaner, so nothing on the Java side ever frees
            // that native struct.
            if (!clean) {
                this.cleanupWrapper = null;
                return;
            }
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, clean);
            this.cleanupWrapper = customCleanupWrapper;
            NotifyUploadProgressModuleJNI.registerCleaner(this, customCleanupWrapper);
        }
    }

    // Prefers the cleanup wrapper's pointer, which is zeroed once the native object is freed.
    public static long getCPtr(NotifyUploadProgressReqStruct obj) {
        if (obj == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrapper;
        if (customCleanupWrapper != null) {
            return customCleanupWrapper.nativePtr;
        }
        return obj.nativeHandle;
    }

    /**
     * Mirrors the flag into the cleanup wrapper so the cleaner obeys it. For example, after
     * construction with clean=true and then swigSetCMemOwn(false), a later run() only zeroes the
     * pointer and does not free it.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 237217).a) {
            this.swigCMemOwn = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    /**
     * A static nested class holds no reference to the outer object, only the pointer and the flag,
     * so registering it as a cleaner action does not keep the wrapper reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        public CustomCleanupWrapper(long ptr, boolean own) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 237215).a) {
                this.owned = own;
                this.nativePtr = ptr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237216).a) {
                long ptr = this.nativePtr;
                // A zero pointer means already released or never set, which makes repeated runs a
                // no-op.
                if (ptr != 0) {
                    if (this.owned) {
                        // The flag is cleared before the release call, so a second run() from the
                        // cleaner or from delete() cannot free the same pointer again.
                        this.owned = false;
                        NotifyUploadProgressReqStruct.releaseNative(ptr);
                    }
                    // The pointer is zeroed even when not owned, so getCPtr returns 0 from then
                    // on.
                    this.nativePtr = 0L;
                }
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237221).a) {
            long handle = this.nativeHandle;
            if (handle != 0) {
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.nativeHandle = 0L;
            }
            super.delete();
        }
    }

    /**
     * Frees the native struct at ptr with no guard of its own; run() is the path that ensures this
     * happens only once.
     */
    public static void releaseNative(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 237224).a) {
            NotifyUploadProgressModuleJNI.delete_NotifyUploadProgressReqStruct(ptr);
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null) {
            return getCPtr(this);
        }
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 237226);
        if (proxy.a) {
            return proxy.h;
        }
        return getCPtr(this);
    }

    /**
     * Allocates a fresh native struct and takes ownership of it, so a cleaner is registered
     * through the two-argument constructor.
     */
    public NotifyUploadProgressReqStruct() {
        this(NotifyUploadProgressModuleJNI.new_NotifyUploadProgressReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237227).a) {
        }
    }
}
