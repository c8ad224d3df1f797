/*
 * Wraps a native subtitle-data request struct for Java, tracking its raw pointer and whether Java
 * owns it. An owning instance, such as one from the no-argument constructor, registers a cleanup
 * wrapper with the cleaner. The native struct is then freed when the Java object becomes
 * unreachable, or earlier through delete(), which runs the same wrapper. The wrapper zeroes its
 * pointer after freeing, so getCPointer then reports 0 and a later delete() or cleaner run frees
 * nothing. Every method except getCPointer first offers the call to the patch redirect and skips
 * its own body when the patch handles it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GenerateSubtitleDataReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Raw pointer as given to the constructor; delete() sets it to 0.
     */
    private transient long pointer;
    /**
     * True while Java owns the native struct.
     */
    private transient boolean cMemOwn;
    /**
     * Non-null only for instances built with ownership. Its pointer takes precedence in
     * getCPointer.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Returns 0 for null. Otherwise it prefers the wrapper's pointer: for an owning instance built
     * on p, it returns p until the wrapper frees the struct and 0 after.
     */
    public static long getCPointer(GenerateSubtitleDataReqStruct that) {
        long pointer;
        if (that == null) {
            pointer = 0;
        } else if (that.cleanupWrapper != null) {
            pointer = that.cleanupWrapper.pointer;
        } else {
            pointer = that.pointer;
        }
        return pointer;
    }

    /**
     * Frees the struct without checks. The cleanup wrapper calls it only after confirming
     * ownership and a nonzero pointer.
     */
    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 213667).a) {
            GenerateSubtitleDataModuleJNI.delete_GenerateSubtitleDataReqStruct(pointer);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213665).a) {
            // Trace for an owning instance on p: the wrapper frees p and zeroes its own pointer,
            // then cMemOwn becomes false and pointer becomes 0. A second call finds pointer 0 and
            // goes straight to super.delete().
            if (this.pointer != 0) {
                if (this.cMemOwn) {
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                this.pointer = 0;
            }
            // The base class is released after this class's state is cleared, whether or not this
            // instance owned the struct.
            super.delete();
        }
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 213662).a) {
            // The flag is mirrored into the wrapper, so clearing ownership also stops the cleaner
            // from freeing the struct. An instance built without ownership has no wrapper, so only
            // the flag changes.
            this.cMemOwn = own;
            if (this.cleanupWrapper != null) {
                this.cleanupWrapper.owned = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 213669);
            if (result.a) {
                // When a patch handles the call, it supplies the pointer through the result's h
                // field.
                return result.h;
            }
        }
        return getCPointer(this);
    }

    @SuppressWarnings("LeakingThisInConstructor")
    public GenerateSubtitleDataReqStruct(long pointer, boolean takeOwnership) {
        // The base class receives the pointer after the native upcast, while this class keeps the
        // pointer as passed; both receive the same ownership flag.
        super(GenerateSubtitleDataModuleJNI.GenerateSubtitleDataReqStruct_SWIGSmartPtrUpcast(pointer), takeOwnership);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, takeOwnership, this, changeQuickRedirect, false, 213663).a) {
            this.pointer = pointer;
            this.cMemOwn = takeOwnership;
            if (takeOwnership) {
                // The wrapper holds only the pointer, so registering it does not keep this
                // instance reachable.
                this.cleanupWrapper = new CustomCleanupWrapper(pointer, takeOwnership);
                GenerateSubtitleDataModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public GenerateSubtitleDataReqStruct() {
        // Allocates a fresh native struct and takes ownership of it, so delete() or the cleaner
        // frees it.
        this(GenerateSubtitleDataModuleJNI.new_GenerateSubtitleDataReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213670).a) {
        }
    }

    /**
     * Cleanup action run by delete() or by the cleaner; the nonzero check and the later zeroing
     * make any run after the first do nothing.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long pointer;
        protected transient boolean owned;

        public CustomCleanupWrapper(long pointer, boolean take) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, take, this, changeQuickRedirect, false, 213660).a) {
                this.owned = take;
                this.pointer = pointer;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213661).a) && this.pointer != 0) {
                if (this.owned) {
                    // Ownership is cleared before the native delete, so a later run cannot free
                    // the pointer again.
                    this.owned = false;
                    GenerateSubtitleDataReqStruct.deleteNative(this.pointer);
                }
                // The pointer is zeroed even when it was not owned, so getCPointer returns 0 from
                // then on.
                this.pointer = 0;
            }
        }
    }
}
