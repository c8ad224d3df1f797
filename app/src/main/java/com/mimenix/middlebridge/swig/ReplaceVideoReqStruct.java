/*
 * Wraps a native replace-video request so Java code can read and write its params field, and ties
 * the native object's lifetime to this Java object. Two pointers exist: the base class gets the
 * one returned by ReplaceVideoReqStruct_SWIGSmartPtrUpcast, while this class keeps the raw cPtr
 * both in swigCPtr and in a CustomCleanupWrapper that performs the actual free. Ownership lives in
 * swigCMemOwnDerived and is mirrored into the wrapper, and delete, swigSetCMemOwn and the
 * wrapper's run must keep those copies in step. Each method first offers the call to the static
 * changeQuickRedirect hook through PatchProxy and runs its own body only when no patch handles it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReplaceVideoReqStruct extends DraftReqStruct {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Native address for this class's own view. delete sets it to 0, after which JNI accessors
     * that read it receive 0.
     */
    private transient long swigCPtr;
    /**
     * Non-null only when the object was built owning its memory. It holds a second copy of the
     * pointer, and getCPtr prefers that copy.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    public transient volatile Object robustFieldMap;
    /**
     * Records whether this level owns the native object. It is separate from the base class's own
     * flag, and swigSetCMemOwn updates both.
     */
    private transient boolean swigCMemOwnDerived;

    /**
     * Takes ownership by delegating with cMemoryOwn true, so a cleanup wrapper is created and
     * registered.
     */
    public ReplaceVideoReqStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect robustChangeQuickRedirect = ReplaceVideoReqStruct.changeQuickRedirect;
        if (robustChangeQuickRedirect == null || !PatchProxy.a(cPtr, this, robustChangeQuickRedirect, false, 246532).a) {
        }
    }

    /**
     * A patch may supply the value through patch.h. Otherwise the pointer comes from getCPtr, so
     * it reads 0 once an owned object has been cleaned up.
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect robustChangeQuickRedirect = ReplaceVideoReqStruct.changeQuickRedirect;
        if (robustChangeQuickRedirect != null) {
            PatchProxyResult patch = PatchProxy.a(this, robustChangeQuickRedirect, false, 246534);
            if (patch.a) {
                return patch.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Allocates a fresh native request through JNI and owns it.
     */
    public ReplaceVideoReqStruct() {
        this(ReplaceVideoModuleJNI.new_ReplaceVideoReqStruct(), true);
        ChangeQuickRedirect robustChangeQuickRedirect = ReplaceVideoReqStruct.changeQuickRedirect;
        if (robustChangeQuickRedirect == null || !PatchProxy.a(this, robustChangeQuickRedirect, false, 246535).a) {
        }
    }

    /**
     * Runs the wrapper only when this level owns the memory, then clears the flag and sets
     * swigCPtr to 0. A non-owned object just forgets its pointer. super.delete() is still called
     * when swigCPtr was already 0.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect robustChangeQuickRedirect = ReplaceVideoReqStruct.changeQuickRedirect;
        if (robustChangeQuickRedirect == null || !PatchProxy.a(this, robustChangeQuickRedirect, false, 246531).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    Runnable runnable = this.cleanupWrap;
                    if (runnable != null) {
                        // The wrapper sets its own pointer copy to 0, so getCPtr returns 0
                        // afterwards, and a later run from the registered cleaner finds the flag
                        // cleared and frees nothing.
                        runnable.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Reads the embedded params through JNI, and a 0 pointer becomes null. The result is built
     * with ownership flag false, which is how these wrappers mark memory they must not free.
     */
    public VideoReplaceParam getParams() {
        ChangeQuickRedirect robustChangeQuickRedirect = ReplaceVideoReqStruct.changeQuickRedirect;
        if (robustChangeQuickRedirect != null) {
            PatchProxyResult patch = PatchProxy.a(this, robustChangeQuickRedirect, false, 246530);
            if (patch.a) {
                return (VideoReplaceParam) patch.b;
            }
        }
        long paramsCPtr = ReplaceVideoModuleJNI.ReplaceVideoReqStruct_params_get(this.swigCPtr, this);
        if (paramsCPtr == 0) {
            return null;
        }
        return new VideoReplaceParam(paramsCPtr, false);
    }

    /**
     * Returns 0 for null. When a wrapper exists its copy wins because run() sets that copy to 0
     * after freeing. For example, if an owned object's cleaner has run but delete has not,
     * swigCPtr is still nonzero while the wrapper reads 0, so 0 is returned.
     */
    public static long getCPtr(ReplaceVideoReqStruct replaceVideoReqStruct) {
        if (replaceVideoReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper runnable = replaceVideoReqStruct.cleanupWrap;
        if (runnable != null) {
            return runnable.swigCPtr;
        }
        return replaceVideoReqStruct.swigCPtr;
    }

    /**
     * Static nested class, so it holds no reference to the enclosing object and can still run
     * after that object becomes unreachable. The outer class reads and writes its fields directly.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect robustChangeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (robustChangeQuickRedirect == null || !PatchProxy.a(this, robustChangeQuickRedirect, false, 246526).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        // The flag is cleared before deleteInner, so a run that follows an earlier
                        // run, for example one from delete and then one from the cleaner, finds it
                        // false and does not free again.
                        this.swigCMemOwn = false;
                        ReplaceVideoReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            ChangeQuickRedirect robustChangeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (robustChangeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, robustChangeQuickRedirect, false, 246525).a) {
                this.swigCMemOwn = swigCMemOwn;
                this.swigCPtr = swigCPtr;
            }
        }
    }

    /**
     * Frees the native request through JNI. It is static so the wrapper can call it without the
     * outer instance.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect robustChangeQuickRedirect = ReplaceVideoReqStruct.changeQuickRedirect;
        if (robustChangeQuickRedirect == null || !PatchProxy.a(cPtr, null, robustChangeQuickRedirect, true, 246533).a) {
            ReplaceVideoModuleJNI.delete_ReplaceVideoReqStruct(cPtr);
        }
    }

    /**
     * The upcast pointer goes to the base, and this class keeps cPtr. With cMemoryOwn false no
     * wrapper is made, so nothing in this class frees the memory.
     */
    public ReplaceVideoReqStruct(long cPtr, boolean cMemoryOwn) {
        super(ReplaceVideoModuleJNI.ReplaceVideoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect robustChangeQuickRedirect = ReplaceVideoReqStruct.changeQuickRedirect;
        if (robustChangeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, robustChangeQuickRedirect, false, 246528).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                // Hands the wrapper, together with this object, to
                // ReplaceVideoModuleJNI.registerCleaner. The return skips the null assignment
                // below.
                ReplaceVideoModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Passes this request's pointer and the param's pointer from VideoReplaceParam.getCPtr, along
     * with both Java objects, to the native setter.
     */
    public void setParams(VideoReplaceParam videoReplaceParam) {
        ChangeQuickRedirect robustChangeQuickRedirect = ReplaceVideoReqStruct.changeQuickRedirect;
        if (robustChangeQuickRedirect == null || !PatchProxy.a(videoReplaceParam, this, robustChangeQuickRedirect, false, 246529).a) {
            ReplaceVideoModuleJNI.ReplaceVideoReqStruct_params_set(this.swigCPtr, this, VideoReplaceParam.getCPtr(videoReplaceParam), videoReplaceParam);
        }
    }

    /**
     * Updates this level's flag, the wrapper's flag and the base flag together. Setting false
     * stops both delete and the wrapper's run from freeing the native request.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect robustChangeQuickRedirect = ReplaceVideoReqStruct.changeQuickRedirect;
        if (robustChangeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, robustChangeQuickRedirect, false, 246527).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }
}
