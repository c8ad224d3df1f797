/*
 * Wraps one native node-excute-process-record-path request struct as a ReqStruct, by pointer and
 * ownership flag. Owned instances register a CustomCleanupWrapper with a Cleaner, and delete()
 * runs that same wrapper, whose zeroed pointer makes the later path a no-op. getCPtr and
 * getObjPointer report the live pointer. swigSetCMemOwn changes ownership by updating the flag in
 * both this object and its wrapper, so the Cleaner follows the change.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetNodeExcuteProcessRecordPathReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient SetNodeExcuteProcessRecordPathReqStruct.CustomCleanupWrapper cleanupWrapper;
    private transient long nativePointer;
    private transient boolean ownsMemory;

    /**
     * Returns 0 for null and otherwise prefers the wrapper's pointer. For an owned struct P it
     * gives P, and 0 once delete() or the Cleaner has run, since the wrapper clears its copy.
     * Without a wrapper it gives this object's own field.
     */
    public static long getCPtr(SetNodeExcuteProcessRecordPathReqStruct setNodeExcuteProcessRecordPathReqStruct) {
        if (setNodeExcuteProcessRecordPathReqStruct == null) {
            return 0L;
        }
        SetNodeExcuteProcessRecordPathReqStruct.CustomCleanupWrapper wrapper = setNodeExcuteProcessRecordPathReqStruct.cleanupWrapper;
        return wrapper != null ? wrapper.nativePointer : setNodeExcuteProcessRecordPathReqStruct.nativePointer;
    }

    public static void deleteStruct(long nativePointer) {
        if (patchRedirect != null && PatchProxy.a(nativePointer, null, patchRedirect, true, 256288).a) {
            return;
        }
        SetNodeExcuteProcessRecordPathModuleJNI.delete_SetNodeExcuteProcessRecordPathReqStruct(nativePointer);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        if (patchRedirect != null) {
            // When the patch handles the call, the long result comes from the proxy's h field.
            PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 256289);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 256286).a) {
            return;
        }
        // A repeat call finds zero and only reaches super.delete().
        if (this.nativePointer != 0) {
            if (this.ownsMemory) {
                SetNodeExcuteProcessRecordPathReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
                if (wrapper != null) {
                    wrapper.run();
                }
                this.ownsMemory = false;
            }
            this.nativePointer = 0L;
        }
        super.delete();
    }

    public SetNodeExcuteProcessRecordPathReqStruct(long nativePointer, boolean ownsMemory) {
        // The base class is given the upcast pointer, while this class keeps the original for
        // getCPtr and freeing.
        super(SetNodeExcuteProcessRecordPathModuleJNI.SetNodeExcuteProcessRecordPathReqStruct_SWIGSmartPtrUpcast(nativePointer), ownsMemory);
        if (patchRedirect != null && PatchProxy.a(nativePointer, ownsMemory, this, patchRedirect, false, 256284).a) {
            return;
        }
        this.nativePointer = nativePointer;
        this.ownsMemory = ownsMemory;
        if (ownsMemory) {
            SetNodeExcuteProcessRecordPathModuleJNI.registerCleaner(this, this.cleanupWrapper = new SetNodeExcuteProcessRecordPathReqStruct.CustomCleanupWrapper(nativePointer, ownsMemory));
        } else {
            this.cleanupWrapper = null;
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean ownsMemory) {
        if (patchRedirect != null && PatchProxy.a(ownsMemory, this, patchRedirect, false, 256283).a) {
            return;
        }
        // Both flags must change together, because the wrapper's flag decides whether the Cleaner
        // frees the struct. Example: after swigSetCMemOwn(false), a Cleaner run zeroes the
        // wrapper's pointer but frees nothing.
        this.ownsMemory = ownsMemory;
        SetNodeExcuteProcessRecordPathReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
        if (wrapper != null) {
            wrapper.ownsMemory = ownsMemory;
        }
        super.swigSetCMemOwn(ownsMemory);
    }

    public SetNodeExcuteProcessRecordPathReqStruct() {
        // Creates a new native struct owned by this object, so a cleaner is registered.
        this(SetNodeExcuteProcessRecordPathModuleJNI.new_SetNodeExcuteProcessRecordPathReqStruct(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 256290).a) {
        }
    }

    /**
     * A static nested class, so the Cleaner action keeps no reference to the request struct that
     * would stop it being collected.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long nativePointer;

        @Override // java.lang.Runnable
        public final void run() {
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 256282).a) {
                return;
            }
            long pointer = this.nativePointer;
            if (pointer != 0) {
                // The flag is cleared before freeing, so a repeated run does not free the pointer
                // again.
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    SetNodeExcuteProcessRecordPathReqStruct.deleteStruct(pointer);
                }
                this.nativePointer = 0L;
            }
        }

        public CustomCleanupWrapper(long nativePointer, boolean ownsMemory) {
            if (patchRedirect != null && PatchProxy.a(nativePointer, ownsMemory, this, patchRedirect, false, 256281).a) {
                return;
            }
            this.ownsMemory = ownsMemory;
            this.nativePointer = nativePointer;
        }
    }
}
