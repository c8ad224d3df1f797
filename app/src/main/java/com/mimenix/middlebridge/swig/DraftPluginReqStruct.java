/*
 * Wraps a native plugin request struct for Java on top of the DraftReqStruct base. Each
 * constructor gives the base the upcast pointer from DraftPluginModuleJNI and keeps the original
 * pointer itself. When the object owns the native memory, it registers a CustomCleanupWrapper with
 * a Cleaner, so the struct is freed either by an explicit delete() or after this object becomes
 * unreachable. getCPtr, delete() and swigSetCMemOwn all read or update that wrapper, so both paths
 * agree on the pointer and on ownership. Every method first offers its call to the
 * ChangeQuickRedirect hook and returns early if PatchProxy reports it as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftPluginReqStruct extends DraftReqStruct {
    public transient volatile Object robustFieldMap;
    /**
     * Static redirect hook shared by all instances; while it is null, every method runs its own
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null only when the object owned its native memory at construction; it is the Runnable
     * the Cleaner holds.
     */
    private transient DraftPluginReqStruct.CustomCleanupWrapper cleanupWrap;
    /**
     * Ownership at this subclass level, kept apart from the base class's own ownership flag.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Pointer to the derived native struct exactly as passed in, not the upcast one given to the
     * base; delete() sets it to 0.
     */
    private transient long swigCPtr;

    public DraftPluginReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base receives the native upcast of cPtr, so the base and this subclass each track
        // their own pointer to the same native object.
        super(DraftPluginModuleJNI.DraftPluginReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = DraftPluginReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null
                && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 209301).a) {
            return;
        }
        this.swigCMemOwnDerived = cMemoryOwn;
        this.swigCPtr = cPtr;
        // Only owned structs get a cleaner; with cMemoryOwn false this class never frees the
        // pointer.
        if (cMemoryOwn) {
            this.cleanupWrap = new DraftPluginReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            // The Cleaner holds the static nested wrapper rather than this object, because a
            // cleanup action that referenced the object would keep it reachable and the Cleaner
            // would never fire.
            DraftPluginModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Returns 0 for null. Otherwise it prefers the wrapper's pointer, which drops to 0 once the
     * struct is freed, and falls back to the field for non-owning objects.
     */
    public static long getCPtr(DraftPluginReqStruct swigBaseClazz) {
        if (swigBaseClazz == null) {
            return 0;
        }
        if (swigBaseClazz.cleanupWrap != null) {
            long pointer = swigBaseClazz.cleanupWrap.swigCPtr;
            return pointer;
        }
        long pointer = swigBaseClazz.swigCPtr;
        return pointer;
    }

    /**
     * Frees the struct at pointer with no ownership check; the caller must own it and must not
     * have freed it yet, which run() ensures with its flag.
     */
    public static void deleteInner(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = DraftPluginReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(pointer, null, changeQuickRedirect, true, 209305).a) {
            return;
        } else {
            DraftPluginModuleJNI.delete_DraftPluginReqStruct(pointer);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = DraftPluginReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209303).a) {
            return;
        }
        // A repeated delete() finds swigCPtr already 0 and goes straight to super.delete().
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                DraftPluginReqStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
                if (cleanupWrap != null) {
                    // run() clears the wrapper's own flag and pointer, so a later Cleaner run does
                    // nothing and the struct is freed exactly once.
                    cleanupWrap.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0L;
        }
        // The base teardown runs on every call, including repeated ones.
        super.delete();
    }

    public DraftPluginReqStruct(long cPtr) {
        // The one-argument form always takes ownership.
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = DraftPluginReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 209304).a) {
            return;
        }
    }

    public DraftPluginParam getParams() {
        ChangeQuickRedirect changeQuickRedirect = DraftPluginReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 209302);
            if (result.a) {
                DraftPluginParam draftPluginParam = (DraftPluginParam) result.b;
                return draftPluginParam;
            }
        }
        long paramsPointer = DraftPluginModuleJNI.DraftPluginReqStruct_params_get(this.swigCPtr, this);
        // A zero pointer means the struct has no params, and null is returned.
        if (paramsPointer == 0) {
            return null;
        }
        // Passing false makes a non-owning wrapper that registers no cleaner, so dropping it never
        // frees the params; they stay with this request's native object.
        DraftPluginParam params = new DraftPluginParam(paramsPointer, false);
        return params;
    }

    public DraftPluginReqStruct() {
        // Allocates a fresh native struct and owns it, so a cleaner is registered for it.
        this(DraftPluginModuleJNI.new_DraftPluginReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = DraftPluginReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209307).a) {
            return;
        }
    }

    public void setParams(DraftPluginParam draftPluginParam) {
        ChangeQuickRedirect changeQuickRedirect = DraftPluginReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(draftPluginParam, this, changeQuickRedirect, false, 209308).a) {
            return;
        } else {
            // Passes both the raw pointer from DraftPluginParam.nativePointerOf and the Java
            // object to the native setter.
            DraftPluginModuleJNI.DraftPluginReqStruct_params_set(this.swigCPtr, this, DraftPluginParam.nativePointerOf(draftPluginParam), draftPluginParam);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = DraftPluginReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 209300).a) {
            return;
        }
        // Both flags change together so that delete() and the Cleaner decide alike. For example,
        // setting false on an owned object means neither one frees the struct. An object built
        // without ownership has no wrapper, so setting true later registers no cleaner.
        this.swigCMemOwnDerived = cMemoryOwn;
        DraftPluginReqStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
        if (cleanupWrap != null) {
            cleanupWrap.swigCMemOwn = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = DraftPluginReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 209306);
            if (result.a) {
                long pointer = result.h;
                return pointer;
            }
        }
        // Yields the derived pointer, which is 0 after delete() on an owned object.
        long cPtr = getCPtr(this);
        return cPtr;
    }

    // Frees the native object at most once, whether run by delete() or by the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Cleared before freeing, so a second run() cannot free the struct twice.
         */
        protected transient boolean swigCMemOwn;
        /**
         * Public so that getCPtr can read it; it is 0 once run() has executed.
         */
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = DraftPluginReqStruct.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 209298).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = DraftPluginReqStruct.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209299).a) {
                return;
            }
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    DraftPluginReqStruct.deleteInner(this.swigCPtr);
                }
                // Zeroed even when not owned, so getCPtr reports 0 afterwards.
                this.swigCPtr = 0L;
            }
        }
    }
}
