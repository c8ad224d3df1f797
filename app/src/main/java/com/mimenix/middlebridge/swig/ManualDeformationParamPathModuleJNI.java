/*
 * Declares the JNI entry points for the native ManualDeformationParamPath: an address upcast to
 * its base type, get/set pairs for its fields, allocation, destruction, and cleaner registration.
 * The static initializer loads the middle-bridge library before any native call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ManualDeformationParamPathModuleJNI {
  public static ChangeQuickRedirect quickRedirect;
  
  static {
    // A load failure is swallowed here, so it surfaces as UnsatisfiedLinkError on the first native
    // call.
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 229899).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {}
    }
  }
  
  public ManualDeformationParamPathModuleJNI() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 229900).a)
      return; 
  }
  
  /**
   * Converts a ManualDeformationParamPath address into the address of its ActionParam base. The
   * constructor passes the result to super.
   */
  public static final native long ManualDeformationParamPath_SWIGUpcast(long cPtr);
  
  public static final native void ManualDeformationParamPath_vertex_list_name_set(long cPtr, ManualDeformationParamPath self, String value);
  
  public static final native String ManualDeformationParamPath_vertex_list_name_get(long cPtr, ManualDeformationParamPath self);
  
  /**
   * The id field is read and written as a Java int.
   */
  public static final native void ManualDeformationParamPath_id_set(long cPtr, ManualDeformationParamPath self, int value);
  
  public static final native int ManualDeformationParamPath_id_get(long cPtr, ManualDeformationParamPath self);
  
  public static final native long new_ManualDeformationParamPath();
  
  public static final native void delete_ManualDeformationParamPath(long cPtr);
  
  public static void registerCleaner(Object owner, Runnable cleanup) {
    if (quickRedirect != null && PatchProxy.a(owner, cleanup, null, quickRedirect, true, 229898).a)
      return; 
    // Cleaner.create runs cleanup after owner becomes phantom reachable.
    Cleaner.create(owner, cleanup);
  }
}
