/*
 * Wraps a native resource-path update request, exposing its path and segment ID strings and a
 * text-template param object through the JNI bridge class. Every field accessor addresses the
 * struct by the pointer kept in swigCPtr. An owning instance registers a cleanup wrapper with the
 * bridge's Cleaner, and delete() runs that same wrapper. Since the wrapper zeroes its pointer on
 * its first run, the struct is freed once, whichever comes first; for instances built with
 * ownsMemory false, this class's delete() frees nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTextTemplateResourcePathReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public volatile transient Object robustFieldMap;
    /**
     * Non-null only for owning instances; the same object is the registered cleanup, so delete()
     * and collection share one pointer and one ownership flag.
     */
    private transient UpdateTextTemplateResourcePathReqStruct.CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwnDerived;
    /**
     * Raw native pointer used by every field accessor, whereas getCPtr prefers the wrapper's copy.
     */
    private transient long swigCPtr;

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 273612);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    public String getPath() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 273617);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return UpdateTextTemplateResourcePathModuleJNI.UpdateTextTemplateResourcePathReqStruct_path_get(this.swigCPtr, this);
    }

    public String getSegmentID() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 273611);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return UpdateTextTemplateResourcePathModuleJNI.UpdateTextTemplateResourcePathReqStruct_segmentID_get(this.swigCPtr, this);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 273616).a) {
            // With a zero pointer, as after an earlier delete(), only super.delete() runs.
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwnDerived) {
                    // Runs the cleanup now instead of waiting for collection; the cleaner's later
                    // call finds pointer 0 and returns.
                    UpdateTextTemplateResourcePathReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
                    if (wrapper != null) {
                        wrapper.run();
                    }

                    this.swigCMemOwnDerived = false;
                }

                this.swigCPtr = 0L;
            }

            super.delete();
        }
    }

    public TextTemplateParam getParam() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 273610);
            if (proxy.a) {
                return (TextTemplateParam) proxy.b;
            }
        }
        // 0 maps to null; otherwise each call builds a new TextTemplateParam over the pointer with
        // false as the second argument.
        long pointer = UpdateTextTemplateResourcePathModuleJNI.UpdateTextTemplateResourcePathReqStruct_param_get(this.swigCPtr, this);
        TextTemplateParam param;
        if (pointer == 0L) {
            param = null;
        } else {
            param = new TextTemplateParam(pointer, false);
        }

        return param;
    }

    /**
     * Has no redirect guard and returns 0 for null. Example: an owning instance with pointer p
     * returns p until delete(), then 0 from the zeroed wrapper; a non-owning one returns swigCPtr.
     */
    public static long getCPtr(UpdateTextTemplateResourcePathReqStruct struct) {
        long pointer;
        if (struct == null) {
            pointer = 0L;
        } else {
            UpdateTextTemplateResourcePathReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
            if (wrapper != null) {
                pointer = wrapper.pointer;
            } else {
                pointer = struct.swigCPtr;
            }
        }

        return pointer;
    }

    /**
     * Frees unconditionally; the ownership check lives in the wrapper's run(), its caller.
     */
    public static void deleteInner(long pointer) {
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 273609).a) {
            UpdateTextTemplateResourcePathModuleJNI.delete_UpdateTextTemplateResourcePathReqStruct(pointer);
        }

    }

    public void setParam(TextTemplateParam param) {
        if (changeQuickRedirect == null || !PatchProxy.a(param, this, changeQuickRedirect, false, 273618).a) {
            // The param's own pointer and the Java object are both passed to the native setter.
            UpdateTextTemplateResourcePathModuleJNI.UpdateTextTemplateResourcePathReqStruct_param_set(this.swigCPtr, this, TextTemplateParam.getCPtr(param), param);
        }
    }

    public void setPath(String path) {
        if (changeQuickRedirect == null || !PatchProxy.a(path, this, changeQuickRedirect, false, 273615).a) {
            UpdateTextTemplateResourcePathModuleJNI.UpdateTextTemplateResourcePathReqStruct_path_set(this.swigCPtr, this, path);
        }
    }

    public void setSegmentID(String segmentId) {
        if (changeQuickRedirect == null || !PatchProxy.a(segmentId, this, changeQuickRedirect, false, 273613).a) {
            UpdateTextTemplateResourcePathModuleJNI.UpdateTextTemplateResourcePathReqStruct_segmentID_set(this.swigCPtr, this, segmentId);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean ownsMemory) {
        if (changeQuickRedirect == null || !PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 273614).a) {
            this.swigCMemOwnDerived = ownsMemory;
            UpdateTextTemplateResourcePathReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
                wrapper.ownsPointer = ownsMemory;
            }

            super.swigSetCMemOwn(ownsMemory);
        }
    }

    public UpdateTextTemplateResourcePathReqStruct() {
        // Creates a fresh native struct and owns it.
        this(UpdateTextTemplateResourcePathModuleJNI.new_UpdateTextTemplateResourcePathReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 273619);
        }
    }

    public UpdateTextTemplateResourcePathReqStruct(long cPtr) {
        // Treats the given pointer as owned, so delete() or collection will free it.
        this(cPtr, true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(cPtr, this, changeQuickRedirect, false, 273608);
        }
    }

    public UpdateTextTemplateResourcePathReqStruct(long cPtr, boolean ownsMemory) {
        // If the redirect handles the call below, the fields keep their defaults: pointer 0 and no
        // wrapper.
        super(UpdateTextTemplateResourcePathModuleJNI.UpdateTextTemplateResourcePathReqStruct_SWIGSmartPtrUpcast(cPtr), ownsMemory);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 273607).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = ownsMemory;
            if (ownsMemory) {
                UpdateTextTemplateResourcePathReqStruct.CustomCleanupWrapper wrapper = new UpdateTextTemplateResourcePathReqStruct.CustomCleanupWrapper(cPtr, ownsMemory);
                this.cleanupWrap = wrapper;
                // The cleanup is a static nested instance holding only pointer and flag, so it can
                // run after this object is collected.
                UpdateTextTemplateResourcePathModuleJNI.registerCleaner(this, wrapper);
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    // Frees the native struct once, and only if this wrapper still owns it.
    final private static class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Written by swigSetCMemOwn as well as the constructor; checked once per run().
         */
        protected transient boolean ownsPointer;
        /**
         * Public so getCPtr can read it; becomes 0 after the first run.
         */
        public transient long pointer;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 273606).a) {
                long current = this.pointer;
                if (current != 0L) {
                    if (this.ownsPointer) {
                        // Cleared before the native free, so a repeated run() cannot free the same
                        // pointer again.
                        this.ownsPointer = false;
                        UpdateTextTemplateResourcePathReqStruct.deleteInner(current);
                    }

                    this.pointer = 0L;
                }

            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsPointer, this, changeQuickRedirect, false, 273605).a) {
                this.ownsPointer = ownsPointer;
                this.pointer = pointer;
            }
        }
    }
}
