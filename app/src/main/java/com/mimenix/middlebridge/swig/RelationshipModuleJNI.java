/*
 * Declares the static native entry points used by the Relationship wrapper and loads the shared
 * native library once, in the static initializer. registerCleaner attaches a cleanup runnable to a
 * Java object with sun.misc.Cleaner, which runs the runnable after the object becomes phantom
 * reachable. Wrappers pass both the raw address and the Java object to the native methods.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RelationshipModuleJNI {

  public static ChangeQuickRedirect patchRedirect;

  static {
    // Loading is skipped when the hook handles it; an UnsatisfiedLinkError is swallowed here, so a
    // missing library only shows up when a native method is first called.
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 242550).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {

      }
    }
  }

  public RelationshipModuleJNI() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 242551).a) {
      return;
    }
  }

  /**
   * Returns early without registering when the hook handles the call; otherwise the Cleaner runs
   * obj once this object is unreachable.
   */
  public static void registerCleaner(Object javaObject, Runnable obj) {
    if (patchRedirect != null && PatchProxy.a(javaObject, obj, null, patchRedirect, true, 242549).a) {
      return;
    }
    Cleaner.create(javaObject, obj);
  }

  public final static native int Relationship_getType(long idThis, Relationship idSelf);

  public final static native long Relationship_getIdToId(long idThis, Relationship idSelf);

  public final static native String Relationship_getNodeName(long idThis, Relationship idSelf);

  /**
   * Converts a raw Relationship address into the address Node expects.
   */
  public final static native long Relationship_SWIGSmartPtrUpcast(long idThis);

  /**
   * Frees the native object at this address; the cleanup wrapper calls it only while it still owns
   * the memory.
   */
  public final static native void delete_Relationship(long idThis);

  public final static native void Relationship_restoreByDiff(long idThis, Relationship idSelf,
                                                             long arg0,
                                                             long arg1,
                                                             long arg2,
                                                             long arg3,
                                                             long arg4,
                                                             long arg5);
}
