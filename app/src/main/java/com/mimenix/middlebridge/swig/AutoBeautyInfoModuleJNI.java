/*
 * Declares the native accessors, constructor and destructor for AutoBeautyInfo, and loads the
 * middle-bridge library when the class is initialized. Each getter and setter takes the raw
 * pointer together with its Java wrapper. Holding that reference during the call keeps the wrapper
 * reachable, so its Cleaner cannot free the pointer mid-call. registerCleaner hands a wrapper and
 * its cleanup Runnable to sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AutoBeautyInfoModuleJNI {
  public static ChangeQuickRedirect patchRedirect;
  
  public static final native double AutoBeautyInfo_value_get(long ptr, AutoBeautyInfo owner);
  
  public static final native void AutoBeautyInfo_value_set(long ptr, AutoBeautyInfo owner, double value);
  
  public static final native String AutoBeautyInfo_name_get(long ptr, AutoBeautyInfo owner);
  
  public static final native void AutoBeautyInfo_name_set(long ptr, AutoBeautyInfo owner, String value);
  
  public static final native String AutoBeautyInfo_resource_id_get(long ptr, AutoBeautyInfo owner);
  
  public static final native void AutoBeautyInfo_resource_id_set(long ptr, AutoBeautyInfo owner, String value);
  
  public static final native String AutoBeautyInfo_third_resource_id_get(long ptr, AutoBeautyInfo owner);
  
  public static final native void AutoBeautyInfo_third_resource_id_set(long ptr, AutoBeautyInfo owner, String value);
  
  public static final native long new_AutoBeautyInfo();
  
  public static final native void delete_AutoBeautyInfo(long ptr);
  
  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || 
      !PatchProxy.a(null, changeQuickRedirect, true, 197533).a) {
      try {
        // A load failure is swallowed, so the class still initializes and the first native call
        // throws UnsatisfiedLinkError instead.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
    } 
  }
  
  public AutoBeautyInfoModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(this, changeQuickRedirect, false, 197534).a)
      return; 
  }
  
  public static void registerCleaner(Object referent, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(referent, cleanup, null, changeQuickRedirect, true, 197532).a)
      return; 
    // The Cleaner runs cleanup once, after referent becomes phantom reachable. cleanup must not
    // refer to referent, or that point is never reached.
    Cleaner.create(referent, cleanup);
  }
}
