/*
 * Declares the native entry points behind VectorOfResourceItem and loads the middle-bridge library
 * when the class initialises. Each vector function takes the vector's raw address first and, for
 * instance operations, the Java vector object too; element functions add an element address and
 * its ResourceItem. registerCleaner ties a cleanup runnable to an object's reachability through
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfResourceItemModuleJNI {

  public static ChangeQuickRedirect patchRedirect;
  public final static native void VectorOfResourceItem_reserve(long jarg1, VectorOfResourceItem jarg1_, long jarg2);
  public final static native long VectorOfResourceItem_capacity(long jarg1, VectorOfResourceItem jarg1_);
  public final static native void VectorOfResourceItem_doAdd__SWIG_0(long jarg1, VectorOfResourceItem jarg1_, long jarg2, ResourceItem jarg2_);
  public final static native void VectorOfResourceItem_doAdd__SWIG_1(long jarg1, VectorOfResourceItem jarg1_, int jarg2, long jarg3, ResourceItem jarg3_);
  public final static native long VectorOfResourceItem_doRemove(long jarg1, VectorOfResourceItem jarg1_, int jarg2);
  public final static native long VectorOfResourceItem_doSet(long jarg1, VectorOfResourceItem jarg1_, int jarg2, long jarg3, ResourceItem jarg3_);
  public final static native void VectorOfResourceItem_doRemoveRange(long jarg1, VectorOfResourceItem jarg1_, int jarg2, int jarg3);
  public final static native int VectorOfResourceItem_doSize(long jarg1, VectorOfResourceItem jarg1_);
  public final static native long VectorOfResourceItem_doGet(long jarg1, VectorOfResourceItem jarg1_, int jarg2);
  public final static native boolean VectorOfResourceItem_isEmpty(long jarg1, VectorOfResourceItem jarg1_);
  public static final native void VectorOfResourceItem_clear(long jarg1, VectorOfResourceItem jarg1_);
  public final static native long new_VectorOfResourceItem();
  public final static native void delete_VectorOfResourceItem(long jarg1);
  
  static {
    // Loading is skipped when a patch handles class initialisation; an UnsatisfiedLinkError is
    // caught and ignored, so initialisation completes either way.
    if(patchRedirect==null || !PatchProxy.a(null, patchRedirect, true, 284412).a){
      try { 
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        
      }
    }
  }
  
  /**
   * Cleaner.create runs r once o is only phantom-reachable, so r must not refer back to o or o is
   * never collected.
   */
  public static void registerCleaner(Object o, Runnable r) {
    if(patchRedirect!=null && PatchProxy.a(o, r, null, patchRedirect, true, 284411).a){
      return;
    }
    Cleaner.create(o,r);
  }

  public VectorOfResourceItemModuleJNI() {
    if(patchRedirect!=null && PatchProxy.a(this, patchRedirect, false, 284413).a){
      return;
    }
  }
}
