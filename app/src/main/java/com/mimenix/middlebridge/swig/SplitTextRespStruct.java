/*
 * Java handle for a native split-text response object, built on DraftRespStruct. Each constructor
 * takes a native pointer, either newly created or passed in, gives the base class its upcast form
 * and keeps the derived pointer here. When the handle owns the object, a CustomCleanupWrapper
 * holding its own copy of the pointer is registered as a cleaner. The native destructor then runs
 * through the wrapper's run(), called either from delete() or once the Java object is unreachable.
 * Because run() zeroes its pointer, the object is freed at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitTextRespStruct extends DraftRespStruct {
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Static hook checked at the top of each method here. When it is set and the PatchProxy
     * result's flag is true, the method's own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;

    public SplitTextRespStruct() {
        this(SplitTextModuleJNI.new_SplitTextRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = SplitTextRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 261173).a) {
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftRespStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = SplitTextRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 261168).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    public static void deleteInner(long j) {
        ChangeQuickRedirect changeQuickRedirect = SplitTextRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(j, null, changeQuickRedirect, true, 261171).a) {
            return;
        }
        SplitTextModuleJNI.delete_SplitTextRespStruct(j);
    }

    // Frees the native object once, if this wrapper owns it.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        /**
         * Copy of the pointer kept inside the wrapper, so the cleaner action never needs the outer
         * object. This is also why the class is static: a Cleaner action that reached its referent
         * would keep it reachable forever.
         */
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 261164).a) {
                long j = this.swigCPtr;
                if (j != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        SplitTextRespStruct.deleteInner(j);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 261163).a) {
                this.swigCMemOwn = z;
                this.swigCPtr = j;
            }
        }
    }

    /**
     * j is the derived native pointer and z says whether this handle owns it. Only owning handles
     * get a wrapper and a cleaner. With z false, cleanupWrap stays null and delete() just zeroes
     * swigCPtr.
     */
    public SplitTextRespStruct(long j, boolean z) {
        super(SplitTextModuleJNI.SplitTextRespStruct_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect changeQuickRedirect = SplitTextRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 261166).a) {
            this.swigCPtr = j;
            this.swigCMemOwnDerived = z;
            if (z) {
                this.cleanupWrap = new CustomCleanupWrapper(j, z);
                SplitTextModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }
}
