/*
 * Holds one native request struct on the Java side and decides when it is freed. An owning
 * constructor creates a CustomCleanupWrapper around the raw pointer and registers it as a cleaner.
 * delete() runs that same wrapper early, and because the wrapper zeroes its pointer after freeing,
 * the later cleaner run frees nothing. swigSetCMemOwn copies ownership changes into the wrapper,
 * and getCPointer reads the live pointer from the wrapper when there is one. Apart from
 * getCPointer, methods defer to the patch dispatcher first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ConvertUtf8Text2IdReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Pointer as passed in, not the upcast value the base class holds.
     */
    private transient long swigPointer;
    /**
     * True while this object must free the struct; false for borrowed pointers and after delete().
     */
    private transient boolean memOwn;
    /**
     * Null for objects built without ownership, which makes getCPointer use swigPointer.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        // When the dispatcher handles the call, its result replaces the native pointer.
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 204506);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPointer(this);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 204503).a) {
            // After a first delete() this is 0, so repeated calls only reach super.delete().
            if (this.swigPointer != 0) {
                if (this.memOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Frees the struct and zeroes the wrapper's pointer, leaving nothing for
                        // the cleaner to free.
                        customCleanupWrapper.run();
                    }
                    this.memOwn = false;
                }
                this.swigPointer = 0;
            }
            // Reached whether or not a release happened, so the base class always runs its own
            // delete.
            super.delete();
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean z) {
        if (patchRedirect == null || !PatchProxy.a(z, this, patchRedirect, false, 204501).a) {
            // The wrapper's flag is what the cleaner checks. Setting false before collection hands
            // the struct to another owner. An object built without ownership has no wrapper, so
            // here only memOwn and the base class change.
            this.memOwn = z;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsMemory = z;
            }
            super.swigSetCMemOwn(z);
        }
    }

    /**
     * Static, so the cleaner action holds no hidden reference that would keep the request object
     * alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 204500).a) {
                long j = this.pointer;
                if (j != 0) {
                    // The flag is cleared before deleteNative, so a second run() cannot free the
                    // pointer again.
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        ConvertUtf8Text2IdReqStruct.deleteNative(j);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (patchRedirect == null || !PatchProxy.a(j, z, this, patchRedirect, false, 204499).a) {
                this.ownsMemory = z;
                this.pointer = j;
            }
        }
    }

    /**
     * Null gives 0. With a wrapper, the result follows the wrapper and becomes 0 after the struct
     * is freed; without one it is swigPointer.
     */
    public static long getCPointer(ConvertUtf8Text2IdReqStruct convertUtf8Text2IdReqStruct) {
        if (convertUtf8Text2IdReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = convertUtf8Text2IdReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : convertUtf8Text2IdReqStruct.swigPointer;
    }

    public static void deleteNative(long j) {
        if (patchRedirect == null || !PatchProxy.a(j, null, patchRedirect, true, 204505).a) {
            ConvertUtf8Text2IdModuleJNI.delete_ConvertUtf8Text2IdReqStruct(j);
        }
    }

    public ConvertUtf8Text2IdReqStruct() {
        // Allocates a new native struct and takes ownership.
        this(ConvertUtf8Text2IdModuleJNI.new_ConvertUtf8Text2IdReqStruct(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 204507).a) {
            return;
        }
    }

    public ConvertUtf8Text2IdReqStruct(long j, boolean z) {
        // The upcast value goes to the base while j itself is stored here and later handed to
        // deleteNative.
        super(ConvertUtf8Text2IdModuleJNI.ConvertUtf8Text2IdReqStruct_SWIGSmartPtrUpcast(j), z);
        if (patchRedirect == null || !PatchProxy.a(j, z, this, patchRedirect, false, 204502).a) {
            this.swigPointer = j;
            this.memOwn = z;
            // Only owning objects register a cleaner; z false leaves freeing to whoever owns the
            // pointer.
            if (z) {
                this.cleanupWrapper = new CustomCleanupWrapper(j, z);
                ConvertUtf8Text2IdModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }
}
