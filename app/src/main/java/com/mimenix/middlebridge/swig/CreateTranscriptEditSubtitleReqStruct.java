/*
 * Wraps a native subtitle-creation request struct so Java code can read and write its border,
 * position and font fields through the JNI bindings. A wrapper either owns its native struct or
 * borrows it. An owning wrapper registers a Cleaner-driven CustomCleanupWrapper at construction; a
 * borrowing one frees nothing. Owned memory is released at most once, either by an explicit
 * delete() or by the Cleaner once the wrapper is unreachable, because the cleanup runnable zeroes
 * its pointer on its first run. Each call first goes through PatchProxy and skips its native work
 * when the proxy reports a redirect.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CreateTranscriptEditSubtitleReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Set only for owning wrappers. It holds the pointer and ownership flag that delete() and the
     * Cleaner share.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Address of the derived native struct, kept apart from the upcast pointer handed to the
     * superclass. delete() sets it to 0.
     */
    private transient long swigCPtr;
    /**
     * Ownership flag for the derived part, kept alongside the superclass's own flag so each layer
     * decides separately whether to free.
     */
    private transient boolean swigCMemOwnDerived;

    // Frees the native struct once, when it is still owned
    private static final class CustomCleanupWrapper implements Runnable {
        /**
         * Because the class is static, it keeps no hidden reference to the outer wrapper. Such a
         * reference would keep the wrapper reachable, and the Cleaner would never run.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Cleared before the native delete, so a repeated run (from delete() and later from the
         * Cleaner) cannot free the same address twice.
         */
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 205627).a) {
                long j = this.pointer;
                if (j != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        CreateTranscriptEditSubtitleReqStruct.deleteInner(j);
                    }
                    // The pointer is zeroed even for unowned memory. For example, with an owned
                    // pointer P, the first run frees P and sets 0; the second run sees 0 and
                    // returns at once.
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 205626).a) {
                this.ownsMemory = z;
                this.pointer = j;
            }
        }
    }

    /**
     * Returns 0 for a null wrapper. Otherwise it prefers the cleanup wrapper's pointer, which
     * drops to 0 once the memory is freed, and falls back to swigCPtr for borrowed structs, which
     * delete() also zeroes.
     */
    public static long getCPtr(CreateTranscriptEditSubtitleReqStruct createTranscriptEditSubtitleReqStruct) {
        if (createTranscriptEditSubtitleReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = createTranscriptEditSubtitleReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : createTranscriptEditSubtitleReqStruct.swigCPtr;
    }

    public static void deleteInner(long j) {
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 205633).a) {
            CreateTranscriptEditSubtitleModuleJNI.delete_CreateTranscriptEditSubtitleReqStruct(j);
        }
    }

    @Override
    public long getObjPointer() {
        // Exposes the derived pointer through the superclass interface, after giving PatchProxy a
        // chance to supply the value instead.
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 205635);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    public String getBorder_color() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 205637);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        // Getters read through swigCPtr directly rather than getCPtr, so after delete() they hand
        // a 0 address to the native side.
        return CreateTranscriptEditSubtitleModuleJNI.CreateTranscriptEditSubtitleReqStruct_border_color_get(this.swigCPtr, this);
    }

    public double getBorder_width() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 205645);
            if (proxy.a) {
                return proxy.i;
            }
        }
        return CreateTranscriptEditSubtitleModuleJNI.CreateTranscriptEditSubtitleReqStruct_border_width_get(this.swigCPtr, this);
    }

    public double getClip_transform_x() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 205630);
            if (proxy.a) {
                return proxy.i;
            }
        }
        return CreateTranscriptEditSubtitleModuleJNI.CreateTranscriptEditSubtitleReqStruct_clip_transform_x_get(this.swigCPtr, this);
    }

    public double getClip_transform_y() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 205629);
            if (proxy.a) {
                return proxy.i;
            }
        }
        return CreateTranscriptEditSubtitleModuleJNI.CreateTranscriptEditSubtitleReqStruct_clip_transform_y_get(this.swigCPtr, this);
    }

    public String getFont_path() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 205641);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return CreateTranscriptEditSubtitleModuleJNI.CreateTranscriptEditSubtitleReqStruct_font_path_get(this.swigCPtr, this);
    }

    public String getFont_res_id() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 205650);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return CreateTranscriptEditSubtitleModuleJNI.CreateTranscriptEditSubtitleReqStruct_font_res_id_get(this.swigCPtr, this);
    }

    public double getFont_size() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 205634);
            if (proxy.a) {
                return proxy.i;
            }
        }
        return CreateTranscriptEditSubtitleModuleJNI.CreateTranscriptEditSubtitleReqStruct_font_size_get(this.swigCPtr, this);
    }

    public String getFont_title() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 205648);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return CreateTranscriptEditSubtitleModuleJNI.CreateTranscriptEditSubtitleReqStruct_font_title_get(this.swigCPtr, this);
    }

    @Override
    public synchronized void delete() {
        // Synchronized, so two delete() calls on one wrapper run one after another; the second
        // finds swigCPtr already 0 and skips to the superclass.
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 205643).a) {
            if (this.swigCPtr != 0) {
                // Only an owning wrapper frees memory; a borrowed one just forgets its address.
                // Running the cleanup wrapper here frees the struct immediately, and the zeroed
                // pointer turns the later Cleaner run into a no-op.
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            // The superclass then releases or forgets its own upcast pointer according to its own
            // ownership flag.
            super.delete();
        }
    }

    public void setBorder_color(String str) {
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 205631).a) {
            // Setters, like getters, write through swigCPtr. String arguments are handed to the
            // native side as Java strings.
            CreateTranscriptEditSubtitleModuleJNI.CreateTranscriptEditSubtitleReqStruct_border_color_set(this.swigCPtr, this, str);
        }
    }

    public void setBorder_width(double d) {
        if (changeQuickRedirect == null || !PatchProxy.a(d, this, changeQuickRedirect, false, 205644).a) {
            CreateTranscriptEditSubtitleModuleJNI.CreateTranscriptEditSubtitleReqStruct_border_width_set(this.swigCPtr, this, d);
        }
    }

    public void setClip_transform_x(double d) {
        if (changeQuickRedirect == null || !PatchProxy.a(d, this, changeQuickRedirect, false, 205636).a) {
            CreateTranscriptEditSubtitleModuleJNI.CreateTranscriptEditSubtitleReqStruct_clip_transform_x_set(this.swigCPtr, this, d);
        }
    }

    public void setClip_transform_y(double d) {
        if (changeQuickRedirect == null || !PatchProxy.a(d, this, changeQuickRedirect, false, 205647).a) {
            CreateTranscriptEditSubtitleModuleJNI.CreateTranscriptEditSubtitleReqStruct_clip_transform_y_set(this.swigCPtr, this, d);
        }
    }

    public void setFont_path(String str) {
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 205646).a) {
            CreateTranscriptEditSubtitleModuleJNI.CreateTranscriptEditSubtitleReqStruct_font_path_set(this.swigCPtr, this, str);
        }
    }

    public void setFont_res_id(String str) {
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 205640).a) {
            CreateTranscriptEditSubtitleModuleJNI.CreateTranscriptEditSubtitleReqStruct_font_res_id_set(this.swigCPtr, this, str);
        }
    }

    public void setFont_size(double d) {
        if (changeQuickRedirect == null || !PatchProxy.a(d, this, changeQuickRedirect, false, 205639).a) {
            CreateTranscriptEditSubtitleModuleJNI.CreateTranscriptEditSubtitleReqStruct_font_size_set(this.swigCPtr, this, d);
        }
    }

    public void setFont_title(String str) {
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 205642).a) {
            CreateTranscriptEditSubtitleModuleJNI.CreateTranscriptEditSubtitleReqStruct_font_title_set(this.swigCPtr, this, str);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean z) {
        // Updating the cleanup wrapper as well is what stops the Cleaner from freeing memory whose
        // ownership was given away. A wrapper built as borrowing has no cleanup wrapper to update.
        if (changeQuickRedirect == null || !PatchProxy.a(z, this, changeQuickRedirect, false, 205638).a) {
            this.swigCMemOwnDerived = z;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsMemory = z;
            }
            super.swigSetCMemOwn(z);
        }
    }

    public CreateTranscriptEditSubtitleReqStruct() {
        // Allocates a fresh native struct and takes ownership of it.
        this(CreateTranscriptEditSubtitleModuleJNI.new_CreateTranscriptEditSubtitleReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 205649).a) {
        }
    }

    public CreateTranscriptEditSubtitleReqStruct(long j) {
        // Wraps an existing address and takes ownership, so the Cleaner or delete() will free it.
        this(j, true);
        if (changeQuickRedirect == null || !PatchProxy.a(j, this, changeQuickRedirect, false, 205632).a) {
        }
    }

    public CreateTranscriptEditSubtitleReqStruct(long j, boolean z) {
        // The superclass receives the upcast pointer and the same ownership flag before this class
        // records the original pointer.
        super(CreateTranscriptEditSubtitleModuleJNI.CreateTranscriptEditSubtitleReqStruct_SWIGSmartPtrUpcast(j), z);
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 205628).a) {
            this.swigCPtr = j;
            this.swigCMemOwnDerived = z;
            // When z is false, no cleaner is registered and cleanupWrap stays null, so getCPtr
            // falls back to swigCPtr.
            if (z) {
                // The assignment inside the call both stores the wrapper and hands it to
                // registerCleaner, so delete() and the Cleaner share one runnable and one pointer
                // field.
                CreateTranscriptEditSubtitleModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(j, z));
            } else {
                this.cleanupWrap = null;
            }
        }
    }
}
