/*
 * Gives Java code a handle to one native request struct, with optional ownership. Owning instances
 * register a CustomCleanupWrapper with a Cleaner in the two-argument constructor, so the native
 * struct is deleted once the Java object is unreachable. delete() runs the same wrapper early, and
 * because the wrapper zeroes its pointer, the later Cleaner call is a no-op. getCPtr and
 * getObjPointer expose the address, and swigSetCMemOwn pushes an ownership change to the wrapper
 * and to the ReqStruct base.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetManualDeformationStateReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null unless this instance was constructed as owner; getCPtr reads the address from here when
     * present.
     */
    private transient SetManualDeformationStateReqStruct.CustomCleanupWrapper cleanupWrapper;
    private transient long nativePointer;
    private transient boolean swigCMemOwn;

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect2, false, 255919);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 255925).a) {
            if (this.nativePointer != 0) {
                if (this.swigCMemOwn) {
                    SetManualDeformationStateReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.nativePointer = 0;
            }
            super.delete();
        }
    }

    /**
     * Being static, it does not capture the outer instance, which would otherwise keep that
     * instance reachable and stop the Cleaner from firing; hence its own pointer and owned fields.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 255912).a) {
                long j = this.pointer;
                if (j != 0) {
                    // owned goes false before the native delete and pointer goes to 0 after it,
                    // making repeated runs harmless; with owned false, the run only clears
                    // pointer.
                    if (this.owned) {
                        this.owned = false;
                        SetManualDeformationStateReqStruct.deleteByPointer(j);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 255911).a) {
                this.owned = z;
                this.pointer = j;
            }
        }
    }

    /**
     * Returns 0 for null; with a cleanup wrapper it returns that wrapper's pointer, which is 0
     * after cleanup; otherwise it returns nativePointer.
     */
    public static long getCPtr(SetManualDeformationStateReqStruct setManualDeformationStateReqStruct) {
        if (setManualDeformationStateReqStruct == null) {
            return 0;
        }
        SetManualDeformationStateReqStruct.CustomCleanupWrapper customCleanupWrapper = setManualDeformationStateReqStruct.cleanupWrapper;
        if (customCleanupWrapper != null) {
            return customCleanupWrapper.pointer;
        }
        return setManualDeformationStateReqStruct.nativePointer;
    }

    public static void deleteByPointer(long j) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, null, changeQuickRedirect2, true, 255917).a) {
            SetManualDeformationStateModuleJNI.delete_SetManualDeformationStateReqStruct(j);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean z) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(z, this, changeQuickRedirect2, false, 255922).a) {
            // Mirroring the flag into the wrapper matters because the Cleaner consults only the
            // wrapper; with false, its run clears the address without calling deleteByPointer.
            this.swigCMemOwn = z;
            SetManualDeformationStateReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = z;
            }
            super.swigSetCMemOwn(z);
        }
    }

    public SetManualDeformationStateReqStruct() {
        // A newly allocated native struct is owned, so a cleaner is registered for it.
        this(SetManualDeformationStateModuleJNI.new_SetManualDeformationStateReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 255927).a) {
        }
    }

    public SetManualDeformationStateReqStruct(long j, boolean z) {
        // The base class stores the upcast address; nativePointer and the wrapper keep the
        // original j.
        super(SetManualDeformationStateModuleJNI.SetManualDeformationStateReqStruct_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 255913).a) {
            this.nativePointer = j;
            this.swigCMemOwn = z;
            // With z true, the wrapper starts owned and is registered; with z false,
            // cleanupWrapper stays null and neither delete() nor a Cleaner here frees j.
            if (z) {
                SetManualDeformationStateModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(j, z));
            } else {
                this.cleanupWrapper = null;
            }
        }
    }
}
