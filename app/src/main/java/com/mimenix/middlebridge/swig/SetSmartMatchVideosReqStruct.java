/*
 * Wraps one native smart-match-videos request struct, exposing its match type, item vector,
 * clear-main-track flag and HD flag through getters and setters that call
 * SetSmartMatchVideosModuleJNI. Each instance keeps the raw struct address in swigCPtr, while the
 * superclass receives the upcast base address. When the instance owns the struct, one
 * CustomCleanupWrapper is stored in cleanupWrap and also registered with the Cleaner. The struct
 * is then freed by whichever comes first, an explicit delete() or collection, and the wrapper's
 * own checks turn the later path into a no-op.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetSmartMatchVideosReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Set only when this instance owns the struct; it is the one place that calls deleteInner for
     * this address.
     */
    private transient SetSmartMatchVideosReqStruct.CustomCleanupWrapper cleanupWrap;
    /**
     * Ownership flag for the derived address, kept in step with cleanupWrap.ownsMemory and the
     * superclass flag by swigSetCMemOwn.
     */
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;

    /**
     * Returns 0 for null. For an owning instance the wrapper's pointer wins, so once delete() or
     * the cleaner has run the result is 0 although the address was non-zero before; a non-owning
     * instance reports swigCPtr.
     */
    public static long getCPtr(SetSmartMatchVideosReqStruct obj) {
        if (obj == null) {
            return 0L;
        } else {
            SetSmartMatchVideosReqStruct.CustomCleanupWrapper cleanupWrap = obj.cleanupWrap;
            return cleanupWrap != null ? cleanupWrap.pointer : obj.swigCPtr;
        }
    }

    /**
     * Static, so the cleanup runnable can free an address without holding the Java object.
     */
    public static void deleteInner(long swigCPtr) {
        ChangeQuickRedirect changeQuickRedirect = SetSmartMatchVideosReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, (Object) null, changeQuickRedirect, true, 258112).a) {
            SetSmartMatchVideosModuleJNI.delete_SetSmartMatchVideosReqStruct(swigCPtr);
        }
    }

    /**
     * Allocates a fresh native struct and takes ownership of it.
     */
    public SetSmartMatchVideosReqStruct() {
        this(SetSmartMatchVideosModuleJNI.new_SetSmartMatchVideosReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = SetSmartMatchVideosReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 258122).a) {
        }
    }

    public void setSmart_match_type(int value) {
        ChangeQuickRedirect changeQuickRedirect = SetSmartMatchVideosReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 258117).a) {
            SetSmartMatchVideosModuleJNI.SetSmartMatchVideosReqStruct_smart_match_type_set(this.swigCPtr, this, value);
        }
    }

    /**
     * A patched call returns the patch result's int field g. Otherwise the value is read from
     * native memory on every call, and nothing is cached on the Java side.
     */
    public int getSmart_match_type() {
        ChangeQuickRedirect changeQuickRedirect = SetSmartMatchVideosReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 258114);
            if (proxy.a) {
                return proxy.g;
            }
        }

        return SetSmartMatchVideosModuleJNI.SetSmartMatchVideosReqStruct_smart_match_type_get(this.swigCPtr, this);
    }

    public void setItems(VectorOfSmartMatchItemInfo value) {
        ChangeQuickRedirect changeQuickRedirect = SetSmartMatchVideosReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 258109).a) {
            SetSmartMatchVideosModuleJNI.SetSmartMatchVideosReqStruct_items_set(this.swigCPtr, this, VectorOfSmartMatchItemInfo.nativePointerOf(value), value);
        }
    }

    public VectorOfSmartMatchItemInfo getItems() {
        ChangeQuickRedirect changeQuickRedirect = SetSmartMatchVideosReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 258118);
            if (proxy.a) {
                return (VectorOfSmartMatchItemInfo) proxy.b;
            }
        }

        // The wrapper built below is non-owning, so deleting it or letting it be collected never
        // frees the native vector; a zero address yields null.
        long cPtr = SetSmartMatchVideosModuleJNI.SetSmartMatchVideosReqStruct_items_get(this.swigCPtr, this);
        return (cPtr == 0L) ? null : new VectorOfSmartMatchItemInfo(cPtr, false);
    }

    public void setClear_main_track(boolean value) {
        ChangeQuickRedirect changeQuickRedirect = SetSmartMatchVideosReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 258123).a) {
            SetSmartMatchVideosModuleJNI.SetSmartMatchVideosReqStruct_clear_main_track_set(this.swigCPtr, this, value);
        }
    }

    public boolean getClear_main_track() {
        ChangeQuickRedirect changeQuickRedirect = SetSmartMatchVideosReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            // Boolean getters return the patch result's field e when a patch handles the call.
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 258116);
            if (proxy.a) {
                return proxy.e;
            }
        }

        return SetSmartMatchVideosModuleJNI.SetSmartMatchVideosReqStruct_clear_main_track_get(this.swigCPtr, this);
    }

    public void setIs_hd(boolean value) {
        ChangeQuickRedirect changeQuickRedirect = SetSmartMatchVideosReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 258120).a) {
            SetSmartMatchVideosModuleJNI.SetSmartMatchVideosReqStruct_is_hd_set(this.swigCPtr, this, value);
        }
    }

    public boolean getIs_hd() {
        ChangeQuickRedirect changeQuickRedirect = SetSmartMatchVideosReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 258121);
            if (proxy.a) {
                return proxy.e;
            }
        }

        return SetSmartMatchVideosModuleJNI.SetSmartMatchVideosReqStruct_is_hd_get(this.swigCPtr, this);
    }

    /**
     * Reports the derived address through getCPtr, so the result becomes 0 after an owning
     * instance is deleted; a patched call returns the long field h instead.
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = SetSmartMatchVideosReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 258113);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Keeps three ownership flags consistent: this class's flag, the wrapper's, and the
     * superclass's. Clearing ownership leaves the registered cleaner in place, but its run then
     * skips deleteInner. An instance built without ownership has no wrapper, so turning ownership
     * on only changes the flags.
     */
    @Override
    public void swigSetCMemOwn(boolean ownB) {
        ChangeQuickRedirect changeQuickRedirect = SetSmartMatchVideosReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ownB, this, changeQuickRedirect, false, 258115).a) {
            this.swigCMemOwnDerived = ownB;
            SetSmartMatchVideosReqStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
            if (cleanupWrap != null) {
                cleanupWrap.ownsMemory = ownB;
            }

            super.swigSetCMemOwn(ownB);
        }
    }

    /**
     * The wrapper frees the struct and zeroes its own pointer, so the cleaner's later run of that
     * same wrapper finds 0 and does nothing. A second delete() finds swigCPtr already 0 and goes
     * straight to super.delete().
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = SetSmartMatchVideosReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 258119).a) {
            if (this.swigCPtr != 0L) {
                boolean cCond = this.swigCMemOwnDerived;
                if (cCond) {
                    SetSmartMatchVideosReqStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
                    if (cleanupWrap != null) {
                        cleanupWrap.run();
                    }

                    this.swigCMemOwnDerived = false;
                }

                this.swigCPtr = 0L;
            }

            super.delete();
        }
    }

    /**
     * Takes ownership of an existing address, so the caller must not free it elsewhere or it would
     * be deleted twice.
     */
    public SetSmartMatchVideosReqStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = SetSmartMatchVideosReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 258111).a) {
        }
    }

    public SetSmartMatchVideosReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass is built from the upcast base address first; this class's own fields can
        // only be set after super returns.
        super(SetSmartMatchVideosModuleJNI.SetSmartMatchVideosReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = SetSmartMatchVideosReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 258110).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                SetSmartMatchVideosReqStruct.CustomCleanupWrapper wrapper = new SetSmartMatchVideosReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                // The assignment inside the call stores the wrapper in cleanupWrap and registers
                // that same object, so delete() and the cleaner share its state.
                SetSmartMatchVideosModuleJNI.registerCleaner(this, this.cleanupWrap = wrapper);
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    // Frees the native struct when it is still owned.
    private static final class CustomCleanupWrapper implements Runnable {
        /**
         * Being static, this class holds no reference to the outer request, as the Cleaner
         * requires: a reference back would keep the request reachable and the cleanup would never
         * run.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = SetSmartMatchVideosReqStruct.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 258108).a) {
                long cPtr = this.pointer;
                // A zero pointer means cleanup already happened. ownsMemory is cleared before
                // freeing, so a repeat run cannot free the same address twice.
                if (cPtr != 0L) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        SetSmartMatchVideosReqStruct.deleteInner(cPtr);
                    }

                    // Zeroed even when the struct is not owned, which is what makes getCPtr report
                    // 0 afterwards.
                    this.pointer = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = SetSmartMatchVideosReqStruct.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 258107).a) {
                this.ownsMemory = cMemoryOwn;
                this.pointer = cPtr;
            }
        }
    }
}
