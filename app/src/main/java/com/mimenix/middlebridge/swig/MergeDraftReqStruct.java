/*
 * Wraps a native merge-draft request so Java code can allocate or adopt it, read and write its
 * removeAllVideos, removeAllMaterials, mergeDraftJson and draftType fields through
 * MergeDraftModuleJNI, and free it. The constructor keeps the raw pointer. When the object owns
 * the native memory, it also builds one CustomCleanupWrapper that both delete() and the registered
 * cleanup use, so the two paths share a single pointer and a single ownership flag. Most methods
 * first ask PatchProxy when changeQuickRedirect is set, and they skip their own body if the
 * result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MergeDraftReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null only for an owned object. getCPtr reads its cPtr first, so a free done by either
     * delete() or the cleanup hook shows up there as 0.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Pointer to the derived native object, kept apart from the upcast pointer given to the
     * superclass. Every field accessor passes it, and delete() sets it to 0.
     */
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;
    /**
     * Whether this level must free the native object. delete() clears it after running the
     * wrapper, so a later delete() frees nothing here.
     */
    private transient boolean swigCMemOwnDerived;

    /**
     * Adopts an existing native pointer. With cMemoryOwn true, the pointer is freed later by
     * delete() or by the cleanup hook; with false, no wrapper is made.
     */
    public MergeDraftReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the pointer converted by SWIGSmartPtrUpcast, while this class
        // keeps the unconverted cPtr for its own native calls.
        super(MergeDraftModuleJNI.MergeDraftReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        // If a patch takes over (result flag a true), none of the fields below are set, so
        // swigCPtr stays 0 and cleanupWrap stays null.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 233612).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                // The instance stored in cleanupWrap is the one handed over here, so the flag
                // changes made by swigSetCMemOwn reach whatever runs it.
                MergeDraftModuleJNI.setupCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        // A patch result with a true flag replaces the whole method, including the call to
        // super.delete().
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 233621).a) {
            return;
        }
        // Example: an owned object deleted twice. The first call runs the wrapper, which frees the
        // object and zeroes its cPtr, then sets swigCMemOwnDerived to false and swigCPtr to 0. The
        // second call goes straight to super.delete().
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
        // Reached on every unpatched call, even when this level had nothing left to free.
        super.delete();
    }

    /**
     * Returns 0 for null. For an owned object it returns the wrapper's cPtr, which run() resets to
     * 0. For a borrowed object it returns swigCPtr, which delete() resets to 0.
     */
    public static long getCPtr(MergeDraftReqStruct mergeDraftReqStruct) {
        if (mergeDraftReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = mergeDraftReqStruct.cleanupWrap;
        if (customCleanupWrapper != null) {
            return customCleanupWrapper.cPtr;
        }
        return mergeDraftReqStruct.swigCPtr;
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        // Copies the new flag into the wrapper, so disowning before the cleanup hook fires keeps
        // run() from freeing memory that is now held elsewhere. An object created unowned has no
        // wrapper, so granting ownership later changes only swigCMemOwnDerived, and delete() still
        // finds nothing to run.
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 233618).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsMemory = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    /* Frees the native object at most once, and only while it is still owned. */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * After the first run() this is always 0, even when nothing was freed because the pointer
         * was not owned.
         */
        public transient long cPtr;
        protected transient boolean ownsMemory;

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 233609).a) {
                this.ownsMemory = ownsMemory;
                this.cPtr = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 233610).a) {
                long pointer = this.cPtr;
                if (pointer != 0) {
                    // ownsMemory is cleared before deleteInner is called, so a second run() skips
                    // the free even if the pointer were still set.
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        MergeDraftReqStruct.deleteInner(pointer);
                    }
                    this.cPtr = 0;
                }
            }
        }
    }

    /**
     * Frees the native object through MergeDraftModuleJNI. In this class it is only reached from
     * run(), with a non-zero pointer that the wrapper owned.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 233614).a) {
            MergeDraftModuleJNI.delete_MergeDraftReqStruct(cPtr);
        }
    }

    /**
     * Takes ownership of cPtr, as if true had been passed.
     */
    public MergeDraftReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 233613).a) {
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 233616);
            if (proxyResult.a) {
                return proxyResult.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Allocates a fresh native request and owns it from the start.
     */
    public MergeDraftReqStruct() {
        this(MergeDraftModuleJNI.new_MergeDraftReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 233622).a) {
        }
    }

    public void setRemoveAllVideos(boolean value) {
        if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 233619).a) {
            // Passes swigCPtr together with this object. After delete() the pointer passed is 0.
            MergeDraftModuleJNI.MergeDraftReqStruct_removeAllVideos_set(this.swigCPtr, this, value);
        }
    }

    public boolean getRemoveAllVideos() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 233624);
            if (proxyResult.a) {
                return proxyResult.e;
            }
        }
        return MergeDraftModuleJNI.MergeDraftReqStruct_removeAllVideos_get(this.swigCPtr, this);
    }

    public void setRemoveAllMaterials(boolean value) {
        if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 233620).a) {
            MergeDraftModuleJNI.MergeDraftReqStruct_removeAllMaterials_set(this.swigCPtr, this, value);
        }
    }

    public boolean getRemoveAllMaterials() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 233611);
            if (proxyResult.a) {
                return proxyResult.e;
            }
        }
        return MergeDraftModuleJNI.MergeDraftReqStruct_removeAllMaterials_get(this.swigCPtr, this);
    }

    public void setMergeDraftJson(String str) {
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 233615).a) {
            // The string goes straight to the native setter, with no checks on the Java side.
            MergeDraftModuleJNI.MergeDraftReqStruct_mergeDraftJson_set(this.swigCPtr, this, str);
        }
    }

    public String getMergeDraftJson() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 233617);
            if (proxyResult.a) {
                return (String) proxyResult.b;
            }
        }
        return MergeDraftModuleJNI.MergeDraftReqStruct_mergeDraftJson_get(this.swigCPtr, this);
    }

    public void setDraftType(LVVEAIGCType type) {
        if (changeQuickRedirect == null || !PatchProxy.a(type, this, changeQuickRedirect, false, 233625).a) {
            // Stores the enum's swigValue(). A null type throws NullPointerException before any
            // native call is made.
            MergeDraftModuleJNI.MergeDraftReqStruct_draftType_set(this.swigCPtr, this, type.swigValue());
        }
    }

    public LVVEAIGCType getDraftType() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 233623);
            if (proxyResult.a) {
                return (LVVEAIGCType) proxyResult.b;
            }
        }
        // The native integer is turned back into an enum by LVVEAIGCType.swigToEnum.
        return LVVEAIGCType.swigToEnum(MergeDraftModuleJNI.MergeDraftReqStruct_draftType_get(this.swigCPtr, this));
    }
}
