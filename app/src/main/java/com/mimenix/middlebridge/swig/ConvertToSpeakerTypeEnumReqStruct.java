/*
 * Wraps one native request struct and controls who frees it. The constructor keeps the raw pointer
 * and, when it owns the memory, builds a CustomCleanupWrapper and registers it as a cleaner.
 * Either an explicit delete() or the cleaner's later run then frees the struct through
 * deleteNative, and whichever comes second does nothing. swigSetCMemOwn keeps the ownership flag
 * on this object and on the wrapper in step. getCPointer prefers the wrapper's pointer when a
 * wrapper exists. Most methods first offer the call to the patch dispatcher and skip their body
 * when it reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ConvertToSpeakerTypeEnumReqStruct extends ReqStruct {
    /**
     * Checked by every method here except getCPointer; while it is null, each body runs as
     * written.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Raw pointer as given to the constructor, before the upcast; delete() sets it to 0.
     */
    private transient long swigPointer;
    /**
     * Whether this object may free the native struct; delete() clears it once the struct is
     * released.
     */
    private transient boolean memOwn;
    /**
     * Non-null only when the object was built owning its memory; when it is null, getCPointer
     * falls back to swigPointer.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        // A handled dispatch returns its own value in place of the native pointer.
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 204481);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPointer(this);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 204478).a) {
            // A zero pointer means the object is already deleted, so a repeated call goes straight
            // to super.delete().
            if (this.swigPointer != 0) {
                if (this.memOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // run() frees the struct once and zeroes its own pointer, so the cleaner
                        // firing later finds 0 and frees nothing.
                        customCleanupWrapper.run();
                    }
                    this.memOwn = false;
                }
                this.swigPointer = 0;
            }
            // Runs whether or not anything was freed above, so the base class clears its own state
            // as well.
            super.delete();
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean z) {
        if (patchRedirect == null || !PatchProxy.a(z, this, patchRedirect, false, 204474).a) {
            // The cleaner reads only the wrapper's flag. Passing false here stops a later
            // collection from freeing a struct that is now owned elsewhere. With no wrapper, only
            // this object and the base class change.
            this.memOwn = z;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsMemory = z;
            }
            super.swigSetCMemOwn(z);
        }
    }

    /**
     * Declared static so it holds no reference to the outer object; an inner instance would keep
     * the owner reachable, and the cleaner could then never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 204473).a) {
                long j = this.pointer;
                if (j != 0) {
                    // The flag is cleared before the native delete, so a second run(), from
                    // delete() and then the cleaner, cannot free the same pointer twice.
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        ConvertToSpeakerTypeEnumReqStruct.deleteNative(j);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (patchRedirect == null || !PatchProxy.a(j, z, this, patchRedirect, false, 204472).a) {
                this.ownsMemory = z;
                this.pointer = j;
            }
        }
    }

    /**
     * Returns 0 for null. An owning object reports the wrapper's pointer, which drops to 0 once
     * freed; after delete() it yields 0, not the old address.
     */
    public static long getCPointer(ConvertToSpeakerTypeEnumReqStruct convertToSpeakerTypeEnumReqStruct) {
        if (convertToSpeakerTypeEnumReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = convertToSpeakerTypeEnumReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : convertToSpeakerTypeEnumReqStruct.swigPointer;
    }

    public static void deleteNative(long j) {
        if (patchRedirect == null || !PatchProxy.a(j, null, patchRedirect, true, 204480).a) {
            ConvertToSpeakerTypeEnumModuleJNI.delete_ConvertToSpeakerTypeEnumReqStruct(j);
        }
    }

    public ConvertToSpeakerTypeEnumReqStruct() {
        // Allocates a fresh native struct and takes ownership of it.
        this(ConvertToSpeakerTypeEnumModuleJNI.new_ConvertToSpeakerTypeEnumReqStruct(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 204482).a) {
            return;
        }
    }

    public ConvertToSpeakerTypeEnumReqStruct(long j, boolean z) {
        // The base class receives the upcast pointer, while this class keeps the raw j, which
        // deleteNative later receives unchanged.
        super(ConvertToSpeakerTypeEnumModuleJNI.ConvertToSpeakerTypeEnumReqStruct_SWIGSmartPtrUpcast(j), z);
        if (patchRedirect == null || !PatchProxy.a(j, z, this, patchRedirect, false, 204475).a) {
            this.swigPointer = j;
            this.memOwn = z;
            // Only an owning object registers a cleaner; with z false the pointer is never freed
            // from Java.
            if (z) {
                this.cleanupWrapper = new CustomCleanupWrapper(j, z);
                ConvertToSpeakerTypeEnumModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }
}
