/*
 * Declares native accessors and mutators for a Draft. Each takes the draft's native address plus
 * the Draft wrapper and returns a primitive, a String or a long. A few entries take only a bare
 * address with no Draft object. The static initializer loads the middle-bridge library.
 * setupCleanup registers a cleanup Runnable for an object through sun.misc.Cleaner, and it runs
 * its body only when changeQuickRedirect is null or the PatchProxy result's a field is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DraftModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The runnable must not hold a reference to obj, or obj never becomes phantom-reachable and
   * Cleaner never runs it.
   */
  public static void setupCleanup(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = DraftModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 209079).a)
      Cleaner.create(obj, runnable); 
  }
  
  /**
   * Returns the copy as a native address in a long; the meaning of the boolean is not visible
   * here.
   */
  public static final native long Draft_deepCopy(long draftPtr, Draft draft, boolean flag);
  
  public static final native String Draft_getName(long draftPtr, Draft draft);
  
  public static final native long Draft_getCanvasConfig(long draftPtr, Draft draft);
  
  public static final native long Draft_getCreateTime(long draftPtr, Draft draft);
  
  public static final native long Draft_getGroupContainer(long draftPtr, Draft draft);
  
  public static final native long Draft_getUnevenAnimationTemplateInfo(long draftPtr, Draft draft);
  
  public static final native boolean Draft_getLayoutInited(long draftPtr, Draft draft);
  
  public static final native double Draft_getFps(long draftPtr, Draft draft);
  
  public static final native long Draft_getTimeMark(long draftPtr, Draft draft);
  
  public static final native long Draft_getExtraInfo(long draftPtr, Draft draft);
  
  public static final native String Draft_getSource(long draftPtr, Draft draft);
  
  /**
   * Void mutator on the native draft; nothing is returned to Java.
   */
  public static final native void Draft_reorganizeDirtyStates(long draftPtr, Draft draft);
  
  public static final native long Draft_getUpdatedExecutableNodes(long draftPtr, Draft draft);
  
  public static final native long Draft_getRemovedExecutableNodes(long draftPtr, Draft draft);
  
  public static final native String Draft_getNodeName(long draftPtr, Draft draft);
  
  public static final native long Draft_getAllExecutableNodes(long draftPtr, Draft draft);
  
  public static final native int Draft_getColorSpace(long draftPtr, Draft draft);
  
  public static final native long Draft_getLastModifiedPlatform(long draftPtr, Draft draft);
  
  public static final native long Draft_getDuration(long draftPtr, Draft draft);
  
  public static final native boolean Draft_getCoverEnable(long draftPtr, Draft draft);
  
  public static final native String Draft_getStaticCoverImagePath(long draftPtr, Draft draft);
  
  public static final native long Draft_getSubDraftStack(long draftPtr, Draft draft);
  
  public static final native long Draft_getLyricsEffects(long draftPtr, Draft draft);
  
  public static final native long Draft_getUpdateTime(long draftPtr, Draft draft);
  
  public static final native int Draft_getVersion(long draftPtr, Draft draft);
  
  public static final native String Draft_getNewVersion(long draftPtr, Draft draft);
  
  public static final native long Draft_getConfig(long draftPtr, Draft draft);
  
  public static final native boolean Draft_getFreeRenderIndexModeOn(long draftPtr, Draft draft);
  
  public static final native boolean Draft_getRenderIndexTrackModeOn(long draftPtr, Draft draft);
  
  public static final native long Draft_getCanvasScale(long draftPtr, Draft draft);
  
  /**
   * Takes only the bare address, with no Draft object, like Draft_SWIGSmartPtrUpcast.
   */
  public static final native void delete_Draft(long ptr);
  
  public static final native void Draft_setName(long draftPtr, Draft draft, String name);
  
  public static final native long Draft_getTracks(long draftPtr, Draft draft);
  
  public static final native long Draft_getRelationships(long draftPtr, Draft draft);
  
  public static final native boolean Draft_getIsDropFrameTimecode(long draftPtr, Draft draft);
  
  /**
   * Besides the draft, takes six native addresses in a fixed order: diff, added, removed, updated,
   * old state, new state.
   */
  public static final native void Draft_restoreByDiff(long draftPtr, Draft draft, long diffPtr, long addedPtr, long removedPtr, long updatedPtr, long oldStatePtr, long newStatePtr);
  
  public static final native void Draft_resetIsDirty(long draftPtr, Draft draft);
  
  public static final native long Draft_getPlatform(long draftPtr, Draft draft);
  
  /**
   * Takes and returns a bare address with no wrapper object.
   */
  public static final native long Draft_SWIGSmartPtrUpcast(long ptr);
  
  public static final native long Draft_getCover(long draftPtr, Draft draft);
  
  public static final native long Draft_getRetouchCover(long draftPtr, Draft draft);
  
  public static final native String Draft_getPath(long draftPtr, Draft draft);
  
  /**
   * A separate entry from Draft_getConfig; both return a long.
   */
  public static final native long Draft_getMutableConfig(long draftPtr, Draft draft);
  
  // Loads the native library unless a hotfix patch takes over the initializer
  static {
    ChangeQuickRedirect changeQuickRedirect = DraftModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 209080).a)
      try {
        // A failed load is caught and ignored, so class initialization still completes; unless
        // other code has loaded the library, a later call to any native method here then throws
        // UnsatisfiedLinkError.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }
  
  /**
   * The constructor has no body of its own, and the result of the PatchProxy call is not checked.
   */
  public DraftModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = DraftModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null)
      return; 
    PatchProxy.a(this, changeQuickRedirect, false, 209081);
  }
}
