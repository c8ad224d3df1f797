/*
 * Declares the JNI entry points for the mutable material map module. These cover creation and
 * deletion of the request and response structs, the string-keyed material map and its iterator,
 * plus map access and iteration calls. The static initializer loads the native library so these
 * methods can be linked. registerCleaner lets wrapper classes attach a release task that runs once
 * a wrapper becomes unreachable. Native objects cross the boundary as long addresses.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class BuildMutableMaterialMapModuleJNI {
  public static ChangeQuickRedirect patchRedirect;
  
  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 198986).a) {
      try {
        // If loading fails, the error is swallowed, so the class still initializes and the failure
        // shows up only as an UnsatisfiedLinkError on the first native call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
        // A missing native library is ignored here.
      } 
    }
  }
  
  public BuildMutableMaterialMapModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 198987).a)
      return; 
  }
  
  /**
   * target must not be reachable from cleanup, or it never becomes phantom reachable and the task
   * never runs.
   */
  public static void registerCleaner(Object target, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(target, cleanup, null, changeQuickRedirect, true, 198985).a)
      return; 
    // The returned Cleaner is dropped because sun.misc.Cleaner keeps each instance reachable
    // itself until it fires; it runs the task on the reference handler thread, so cleanup should
    // be short.
    Cleaner.create(target, cleanup);
  }
  
  /**
   * The upcast functions take a derived-struct address and return the address passed to the base
   * wrapper's constructor.
   */
  public static final native long BuildMutableMaterialMapReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native long BuildMutableMaterialMapRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native void delete_BuildMutableMaterialMapReqStruct(long cPtr);
  
  public static final native void delete_BuildMutableMaterialMapRespStruct(long cPtr);
  
  public static final native void delete_MapOfStringMutableMaterial(long cPtr);
  
  public static final native void delete_MapOfStringMutableMaterial_Iterator(long cPtr);
  
  public static final native String kBuildMutableMaterialMap_get();
  
  public static final native long new_BuildMutableMaterialMapReqStruct();
  
  public static final native long new_BuildMutableMaterialMapRespStruct();
  
  public static final native long new_MapOfStringMutableMaterial__SWIG_0();
  
  public static final native long new_MapOfStringMutableMaterial__SWIG_1(long otherPtr, MapOfStringMutableMaterial other);
  
  /**
   * Calls that take an address also take its Java wrapper; passing the wrapper keeps it reachable
   * during the native call, so its cleaner cannot free the memory mid-call.
   */
  public static final native long BuildMutableMaterialMapRespStruct_mutable_material_map_get(long structPtr, BuildMutableMaterialMapRespStruct struct);
  
  public static final native void BuildMutableMaterialMapRespStruct_mutable_material_map_set(long structPtr, BuildMutableMaterialMapRespStruct struct, long mapPtr, MapOfStringMutableMaterial map);
  
  public static final native void MapOfStringMutableMaterial_clear(long mapPtr, MapOfStringMutableMaterial map);
  
  public static final native boolean MapOfStringMutableMaterial_containsImpl(long mapPtr, MapOfStringMutableMaterial map, String key);
  
  public static final native long MapOfStringMutableMaterial_find(long mapPtr, MapOfStringMutableMaterial map, String key);
  
  public static final native boolean MapOfStringMutableMaterial_isEmpty(long mapPtr, MapOfStringMutableMaterial map);
  
  public static final native void MapOfStringMutableMaterial_putUnchecked(long mapPtr, MapOfStringMutableMaterial map, String key, long valuePtr, MutableMaterial value);
  
  public static final native void MapOfStringMutableMaterial_removeUnchecked(long mapPtr, MapOfStringMutableMaterial map, long iteratorPtr, MapOfStringMutableMaterial.Iterator iterator);
  
  public static final native int MapOfStringMutableMaterial_sizeImpl(long mapPtr, MapOfStringMutableMaterial map);
  
  public static final native String MapOfStringMutableMaterial_Iterator_getKey(long iteratorPtr, MapOfStringMutableMaterial.Iterator iterator);
  
  public static final native long MapOfStringMutableMaterial_Iterator_getNextUnchecked(long iteratorPtr, MapOfStringMutableMaterial.Iterator iterator);
  
  public static final native long MapOfStringMutableMaterial_Iterator_getValue(long iteratorPtr, MapOfStringMutableMaterial.Iterator iterator);
  
  public static final native boolean MapOfStringMutableMaterial_Iterator_isNot(long iteratorPtr, MapOfStringMutableMaterial.Iterator iterator, long otherPtr, MapOfStringMutableMaterial.Iterator other);
  
  public static final native void MapOfStringMutableMaterial_Iterator_setValue(long iteratorPtr, MapOfStringMutableMaterial.Iterator iterator, long valuePtr, MutableMaterial value);
  
  /**
   * begin and end return iterator addresses, and isNot compares two iterators, which lets a walk
   * that starts at begin detect that it has reached end.
   */
  public static final native long MapOfStringMutableMaterial_begin(long mapPtr, MapOfStringMutableMaterial map);
  
  public static final native long MapOfStringMutableMaterial_end(long mapPtr, MapOfStringMutableMaterial map);
}
