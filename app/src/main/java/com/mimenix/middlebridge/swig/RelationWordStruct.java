/*
 * Wraps a native relation-word struct that has no Java superclass. The struct's lifetime is tied
 * to this object through a cleanup runnable registered with
 * SegmentRelationToWordsModuleJNI.register. When the object owns the memory, the runnable deletes
 * the native struct at most once by address. getCPtr lets other wrappers pass this struct to
 * native calls. Each method first checks the static patch hook and returns early when the hook
 * reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RelationWordStruct {

  public static ChangeQuickRedirect patchRedirect;
  private transient long nativePointer;
  protected transient boolean memOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * No superclass call precedes the hook check, so when the hook handles the call, both the
   * pointer and the ownership fields stay at their defaults.
   */
  public RelationWordStruct(long cPtr, boolean cMemoryOwn) {
    if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 242507).a) { return; }
    nativePointer = cPtr;
    memOwn = cMemoryOwn;
    // Only owned pointers get a registered wrapper; borrowed ones are left for native code to
    // free.
    if (memOwn) {
      cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      SegmentRelationToWordsModuleJNI.register(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }
   // Native pointer of the struct, or 0 for null.
   public static long getCPtr(RelationWordStruct obj) { if (obj == null) { return 0; } else if (obj.cleanupWrapper != null) { return obj.cleanupWrapper.nativePointer; } else { return obj.nativePointer; } }
   /**
    * Static so the cleanup wrapper can call it without a reference to the outer object.
    */
   public static void deleteNativeStruct(long nativePointer) {
     if (patchRedirect != null && PatchProxy.a(nativePointer, null, patchRedirect, true, 242512).a) {
       return;
     }
     SegmentRelationToWordsModuleJNI.delete_RelationWordStruct(nativePointer);
   }

   // Frees the native struct once, if it is owned.
   private final static class CustomCleanupWrapper implements Runnable {

    public static ChangeQuickRedirect patchRedirect;
    /**
     * Shared with getCPtr, which reads it in preference to the outer pointer, so callers see 0
     * once the struct has been freed.
     */
    public transient long nativePointer;
    protected transient boolean owned;

  public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 242504).a) {
        return;
      }
      owned = cMemoryOwn;
      nativePointer = cPtr;
  }

  @Override
  public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 242505).a) {
        return;
      }
      // The zero check and the owned flag together make repeated runs harmless.
      if (nativePointer != 0) {
        if (owned) {
          owned = false;
          RelationWordStruct.deleteNativeStruct(nativePointer);
        }
        nativePointer = 0;
      }
  }
}

public RelationWordStruct()
{
  // Allocates a new native struct and takes ownership of it.
  this(SegmentRelationToWordsModuleJNI.new_RelationWordStruct(), true);
  if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 242527).a) { return; }}
}
