/*
 * Wraps a native response struct by its raw address and frees that memory when the Java side lets
 * go of it. The two-argument constructor gives RespStruct an upcast address and keeps the raw one
 * here. When the object owns its memory, the constructor builds a CustomCleanupWrapper and hands
 * it to DumpSequenceModuleJNI.setupCleanup. Both delete() and the wrapper free through
 * deleteNative, and the wrapper's zeroed pointer stops a second native delete. Each method first
 * offers the call to the hotfix redirect and skips its own body when the redirect reports it
 * handled it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DumpSequenceRespStruct extends RespStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Raw native address exactly as the constructor received it, before any upcast; set to 0 by
     * delete().
     */
    private transient long nativePointer;
    /**
     * True only while this instance is responsible for freeing the native object; delete() clears
     * it so a repeat call frees nothing.
     */
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Synchronized so two threads cannot both see a nonzero pointer and free the same object.
     * Freeing goes through the wrapper rather than straight to deleteNative, so the wrapper's
     * pointer is zeroed too and any later Cleaner run does nothing.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 209702).a) {
            if (this.nativePointer != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.nativePointer = 0;
            }
            // The base delete runs on every call, whether or not this instance owned the memory.
            super.delete();
        }
    }

    public DumpSequenceRespStruct() {
        // Allocates a new native struct and passes true, so this instance owns it and frees it
        // later.
        this(DumpSequenceModuleJNI.new_DumpSequenceRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209707).a) {
            return;
        }
    }

    /**
     * Static and keyed only by address, so the cleanup wrapper can free memory without holding the
     * Java object.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 209704).a) {
            return;
        }
        DumpSequenceModuleJNI.delete_DumpSequenceRespStruct(cPtr);
    }

    public DumpSequenceRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base class receives the address returned by the native upcast, while this class
        // keeps cPtr itself for deleteNative.
        super(DumpSequenceModuleJNI.DumpSequenceRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 209700).a) {
            this.nativePointer = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // A borrowed pointer (false) gets no wrapper, so Java code never frees it.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                DumpSequenceModuleJNI.setupCleanup(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    // Frees the owned native object at most once, from delete() or the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 209698).a) {
                long cPtr = this.pointer;
                // The pointer is zeroed even when not owned, so any later run is a no-op. owned is
                // cleared before the native delete, so a repeat call cannot free the memory twice.
                if (cPtr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        DumpSequenceRespStruct.deleteNative(cPtr);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 209697).a) {
                this.owned = cMemoryOwn;
                this.pointer = cPtr;
            }
        }
    }
}
