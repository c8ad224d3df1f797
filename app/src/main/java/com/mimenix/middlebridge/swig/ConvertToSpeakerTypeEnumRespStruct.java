/*
 * Wraps one native response struct and frees it at most once, either through delete() or through
 * the cleaner that the owning constructor registers. Both paths run the same CustomCleanupWrapper.
 * Its run() calls deleteNative and then zeroes its pointer, so whichever path comes second does
 * nothing. Apart from the hook field, every method and constructor first offers the call to the
 * patch dispatcher and skips its body if the call is handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ConvertToSpeakerTypeEnumRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Raw pointer kept before the upcast; 0 once delete() has run.
     */
    private transient long swigPointer;
    /**
     * Set from the constructor flag and cleared after delete() releases the struct.
     */
    private transient boolean memOwn;
    /**
     * Created only for owning objects; it is the single place where the native delete is
     * triggered.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 204487).a) {
            // A second delete() finds 0 here and only reaches super.delete().
            if (this.swigPointer != 0) {
                if (this.memOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Frees the struct and zeroes the wrapper's pointer, so the registered
                        // cleaner later becomes a no-op.
                        customCleanupWrapper.run();
                    }
                    this.memOwn = false;
                }
                this.swigPointer = 0;
            }
            super.delete();
        }
    }

    /**
     * Static nested, so it does not keep the response object reachable from the cleaner.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 204484).a) {
                long j = this.pointer;
                if (j != 0) {
                    // Clearing the flag first guards against a double free if run() is reached
                    // twice.
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        ConvertToSpeakerTypeEnumRespStruct.deleteNative(j);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (patchRedirect == null || !PatchProxy.a(j, z, this, patchRedirect, false, 204483).a) {
                this.ownsMemory = z;
                this.pointer = j;
            }
        }
    }

    public static void deleteNative(long j) {
        if (patchRedirect == null || !PatchProxy.a(j, null, patchRedirect, true, 204490).a) {
            ConvertToSpeakerTypeEnumModuleJNI.delete_ConvertToSpeakerTypeEnumRespStruct(j);
        }
    }

    public ConvertToSpeakerTypeEnumRespStruct() {
        // A new native struct is allocated and owned, so it gets a cleaner.
        this(ConvertToSpeakerTypeEnumModuleJNI.new_ConvertToSpeakerTypeEnumRespStruct(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 204493).a) {
            return;
        }
    }

    public ConvertToSpeakerTypeEnumRespStruct(long j, boolean z) {
        // The base gets the upcast pointer; the unconverted j is kept for deleteNative.
        super(ConvertToSpeakerTypeEnumModuleJNI.ConvertToSpeakerTypeEnumRespStruct_SWIGSmartPtrUpcast(j), z);
        if (patchRedirect == null || !PatchProxy.a(j, z, this, patchRedirect, false, 204486).a) {
            this.swigPointer = j;
            this.memOwn = z;
            // Borrowed pointers (z false) get no wrapper and are never freed here.
            if (z) {
                this.cleanupWrapper = new CustomCleanupWrapper(j, z);
                ConvertToSpeakerTypeEnumModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }
}
