/*
 * Java handle for a native BeginEditTextWithSegmentReqStruct, layered on ReqStruct. A new instance
 * either allocates and owns a fresh native struct or wraps an existing address. When it owns the
 * struct, a CustomCleanupWrapper is registered with a Cleaner, so the memory is freed by an
 * explicit delete() or after collection, and the wrapper's zeroed pointer makes a second attempt
 * free nothing. getCPtr and getObjPointer report the current address, and swigSetCMemOwn moves
 * responsibility for freeing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BeginEditTextWithSegmentReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * True while this instance is responsible for freeing the native struct; delete() clears it
     * after freeing.
     */
    private transient boolean cMemOwn;
    /**
     * Set only when constructed with ownership; it keeps its own copy of the address so the
     * Cleaner can free the struct without reaching this object.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * The raw address given to the constructor, kept apart from the upcast address handed to the
     * base class; delete() sets it to 0.
     */
    private transient long nativePointer;

    public BeginEditTextWithSegmentReqStruct() {
        // Allocates a new native struct and takes ownership of it, which registers a Cleaner.
        this(BeginEditTextWithSegmentModuleJNI.new_BeginEditTextWithSegmentReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = BeginEditTextWithSegmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 198569).a) {
        }
    }

    /**
     * With a hook present and reporting a hit, dispatch.h supplies the returned address; otherwise
     * getCPtr decides, so a freed struct reads 0.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = BeginEditTextWithSegmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 198568);
            if (dispatch.a) {
                long patched = dispatch.h;
                return patched;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    /**
     * Synchronized, so two delete() calls run one after the other and the second finds
     * nativePointer at 0. Freeing goes through the wrapper rather than deleteNative so the
     * wrapper's pointer is zeroed and the later Cleaner run does nothing; super.delete() runs even
     * when there was nothing to free.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = BeginEditTextWithSegmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 198564).a) {
            if (this.nativePointer != 0) {
                if (this.cMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                // Zeroed whether or not this instance owned the struct, so a repeated delete()
                // skips this block.
                this.nativePointer = 0L;
            }
            super.delete();
            return;
        }
    }

    /**
     * Null yields 0; otherwise the wrapper's pointer wins because run() zeroes it on freeing.
     * Example: an owned struct at address p reads p, and after delete() reads 0; a non-owning
     * instance has no wrapper and reads nativePointer.
     */
    public static long getCPtr(BeginEditTextWithSegmentReqStruct beginEditTextWithSegmentReqStruct) {
        long pointer;
        if (beginEditTextWithSegmentReqStruct == null) {
            pointer = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = beginEditTextWithSegmentReqStruct.cleanupWrapper;
            pointer = customCleanupWrapper != null ? customCleanupWrapper.pointer : beginEditTextWithSegmentReqStruct.nativePointer;
        }
        return pointer;
    }

    /**
     * Static, so the cleanup wrapper can free the struct from the address alone with no reference
     * back to its owner.
     */
    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = BeginEditTextWithSegmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 198566).a) {
            BeginEditTextWithSegmentModuleJNI.delete_BeginEditTextWithSegmentReqStruct(pointer);
            return;
        }
    }

    /**
     * Mirrors the flag into the wrapper, so passing false means neither delete() nor the Cleaner
     * frees the struct; an instance built without ownership has no wrapper, and only the flags
     * change.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = BeginEditTextWithSegmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 198561).a) {
            this.cMemOwn = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = own;
            }
            super.swigSetCMemOwn(own);
            return;
        }
    }

    public BeginEditTextWithSegmentReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class receives the address returned by the native upcast, while this class
        // keeps the original cPtr.
        super(BeginEditTextWithSegmentModuleJNI.BeginEditTextWithSegmentReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = BeginEditTextWithSegmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 198562).a) {
            this.nativePointer = cPtr;
            this.cMemOwn = cMemoryOwn;
            // A non-owning instance gets no wrapper and no Cleaner, so nothing in this class frees
            // that address.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                BeginEditTextWithSegmentModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
            return;
        }
    }

    /**
     * A static nested class holding only the address and a flag, so the Cleaner's runnable keeps
     * no reference to the outer object, which would otherwise stay reachable and never be cleaned.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 198560).a) {
                long currentPointer = this.pointer;
                if (currentPointer != 0) {
                    // owned is cleared before deleteNative so a later run, whether from delete()
                    // or the Cleaner, skips the free; an unowned wrapper only drops its address.
                    if (this.owned) {
                        this.owned = false;
                        BeginEditTextWithSegmentReqStruct.deleteNative(currentPointer);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect2, false, 198559).a) {
                this.owned = owned;
                this.pointer = pointer;
                return;
            }
        }
    }
}
