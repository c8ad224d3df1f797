/*
 * Declares the native calls for the end-edit-text-template-without-command request and response
 * objects. These cover allocation, deletion, upcasts to the base type, get and set for seg_id, and
 * a getter for a constant name string. Loading "middle-bridge" happens once, in the static block
 * at class initialisation. registerCleaner lets EndEditTextTemplateWithoutCommandReqStruct have
 * its owned native memory freed after it is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class EndEditTextTemplateWithoutCommandModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Gives the base-type address of the same native object, which the request wrapper hands to
     * ReqStruct.
     */
    public static final native long EndEditTextTemplateWithoutCommandReqStruct_SWIGSmartPtrUpcast(long ptr);

    /**
     * Besides the address, the Java wrapper that owns it is passed.
     */
    public static final native String EndEditTextTemplateWithoutCommandReqStruct_seg_id_get(long ptr, EndEditTextTemplateWithoutCommandReqStruct self);

    public static final native void EndEditTextTemplateWithoutCommandReqStruct_seg_id_set(long ptr, EndEditTextTemplateWithoutCommandReqStruct self, String value);

    public static final native long EndEditTextTemplateWithoutCommandRespStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native void delete_EndEditTextTemplateWithoutCommandReqStruct(long ptr);

    public static final native void delete_EndEditTextTemplateWithoutCommandRespStruct(long ptr);

    public static final native String kEndEditTextTemplateWithoutCommand_get();

    public static final native long new_EndEditTextTemplateWithoutCommandReqStruct();

    public static final native long new_EndEditTextTemplateWithoutCommandRespStruct();

    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 210698).a) {
            try {
                // An UnsatisfiedLinkError here is caught and dropped; class initialisation
                // succeeds, and each native method then fails with UnsatisfiedLinkError when
                // called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
                // A missing native library is ignored here.
            }
        }
    }

    public EndEditTextTemplateWithoutCommandModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 210699).a)
            return;
    }

    public static void registerCleaner(Object object, Runnable cleanupTask) {
        if (patchRedirect != null && PatchProxy.a(object, cleanupTask, null, patchRedirect, true, 210697).a)
            return;
        // cleanupTask runs once, after object is only phantom reachable; a task that referenced
        // object would keep it alive forever.
        Cleaner.create(object, cleanupTask);
    }
}
