/*
 * Java handle for a native request object with two string fields, seg_id and face_id, which are
 * read and written through RemoveBeautyFacePresetModuleJNI calls keyed by the stored native
 * pointer. The constructors either allocate the native object or adopt a given pointer. When they
 * take ownership they register a CustomCleanupWrapper with a Cleaner, so the native memory is
 * freed by whichever comes first: an explicit delete() or the Java object becoming unreachable.
 * Each method except getCPtr first consults the static changeQuickRedirect hook and skips its own
 * body when PatchProxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveBeautyFacePresetReqStruct extends DraftReqStruct {
    /**
     * Set only when this object owns the native memory; it keeps its own copy of the pointer so
     * the Cleaner can free it without touching this object.
     */
    private transient RemoveBeautyFacePresetReqStruct.CustomCleanupWrapper cleanupWrap;
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Unconverted pointer to the derived native object, used by the field accessors; the
     * superclass holds the upcast form instead.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;

    public RemoveBeautyFacePresetReqStruct(long cPtr, boolean cMemoryOwn) {
        super(RemoveBeautyFacePresetModuleJNI.RemoveBeautyFacePresetReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // If a redirect handles the call, none of the fields below are set, so swigCPtr stays 0
        // and no Cleaner is registered.
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 243286).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                // Only ownership triggers Cleaner registration; a pointer passed with false is
                // never freed by this object.
                RemoveBeautyFacePresetModuleJNI.registerCleaner(this, this.cleanupWrap = new RemoveBeautyFacePresetReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    /**
     * A static nested class holds no reference to the outer struct, which matters because a
     * Cleaner action that referenced its target would keep that target reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 243283).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 243284).a) {
                if (this.swigCPtr != 0L) {
                    // The flag is cleared before deleteInner and the pointer afterwards, so a
                    // second run does nothing. For example, delete() runs this and frees p, and
                    // when the Cleaner later runs it again it finds swigCPtr already 0.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        RemoveBeautyFacePresetReqStruct.deleteInner(this.swigCPtr);
                    }

                    this.swigCPtr = 0L;
                }

            }
        }
    }

    /**
     * Reads the wrapper's pointer when a wrapper exists. An owned struct at address p therefore
     * reports p until the wrapper runs and 0 after it. An unowned struct reports swigCPtr, and
     * null yields 0.
     */
    public static long getCPtr(RemoveBeautyFacePresetReqStruct struct) {
        long ptr;
        if (struct == null) {
            ptr = 0L;
        } else if (struct.cleanupWrap != null) {
            ptr = struct.cleanupWrap.swigCPtr;
        } else {
            ptr = struct.swigCPtr;
        }

        return ptr;
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 243288).a) {
            // Synchronized, so concurrent calls cannot both free the object. Memory is freed only
            // when the pointer is live and owned, and it is freed through the wrapper so the
            // Cleaner later finds it cleared. super.delete() is reached on every call, repeats
            // included.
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
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 243285).a) {
            // Keeps the ownership flag in step here and in the wrapper, so passing false stops
            // both delete() and the Cleaner from freeing. An object built unowned has no wrapper,
            // so only the flags change and no Cleaner is registered.
            this.swigCMemOwnDerived = cMemoryOwn;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.swigCMemOwn = cMemoryOwn;
            }

            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    /**
     * Static so the wrapper can free memory from the pointer value alone.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, (Object)null, redirect, true, 243291).a) {
            RemoveBeautyFacePresetModuleJNI.delete_RemoveBeautyFacePresetReqStruct(cPtr);
        }
    }

    /**
     * Adopting constructor: it always takes ownership of cPtr.
     */
    public RemoveBeautyFacePresetReqStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 243289).a) {
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 243293);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public RemoveBeautyFacePresetReqStruct() {
        // Allocates a fresh native object, which this instance owns.
        this(RemoveBeautyFacePresetModuleJNI.new_RemoveBeautyFacePresetReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 243294).a) {
        }
    }

    public void setSeg_id(String segId) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(segId, this, redirect, false, 243290).a) {
            // The Java object is passed alongside its pointer, following the SWIG call pattern
            // used for each accessor.
            RemoveBeautyFacePresetModuleJNI.RemoveBeautyFacePresetReqStruct_seg_id_set(this.swigCPtr, this, segId);
        }
    }

    public String getSeg_id() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 243292);
            // When patched, the object result in field b replaces the native read.
            if (result.a) {
                return (String) result.b;
            }
        }
        return RemoveBeautyFacePresetModuleJNI.RemoveBeautyFacePresetReqStruct_seg_id_get(this.swigCPtr, this);
    }

    public void setFace_id(String faceId) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(faceId, this, redirect, false, 243295).a) {
            RemoveBeautyFacePresetModuleJNI.RemoveBeautyFacePresetReqStruct_face_id_set(this.swigCPtr, this, faceId);
        }
    }

    public String getFace_id() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 243287);
            if (result.a) {
                return (String) result.b;
            }
        }
        return RemoveBeautyFacePresetModuleJNI.RemoveBeautyFacePresetReqStruct_face_id_get(this.swigCPtr, this);
    }
}
