/*
 * Wraps a native request struct for Java code and tracks both its address and whether this object
 * must free it. The constructor stores the derived address and passes an upcast address to
 * DraftReqStruct. An owning instance also registers a CustomCleanupWrapper, and both delete() and
 * the cleaner free the struct through that wrapper's run(). Because run() clears its ownership
 * flag before freeing, whichever path runs second does nothing. The params accessors reach native
 * code through EndComposeCoverCmdModuleJNI using swigCPtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class EndComposeCoverCmdReqStruct extends DraftReqStruct {
    // Set by the hotfix framework; when a patch claims a call, the patched result is used instead.
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Set only for owning instances, and getCPtr prefers its address over swigCPtr.
     */
    private transient EndComposeCoverCmdReqStruct.CustomCleanupWrapper cleanupWrap;

    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;

    /**
     * Runs the wrapper only while this object still owns the struct, then zeroes swigCPtr and
     * calls the base delete(); it is synchronized so two delete() calls cannot both act on a
     * nonzero pointer.
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210528).a) {
            return;
        }
        long ptr = this.swigCPtr;
        if (ptr != 0) {
            if (this.swigCMemOwnDerived) {
                EndComposeCoverCmdReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    /**
     * The result is built with memOwn false, so collecting it frees nothing native, and a zero
     * address from native code becomes null.
     */
    public TextEndComposeCmdParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 210531);
            if (proxy.a) {
                return (TextEndComposeCmdParam) proxy.b;
            }
        }
        long paramsPtr = EndComposeCoverCmdModuleJNI.EndComposeCoverCmdReqStruct_params_get(this.swigCPtr, this);
        return paramsPtr == 0L ? null : new TextEndComposeCmdParam(paramsPtr, false);
    }

    /**
     * A null argument gives 0, and an owning instance reports the wrapper's address, which run()
     * zeroes once the struct is freed.
     */
    public static long getCPtr(EndComposeCoverCmdReqStruct endComposeCoverCmdReqStruct) {
        if (endComposeCoverCmdReqStruct == null) {
            return 0L;
        }
        if (endComposeCoverCmdReqStruct.cleanupWrap != null) {
            return endComposeCoverCmdReqStruct.cleanupWrap.cPtr;
        }
        return endComposeCoverCmdReqStruct.swigCPtr;
    }

    /**
     * It is static, so the wrapper can free the struct without keeping the Java object reachable.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 210530).a) {
            EndComposeCoverCmdModuleJNI.delete_EndComposeCoverCmdReqStruct(cPtr);
        }
    }

    public void setParams(TextEndComposeCmdParam textEndComposeCmdParam) {
        if (changeQuickRedirect != null && PatchProxy.a(textEndComposeCmdParam, this, changeQuickRedirect, false, 210527).a) {
            return;
        }
        EndComposeCoverCmdModuleJNI.EndComposeCoverCmdReqStruct_params_set(this.swigCPtr, this, TextEndComposeCmdParam.getCPtr(textEndComposeCmdParam), textEndComposeCmdParam);
    }

    /**
     * Passing false, for example after native code takes the struct, also clears the wrapper's
     * flag, so a later cleaner run zeroes its pointer without deleting.
     */
    @Override
    public void swigSetCMemOwn(boolean memOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(memOwn, this, changeQuickRedirect, false, 210525).a) {
            return;
        }
        this.swigCMemOwnDerived = memOwn;
        EndComposeCoverCmdReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.memOwn = memOwn;
        }
        super.swigSetCMemOwn(memOwn);
    }

    /**
     * super() runs before the patch check, so the base class is set up even when a patch skips the
     * rest of the constructor.
     */
    public EndComposeCoverCmdReqStruct(long cPtr, boolean memOwn) {
        super(EndComposeCoverCmdModuleJNI.EndComposeCoverCmdReqStruct_SWIGSmartPtrUpcast(cPtr), memOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, memOwn, this, changeQuickRedirect, false, 210526).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = memOwn;
        if (memOwn) {
            // The cleaner frees the native struct once this object is unreachable.
            this.cleanupWrap = new EndComposeCoverCmdReqStruct.CustomCleanupWrapper(cPtr, memOwn);
            EndComposeCoverCmdModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    public EndComposeCoverCmdReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 210529).a) {
            return;
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 210532);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    public EndComposeCoverCmdReqStruct() {
        this(EndComposeCoverCmdModuleJNI.new_EndComposeCoverCmdReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210533).a) {
            return;
        }
    }

    /**
     * As a static nested class it holds no reference to the outer object, so that object can
     * become unreachable and trigger the cleaner.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean memOwn;
        public transient long cPtr;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210524).a) {
                return;
            }
            long ptr = this.cPtr;
            if (ptr != 0) {
                // Clearing memOwn before deleteInner means a second run, such as delete() followed
                // by the cleaner, never frees the struct twice.
                if (this.memOwn) {
                    this.memOwn = false;
                    EndComposeCoverCmdReqStruct.deleteInner(ptr);
                }
                this.cPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean memOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, memOwn, this, changeQuickRedirect, false, 210523).a) {
                return;
            }
            this.memOwn = memOwn;
            this.cPtr = cPtr;
        }
    }

}
