/*
 * Wraps a native remove-script-video-part request struct as a ReqStruct and tracks who frees its
 * memory. A constructor allocates or adopts a native pointer. When it owns the memory, it hands a
 * CustomCleanupWrapper to RemoveScriptVideoPartModuleJNI.registerCleaner, so the struct is freed
 * either by delete() or after this object becomes unreachable. getCPtr and getObjPointer report
 * the current pointer. swigSetCMemOwn keeps this object's ownership flag and the wrapper's in
 * step, so both free paths agree.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveScriptVideoPartReqStruct extends ReqStruct {

    public static ChangeQuickRedirect patchRedirect;
    private transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePointer;

    // Native pointer of the struct, or 0 for null.
    public static long getCPtr(RemoveScriptVideoPartReqStruct struct) {
        long pointer;
        if (struct == null) {
            pointer = 0L;
        } else {
            CustomCleanupWrapper wrapper = struct.cleanupWrapper;
            if (wrapper != null) {
                pointer = wrapper.nativePointer;
            } else {
                pointer = struct.nativePointer;
            }
        }

        return pointer;
    }

    /**
     * The wrapper runs only while this object still owns the memory. After swigSetCMemOwn(false),
     * delete() drops the pointer without freeing the native struct.
     */
    @Override
    public synchronized void delete() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 244408).a)
            return;
        if (nativePointer != 0L) {
            if (cMemOwn) {
                CustomCleanupWrapper wrapper = this.cleanupWrapper;
                if (wrapper != null)
                    wrapper.run();

                cMemOwn = false;
            }

            nativePointer = 0L;
        }

        super.delete();
    }

    /**
     * The new flag is copied into the wrapper too; otherwise the cleaner would still free memory
     * that was handed over, or skip memory taken back. A struct built without ownership has no
     * wrapper, so only the local flag changes.
     */
    @Override
    public void swigSetCMemOwn(boolean ownsMemory) {
        if (patchRedirect != null && PatchProxy.a(ownsMemory, this, patchRedirect, false, 244405).a)
            return;
        this.cMemOwn = ownsMemory;
        CustomCleanupWrapper wrapper = this.cleanupWrapper;
        if (wrapper != null)
            wrapper.cMemOwn = ownsMemory;

        super.swigSetCMemOwn(ownsMemory);
    }

    /**
     * Frees the native request struct at the given address. The wrapper calls it at most once per
     * pointer.
     */
    public static void deleteNative(long pointer) {
        if (patchRedirect != null && PatchProxy.a(pointer, null, patchRedirect, true, 244410).a)
            return;
        RemoveScriptVideoPartModuleJNI.delete_RemoveScriptVideoPartReqStruct(pointer);
    }

    // Frees the native object once, and only if this wrapper owns its memory.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean cMemOwn;
        public transient long nativePointer;

        @Override
        public final void run() {
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 244404).a)
                return;
            // Clearing cMemOwn before the native delete means a second run, from delete() followed
            // by the cleaner, skips the free and only zeroes the pointer.
            long pointer = this.nativePointer;
            if (pointer != 0L) {
                if (this.cMemOwn) {
                    this.cMemOwn = false;
                    deleteNative(pointer);
                }

                this.nativePointer = 0L;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            if (patchRedirect != null && PatchProxy.a(pointer, ownsMemory, this, patchRedirect, false, 244403).a)
                return;
            this.cMemOwn = ownsMemory;
            this.nativePointer = pointer;
        }
    }

    /**
     * Unless the patch hook supplies the value, this reports getCPtr(this), so it reads 0 once the
     * owned native struct has been freed.
     */
    @Override
    public long getObjPointer() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 244411);
            if (result.a)
                return result.h;
        }

        return getCPtr(this);
    }

    public RemoveScriptVideoPartReqStruct() {
        // Allocates a new native request and takes ownership of it.
        this(RemoveScriptVideoPartModuleJNI.new_RemoveScriptVideoPartReqStruct(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 244412).a)
            return;
    }

    public RemoveScriptVideoPartReqStruct(long pointer, boolean ownsMemory) {
        // The superclass gets the upcast pointer, while this class stores the original for
        // deletion and getCPtr.
        super(RemoveScriptVideoPartModuleJNI.RemoveScriptVideoPartReqStruct_SWIGSmartPtrUpcast(pointer), ownsMemory);
        if (patchRedirect != null && PatchProxy.a(pointer, ownsMemory, this, patchRedirect, false, 244406).a)
            return;
        this.nativePointer = pointer;
        this.cMemOwn = ownsMemory;
        // Only owned memory gets a wrapper and cleaner; a borrowed pointer is never freed from
        // here.
        if (ownsMemory) {
            CustomCleanupWrapper wrapper = new CustomCleanupWrapper(pointer, ownsMemory);
            this.cleanupWrapper = wrapper;
            RemoveScriptVideoPartModuleJNI.registerCleaner(this, wrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }
}
