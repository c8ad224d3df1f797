/*
 * Wraps one native response struct that holds a long f and an int type, so Java code can read
 * both, and ties the struct's lifetime to this object. Every constructor goes through the (cPtr,
 * cMemoryOwn) form. That form passes the upcast pointer to the base class and, when it owns the
 * memory, registers a CustomCleanupWrapper with a Cleaner. The struct is then freed either by an
 * explicit delete() or by the Cleaner once this object is unreachable, and the wrapper's cleared
 * flag and zeroed pointer let only the first of the two reach the native delete. Each method first
 * offers its call to the hotfix redirect and runs its own body only when no redirect is installed
 * or the redirect declines the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RegisterPlayerFrameRenderedRespStruct extends RespStruct {
    /**
     * Stays null unless a patch installs a redirect; while it is null, every method runs its own
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * True while this object is responsible for freeing the native struct; delete() clears it.
     */
    private transient boolean ownsCMemory;
    /**
     * Raw address of the native struct; delete() sets it to 0, and after that the getters pass 0
     * to native code.
     */
    private transient long swigCPtr;
    /**
     * Non-null only for owning instances; the Cleaner holds this same object, so both free paths
     * share its flag and pointer.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    // Frees the native struct once, whether run by delete() or by the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        /**
         * The wrapper keeps its own copy of the address because the Cleaner holds it strongly; a
         * reference back to the outer object would keep that object reachable, and the cleanup
         * would then never run.
         */
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 242099).a) {
                this.ownsMemory = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 242100).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.ownsMemory) {
                        // The flag is cleared before the native call, so a later run (for example
                        // the Cleaner after an explicit delete()) skips the native delete.
                        this.ownsMemory = false;
                        RegisterPlayerFrameRenderedRespStruct.deleteNative(cPtr);
                    }
                    // Zeroing sends every later run out at the zero-address check, even for a
                    // wrapper that never owned the memory.
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public RegisterPlayerFrameRenderedRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base class receives the pointer returned by the native upcast, while this class
        // keeps the original cPtr for its own field getters.
        super(RegisterPlayerFrameRenderedModuleJNI.RegisterPlayerFrameRenderedRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 242102).a) {
            this.swigCPtr = cPtr;
            this.ownsCMemory = cMemoryOwn;
            // Only owning instances get a wrapper and a Cleaner; a borrowed pointer (cMemoryOwn
            // false) is never freed from this class.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                // The Cleaner runs the wrapper once this object is phantom-reachable; if delete()
                // already ran the wrapper, its zeroed pointer makes that run do nothing.
                RegisterPlayerFrameRenderedModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Synchronized, so two delete() calls on one instance cannot interleave; a repeated call finds
     * swigCPtr at 0 and goes straight to super.delete().
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 242104).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.ownsCMemory) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Freeing goes through the wrapper rather than deleteNative so that the
                        // wrapper's own flag and pointer are cleared too, which makes the
                        // Cleaner's later run a no-op.
                        customCleanupWrapper.run();
                    }
                    this.ownsCMemory = false;
                }
                this.swigCPtr = 0;
            }
            // Runs even when swigCPtr was already 0, so the base class's release logic runs on
            // every delete().
            super.delete();
        }
    }

    /**
     * Passes the address straight to the native delete; the zero and ownership checks sit in the
     * wrapper's run(), which is its caller in this class.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 242107).a) {
            RegisterPlayerFrameRenderedModuleJNI.delete_RegisterPlayerFrameRenderedRespStruct(cPtr);
        }
    }

    /**
     * Takes ownership of an existing native struct; it is equivalent to (cPtr, true), so a Cleaner
     * is registered for it.
     */
    public RegisterPlayerFrameRenderedRespStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 242105).a) {
        }
    }

    /**
     * Reads the native f field through the current swigCPtr; when the redirect handles the call,
     * its result is returned instead.
     */
    public long getF() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 242106);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return RegisterPlayerFrameRenderedModuleJNI.RegisterPlayerFrameRenderedRespStruct_f_get(this.swigCPtr, this);
    }

    /**
     * Follows the same pattern as getF, for the int type field.
     */
    public int getType() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 242108);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return RegisterPlayerFrameRenderedModuleJNI.RegisterPlayerFrameRenderedRespStruct_type_get(this.swigCPtr, this);
    }

    public RegisterPlayerFrameRenderedRespStruct() {
        // Allocates a fresh native struct and owns it, so either delete() or the Cleaner frees it.
        this(RegisterPlayerFrameRenderedModuleJNI.new_RegisterPlayerFrameRenderedRespStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 242110).a) {
        }
    }
}
