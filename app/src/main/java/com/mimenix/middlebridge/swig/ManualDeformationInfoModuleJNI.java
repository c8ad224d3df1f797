/*
 * Declares the JNI entry points for the native ManualDeformationInfo struct: allocation,
 * destruction, get/set pairs for its fields, and a helper that registers a cleanup task for a Java
 * object. The static initializer loads the middle-bridge library first. ManualDeformationInfo
 * allocates through new_ManualDeformationInfo and frees through delete_ManualDeformationInfo,
 * reached from its cleanup wrapper. Each accessor receives both the address and the Java wrapper,
 * which in SWIG keeps the wrapper reachable for the duration of the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ManualDeformationInfoModuleJNI {
  public static ChangeQuickRedirect quickRedirect;
  
  static {
    // Library loading is skipped when PatchProxy handles the initializer. A failed load is
    // swallowed, and any later native call then throws UnsatisfiedLinkError.
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 229883).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {}
    }
  }
  
  public ManualDeformationInfoModuleJNI() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 229884).a)
      return; 
  }
  
  /**
   * The setter writes value into the struct at cPtr, and the matching getter returns it with the
   * same Java type.
   */
  public static final native void ManualDeformationInfo_enable_set(long cPtr, ManualDeformationInfo self, boolean value);
  
  public static final native boolean ManualDeformationInfo_enable_get(long cPtr, ManualDeformationInfo self);
  
  public static final native void ManualDeformationInfo_resource_id_set(long cPtr, ManualDeformationInfo self, String value);
  
  public static final native String ManualDeformationInfo_resource_id_get(long cPtr, ManualDeformationInfo self);
  
  public static final native void ManualDeformationInfo_third_resource_id_set(long cPtr, ManualDeformationInfo self, String value);
  
  public static final native String ManualDeformationInfo_third_resource_id_get(long cPtr, ManualDeformationInfo self);
  
  public static final native void ManualDeformationInfo_vertex_list_path_set(long cPtr, ManualDeformationInfo self, String value);
  
  public static final native String ManualDeformationInfo_vertex_list_path_get(long cPtr, ManualDeformationInfo self);
  
  /**
   * size and protection cross as Java long, while hardness and intensity cross as double, so
   * callers must pass the matching Java type.
   */
  public static final native void ManualDeformationInfo_size_set(long cPtr, ManualDeformationInfo self, long value);
  
  public static final native long ManualDeformationInfo_size_get(long cPtr, ManualDeformationInfo self);
  
  public static final native void ManualDeformationInfo_hardness_set(long cPtr, ManualDeformationInfo self, double value);
  
  public static final native double ManualDeformationInfo_hardness_get(long cPtr, ManualDeformationInfo self);
  
  public static final native void ManualDeformationInfo_protection_set(long cPtr, ManualDeformationInfo self, long value);
  
  public static final native long ManualDeformationInfo_protection_get(long cPtr, ManualDeformationInfo self);
  
  public static final native void ManualDeformationInfo_intensity_set(long cPtr, ManualDeformationInfo self, double value);
  
  public static final native double ManualDeformationInfo_intensity_get(long cPtr, ManualDeformationInfo self);
  
  /**
   * Returns a fresh native address. The no-argument ManualDeformationInfo constructor takes
   * ownership of it.
   */
  public static final native long new_ManualDeformationInfo();
  
  /**
   * Reached from ManualDeformationInfo.delete(long). The wrapper's ownership flag keeps that path
   * from passing the same address twice.
   */
  public static final native void delete_ManualDeformationInfo(long cPtr);
  
  public static void registerCleaner(Object owner, Runnable cleanup) {
    if (quickRedirect != null && PatchProxy.a(owner, cleanup, null, quickRedirect, true, 229882).a)
      return; 
    // Cleaner.create runs cleanup once owner is phantom reachable. The cleanup holds only the
    // address and flag, not owner, so owner can still be collected.
    Cleaner.create(owner, cleanup);
  }
}
