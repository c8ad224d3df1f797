/*
 * Wraps a native request object for adding a group composition, so Java code can create it, attach
 * a GroupCompositionAddParam and free it. A native pointer and an ownership flag enter through the
 * constructors. Owning instances register a CustomCleanupWrapper with the cleaner, and delete()
 * can free the memory earlier through that same wrapper. getCPtr and getObjPointer expose the live
 * pointer, and setParams and getParams hand it to the native accessors. swigSetCMemOwn keeps this
 * class, its wrapper and the base class in agreement about who frees the memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddGroupCompositionReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null only for owning instances. Its pointer drops to 0 once the native object is freed,
     * and getCPtr reads it in preference to swigCPtr.
     */
    private transient AddGroupCompositionReqStruct.CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    /**
     * Ownership flag for this subclass, kept apart from the base class's flag; swigSetCMemOwn sets
     * both.
     */
    private transient boolean swigCMemOwnDerived;
    public transient volatile Object robustFieldMap;

    public AddGroupCompositionReqStruct(long cptr, boolean owner) {
        // The base class receives the pointer converted by the native upcast, while this class
        // keeps the raw cptr for its own accessors.
        super(AddGroupCompositionModuleJNI.AddGroupCompositionReqStruct_SWIGSmartPtrUpcast(cptr), owner);
        // Hotfix hook: a loaded patch may take over this method.
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(cptr, owner, this, changeQuickRedirect, false, 185130);
            if (proxyResult.a) {
                return;
            }
        }

        this.swigCPtr = cptr;
        this.swigCMemOwnDerived = owner;
        if (owner) {
            // The wrapper is a static nested class, so it holds no reference back to this object;
            // otherwise the object could never become unreachable and the cleaner would never run.
            this.cleanupWrap = new AddGroupCompositionReqStruct.CustomCleanupWrapper(cptr, owner);
            AddGroupCompositionModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Returns this subclass's pointer through getCPtr, so the result is 0 once delete() has run.
     */
    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 185134);
            if (proxyResult.a) {
                return proxyResult.h;
            }
        }

        return getCPtr(this);
    }

    /**
     * Returns 0 for null. For an owning object created with pointer P, the result is P until the
     * wrapper runs, and 0 afterwards, even though cleanupWrap is still set.
     */
    public static long getCPtr(AddGroupCompositionReqStruct obj) {
        return obj == null ? 0L : (obj.cleanupWrap != null ? obj.cleanupWrap.pointer : obj.swigCPtr);
    }

    /**
     * Synchronized, so concurrent callers cannot both free the pointer. Memory is freed only when
     * this instance owns it, and zeroing swigCPtr makes a repeated call go straight to
     * super.delete().
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 185131);
            if (proxyResult.a) {
                return;
            }
        }

        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
                if (this.cleanupWrap != null) {
                    this.cleanupWrap.run();
                }

                this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
        }

        super.delete();
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(own, this, changeQuickRedirect, false, 185128);
            if (proxyResult.a) {
                return;
            }
        }

        // With false, the wrapper's run() no longer deletes anything, so neither delete() nor the
        // cleaner frees the native object; with true, both can.
        this.swigCMemOwnDerived = own;
        if (this.cleanupWrap != null) {
            this.cleanupWrap.owned = own;
        }

        super.swigSetCMemOwn(own);
    }

    public AddGroupCompositionReqStruct() {
        this(AddGroupCompositionModuleJNI.new_AddGroupCompositionReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 185135);
            if (proxyResult.a) {
                return;
            }
        }

    }

    public AddGroupCompositionReqStruct(long nativeHandle) {
        // Takes ownership of the given handle, so delete() or the cleaner will free it.
        this(nativeHandle, true);
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(nativeHandle, this, changeQuickRedirect, false, 185132);
            if (proxyResult.a) {
                return;
            }
        }

    }

    public void setParams(GroupCompositionAddParam val) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(val, this, changeQuickRedirect, false, 185129);
            if (proxyResult.a) {
                return;
            }
        }

        // Each pointer is passed together with its Java object, which keeps both objects reachable
        // for the duration of the native call. A null val yields pointer 0.
        AddGroupCompositionModuleJNI.AddGroupCompositionReqStruct_params_set(this.swigCPtr, this, GroupCompositionAddParam.getCPtr(val), val);
    }

    public GroupCompositionAddParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 185136);
            if (proxyResult.a) {
                return (GroupCompositionAddParam) proxyResult.b;
            }
        }

        long cPtr = AddGroupCompositionModuleJNI.AddGroupCompositionReqStruct_params_get(this.swigCPtr, this);
        // Returns null for a 0 pointer. Otherwise it returns a non-owning wrapper, so deleting or
        // dropping it leaves the native parameter object in place.
        return cPtr == 0L ? null : new GroupCompositionAddParam(cPtr, false);
    }

    // Frees the native object once, when run by the cleaner or by delete().
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long cptr, boolean owner) {
            if (changeQuickRedirect != null) {
                PatchProxyResult proxyResult = PatchProxy.a(cptr, owner, this, changeQuickRedirect, false, 185126);
                if (proxyResult.a) {
                    return;
                }
            }

            this.owned = owner;
            this.pointer = cptr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null) {
                PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 185127);
                if (proxyResult.a) {
                    return;
                }
            }

            if (this.pointer != 0L) {
                if (this.owned) {
                    // Cleared before the native delete, so a later run by the cleaner after
                    // delete() finds nothing to free.
                    this.owned = false;
                    AddGroupCompositionReqStruct.deleteInner(this.pointer);
                }

                this.pointer = 0L;
            }

        }
    }
    /**
     * Static, so the wrapper can free memory without any reference to the outer object.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 185133);
            if (proxyResult.a) {
                return;
            }
        }

        AddGroupCompositionModuleJNI.delete_AddGroupCompositionReqStruct(cPtr);
    }
}
