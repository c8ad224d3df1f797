/*
 * Wraps one native keyframe context record (capture width, track pixels per millisecond and play
 * head) in a Java handle that holds its raw address, and property accessors forward that address
 * to KeyframeContextInfoModuleJNI. Freeing happens at most once: delete() runs the static
 * CustomCleanupWrapper directly, or the Cleaner registered at construction runs it after the
 * handle becomes unreachable, and whichever runs second finds a zero pointer and does nothing.
 * Each method first offers the call to the static changeQuickRedirect hook, which can replace its
 * body and result.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class KeyframeContextInfo {
    /**
     * Null unless a patch is installed; when set, PatchProxy is asked first, and a result whose a
     * flag is true means the replacement already ran, so the normal body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Native address used by every accessor; once delete() sets it to 0, accessors pass 0 to
     * native code.
     */
    private transient long swigCPtr;
    /**
     * True when this handle is responsible for freeing the native object; cleared before freeing
     * so a repeated delete() does not free twice.
     */
    protected transient boolean swigCMemOwn;
    /**
     * Holds its own copy of the pointer and ownership flag so the Cleaner can free the object
     * without referencing this handle; null when no cleanup was registered.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Adopts an existing native address, and when z is true the handle owns it and registers a
     * cleanup wrapper; for example (addr, false) gives a view that never frees addr.
     */
    public KeyframeContextInfo(long j, boolean z) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(j, z, this, changeQuickRedirect2, false, 225689).a) {
            return;
        }
        this.swigCPtr = j;
        this.swigCMemOwn = z;
        if (z) {
            this.cleanupWrap = new CustomCleanupWrapper(j, z);
            KeyframeContextInfoModuleJNI.register(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Separates ownership from cleanup registration: z decides who frees the object and z2 alone
     * decides whether a wrapper is registered, so (addr, false, true) registers a wrapper that,
     * when run, zeroes its copy and frees nothing.
     */
    public KeyframeContextInfo(long j, boolean z, boolean z2) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(new Object[]{Long.valueOf(j),
                Byte.valueOf(z ? (byte) 1 : (byte) 0), Byte.valueOf(z2 ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect2, false, 225699).a) {
            return;
        }
        this.swigCPtr = j;
        this.swigCMemOwn = z;
        if (z2) {
            this.cleanupWrap = new CustomCleanupWrapper(j, z);
            KeyframeContextInfoModuleJNI.register(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Synchronized so two concurrent calls cannot both pass the ownership test; frees through the
     * wrapper only when owned, then zeroes the pointer.
     */
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 225697).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.swigCPtr = 0;
            }
        }
    }

    /**
     * Returns 0 for null, otherwise prefers the wrapper's copy, which run() zeroes once the native
     * object is freed, and falls back to the handle's own field when no wrapper exists.
     */
    public static long getCPtr(KeyframeContextInfo keyframeContextInfo) {
        long j;
        if (keyframeContextInfo == null) {
            j = 0;
        } else if (keyframeContextInfo.cleanupWrap != null) {
            j = keyframeContextInfo.cleanupWrap.swigCPtr;
        } else {
            j = keyframeContextInfo.swigCPtr;
        }
        return j;
    }

    /**
     * Keeps the wrapper's flag in step with the handle's because the Cleaner consults only the
     * wrapper; without this, releasing ownership here would still let the Cleaner free the object.
     */
    public void swigSetCMemOwn(boolean z) {
        this.swigCMemOwn = z;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = z;
        }
    }

    /**
     * Static so it holds no reference to the outer handle; a Cleaner action that reached its
     * referent would keep it reachable and never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 != null && PatchProxy.a(j, z, this, changeQuickRedirect2, false, 225687).a) {
                return;
            }
            this.swigCMemOwn = z;
            this.swigCPtr = j;
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 225688).a) {
                // Checks and zeroes its own pointer, so running from delete() and then from the
                // Cleaner frees at most once.
                long j = this.swigCPtr;
                if (j != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        KeyframeContextInfo.deleteInner(j);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    /**
     * Frees the native object at address j through the JNI module; the wrapper calls this only
     * after confirming ownership.
     */
    public static void deleteInner(long j) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, null, changeQuickRedirect2, true, 225691).a) {
            KeyframeContextInfoModuleJNI.delete_KeyframeContextInfo(j);
        }
    }

    /**
     * Wraps the address from getCPtr in a generic pointer object; no native object is created or
     * copied.
     */
    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect2, false, 225692);
            if (dispatch.a) {
                SWIGTYPE_p_void sWIGTYPE_p_void = (SWIGTYPE_p_void) dispatch.b;
                return sWIGTYPE_p_void;
            }
        }
        SWIGTYPE_p_void sWIGTYPE_p_void2 = new SWIGTYPE_p_void(getCPtr(this), false);
        return sWIGTYPE_p_void2;
    }

    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect2, false, 225693);
            if (dispatch.a) {
                long j = dispatch.h;
                return j;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    public void setCapture_width(double d) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(d, this, changeQuickRedirect2, false, 225690).a) {
            // Passes the handle alongside its address so the Java object stays reachable, and its
            // Cleaner cannot fire, while native code writes.
            KeyframeContextInfoModuleJNI.KeyframeContextInfo_capture_width_set(this.swigCPtr, this, d);
        }
    }

    public double getCapture_width() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect2, false, 225695);
            if (dispatch.a) {
                // A patched double result comes back in field i of the dispatch result.
                double d = dispatch.i;
                return d;
            }
        }
        double KeyframeContextInfo_capture_width_get = KeyframeContextInfoModuleJNI.KeyframeContextInfo_capture_width_get(this.swigCPtr, this);
        return KeyframeContextInfo_capture_width_get;
    }

    public void setTrack_px_per_ms(double d) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(d, this, changeQuickRedirect2, false, 225694).a) {
            KeyframeContextInfoModuleJNI.KeyframeContextInfo_track_px_per_ms_set(this.swigCPtr, this, d);
        }
    }

    public double getTrack_px_per_ms() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect2, false, 225698);
            if (dispatch.a) {
                double d = dispatch.i;
                return d;
            }
        }
        double KeyframeContextInfo_track_px_per_ms_get = KeyframeContextInfoModuleJNI.KeyframeContextInfo_track_px_per_ms_get(this.swigCPtr, this);
        return KeyframeContextInfo_track_px_per_ms_get;
    }

    public void setPlay_head(long j) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, this, changeQuickRedirect2, false, 225696).a) {
            KeyframeContextInfoModuleJNI.KeyframeContextInfo_play_head_set(this.swigCPtr, this, j);
        }
    }

    public long getPlay_head() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect2, false, 225700);
            if (dispatch.a) {
                long j = dispatch.h;
                return j;
            }
        }
        long KeyframeContextInfo_play_head_get = KeyframeContextInfoModuleJNI.KeyframeContextInfo_play_head_get(this.swigCPtr, this);
        return KeyframeContextInfo_play_head_get;
    }

    /**
     * Allocates a fresh native record and takes ownership, so the object is registered with the
     * Cleaner before the hook is consulted; the hook's result is ignored here.
     */
    public KeyframeContextInfo() {
        this(KeyframeContextInfoModuleJNI.new_KeyframeContextInfo(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxy.a(this, changeQuickRedirect2, false, 225701);
        }
    }
}
