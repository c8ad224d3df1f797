/*
 * Wraps a native editor-state request and manages who frees its memory. Construction allocates or
 * adopts a native pointer; when it owns the pointer, construction registers a CustomCleanupWrapper
 * with a Cleaner. delete(), swigSetCMemOwn and the Cleaner all act on that shared wrapper, so the
 * memory is freed at most once. getCPtr and getObjPointer hand the current pointer to native
 * calls, reading it from the wrapper when one exists so a deleted object reports zero.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SaveEditorStateReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient SaveEditorStateReqStruct.CustomCleanupWrapper cleanup;
    private transient boolean owned;
    private transient long ptr;

    /**
     * Static so the Cleaner that holds it keeps no hidden reference to the request.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long ptr;

        @Override
        public final void run() {
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 250357).a) {
                return;
            }
            if (this.ptr != 0) {
                if (this.owned) {
                    // Clearing owned first turns a repeat run, for example the Cleaner after
                    // delete(), into a no-op on the native side.
                    this.owned = false;
                    SaveEditorStateReqStruct.deleteNative(this.ptr);
                }
                this.ptr = 0;
            }
        }

        public CustomCleanupWrapper(long ptr, boolean owned) {
            if (patchRedirect != null && PatchProxy.a(ptr, owned, this, patchRedirect, false, 250356).a) {
                return;
            }
            this.owned = owned;
            this.ptr = ptr;
        }
    }

    public SaveEditorStateReqStruct() {
        this(SaveEditorStateModuleJNI.new_SaveEditorStateReqStruct(), true);
        // The patch result is not used here.
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 250366).a) {
        }
    }

    /**
     * Null maps to 0, so native code receives a null pointer instead of the call throwing.
     */
    public static long getCPtr(SaveEditorStateReqStruct saveEditorStateReqStruct) {
        if (saveEditorStateReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = saveEditorStateReqStruct.cleanup;
        // The wrapper's copy is preferred because run() zeroes it. An unowned object has no
        // wrapper, so its own ptr is returned instead.
        long pointer = customCleanupWrapper != null ? customCleanupWrapper.ptr : saveEditorStateReqStruct.ptr;
        return pointer;
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 250360).a) {
            return;
        }
        // Once ptr is zero, repeated delete() calls skip the free; synchronized keeps two
        // concurrent delete() calls from both passing this check.
        if (this.ptr != 0) {
            if (this.owned) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanup;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.owned = false;
            }
            this.ptr = 0;
        }
        super.delete();
    }

    public static void deleteNative(long cPtr) {
        if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 250363).a) {
            return;
        }
        SaveEditorStateModuleJNI.delete_SaveEditorStateReqStruct(cPtr);
    }

    @Override
    public long getObjPointer() {
        if (patchRedirect != null) {
            // When the patch hook handles the call, its long result is returned in place of the
            // pointer.
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 250365);
            if (result.a) {
                return result.h;
            }
        }
        long pointer = getCPtr(this);
        return pointer;
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        if (patchRedirect != null && PatchProxy.a(own, this, patchRedirect, false, 250358).a) {
            return;
        }
        // Both flags change together because the wrapper's owned flag decides whether run() frees
        // memory. Passing false therefore stops both delete() and the Cleaner from freeing the
        // native object.
        this.owned = own;
        CustomCleanupWrapper customCleanupWrapper = this.cleanup;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.owned = own;
        }
        super.swigSetCMemOwn(own);
    }

    public SaveEditorStateReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class gets the upcast pointer, while this class keeps the raw one for deletion
        // and getCPtr.
        super(SaveEditorStateModuleJNI.SaveEditorStateReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 250359).a) {
            return;
        }
        this.ptr = cPtr;
        this.owned = cMemoryOwn;
        // Only owned objects get a cleaner; an unowned one leaves cleanup null and never frees the
        // native memory itself.
        if (cMemoryOwn) {
            this.cleanup = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            SaveEditorStateModuleJNI.registerCleaner(this, this.cleanup);
        } else {
            this.cleanup = null;
        }
    }
}
