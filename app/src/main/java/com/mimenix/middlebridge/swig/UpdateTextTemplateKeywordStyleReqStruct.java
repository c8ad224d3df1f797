/*
 * Wraps a native keyword-style update request so Java code can read and write its fields through
 * static JNI calls keyed by the stored native pointer. The fields are two font-size ratios, a
 * subtitle-segments flag, a style-param object and an int-to-string style map. An owning instance
 * registers a cleanup wrapper to free the struct on collection, and delete() runs that same
 * wrapper. Because the wrapper zeroes its pointer on its first run, the struct is freed at most
 * once, whichever comes first. All methods except getCPtr first let the static redirect field take
 * over the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTextTemplateKeywordStyleReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public volatile transient Object robustFieldMap;
    /**
     * Set only for owning instances and shared with the registered cleaner, so delete() and
     * collection act on one pointer and one ownership record.
     */
    private transient UpdateTextTemplateKeywordStyleReqStruct.CustomCleanupWrapper cleanupWrap;
    /**
     * Ownership flag kept apart from the base class's; delete() frees through the wrapper only
     * while it is true.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Pointer to this class's own native struct; the base class was handed the upcast pointer
     * instead.
     */
    private transient long swigCPtr;

    public double getFontSizeRatio() {
        if (changeQuickRedirect != null) {
            // When the redirect field is non-null and the returned result's flag is set, the
            // native read is skipped and a value from that result is returned; the other guarded
            // methods follow the same pattern.
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 273580);
            if (proxy.a) {
                return proxy.i;
            }
        }
        return UpdateTextTemplateKeywordStyleModuleJNI.UpdateTextTemplateKeywordStyleReqStruct_fontSizeRatio_get(this.swigCPtr, this);
    }

    public double getLastFontSizeRatio() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 273587);
            if (proxy.a) {
                return proxy.i;
            }
        }
        return UpdateTextTemplateKeywordStyleModuleJNI.UpdateTextTemplateKeywordStyleReqStruct_lastFontSizeRatio_get(this.swigCPtr, this);
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 273581);
            if (proxy.a) {
                return proxy.h;
            }
        }
        // Goes through getCPtr, so an owning instance reports 0 once its wrapper has run.
        return getCPtr(this);
    }

    public boolean getUpdateSubtitleSegments() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 273578);
            if (proxy.a) {
                return proxy.e;
            }
        }
        return UpdateTextTemplateKeywordStyleModuleJNI.UpdateTextTemplateKeywordStyleReqStruct_updateSubtitleSegments_get(this.swigCPtr, this);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 273586).a) {
            // Example: an owning instance with pointer p runs the wrapper, which frees p and
            // zeroes the wrapper's pointer; a later cleaner run sees 0 and does nothing. A
            // non-owning instance only clears swigCPtr.
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwnDerived) {
                    UpdateTextTemplateKeywordStyleReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
                    if (wrapper != null) {
                        wrapper.run();
                    }

                    this.swigCMemOwnDerived = false;
                }

                this.swigCPtr = 0L;
            }

            // The base class's delete() runs whether or not this instance held or owned a pointer.
            super.delete();
        }
    }

    public UpdateTextStyleParam getParam() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 273585);
            if (proxy.a) {
                return (UpdateTextStyleParam) proxy.b;
            }
        }
        // A 0 pointer maps to null; any other value gets a fresh wrapper on every call, built with
        // false as its second argument, so repeated calls yield distinct Java objects over the
        // same native field.
        long pointer = UpdateTextTemplateKeywordStyleModuleJNI.UpdateTextTemplateKeywordStyleReqStruct_param_get(this.swigCPtr, this);
        UpdateTextStyleParam param;
        if (pointer == 0L) {
            param = null;
        } else {
            param = new UpdateTextStyleParam(pointer, false);
        }

        return param;
    }

    public MapOfIntString getStyleValue() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 273582);
            if (proxy.a) {
                return (MapOfIntString) proxy.b;
            }
        }
        // Same rule as getParam: 0 gives null, otherwise a new MapOfIntString built with false on
        // each call.
        long pointer = UpdateTextTemplateKeywordStyleModuleJNI.UpdateTextTemplateKeywordStyleReqStruct_styleValue_get(this.swigCPtr, this);
        MapOfIntString styleValue;
        if (pointer == 0L) {
            styleValue = null;
        } else {
            styleValue = new MapOfIntString(pointer, false);
        }

        return styleValue;
    }

    /**
     * Static and unguarded, and a null argument returns 0. An owning instance reports the
     * wrapper's pointer, which becomes 0 after freeing; a non-owning one reports swigCPtr.
     */
    public static long getCPtr(UpdateTextTemplateKeywordStyleReqStruct struct) {
        long pointer;
        if (struct == null) {
            pointer = 0L;
        } else {
            UpdateTextTemplateKeywordStyleReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
            if (wrapper != null) {
                pointer = wrapper.pointer;
            } else {
                pointer = struct.swigCPtr;
            }
        }

        return pointer;
    }

    /**
     * Calls the native destructor with no ownership check; the wrapper's run() calls it only after
     * clearing its own ownership.
     */
    public static void deleteInner(long pointer) {
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 273579).a) {
            UpdateTextTemplateKeywordStyleModuleJNI.delete_UpdateTextTemplateKeywordStyleReqStruct(pointer);
        }

    }

    public void setFontSizeRatio(double ratio) {
        if (changeQuickRedirect == null || !PatchProxy.a(ratio, this, changeQuickRedirect, false, 273588).a) {
            UpdateTextTemplateKeywordStyleModuleJNI.UpdateTextTemplateKeywordStyleReqStruct_fontSizeRatio_set(this.swigCPtr, this, ratio);
        }
    }

    public void setLastFontSizeRatio(double ratio) {
        if (changeQuickRedirect == null || !PatchProxy.a(ratio, this, changeQuickRedirect, false, 273590).a) {
            UpdateTextTemplateKeywordStyleModuleJNI.UpdateTextTemplateKeywordStyleReqStruct_lastFontSizeRatio_set(this.swigCPtr, this, ratio);
        }
    }

    public void setParam(UpdateTextStyleParam param) {
        if (changeQuickRedirect == null || !PatchProxy.a(param, this, changeQuickRedirect, false, 273575).a) {
            UpdateTextTemplateKeywordStyleModuleJNI.UpdateTextTemplateKeywordStyleReqStruct_param_set(this.swigCPtr, this, UpdateTextStyleParam.getCPtr(param), param);
        }
    }

    public void setStyleValue(MapOfIntString styleValue) {
        if (changeQuickRedirect == null || !PatchProxy.a(styleValue, this, changeQuickRedirect, false, 273584).a) {
            UpdateTextTemplateKeywordStyleModuleJNI.UpdateTextTemplateKeywordStyleReqStruct_styleValue_set(this.swigCPtr, this, MapOfIntString.getNativeHandle(styleValue), styleValue);
        }
    }

    public void setUpdateSubtitleSegments(boolean updateSubtitleSegments) {
        if (changeQuickRedirect == null || !PatchProxy.a(updateSubtitleSegments, this, changeQuickRedirect, false, 273576).a) {
            UpdateTextTemplateKeywordStyleModuleJNI.UpdateTextTemplateKeywordStyleReqStruct_updateSubtitleSegments_set(this.swigCPtr, this, updateSubtitleSegments);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean ownsMemory) {
        if (changeQuickRedirect == null || !PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 273583).a) {
            this.swigCMemOwnDerived = ownsMemory;
            UpdateTextTemplateKeywordStyleReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
                wrapper.ownsPointer = ownsMemory;
            }

            super.swigSetCMemOwn(ownsMemory);
        }
    }

    public UpdateTextTemplateKeywordStyleReqStruct() {
        // Allocates a new native struct and takes ownership of it.
        this(UpdateTextTemplateKeywordStyleModuleJNI.new_UpdateTextTemplateKeywordStyleReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 273589);
        }
    }

    public UpdateTextTemplateKeywordStyleReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(cPtr, this, changeQuickRedirect, false, 273577);
        }
    }

    public UpdateTextTemplateKeywordStyleReqStruct(long cPtr, boolean ownsMemory) {
        // Java runs super first, giving the base class the upcast pointer while this class keeps
        // the original cPtr.
        super(UpdateTextTemplateKeywordStyleModuleJNI.UpdateTextTemplateKeywordStyleReqStruct_SWIGSmartPtrUpcast(cPtr), ownsMemory);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 273574).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = ownsMemory;
            if (ownsMemory) {
                // The wrapper holds only the pointer and flag, so registering it does not keep
                // this object reachable.
                UpdateTextTemplateKeywordStyleReqStruct.CustomCleanupWrapper wrapper = new UpdateTextTemplateKeywordStyleReqStruct.CustomCleanupWrapper(cPtr, ownsMemory);
                this.cleanupWrap = wrapper;
                UpdateTextTemplateKeywordStyleModuleJNI.registerCleaner(this, wrapper);
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    // Frees the native struct once, and only if this wrapper still owns it.
    final private static class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsPointer;
        public transient long pointer;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 273573).a) {
                // ownsPointer is cleared before the free call, and pointer is zeroed even when not
                // owned, so a non-owning run still makes getCPtr report 0.
                long current = this.pointer;
                if (current != 0L) {
                    if (this.ownsPointer) {
                        this.ownsPointer = false;
                        UpdateTextTemplateKeywordStyleReqStruct.deleteInner(current);
                    }

                    this.pointer = 0L;
                }

            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsPointer, this, changeQuickRedirect, false, 273572).a) {
                this.ownsPointer = ownsPointer;
                this.pointer = pointer;
            }
        }
    }
}
