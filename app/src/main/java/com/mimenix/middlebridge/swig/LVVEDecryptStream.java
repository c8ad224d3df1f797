/*
 * Wraps a native decrypting stream by its address and forwards open, read, seek and close to
 * EncryptModuleJNI, passing both swigCPtr and this on every call. When built as the owner, a
 * CustomCleanupWrapper holding its own copy of the pointer and ownership flag is registered
 * through EncryptModuleJNI.registerCleaner, and its run frees the native object through
 * deleteInner. Each method first checks the static changeQuickRedirect: when it is set and
 * PatchProxy reports the call as handled, the patched result or an early return replaces the
 * native call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LVVEDecryptStream {
    public static ChangeQuickRedirect changeQuickRedirect;

    private transient CustomCleanupWrapper cleanupWrap;

    private transient long swigCPtr;

    private transient boolean swigCMemOwn;

    /**
     * A non-owning instance gets no cleanup wrapper, so nothing in this class ever frees the
     * native object behind pointer.
     */
    public LVVEDecryptStream(long pointer, boolean own) {
        if (changeQuickRedirect != null && PatchProxy.a(pointer, own, this, changeQuickRedirect, false, 226459).a) {
            return;
        }
        this.swigCMemOwn = own;
        this.swigCPtr = pointer;
        if (own) {
            this.cleanupWrap = new CustomCleanupWrapper(pointer, own);
            EncryptModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * As a static nested class it holds no reference to the stream, so the registered cleanup
     * action does not itself keep the stream reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        protected transient boolean swigCMemOwn;

        public transient long swigCPtr;

        public CustomCleanupWrapper(long pointer, boolean memOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(pointer, memOwn, this, changeQuickRedirect, false, 226457).a) {
                return;
            }
            this.swigCMemOwn = memOwn;
            this.swigCPtr = pointer;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 226458).a) {
                return;
            }
            long pointer = this.swigCPtr;
            if (pointer != 0L) {
                // Clearing the flag before deleting and zeroing the pointer afterwards make a
                // second run do nothing, so the native object is freed at most once.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    LVVEDecryptStream.deleteInner(pointer);
                }
                this.swigCPtr = 0L;
            }
        }
    }

    public static void deleteInner(long pointer) {
        if (changeQuickRedirect != null && PatchProxy.a(pointer, null, changeQuickRedirect, true, 226460).a) {
            return;
        }
        EncryptModuleJNI.delete_LVVEDecryptStream(pointer);
    }

    /**
     * The buffer is passed as its raw native address from SWIGTYPE_p_unsigned_char.getCPtr. A
     * handled patch supplies its int field g as the result instead of the native read.
     */
    public int read(SWIGTYPE_p_unsigned_char content, int count) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        int iRead = 0;
        if (patchRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(content, count, this, patchRedirect, false, 226469);
            if (patchProxyResult.a) {
                iRead = patchProxyResult.g;
            } else {
                iRead = EncryptModuleJNI.LVVEDecryptStream_read(this.swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(content), count);
            }
        } else {
            iRead = EncryptModuleJNI.LVVEDecryptStream_read(this.swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(content), count);
        }
        return iRead;
    }

    /**
     * The new position comes back as a long from native code, or from the patch result's field h
     * when a patch handles the call.
     */
    public long seek(long offset) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(offset, this, patchRedirect, false, 226467);
            if (patchProxyResult.a) {
                return patchProxyResult.h;
            }
        }
        return EncryptModuleJNI.LVVEDecryptStream_seek(this.swigCPtr, this, offset);
    }

    public int open() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, patchRedirect, false, 226463);
            if (patchProxyResult.a) {
                return patchProxyResult.g;
            }
        }
        return EncryptModuleJNI.LVVEDecryptStream_open(this.swigCPtr, this);
    }

    /**
     * Only forwards the close; the native object itself stays allocated until the cleanup wrapper
     * runs.
     */
    public void close() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 226471).a) {
            return;
        }
        EncryptModuleJNI.LVVEDecryptStream_close(this.swigCPtr, this);
    }
}
