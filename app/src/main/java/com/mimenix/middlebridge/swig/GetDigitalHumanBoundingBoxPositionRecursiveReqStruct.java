/*
 * Wraps the native request struct of the synchronous bounding-box query and manages who frees it.
 * The no-argument constructor allocates the struct through the JNI module and owns it, while the
 * two-argument constructor adopts a given pointer and passes the upcast pointer to the base class.
 * An owning instance registers a CustomCleanupWrapper as a cleaner task, and delete() runs that
 * wrapper early; the wrapper's cleared flag and zeroed pointer stop a second free. getCPtr and
 * getObjPointer expose the raw pointer for native calls, and swigSetCMemOwn can hand ownership to
 * or from native code.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetDigitalHumanBoundingBoxPositionRecursiveReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient boolean cMemOwn;
    private transient long nativePointer;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Keeps no reference to the outer struct, only its pointer and flag, so the object the cleaner
     * watches can still be collected.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (patchRedirect == null || !PatchProxy.a(pointer, owned, this, patchRedirect, false, 215715).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }

        @Override
        public final void run() {
            // A pointer of 0 means it has already run. Otherwise an owned pointer is freed after
            // owned is set to false, and pointer is then zeroed, so the free happens once at most.
            if ((patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 215716).a) && this.pointer != 0) {
                if (this.owned) {
                    this.owned = false;
                    GetDigitalHumanBoundingBoxPositionRecursiveReqStruct.deleteNative(this.pointer);
                }
                this.pointer = 0;
            }
        }
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        // Keeps cMemOwn and the wrapper's flag in step; without the wrapper update, the cleaner
        // could free memory whose ownership has been given to native code.
        if (patchRedirect == null || !PatchProxy.a(own, this, patchRedirect, false, 215717).a) {
            this.cMemOwn = own;
            if (this.cleanupWrapper != null) {
                this.cleanupWrapper.owned = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 215722).a) {
            // Frees through the wrapper only when a pointer is held and owned, then drops
            // nativePointer in all cases before the base class deletes its own state.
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
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 215724).a) {
            GetDigitalHumanBoundingBoxPositionRecursiveModuleJNI.delete_GetDigitalHumanBoundingBoxPositionRecursiveReqStruct(cPtr);
        }
    }

    public static long getCPtr(GetDigitalHumanBoundingBoxPositionRecursiveReqStruct obj) {
        // Null gives 0. With a wrapper, its pointer is read, which run() sets to 0 after freeing;
        // without one, nativePointer is returned.
        return obj == null ? 0 : obj.cleanupWrapper != null ? obj.cleanupWrapper.pointer : obj.nativePointer;
    }

    @Override
    public long getObjPointer() {
        // A patch hook that reports the call as handled supplies the returned value in place of
        // getCPtr.
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 215726);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public GetDigitalHumanBoundingBoxPositionRecursiveReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass gets the upcast form of cPtr; this class stores cPtr itself for deletion
        // and lookup.
        super(GetDigitalHumanBoundingBoxPositionRecursiveModuleJNI.GetDigitalHumanBoundingBoxPositionRecursiveReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 215718).a) {
            this.nativePointer = cPtr;
            this.cMemOwn = cMemoryOwn;
            // An owned pointer gets a wrapper and a registered cleaner; a borrowed one leaves
            // cleanupWrapper null, so getCPtr reads nativePointer.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                GetDigitalHumanBoundingBoxPositionRecursiveModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public GetDigitalHumanBoundingBoxPositionRecursiveReqStruct() {
        // Allocates a new native request struct and owns it, so its memory is released by delete()
        // or by the cleaner.
        this(GetDigitalHumanBoundingBoxPositionRecursiveModuleJNI.new_GetDigitalHumanBoundingBoxPositionRecursiveReqStruct(), true);
        // Patch hook only; nothing follows it here.
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 215727).a) {
        }
    }
}
