/*
 * Wraps a native bounding-box-position request struct by its address and records whether Java owns
 * that memory. An owning instance registers a CustomCleanupWrapper through
 * GetDigitalHumanBoundingBoxPositionModuleJNI.registerCleaner. The native object is then freed
 * either by an explicit delete() or once this object becomes unreachable. Both paths free through
 * the wrapper's run(), which zeroes its address, so whichever comes second does nothing.
 * swigSetCMemOwn keeps the owner flag of this object and its wrapper in step. Every method first
 * offers its call to PatchProxy through the static patchRedirect and skips its own body when the
 * result's a flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetDigitalHumanBoundingBoxPositionReqStruct extends ReqStruct {
    /**
     * While this is null, every method below runs its own body.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Address of the derived native object, kept apart from the upcast address passed to the base
     * class, and zeroed by delete().
     */
    private transient long cPointer;
    /**
     * Null when the object was built without ownership, in which case delete() frees nothing.
     */
    private transient GetDigitalHumanBoundingBoxPositionReqStruct.CustomCleanupWrapper cleanupWrapper;
    private transient boolean memOwn;

    public GetDigitalHumanBoundingBoxPositionReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class gets the address returned by the native upcast, while cPointer below
        // keeps the unconverted one.
        super(GetDigitalHumanBoundingBoxPositionModuleJNI.GetDigitalHumanBoundingBoxPositionReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 215744).a) {
            this.cPointer = cPtr;
            this.memOwn = cMemoryOwn;
            // Only an owning instance gets a wrapper and a cleaner; new
            // GetDigitalHumanBoundingBoxPositionReqStruct(p, false) leaves cleanupWrapper null, so
            // getCPointer falls back to cPointer.
            if (cMemoryOwn) {
                CustomCleanupWrapper cleanupWrapper2 = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = cleanupWrapper2;
                // The cleaner is tied to this object but runs the separate wrapper, which holds
                // only the address and flag and so does not keep this object reachable.
                GetDigitalHumanBoundingBoxPositionModuleJNI.registerCleaner(this, cleanupWrapper2);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 215745).a) {
            // A second delete() finds cPointer already 0 and goes straight to super.delete().
            if (this.cPointer != 0) {
                if (this.memOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // run() zeroes the wrapper's address and clears its flag, so a later
                        // cleaner run finds 0 and never calls deleteNative a second time.
                        customCleanupWrapper.run();
                    }
                    this.memOwn = false;
                }
                this.cPointer = 0;
            }
            // Reached whether or not anything was freed here, so the base class gets its own
            // delete on every unpatched call.
            super.delete();
        }
    }

    // Prefers the cleanup wrapper's pointer, which is cleared once the native object is freed
    public static long getCPointer(GetDigitalHumanBoundingBoxPositionReqStruct obj) {
        long j;
        if (obj == null) {
            j = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrapper;
            j = customCleanupWrapper != null ? customCleanupWrapper.cPointer : obj.cPointer;
        }
        return j;
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 215743).a) {
            // The wrapper reads its own copy of the flag in run(), so both copies are set; after
            // swigSetCMemOwn(false), neither delete() nor the cleaner calls deleteNative.
            this.memOwn = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.memOwn = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    /**
     * Calls the JNI delete directly; within this class its caller is the wrapper's run(), which
     * clears its flag first.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 215747).a) {
            GetDigitalHumanBoundingBoxPositionModuleJNI.delete_GetDigitalHumanBoundingBoxPositionReqStruct(cPtr);
        }
    }

    /**
     * Static nested, so it holds no reference to the outer struct; a cleaner action that referred
     * to its object would keep that object from ever becoming unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long cPointer;
        protected transient boolean memOwn;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 215741).a) {
                this.memOwn = cMemoryOwn;
                this.cPointer = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 215742).a) {
                long j = this.cPointer;
                if (j != 0) {
                    if (this.memOwn) {
                        // The flag is cleared before freeing, so a repeated run cannot reach
                        // deleteNative again.
                        this.memOwn = false;
                        deleteNative(j);
                    }
                    // Zeroed even when not owned, so getCPointer returns 0 afterwards in either
                    // case.
                    this.cPointer = 0;
                }
            }
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 215749);
            if (proxy.a) {
                // A handled patch supplies the pointer in its h field instead.
                long j = proxy.h;
                return j;
            }
        }
        // For an owned object this becomes 0 after delete(), since the wrapper's address has been
        // zeroed.
        long pointer = getCPointer(this);
        return pointer;
    }

    public GetDigitalHumanBoundingBoxPositionReqStruct() {
        // Allocates a fresh native request and passes true, so this object owns it and registers a
        // cleaner.
        this(GetDigitalHumanBoundingBoxPositionModuleJNI.new_GetDigitalHumanBoundingBoxPositionReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 215750).a) {
        }
    }
}
