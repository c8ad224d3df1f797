/*
 * Wraps a native BindTextAudioParam and writes its segment id and text segment id list through
 * BindTextAudioParamModuleJNI. The upcast pointer goes to ActionParam and the raw pointer is kept
 * here. Owning instances get a CustomCleanupWrapper registered with a Cleaner, so the native
 * object is deleted when this object becomes unreachable, or earlier by delete(), which is gated
 * by the inherited swigCMemOwn flag. Calls are first offered to the PatchProxy hook, which can
 * skip the body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BindTextAudioParam extends ActionParam {
    private transient long nativePointer;
    private transient CustomCleanupWrapper cleanupWrapper;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds copies of the pointer and flag, never the outer object, so registering it with a
     * Cleaner does not keep that object reachable. Clearing the flag before deleting and zeroing
     * the pointer after makes a second run free nothing.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean cMemOwn;
        public transient long nativePointer;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 198729).a) {
                long pointer = this.nativePointer;
                if (pointer != 0) {
                    if (this.cMemOwn) {
                        this.cMemOwn = false;
                        BindTextAudioParam.deleteNative(pointer);
                    }
                    this.nativePointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 198728).a) {
                return;
            }
            this.cMemOwn = cMemoryOwn;
            this.nativePointer = cPtr;
        }
    }

    // Prefers the pointer held by the cleanup wrapper, which is zeroed once the native object is freed.
    public static long getCPtr(BindTextAudioParam bindTextAudioParam) {
        // A null parameter maps to pointer 0.
        if (bindTextAudioParam == null) {
            return 0;
        }
        if (bindTextAudioParam.cleanupWrapper != null) {
            long wrapperPointer = bindTextAudioParam.cleanupWrapper.nativePointer;
            return wrapperPointer;
        }
        long pointer = bindTextAudioParam.nativePointer;
        return pointer;
    }

    public static void deleteNative(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 198735).a) {
            return;
        }
        BindTextAudioParamModuleJNI.delete_BindTextAudioParam(cPtr);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 198733).a) {
            return;
        }
        // A repeated call finds nativePointer 0 and goes straight to super.delete(). Because
        // swigCMemOwn is cleared before the wrapper runs, a second delete() does not reach the
        // wrapper again, and the wrapper's own flag stops the cleaner from freeing twice.
        if (this.nativePointer != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
            }
            this.nativePointer = 0;
        }
        super.delete();
    }

    public BindTextAudioParam(long cPtr, boolean cMemoryOwn) {
        // The hook check runs after super, so a handled call leaves nativePointer at 0 and
        // registers no cleanup.
        super(BindTextAudioParamModuleJNI.BindTextAudioParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 198730).a) {
            return;
        }
        this.nativePointer = cPtr;
        // Only owned memory gets a wrapper and cleaner; a borrowed pointer is left for its owner
        // to free.
        if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            BindTextAudioParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    public BindTextAudioParam() {
        // The native allocation happens before the hook is notified, and the instance owns it.
        this(BindTextAudioParamModuleJNI.new_BindTextAudioParam(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 198739);
        }
    }

    public void setTextSegmentIds(VectorOfString vectorOfString) {
        if (changeQuickRedirect != null && PatchProxy.a(vectorOfString, this, changeQuickRedirect, false, 198731).a) {
            return;
        }
        // Passes both the vector's raw pointer from VectorOfString.getCPtr and the vector object.
        // It uses this.nativePointer directly, so after delete() native code receives 0.
        BindTextAudioParamModuleJNI.BindTextAudioParam_text_segment_ids_set(this.nativePointer, this, VectorOfString.getCPtr(vectorOfString), vectorOfString);
    }

    public void setSegmentId(String str) {
        if (changeQuickRedirect != null && PatchProxy.a(str, this, changeQuickRedirect, false, 198740).a) {
            return;
        }
        // Like setTextSegmentIds, it sends the stored pointer rather than going through getCPtr.
        BindTextAudioParamModuleJNI.BindTextAudioParam_segment_id_set(this.nativePointer, this, str);
    }
}
