/*
 * Wraps a native request object in a Java proxy derived from DraftReqStruct that keeps the raw
 * native pointer beside an ownership flag. When the proxy owns its native memory, the constructor
 * registers a static cleanup runnable through the module's registerCleaner. The native object is
 * then freed either by an explicit delete() or, later, once the proxy is unreachable; the runnable
 * zeroes its pointer after freeing, so whichever path comes second does nothing. The material id
 * is read and written through native accessors on the stored pointer, and getObjPointer reports
 * the address via getCPtr. Each method first checks the static redirect field and skips its own
 * body when that check's result flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddMutableMaterialReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Raw address exactly as given to the constructor, and zero after delete(); the superclass was
     * given the upcast address instead, so the two values can differ.
     */
    private transient long swigCPtr;
    /**
     * Ownership flag for this subclass, kept separate from the superclass's own flag; the
     * constructor, swigSetCMemOwn and delete() keep both in step.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Non-null only when the proxy was built owning its native object; it carries its own copies
     * of the pointer and the flag.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Pushes the new flag to three places: this class, the cleanup wrapper if any, and the
     * superclass. Setting false after construction therefore also stops the cleaner from freeing,
     * because the cleaner reads the wrapper's flag, not this field.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 185683).a) {
            return;
        }
        this.swigCMemOwnDerived = cMemOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = cMemOwn;
        }
        super.swigSetCMemOwn(cMemOwn);
    }

    /**
     * Static nested class, so it holds no reference to the proxy; a cleaner action that referenced
     * its proxy would keep it reachable, and the action would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (quickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, quickRedirect, false, 185681).a) {
                return;
            }
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 185682).a) {
                long ptr = this.swigCPtr;
                // Zero means it was already freed or never set. Clearing the flag before the
                // native delete and zeroing the pointer afterwards makes a second run a no-op, for
                // example delete() followed by the cleaner firing.
                if (ptr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        AddMutableMaterialReqStruct.deleteInner(ptr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public AddMutableMaterialReqStruct(long cPtr, boolean cMemOwn) {
        // The superclass receives the address returned by the native upcast call, while this class
        // keeps the original cPtr.
        super(AddMutableMaterialModuleJNI.AddMutableMaterialReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 185684).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemOwn;
            // Only owned objects get a cleaner; with cMemOwn false the pointer is never freed from
            // this class.
            if (cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                this.cleanupWrap = customCleanupWrapper;
                AddMutableMaterialModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Returns 0 for null. Otherwise it prefers the wrapper's pointer, which run() zeroes, so after
     * an owning delete() this yields 0.
     */
    public static long getCPtr(AddMutableMaterialReqStruct addMutableMaterialReqStruct) {
        long ptr;
        if (addMutableMaterialReqStruct == null) {
            ptr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = addMutableMaterialReqStruct.cleanupWrap;
            if (customCleanupWrapper != null) {
                ptr = customCleanupWrapper.swigCPtr;
            } else {
                ptr = addMutableMaterialReqStruct.swigCPtr;
            }
        }
        return ptr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 185688).a) {
            AddMutableMaterialModuleJNI.delete_AddMutableMaterialReqStruct(cPtr);
        }
    }

    /**
     * Synchronized so that two concurrent calls cannot both free the object. Freeing goes through
     * the wrapper's run(), which leaves a zero pointer for the cleaner; super.delete() still runs
     * even when this level had nothing to free.
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 185686).a) {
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

    public AddMutableMaterialReqStruct() {
        // Allocates a fresh native object and passes ownership true, so the constructor registers
        // a cleaner.
        this(AddMutableMaterialModuleJNI.new_AddMutableMaterialReqStruct(), true);
        // Gives a hotfix patch the chance to intercept construction.
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 185691).a) {
        }
    }

    public void setMaterial_id(String materialId) {
        if (changeQuickRedirect == null || !PatchProxy.a(materialId, this, changeQuickRedirect, false, 185685).a) {
            // Passes the proxy along with its raw pointer, which keeps the proxy reachable for the
            // duration of the native call; it reads the field directly rather than going through
            // getCPtr.
            AddMutableMaterialModuleJNI.AddMutableMaterialReqStruct_material_id_set(this.swigCPtr, this, materialId);
        }
    }

    public String getMaterial_id() {
        if (changeQuickRedirect != null) {
            // When the redirect result's flag is set, its b value is returned in place of the
            // native read.
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 185689);
            if (result.a) {
                return (String) result.b;
            }
        }
        return AddMutableMaterialModuleJNI.AddMutableMaterialReqStruct_material_id_get(this.swigCPtr, this);
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 185690);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }
}
