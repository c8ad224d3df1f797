/*
 * Declares the native entry points that VectorOfAttachmentAutoEnhancementSingleConfig calls and
 * loads the middle-bridge library when the class is initialized. Each vector operation takes the
 * vector's native address and its Java wrapper, and element operations also take the element's
 * address and object. The new and delete pair creates and frees the vector itself. registerCleaner
 * attaches a cleanup action to an object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentAutoEnhancementSingleConfigModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long VectorOfAttachmentAutoEnhancementSingleConfig_capacity(long handle, VectorOfAttachmentAutoEnhancementSingleConfig vectorOfAttachmentAutoEnhancementSingleConfig);

    public static final native void VectorOfAttachmentAutoEnhancementSingleConfig_clear(long handle, VectorOfAttachmentAutoEnhancementSingleConfig vectorOfAttachmentAutoEnhancementSingleConfig);

    public static final native void VectorOfAttachmentAutoEnhancementSingleConfig_doAdd__SWIG_0(long handle, VectorOfAttachmentAutoEnhancementSingleConfig vectorOfAttachmentAutoEnhancementSingleConfig, long elementHandle, AttachmentAutoEnhancementSingleConfig attachmentAutoEnhancementSingleConfig);

    public static final native void VectorOfAttachmentAutoEnhancementSingleConfig_doAdd__SWIG_1(long handle, VectorOfAttachmentAutoEnhancementSingleConfig vectorOfAttachmentAutoEnhancementSingleConfig, int i, long elementHandle, AttachmentAutoEnhancementSingleConfig attachmentAutoEnhancementSingleConfig);

    /**
     * The result is an element address; callers turn 0 into null.
     */
    public static final native long VectorOfAttachmentAutoEnhancementSingleConfig_doGet(long handle, VectorOfAttachmentAutoEnhancementSingleConfig vectorOfAttachmentAutoEnhancementSingleConfig, int i);

    public static final native long VectorOfAttachmentAutoEnhancementSingleConfig_doRemove(long handle, VectorOfAttachmentAutoEnhancementSingleConfig vectorOfAttachmentAutoEnhancementSingleConfig, int i);

    public static final native void VectorOfAttachmentAutoEnhancementSingleConfig_doRemoveRange(long handle, VectorOfAttachmentAutoEnhancementSingleConfig vectorOfAttachmentAutoEnhancementSingleConfig, int fromIndex, int toIndex);

    /**
     * The result is the address of the element that index i held before the call, which setNative
     * wraps and returns.
     */
    public static final native long VectorOfAttachmentAutoEnhancementSingleConfig_doSet(long handle, VectorOfAttachmentAutoEnhancementSingleConfig vectorOfAttachmentAutoEnhancementSingleConfig, int i, long elementHandle, AttachmentAutoEnhancementSingleConfig attachmentAutoEnhancementSingleConfig);

    public static final native int VectorOfAttachmentAutoEnhancementSingleConfig_doSize(long handle, VectorOfAttachmentAutoEnhancementSingleConfig vectorOfAttachmentAutoEnhancementSingleConfig);

    public static final native boolean VectorOfAttachmentAutoEnhancementSingleConfig_isEmpty(long handle, VectorOfAttachmentAutoEnhancementSingleConfig vectorOfAttachmentAutoEnhancementSingleConfig);

    public static final native void VectorOfAttachmentAutoEnhancementSingleConfig_reserve(long handle, VectorOfAttachmentAutoEnhancementSingleConfig vectorOfAttachmentAutoEnhancementSingleConfig, long capacity);

    /**
     * Frees the whole vector. In this code it is reached only through releaseNative from the
     * cleanup action.
     */
    public static final native void delete_VectorOfAttachmentAutoEnhancementSingleConfig(long handle);

    /**
     * Returns the address of a new native vector, which the no-arg wrapper constructor takes as
     * owner.
     */
    public static final native long new_VectorOfAttachmentAutoEnhancementSingleConfig();

    static {
        // A patch may skip the load. An UnsatisfiedLinkError is swallowed, so class initialization
        // still succeeds and the failure only shows up as an UnsatisfiedLinkError when a native
        // method is first called.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 277205).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public VectorOfAttachmentAutoEnhancementSingleConfigModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 277206).a) {
        }
    }

    /**
     * Cleaner.create runs the runnable once obj becomes phantom reachable, so the runnable must
     * not reference obj. The returned Cleaner need not be kept, because the Cleaner class holds
     * created cleaners until they run.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect != null && PatchProxy.a(obj, runnable, null, patchRedirect, true, 277204).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }
}
