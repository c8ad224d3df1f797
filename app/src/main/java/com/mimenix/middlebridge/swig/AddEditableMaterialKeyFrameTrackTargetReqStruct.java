/*
 * Wraps a native key-frame track target request struct, held as a long pointer obtained from the
 * module's JNI class. The no-argument constructor allocates a native object and owns it, while the
 * (ptr, own) constructor adopts an existing pointer. An owning instance builds a
 * CustomCleanupWrapper holding the same pointer and registers it. delete frees early through that
 * same wrapper, whose zeroed pointer stops any later run from freeing again. Most methods first
 * offer the call to patchRedirect through PatchProxy.a and skip their own body when the result's
 * flag a is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddEditableMaterialKeyFrameTrackTargetReqStruct extends ReqStruct {
    /**
     * When null, every guarded body runs; when set, PatchProxy.a decides per call whether the body
     * is skipped.
     */
    public static ChangeQuickRedirect patchRedirect;
    private transient boolean cMemOwn;
    /**
     * Exists only when the struct was built owning; it is the one path that calls deleteNative.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * The pointer exactly as given to the constructor, before the upcast; delete sets it to 0, and
     * that 0 makes repeat delete calls skip the free.
     */
    private transient long nativePointer;

    public AddEditableMaterialKeyFrameTrackTargetReqStruct() {
        // The native allocation happens first, and passing true makes this instance responsible
        // for freeing it.
        this(AddEditableMaterialKeyFrameTrackTargetModuleJNI.new_AddEditableMaterialKeyFrameTrackTargetReqStruct(), true);
        if (!(patchRedirect == null || PatchProxy.a(this, patchRedirect, false, 184970).a)) {
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 184969);
            if (result.a) {
                // An intercepted call returns the value carried in result.h instead of the native
                // pointer.
                return result.h;
            }
        }
        return getCPointer(this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 184966).a) {
            // Only the first unpatched call sees a nonzero pointer. If owned, running the wrapper
            // frees the object and zeroes the wrapper's pointer, so the registered cleanup later
            // finds 0 and frees nothing. A non-owned pointer is just dropped. super.delete() runs
            // on repeat calls too.
            if (this.nativePointer != 0) {
                if (this.cMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                this.nativePointer = 0;
            }
            super.delete();
        }
    }

    public static long getCPointer(AddEditableMaterialKeyFrameTrackTargetReqStruct addEditableMaterialKeyFrameTrackTargetReqStruct) {
        if (addEditableMaterialKeyFrameTrackTargetReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = addEditableMaterialKeyFrameTrackTargetReqStruct.cleanupWrapper;
        // Prefers the wrapper's pointer because run resets it: an owned struct at address P
        // reports P before delete and 0 after. A null argument gives 0, and a non-owned struct
        // reports nativePointer, which delete also zeroes.
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : addEditableMaterialKeyFrameTrackTargetReqStruct.nativePointer;
    }

    /**
     * Static so the wrapper can free by address alone, without a reference to the struct.
     */
    public static void deleteNative(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 184968).a) {
            AddEditableMaterialKeyFrameTrackTargetModuleJNI.delete_AddEditableMaterialKeyFrameTrackTargetReqStruct(ptr);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 184962).a) {
            // Keeps both flags in step so delete and the registered cleanup agree on whether to
            // free. A wrapper exists only for a struct built owning; otherwise this updates only
            // cMemOwn and the base class.
            this.cMemOwn = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    public AddEditableMaterialKeyFrameTrackTargetReqStruct(long ptr, boolean own) {
        // The base class gets the pointer returned by the native upcast, while this class stores
        // ptr itself. If PatchProxy intercepts below, the fields keep their defaults: pointer 0,
        // not owned, no wrapper.
        super(AddEditableMaterialKeyFrameTrackTargetModuleJNI.AddEditableMaterialKeyFrameTrackTargetReqStruct_SWIGSmartPtrUpcast(ptr), own);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 184963).a) {
            return;
        }
        this.nativePointer = ptr;
        this.cMemOwn = own;
        if (own) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(ptr, own);
            this.cleanupWrapper = customCleanupWrapper;
            // Hands this struct and its wrapper to the module's registerCleanup. Because delete
            // runs the same wrapper object, whichever path runs second finds a zero pointer.
            AddEditableMaterialKeyFrameTrackTargetModuleJNI.registerCleanup(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    // Frees the native object at most once, and only while it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        /**
         * Cleared before deleteNative is called, so a repeated run skips the free.
         */
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 184961).a) {
                long ptr = this.pointer;
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        AddEditableMaterialKeyFrameTrackTargetReqStruct.deleteNative(ptr);
                    }
                    // Zeroed whether or not a free happened; getCPointer reports this value
                    // afterwards.
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long ptr, boolean own) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 184960).a) {
                this.owned = own;
                this.pointer = ptr;
            }
        }
    }
}
