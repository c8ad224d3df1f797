/*
 * Wraps a native modify-source-platform request struct as a DraftReqStruct and exposes its params
 * field as a ModifySourcePlatformParam. Constructors pass the smart-pointer upcast to
 * DraftReqStruct and keep the raw pointer in swigCPtr. An owning instance also registers a
 * CustomCleanupWrapper. Ownership is held both in swigCMemOwnDerived and in the wrapper's memOwn,
 * and swigSetCMemOwn keeps the two in step. delete(), the Cleaner and getObjPointer share the
 * wrapper's state, so the first cleanup zeroes the pointer that later readers see.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ModifySourcePlatformReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;

    // Deletes the native object at most once, and only while it owns it.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long cPtr;
        protected transient boolean memOwn;

        public CustomCleanupWrapper(long cPtr, boolean memOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(new Object[]{Long.valueOf(cPtr), Boolean.valueOf(memOwn)}, this, redirect, false, 234501).a) {
                this.memOwn = memOwn;
                this.cPtr = cPtr;
            }
        }

        /**
         * Shared by delete() and the Cleaner; memOwn is cleared before deleteInner runs, so the
         * struct is never deleted twice.
         */
        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(new Object[0], this, redirect, false, 234502).a) {
                long ptr = this.cPtr;
                if (ptr != 0) {
                    if (this.memOwn) {
                        this.memOwn = false;
                        ModifySourcePlatformReqStruct.deleteInner(ptr);
                    }
                    this.cPtr = 0;
                }
            }
        }
    }

    /**
     * Example: after new ModifySourcePlatformReqStruct(), the wrapper holds pointer p, so this
     * returns p until delete() runs the wrapper, and 0 after that; an instance built with memOwn
     * false has no wrapper and returns swigCPtr.
     */
    public static long getCPtr(ModifySourcePlatformReqStruct obj) {
        long ptr;
        if (obj == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrap;
        if (customCleanupWrapper != null) {
            ptr = customCleanupWrapper.cPtr;
        } else {
            ptr = obj.swigCPtr;
        }
        return ptr;
    }

    /**
     * The Cleaner reads the wrapper's flag, so passing false stops the struct from being deleted
     * on collection. An instance built without ownership has no wrapper, so passing true registers
     * nothing.
     */
    @Override
    public void swigSetCMemOwn(boolean memOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(new Object[]{Boolean.valueOf(memOwn)}, this, redirect, false, 234503).a) {
            this.swigCMemOwnDerived = memOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.memOwn = memOwn;
            }
            super.swigSetCMemOwn(memOwn);
        }
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(new Object[]{new Long(cPtr)}, null, redirect, true, 234508).a) {
            ModifySourcePlatformModuleJNI.delete_ModifySourcePlatformReqStruct(cPtr);
        }
    }

    /**
     * DraftReqStruct gets the value from ReqStruct_SWIGSmartPtrUpcast, while swigCPtr keeps the
     * raw pointer that the params accessors use.
     */
    public ModifySourcePlatformReqStruct(long cPtr, boolean memOwn) {
        super(ModifySourcePlatformModuleJNI.ModifySourcePlatformReqStruct_SWIGSmartPtrUpcast(cPtr), memOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(new Object[]{Long.valueOf(cPtr), Boolean.valueOf(memOwn)}, this, redirect, false, 234504).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = memOwn;
            if (memOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, memOwn);
                this.cleanupWrap = customCleanupWrapper;
                ModifySourcePlatformModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Here the wrapper runs before swigCMemOwnDerived is cleared. Only owned pointers are deleted,
     * swigCPtr is zeroed either way, and super.delete() follows in each unpatched call.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(new Object[0], this, redirect, false, 234506).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * The pointer is taken as owned, so this wrapper will delete it.
     */
    public ModifySourcePlatformReqStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(new Object[]{Long.valueOf(cPtr)}, this, redirect, false, 234507).a) {
        }
    }

    /**
     * When a patch handles the call, its result h is unboxed as the pointer; otherwise the value
     * comes from getCPtr.
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(new Object[0], this, redirect, false, 234509);
            if (result.a) {
                return ((Long) result.h).longValue();
            }
        }
        return getCPtr(this);
    }

    public ModifySourcePlatformReqStruct() {
        this(ModifySourcePlatformModuleJNI.new_ModifySourcePlatformReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(new Object[0], this, redirect, false, 234510).a) {
        }
    }

    /**
     * A null value reaches native code as pointer 0 through ModifySourcePlatformParam.getCPtr.
     */
    public void setParams(ModifySourcePlatformParam value) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(new Object[]{value}, this, redirect, false, 234505).a) {
            ModifySourcePlatformModuleJNI.ModifySourcePlatformReqStruct_params_set(this.swigCPtr, this, ModifySourcePlatformParam.getCPtr(value), value);
        }
    }

    /**
     * The result is built with memOwn false, so it gets no cleanup wrapper and never deletes the
     * native params. Each call makes a new Java object, and a zero pointer yields null.
     */
    public ModifySourcePlatformParam getParams() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(new Object[0], this, redirect, false, 234511);
            if (result.a) {
                return (ModifySourcePlatformParam) result.b;
            }
        }
        long paramsPtr = ModifySourcePlatformModuleJNI.ModifySourcePlatformReqStruct_params_get(this.swigCPtr, this);
        if (paramsPtr == 0) {
            return null;
        }
        return new ModifySourcePlatformParam(paramsPtr, false);
    }
}
