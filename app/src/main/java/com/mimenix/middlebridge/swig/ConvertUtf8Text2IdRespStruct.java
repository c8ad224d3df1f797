/*
 * Holds one native response struct and releases it at most once. The owning constructor registers
 * a CustomCleanupWrapper as a cleaner, and delete() runs that same wrapper ahead of time. The
 * wrapper frees the struct and then zeroes its pointer, so the second path finds nothing to do.
 * Every method and constructor here, including the wrapper's, first offers the call to the patch
 * dispatcher.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ConvertUtf8Text2IdRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Raw pointer from the constructor; 0 after delete().
     */
    private transient long swigPointer;
    /**
     * Taken from the constructor flag and cleared once delete() releases the struct.
     */
    private transient boolean memOwn;
    /**
     * Present only when owning; both delete() and the cleaner free through it.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 204515).a) {
            // Zero means already deleted; only super.delete() runs.
            if (this.swigPointer != 0) {
                if (this.memOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // After this, the wrapper's pointer is 0 and the cleaner does nothing.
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
     * Static nested, so registering it does not keep the response reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 204511).a) {
                long j = this.pointer;
                if (j != 0) {
                    // Clearing the flag first prevents a double free when run() is reached twice.
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        ConvertUtf8Text2IdRespStruct.deleteNative(j);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (patchRedirect == null || !PatchProxy.a(j, z, this, patchRedirect, false, 204510).a) {
                this.ownsMemory = z;
                this.pointer = j;
            }
        }
    }

    public static void deleteNative(long j) {
        if (patchRedirect == null || !PatchProxy.a(j, null, patchRedirect, true, 204517).a) {
            ConvertUtf8Text2IdModuleJNI.delete_ConvertUtf8Text2IdRespStruct(j);
        }
    }

    public ConvertUtf8Text2IdRespStruct() {
        // Allocates and owns a new native struct.
        this(ConvertUtf8Text2IdModuleJNI.new_ConvertUtf8Text2IdRespStruct(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 204520).a) {
            return;
        }
    }

    public ConvertUtf8Text2IdRespStruct(long j, boolean z) {
        // The base class holds the upcast pointer; j is kept unchanged for deleteNative.
        super(ConvertUtf8Text2IdModuleJNI.ConvertUtf8Text2IdRespStruct_SWIGSmartPtrUpcast(j), z);
        if (patchRedirect == null || !PatchProxy.a(j, z, this, patchRedirect, false, 204514).a) {
            this.swigPointer = j;
            this.memOwn = z;
            // Without ownership no wrapper is made, so the struct is never freed from here.
            if (z) {
                this.cleanupWrapper = new CustomCleanupWrapper(j, z);
                ConvertUtf8Text2IdModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }
}
