/*
 * Declares the native entry points for the parameter block of the batch text-template action. The
 * wrapper first creates the block and converts its address to the ActionParam base address. It
 * then reads and writes the fields through address-and-wrapper pairs, and finally frees the block.
 * Each field is either a plain value passed by value or a nested native object passed as an
 * address plus its Java wrapper. The static block loads the native library on class
 * initialisation.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class BatchApplyTextTemplateParamModuleJNI {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native long new_BatchApplyTextTemplateParam();

    /**
     * Converts a parameter-block address into its ActionParam base address for the superclass
     * constructor.
     */
    public final static native long BatchApplyTextTemplateParam_SWIGUpcast(long objAddr);

    public final static native String BatchApplyTextTemplateParam_seg_id_get(long objAddr, BatchApplyTextTemplateParam var);

    public final static native void BatchApplyTextTemplateParam_seg_id_set(long objAddr, BatchApplyTextTemplateParam var, String val);

    /**
     * Returns the address of the native string vector, not a copy of its contents; the caller has
     * to wrap it to use it.
     */
    public final static native long BatchApplyTextTemplateParam_seg_id_list_get(long objAddr, BatchApplyTextTemplateParam var);

    /**
     * The new list is passed as an address plus its wrapper; a null wrapper corresponds to address
     * 0.
     */
    public final static native void BatchApplyTextTemplateParam_seg_id_list_set(long objAddr, BatchApplyTextTemplateParam var, long valAddr, VectorOfString val);

    public final static native int BatchApplyTextTemplateParam_apply_type_get(long objAddr, BatchApplyTextTemplateParam var);

    public final static native void BatchApplyTextTemplateParam_apply_type_set(long objAddr, BatchApplyTextTemplateParam var, int val);

    public final static native boolean BatchApplyTextTemplateParam_is_caption_tool_get(long objAddr, BatchApplyTextTemplateParam var);

    public final static native void BatchApplyTextTemplateParam_is_caption_tool_set(long objAddr, BatchApplyTextTemplateParam var, boolean val);

    public final static native boolean BatchApplyTextTemplateParam_sync_to_all_get(long objAddr, BatchApplyTextTemplateParam var);

    public final static native void BatchApplyTextTemplateParam_sync_to_all_set(long objAddr, BatchApplyTextTemplateParam var, boolean val);

    /**
     * Like seg_id_list, the resource list and material info below cross the boundary as native
     * addresses rather than Java values.
     */
    public final static native long BatchApplyTextTemplateParam_text_template_resources_get(long objAddr, BatchApplyTextTemplateParam var);

    public final static native void BatchApplyTextTemplateParam_text_template_resources_set(long objAddr, BatchApplyTextTemplateParam var, long valAddr, VectorOfTextTemplateResourceParam val);

    public final static native long BatchApplyTextTemplateParam_material_info_get(long objAddr, BatchApplyTextTemplateParam var);

    public final static native void BatchApplyTextTemplateParam_material_info_set(long objAddr, BatchApplyTextTemplateParam var, long valAddr, TextTemplateMaterialParam val);

    /**
     * This time value is a plain long passed by value, unlike the address-typed getters above.
     */
    public final static native long BatchApplyTextTemplateParam_sync_to_action_time_get(long objAddr, BatchApplyTextTemplateParam var);

    public final static native void BatchApplyTextTemplateParam_sync_to_action_time_set(long objAddr, BatchApplyTextTemplateParam var, long val);

    /**
     * Called from BatchApplyTextTemplateParam.deleteInner, which is reached only through the
     * cleanup runnable.
     */
    public final static native void delete_BatchApplyTextTemplateParam(long objAddr);

    public BatchApplyTextTemplateParamModuleJNI() {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 198042).a) {
                return;
            }
        }
    }

    public static void createCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 198040).a) {
                return;
            }
        }
        Cleaner.create(obj, runnable);
    }

    static {
        // Loads the library unless an installed redirect reports that it handled this initialiser.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 198041).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // load failure is ignored here
            }
        }
    }
}
