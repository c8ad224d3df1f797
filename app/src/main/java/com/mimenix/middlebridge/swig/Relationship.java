/*
 * Wraps a native relationship object as a Node. The constructor hands the upcast pointer to Node
 * and keeps the raw pointer for its own native calls. getNodeName is overridden to ask native code
 * for the name through the raw pointer. When owned, a cleanup runnable registered through
 * RelationshipModuleJNI deletes the native object once, by address. getCPtr exposes the current
 * address, or 0 for null. The static patch hook, declared at the end of the class, is checked
 * first in each method.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class Relationship extends Node {
   private transient long nativePointer;
   private transient boolean memOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public Relationship(long cPtr, boolean cMemoryOwn) {
    // Node needs the base-type address, while this class keeps the raw cPtr in nativePointer for
    // the Relationship_* native calls.
    super(RelationshipModuleJNI.Relationship_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 242540).a) { return; }
    nativePointer = cPtr;
    memOwn = cMemoryOwn;
    // Without ownership, no cleaner is registered and this class never deletes the native object.
    if (memOwn) {
      cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      RelationshipModuleJNI.registerCleaner(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }
   // Native pointer of the relationship, or 0 for null.
   public static long getCPtr(Relationship obj) { if (obj == null) { return 0; } else if (obj.cleanupWrapper != null) { return obj.cleanupWrapper.nativePointer; } else { return obj.nativePointer; } }
   /**
    * Used by the cleanup wrapper so it can free the object without keeping the Java object
    * reachable.
    */
   public static void deleteNativeStruct(long nativePointer) {
     if (patchRedirect != null && PatchProxy.a(nativePointer, null, patchRedirect, true, 242543).a) {
       return;
     }
     RelationshipModuleJNI.delete_Relationship(nativePointer);
   }

  @Override
  public String getNodeName(){if (Relationship.patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, Relationship.patchRedirect, false, 242547);
      // Passes nativePointer and this; the hook's object result is cast to String when the hook
      // handles the call.
      if (proxy.a){  return (String) proxy.b; }} return RelationshipModuleJNI.Relationship_getNodeName(nativePointer, this);}

  // Frees the native object once, if it is owned.
  private final static class CustomCleanupWrapper implements Runnable {

    public static ChangeQuickRedirect patchRedirect;
    public transient long nativePointer;
    protected transient boolean owned;

  public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 242537).a) {
        return;
      }
      owned = cMemoryOwn;
      nativePointer = cPtr;
  }

  @Override
  public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 242538).a) {
        return;
      }
      // owned is cleared before the native delete, and the pointer is zeroed after it, so a second
      // run does nothing.
      if (nativePointer != 0) {
        if (owned) {
          owned = false;
          Relationship.deleteNativeStruct(nativePointer);
        }
        nativePointer = 0;
      }
  }
}
/**
 * Checked at the start of every method in this class; static field placement does not affect
 * access from code above it.
 */
public static ChangeQuickRedirect patchRedirect;
}
