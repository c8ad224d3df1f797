/*
 * Java side of a native read-buffer callback that native code can invoke through a director. The
 * no-argument constructor allocates the native object, takes ownership and connects the director
 * so native calls reach this Java object or its subclass. read forwards to the native
 * implementation and chooses the plain or the explicit base call based on the runtime class. Owned
 * memory is released through a CustomCleanupWrapper handed to MuxerModuleJNI.setupCleanup.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public
class ReadBufferCallbackWrapper {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Ownership recorded at construction. Only when it is true is a cleanup created.
     */
    private transient boolean cMemOwn;
    private transient long nativePtr;
    private transient CustomCleanupWrapper cleanup;

    public ReadBufferCallbackWrapper(long nativePtr, boolean cMemOwn) {
        ChangeQuickRedirect redirect = ReadBufferCallbackWrapper.patchRedirect;
        if (redirect != null && PatchProxy.a(nativePtr, cMemOwn, this, redirect, false, 240932).a) {
            return;
        }
        this.cMemOwn = cMemOwn;
        this.nativePtr = nativePtr;
        if (cMemOwn) {
            cleanup = new CustomCleanupWrapper(nativePtr, cMemOwn);
            // Registration goes through MuxerModuleJNI.setupCleanup rather than a registerCleaner
            // method on a module class.
            MuxerModuleJNI.setupCleanup(this, cleanup);
            return;
        }
        cleanup = null;
    }

    /**
     * Frees the native callback object at the given address. The cleanup's run is its only caller
     * in this file.
     */
    public static void delete(long nativePtr) {
        ChangeQuickRedirect redirect = ReadBufferCallbackWrapper.patchRedirect;
        if (redirect == null || !PatchProxy.a(nativePtr, null, redirect, true, 240934).a) {
            MuxerModuleJNI.delete_ReadBufferCallbackWrapper(nativePtr);
        }
    }

    public ReadBufferCallbackWrapper() {
        this(MuxerModuleJNI.new_ReadBufferCallbackWrapper(), true);
        ChangeQuickRedirect redirect = ReadBufferCallbackWrapper.patchRedirect;
        // If the redirect handles this call, the director connection below is skipped, and the
        // native side is not linked to this object.
        if (redirect != null && PatchProxy.a(this, redirect, false, 240940).a) {
            return;
        }
        // Connects the native callback object to this Java instance using the address just
        // allocated, passing true and false as the last two arguments.
        MuxerModuleJNI.ReadBufferCallbackWrapper_director_connect(this, this.nativePtr, true, false);
    }

    public long read(long filePos, long length, SWIGTYPE_p_unsigned_char buffer) {
        ChangeQuickRedirect redirect = ReadBufferCallbackWrapper.patchRedirect;
        if (redirect != null) {
            // A handled redirect supplies the return value through the result's h field, and the
            // native read is not performed.
            PatchProxyResult result = PatchProxy.a(filePos, length, buffer, this, redirect, false, 240943);
            if (result.a) {
                return result.h;
            }
        }
        // Subclasses call the base implementation explicitly so the director does not call back into Java.
        if (getClass() == ReadBufferCallbackWrapper.class) {
            // buffer is converted to its raw address with SWIGTYPE_p_unsigned_char.getCPtr.
            // filePos and length are passed through unchanged.
            return MuxerModuleJNI.ReadBufferCallbackWrapper_read(this.nativePtr, this, filePos, length, SWIGTYPE_p_unsigned_char.getCPtr(buffer));
        } else {
            return MuxerModuleJNI.ReadBufferCallbackWrapper_readSwigExplicitReadBufferCallbackWrapper(this.nativePtr, this, filePos, length, SWIGTYPE_p_unsigned_char.getCPtr(buffer));
        }
    }

    /**
     * Static and free of any reference to the callback wrapper, so holding it in the cleanup
     * registration does not keep the wrapper alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean cMemOwn;
        public transient long nativePtr;

        public CustomCleanupWrapper(long nativePtr, boolean cMemOwn) {
            ChangeQuickRedirect redirect = ReadBufferCallbackWrapper.CustomCleanupWrapper.patchRedirect;
            if (redirect != null && PatchProxy.a(nativePtr, cMemOwn, this, redirect, false, 240930).a) {
                return;
            }
            this.cMemOwn = cMemOwn;
            this.nativePtr = nativePtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirect = ReadBufferCallbackWrapper.CustomCleanupWrapper.patchRedirect;
            if ((redirect == null || !PatchProxy.a(this, redirect, false, 240931).a) && this.nativePtr != 0) {
                // The flag is cleared before delete and the address zeroed after, so only the
                // first run frees the native object.
                if (this.cMemOwn) {
                    this.cMemOwn = false;
                    ReadBufferCallbackWrapper.delete(this.nativePtr);
                }
                this.nativePtr = 0L;
            }
        }
    }
}
