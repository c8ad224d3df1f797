/*
 * Wraps a native request struct that is allocated and freed through the Asyn JNI module, so Java
 * code can hold it, pass its pointer to native calls and release it. The no-argument constructor
 * allocates a new struct and owns it. The two-argument constructor adopts an existing pointer,
 * passes the base class the upcast pointer and, when owning, registers a CustomCleanupWrapper with
 * a cleaner so the memory is freed once this object becomes unreachable. delete() frees early
 * through that same wrapper, and the wrapper's cleared flag and zeroed pointer stop a second free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetDigitalHumanBoundingBoxPositionRecursiveAsynReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient boolean cMemOwn;
    private transient long nativePointer;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Holds only the raw pointer and an ownership flag, never the outer struct, so the cleaner
     * that runs it does not keep its own referent reachable; being a static nested class
     * guarantees that.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (patchRedirect == null || !PatchProxy.a(pointer, owned, this, patchRedirect, false, 215684).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }

        @Override
        public final void run() {
            // Frees at most once: owned is cleared before deleteNative runs and pointer is zeroed
            // afterwards, so a later call from delete() or the cleaner finds pointer 0 and does
            // nothing. A wrapper that does not own the memory only zeroes its pointer.
            if ((patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 215685).a) && this.pointer != 0) {
                if (this.owned) {
                    this.owned = false;
                    GetDigitalHumanBoundingBoxPositionRecursiveAsynReqStruct.deleteNative(this.pointer);
                }
                this.pointer = 0;
            }
        }
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        // Copies the new ownership into the wrapper as well, so a cleaner that was registered
        // while owning will not free memory after ownership has been given away; the base class is
        // then told too.
        if (patchRedirect == null || !PatchProxy.a(own, this, patchRedirect, false, 215686).a) {
            this.cMemOwn = own;
            if (this.cleanupWrapper != null) {
                this.cleanupWrapper.owned = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 215691).a) {
            // Only a pointer that is still set and still owned is freed, through the wrapper so
            // that its state is cleared as well; nativePointer is zeroed in both cases before the
            // base delete runs.
            if (this.nativePointer != 0) {
                if (this.cMemOwn) {
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                this.nativePointer = 0;
            }
            super.delete();
        }
    }

    public static void deleteNative(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 215693).a) {
            GetDigitalHumanBoundingBoxPositionRecursiveAsynModuleJNI.delete_GetDigitalHumanBoundingBoxPositionRecursiveAsynReqStruct(cPtr);
        }
    }

    public static long getCPtr(GetDigitalHumanBoundingBoxPositionRecursiveAsynReqStruct obj) {
        // A null object gives 0. When a wrapper exists its pointer is returned, which run() resets
        // to 0 after freeing; otherwise the stored nativePointer is returned.
        return obj == null ? 0 : obj.cleanupWrapper != null ? obj.cleanupWrapper.pointer : obj.nativePointer;
    }

    @Override
    public long getObjPointer() {
        // When the patch hook reports the call as handled, the value carried by its result is
        // returned instead of the real pointer.
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 215695);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public GetDigitalHumanBoundingBoxPositionRecursiveAsynReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class receives the pointer converted by the upcast native call, while this
        // class keeps the original cPtr for its own free.
        super(GetDigitalHumanBoundingBoxPositionRecursiveAsynModuleJNI.GetDigitalHumanBoundingBoxPositionRecursiveAsynReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 215687).a) {
            this.nativePointer = cPtr;
            this.cMemOwn = cMemoryOwn;
            // Only an owning instance gets a wrapper and a cleaner; a borrowed pointer has no
            // wrapper, so getCPtr falls back to nativePointer.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                GetDigitalHumanBoundingBoxPositionRecursiveAsynModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public GetDigitalHumanBoundingBoxPositionRecursiveAsynReqStruct() {
        // Allocates a new native struct and takes ownership of it, so it is freed either by
        // delete() or by the cleaner.
        this(GetDigitalHumanBoundingBoxPositionRecursiveAsynModuleJNI.new_GetDigitalHumanBoundingBoxPositionRecursiveAsynReqStruct(), true);
        // Patch hook only; nothing follows it here.
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 215696).a) {
        }
    }
}
