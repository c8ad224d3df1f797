/*
 * Wraps a native request struct that carries word ids and two boolean flags, and exposes them
 * through getters and setters that call the JNI module with the stored native pointer.
 * Construction either allocates a new native struct or adopts an existing pointer. When the
 * wrapper owns that pointer, a cleanup runnable is registered so the native struct is freed once
 * this object becomes unreachable, and delete() runs the same runnable at once. The runnable
 * clears its pointer and ownership flag after its first run, so an explicit delete followed by the
 * cleaner frees only once. All methods except getCPtr first offer the call to a patch redirect and
 * skip their own body when the redirect reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveScriptVideoWordsReqStruct extends DraftReqStruct {
    /**
     * Null unless a patch redirect is installed; while it is null every guarded body below runs
     * normally.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Raw pointer to the derived native struct; the base class was given the upcast pointer
     * separately, so the two values may differ.
     */
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;
    /**
     * True while this wrapper is responsible for deleting the derived native struct.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Non-null only when the object was constructed as owner; it holds the pointer that the
     * cleaner frees.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    public RemoveScriptVideoWordsReqStruct(long j, boolean z) {
        // The base class receives the pointer converted to its own native type, while this class
        // keeps the original j for its own accessors.
        super(RemoveScriptVideoWordsModuleJNI.RemoveScriptVideoWordsReqStruct_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect changeQuickRedirect = RemoveScriptVideoWordsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 244432).a) {
            this.swigCPtr = j;
            this.swigCMemOwnDerived = z;
            // Only an owning instance registers cleanup; with z false the pointer is never freed
            // from this class.
            if (z) {
                // The wrapper is a static nested class that holds only the pointer and the flag,
                // so the cleaner does not keep this object reachable and can fire after it is
                // collected.
                this.cleanupWrap = new CustomCleanupWrapper(j, z);
                RemoveScriptVideoWordsModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Cleanup action shared by the cleaner and delete(); it knows only the pointer, never the
     * outer object.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long cPtr;

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (!(changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 244430).a)) {
                this.swigCMemOwn = z;
                this.cPtr = j;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 244431).a) {
                long j = this.cPtr;
                // A zero pointer means the struct was already released, so a repeated run does
                // nothing.
                if (j != 0) {
                    if (this.swigCMemOwn) {
                        // The flag is cleared before the native delete, and the pointer is zeroed
                        // after it, so a second run from delete() and then the cleaner cannot free
                        // the struct again.
                        this.swigCMemOwn = false;
                        RemoveScriptVideoWordsReqStruct.deleteInner(j);
                    }
                    this.cPtr = 0;
                }
            }
        }
    }

    /**
     * Synchronized so that concurrent delete() calls on one instance run the wrapper at most once.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = RemoveScriptVideoWordsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 244440).a) {
            if (this.swigCPtr != 0) {
                // A non-owning instance only drops its pointer and leaves the native struct to its
                // owner.
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            // The base class releases its own view afterwards, even when this object's pointer was
            // already zero.
            super.delete();
        }
    }

    /**
     * Returns 0 for null. It prefers the wrapper's pointer because the wrapper zeroes it after
     * freeing; after delete() both fields read 0, while a non-owning instance returns swigCPtr
     * unchanged.
     */
    public static long getCPtr(RemoveScriptVideoWordsReqStruct removeScriptVideoWordsReqStruct) {
        if (removeScriptVideoWordsReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = removeScriptVideoWordsReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.cPtr : removeScriptVideoWordsReqStruct.swigCPtr;
    }

    /**
     * Passing false hands ownership elsewhere: the existing wrapper stops deleting, so neither
     * delete() nor the cleaner frees the struct. Passing true updates the flags but creates no
     * wrapper when none exists.
     */
    @Override
    public void swigSetCMemOwn(boolean z) {
        ChangeQuickRedirect changeQuickRedirect = RemoveScriptVideoWordsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(z, this, changeQuickRedirect, false, 244439).a) {
            this.swigCMemOwnDerived = z;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = z;
            }
            super.swigSetCMemOwn(z);
        }
    }

    /**
     * Static so that the cleanup wrapper can free the struct without holding a reference to any
     * instance.
     */
    public static void deleteInner(long j) {
        ChangeQuickRedirect changeQuickRedirect = RemoveScriptVideoWordsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 244435).a) {
            RemoveScriptVideoWordsModuleJNI.delete_RemoveScriptVideoWordsReqStruct(j);
        }
    }

    /**
     * Adopts j and takes ownership of it.
     */
    public RemoveScriptVideoWordsReqStruct(long j) {
        this(j, true);
        ChangeQuickRedirect changeQuickRedirect = RemoveScriptVideoWordsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, this, changeQuickRedirect, false, 244434).a) {
        }
    }

    /**
     * Goes through getCPtr, so it yields 0 once the owned struct has been freed.
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = RemoveScriptVideoWordsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 244437);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Allocates a fresh native struct and owns it.
     */
    public RemoveScriptVideoWordsReqStruct() {
        this(RemoveScriptVideoWordsModuleJNI.new_RemoveScriptVideoWordsReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = RemoveScriptVideoWordsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 244443).a) {
        }
    }

    public void setWord_ids(VectorOfString vectorOfString) {
        ChangeQuickRedirect changeQuickRedirect = RemoveScriptVideoWordsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(vectorOfString, this, changeQuickRedirect, false, 244436).a) {
            // Both the vector's native pointer and the Java vector object are handed to the native
            // setter.
            RemoveScriptVideoWordsModuleJNI.RemoveScriptVideoWordsReqStruct_word_ids_set(this.swigCPtr, this, VectorOfString.getCPtr(vectorOfString), vectorOfString);
        }
    }

    public VectorOfString getWord_ids() {
        ChangeQuickRedirect changeQuickRedirect = RemoveScriptVideoWordsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 244441);
            if (dispatch.a) {
                return (VectorOfString) dispatch.b;
            }
        }
        // A zero result becomes null; any other value is wrapped with ownership false, so deleting
        // or collecting the returned vector never frees the native memory.
        long RemoveScriptVideoWordsReqStruct_word_ids_get = RemoveScriptVideoWordsModuleJNI.RemoveScriptVideoWordsReqStruct_word_ids_get(this.swigCPtr, this);
        if (RemoveScriptVideoWordsReqStruct_word_ids_get == 0) {
            return null;
        }
        return new VectorOfString(RemoveScriptVideoWordsReqStruct_word_ids_get, false);
    }

    public void setCall_attachment_change(boolean z) {
        ChangeQuickRedirect changeQuickRedirect = RemoveScriptVideoWordsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(z, this, changeQuickRedirect, false, 244438).a) {
            RemoveScriptVideoWordsModuleJNI.RemoveScriptVideoWordsReqStruct_call_attachment_change_set(this.swigCPtr, this, z);
        }
    }

    public boolean getCall_attachment_change() {
        ChangeQuickRedirect changeQuickRedirect = RemoveScriptVideoWordsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 244442);
            if (dispatch.a) {
                // When a patch handles the call, its boolean result field is returned instead of
                // the native value.
                return dispatch.e;
            }
        }
        return RemoveScriptVideoWordsModuleJNI.RemoveScriptVideoWordsReqStruct_call_attachment_change_get(this.swigCPtr, this);
    }

    public void setRemove_empty_part_or_sentence(boolean z) {
        ChangeQuickRedirect changeQuickRedirect = RemoveScriptVideoWordsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(z, this, changeQuickRedirect, false, 244444).a) {
            // Like the other setters, this writes through swigCPtr rather than getCPtr; both read
            // 0 after delete().
            RemoveScriptVideoWordsModuleJNI.RemoveScriptVideoWordsReqStruct_remove_empty_part_or_sentence_set(this.swigCPtr, this, z);
        }
    }

    public boolean getRemove_empty_part_or_sentence() {
        ChangeQuickRedirect changeQuickRedirect = RemoveScriptVideoWordsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 244433);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return RemoveScriptVideoWordsModuleJNI.RemoveScriptVideoWordsReqStruct_remove_empty_part_or_sentence_get(this.swigCPtr, this);
    }
}
