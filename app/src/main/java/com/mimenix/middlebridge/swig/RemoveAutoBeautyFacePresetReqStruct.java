/*
 * Wraps a native request struct that carries a segment id and a face id, reached through a raw
 * pointer. The constructors take or allocate that pointer and give the base DraftReqStruct an
 * upcast form of it. When they own the memory, they register a CustomCleanupWrapper with a
 * Cleaner. delete() runs that same wrapper early, and the wrapper's cleared flag and zeroed
 * pointer make the native free happen at most once. Each method except getCPtr first offers the
 * call to changeQuickRedirect through PatchProxy and skips its own body when the result reports it
 * handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveAutoBeautyFacePresetReqStruct extends DraftReqStruct {
    /**
     * While this stays null, every guard below falls straight through to the normal body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Non-null only when the constructor took ownership; it then holds the pointer that getCPtr
     * reports.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    /**
     * Ownership as this subclass sees it; delete() frees the native struct only while it is true.
     */
    private transient boolean swigCMemOwnDerived;

    public RemoveAutoBeautyFacePresetReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class receives the pointer converted by the native upcast, while this class
        // keeps the original cPtr for its own native calls.
        super(RemoveAutoBeautyFacePresetModuleJNI.RemoveAutoBeautyFacePresetReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        // If a redirect handled construction, the constructor returns here and the fields keep
        // their defaults: pointer 0 and no wrapper.
        if (!(changeQuickRedirect2 == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect2, false, 243232).a)) {
            return;
        }
        this.swigCMemOwnDerived = cMemoryOwn;
        this.swigCPtr = cPtr;
        if (cMemoryOwn) {
            // The wrapper is a static nested class, so it holds no reference back to this object,
            // and the Cleaner can still fire once this object becomes unreachable.
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            RemoveAutoBeautyFacePresetModuleJNI.registerCleaner(this, customCleanupWrapper);
            this.cleanupWrap = customCleanupWrapper;
            return;
        }
        this.cleanupWrap = null;
    }

    /**
     * Synchronized so two threads cannot both pass the pointer check. It frees the struct through
     * the wrapper, zeroes the pointer, then lets the base class release its part. A second call
     * finds swigCPtr at 0 and only repeats super.delete().
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 243234).a) {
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

    // Frees the native object once, and only while this wrapper owns it.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 243229).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        /**
         * The ownership flag is cleared before the native delete and the pointer is zeroed after
         * it, so whichever of delete() and the Cleaner runs second does nothing. For example,
         * delete() frees pointer p and sets swigCPtr to 0, and the later Cleaner call stops at the
         * 0 check.
         */
        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243230).a) {
                long currentCPtr = this.swigCPtr;
                if (currentCPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        RemoveAutoBeautyFacePresetReqStruct.deleteInner(currentCPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    /**
     * Returns 0 for null. For an owning object the wrapper's pointer is read, and run() zeroes it,
     * so after delete() this yields 0 rather than a freed address.
     */
    public static long getCPtr(RemoveAutoBeautyFacePresetReqStruct obj) {
        if (obj == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrap;
        if (customCleanupWrapper != null) {
            return customCleanupWrapper.swigCPtr;
        }
        return obj.swigCPtr;
    }

    /**
     * Passing false also clears the wrapper's flag, so neither delete() nor the Cleaner will free
     * the struct. An object built without ownership has no wrapper, so passing true changes only
     * the flags here and delete() still reaches no native free.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = RemoveAutoBeautyFacePresetReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 243231).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    /**
     * Static and taking only the pointer, so the wrapper can free memory without holding the outer
     * object.
     */
    public static void deleteInner(long jarg1) {
        ChangeQuickRedirect changeQuickRedirect = RemoveAutoBeautyFacePresetReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(jarg1, null, changeQuickRedirect, true, 243237).a) {
            RemoveAutoBeautyFacePresetModuleJNI.delete_RemoveAutoBeautyFacePresetReqStruct(jarg1);
        }
    }

    /**
     * Takes ownership of ptr, so it is freed by delete() or by the Cleaner.
     */
    public RemoveAutoBeautyFacePresetReqStruct(long ptr) {
        this(ptr, true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(ptr, this, changeQuickRedirect2, false, 243235).a) {
        }
    }

    /**
     * A handled redirect supplies the pointer in its long result; otherwise the result is
     * getCPtr(this).
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = RemoveAutoBeautyFacePresetReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null) {
            return getCPtr(this);
        }
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 243239);
        if (proxy.a) {
            return proxy.h;
        }
        return getCPtr(this);
    }

    /**
     * Allocates a fresh native struct through JNI and owns it.
     */
    public RemoveAutoBeautyFacePresetReqStruct() {
        this(RemoveAutoBeautyFacePresetModuleJNI.new_RemoveAutoBeautyFacePresetReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = RemoveAutoBeautyFacePresetReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243240).a) {
        }
    }

    /**
     * Passes the swigCPtr field directly, so after delete() the native setter receives 0.
     */
    public void setSeg_id(String value) {
        ChangeQuickRedirect changeQuickRedirect = RemoveAutoBeautyFacePresetReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 243236).a) {
            RemoveAutoBeautyFacePresetModuleJNI.RemoveAutoBeautyFacePresetReqStruct_seg_id_set(this.swigCPtr, this, value);
        }
    }

    /**
     * When the redirect handles the call, its object result is cast to String and returned in
     * place of the native value.
     */
    public String getSeg_id() {
        ChangeQuickRedirect changeQuickRedirect = RemoveAutoBeautyFacePresetReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null) {
            return RemoveAutoBeautyFacePresetModuleJNI.RemoveAutoBeautyFacePresetReqStruct_seg_id_get(this.swigCPtr, this);
        }
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 243238);
        if (proxy.a) {
            return (String) proxy.b;
        }
        return RemoveAutoBeautyFacePresetModuleJNI.RemoveAutoBeautyFacePresetReqStruct_seg_id_get(this.swigCPtr, this);
    }

    public void setFace_id(String value) {
        ChangeQuickRedirect changeQuickRedirect = RemoveAutoBeautyFacePresetReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 243241).a) {
            RemoveAutoBeautyFacePresetModuleJNI.RemoveAutoBeautyFacePresetReqStruct_face_id_set(this.swigCPtr, this, value);
        }
    }

    public String getFace_id() {
        ChangeQuickRedirect changeQuickRedirect = RemoveAutoBeautyFacePresetReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null) {
            return RemoveAutoBeautyFacePresetModuleJNI.RemoveAutoBeautyFacePresetReqStruct_face_id_get(this.swigCPtr, this);
        }
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 243233);
        if (proxy.a) {
            return (String) proxy.b;
        }
        return RemoveAutoBeautyFacePresetModuleJNI.RemoveAutoBeautyFacePresetReqStruct_face_id_get(this.swigCPtr, this);
    }
}
