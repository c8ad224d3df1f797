/*
 * Java handle for a native SeekWithSpeed request. It lets callers set duration speed, px speed,
 * time and seek mode and hands the object to code that accepts a ReqStruct. The constructor keeps
 * the raw pointer, passes the upcast pointer to ReqStruct, and, when it owns the memory, registers
 * a CustomCleanupWrapper as its cleaner. delete(), swigSetCMemOwn() and the cleaner all act on
 * that one wrapper, whose run() frees the native object at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SeekWithSpeedReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean ownsMemory;
    private transient long nativePointer;

    public SeekWithSpeedReqStruct(long cPointer, boolean cMemoryOwn) {
        super(
                SeekWithSpeedModuleJNI.SeekWithSpeedReqStruct_SWIGSmartPtrUpcast(
                        cPointer), cMemoryOwn);
        // A handled hook returns before the fields are set, so the setters would then pass a
        // nativePointer of 0.
        if (quickRedirect != null && PatchProxy.a(cPointer, cMemoryOwn, this, quickRedirect, false, 251476).a) {
            return;
        }
        this.nativePointer = cPointer;
        this.ownsMemory = cMemoryOwn;
        if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPointer, cMemoryOwn);
            // The wrapper is static and holds only the pointer, not this object, which lets the
            // cleaner fire once the request is unreachable.
            SeekWithSpeedModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 251481);
            if (result.a) {
                return result.h;
            }
        }
        return getCPointer(this);
    }

    /**
     * Returns 0 for null. Otherwise it returns the wrapper's pointer when a wrapper exists, else
     * nativePointer; both are 0 after a delete.
     */
    public static long getCPointer(SeekWithSpeedReqStruct obj) {
        if (obj == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrapper;
        if (customCleanupWrapper != null) {
            return customCleanupWrapper.pointer;
        }
        return obj.nativePointer;
    }

    public static void deleteNative(long cPointer) {
        if (quickRedirect != null && PatchProxy.a(cPointer, null, quickRedirect, true, 251480).a) {
            return;
        }
        SeekWithSpeedModuleJNI.delete_SeekWithSpeedReqStruct(cPointer);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 251486).a) {
            return;
        }
        // Running the wrapper only while ownsMemory is true keeps a borrowed pointer from being
        // freed; nativePointer is zeroed in both cases.
        if (this.nativePointer != 0) {
            if (this.ownsMemory) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.ownsMemory = false;
            }
            this.nativePointer = 0;
        }
        super.delete();
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean own) {
        if (quickRedirect != null && PatchProxy.a(own, this, quickRedirect, false, 251482).a) {
            return;
        }
        // The cleaner reads only the wrapper's owned flag, so it is updated together with
        // ownsMemory. Because the wrapper is created only in the constructor, passing true to an
        // object built without ownership registers no cleaner.
        this.ownsMemory = own;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.owned = own;
        }
        super.swigSetCMemOwn(own);
    }

    /**
     * Allocates a new native request and owns it, so a cleaner is registered for it.
     */
    public SeekWithSpeedReqStruct() {
        this(SeekWithSpeedModuleJNI.new_SeekWithSpeedReqStruct(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 251489).a) {
        }
    }

    public void setDurationSpeed(float value) {
        if (quickRedirect != null && PatchProxy.a(value, this, quickRedirect, false, 251478).a) {
            return;
        }
        // The setters write straight into the native struct through nativePointer rather than
        // getCPointer; after delete() they pass 0.
        SeekWithSpeedModuleJNI.SeekWithSpeedReqStruct_duration_speed_set(this.nativePointer,
                this, value);
    }

    public void setPxSpeed(float value) {
        if (quickRedirect != null && PatchProxy.a(value, this, quickRedirect, false, 251483).a) {
            return;
        }
        SeekWithSpeedModuleJNI.SeekWithSpeedReqStruct_px_speed_set(this.nativePointer,
                this, value);
    }

    public void setTime(long value) {
        if (quickRedirect != null && PatchProxy.a(value, this, quickRedirect, false, 251485).a) {
            return;
        }
        SeekWithSpeedModuleJNI.SeekWithSpeedReqStruct_time_set(this.nativePointer, this,
                value);
    }

    public void setSeekMode(SeekMode value) {
        if (quickRedirect != null && PatchProxy.a(value, this, quickRedirect, false, 251477).a) {
            return;
        }
        // A null value throws NullPointerException at swigValue() before any native call is made.
        SeekWithSpeedModuleJNI.SeekWithSpeedReqStruct_seek_mode_set(this.nativePointer, this,
                value.swigValue());
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 251475).a) {
                return;
            }
            long ptr = this.pointer;
            if (ptr != 0) {
                if (this.owned) {
                    this.owned = false;
                    SeekWithSpeedReqStruct.deleteNative(ptr);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 251474).a) {
                return;
            }
            this.owned = cMemoryOwn;
            this.pointer = cPtr;
        }
    }
}
