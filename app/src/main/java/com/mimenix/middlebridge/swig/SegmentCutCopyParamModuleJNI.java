/*
 * Declares the native entry points for the cut/copy parameter object and loads the middle-bridge
 * library when the class is initialized. Each field is reached through a get/set pair that takes
 * the raw address plus the Java wrapper. new_ and delete_ create and free the native object, and
 * registerCleaner attaches a Runnable that runs after its referent becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SegmentCutCopyParamModuleJNI {
  public static ChangeQuickRedirect redirector;
  
  static {
    // The library is loaded unless the redirector reports that it handled initialization. A
    // missing library is swallowed here, so the failure shows up as UnsatisfiedLinkError only when
    // a native method is first called.
    if (redirector == null || !PatchProxy.a(null, redirector, true, 251737).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
    } 
  }
  
  public SegmentCutCopyParamModuleJNI() {
    if (redirector != null && PatchProxy.a(this, redirector, false, 251738).a)
      return; 
  }
  
  /**
   * Cleaner.create runs paramRunnable once paramObject is phantom reachable. If the Runnable held
   * paramObject, it could never be collected, which is why callers pass a static nested wrapper
   * that keeps only the address.
   */
  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    if (redirector != null && PatchProxy.a(paramObject, paramRunnable, null, redirector, true, 251736).a)
      return; 
    Cleaner.create(paramObject, paramRunnable);
  }
  
  /**
   * Converts the address to the one the ActionParam base expects; the constructor passes the
   * result to super.
   */
  public static final native long SegmentCutCopyParam_SWIGUpcast(long paramLong);
  
  /**
   * The wrapper object is passed along with its address, so it stays referenced for the length of
   * the native call.
   */
  public static final native String SegmentCutCopyParam_draft_path_get(long paramLong, SegmentCutCopyParam paramSegmentCutCopyParam);
  
  public static final native void SegmentCutCopyParam_draft_path_set(long paramLong, SegmentCutCopyParam paramSegmentCutCopyParam, String paramString);
  
  public static final native boolean SegmentCutCopyParam_is_attribute_only_get(long paramLong, SegmentCutCopyParam paramSegmentCutCopyParam);
  
  public static final native void SegmentCutCopyParam_is_attribute_only_set(long paramLong, SegmentCutCopyParam paramSegmentCutCopyParam, boolean paramBoolean);
  
  public static final native boolean SegmentCutCopyParam_is_copy_action_get(long paramLong, SegmentCutCopyParam paramSegmentCutCopyParam);
  
  public static final native void SegmentCutCopyParam_is_copy_action_set(long paramLong, SegmentCutCopyParam paramSegmentCutCopyParam, boolean paramBoolean);
  
  public static final native boolean SegmentCutCopyParam_remove_ai_translate_get(long paramLong, SegmentCutCopyParam paramSegmentCutCopyParam);
  
  public static final native void SegmentCutCopyParam_remove_ai_translate_set(long paramLong, SegmentCutCopyParam paramSegmentCutCopyParam, boolean paramBoolean);
  
  public static final native boolean SegmentCutCopyParam_remove_lip_sync_get(long paramLong, SegmentCutCopyParam paramSegmentCutCopyParam);
  
  public static final native void SegmentCutCopyParam_remove_lip_sync_set(long paramLong, SegmentCutCopyParam paramSegmentCutCopyParam, boolean paramBoolean);
  
  public static final native String SegmentCutCopyParam_seg_id_get(long paramLong, SegmentCutCopyParam paramSegmentCutCopyParam);
  
  public static final native void SegmentCutCopyParam_seg_id_set(long paramLong, SegmentCutCopyParam paramSegmentCutCopyParam, String paramString);
  
  public static final native void delete_SegmentCutCopyParam(long paramLong);
  
  /**
   * Returns the address of a newly allocated native object. The caller then owns it and frees it
   * through delete_SegmentCutCopyParam.
   */
  public static final native long new_SegmentCutCopyParam();
}
