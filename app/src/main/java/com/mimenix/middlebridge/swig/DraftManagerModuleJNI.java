/*
 * Declares the native entry points of the draft manager module: static native methods that mostly
 * take a raw native address as a long, usually followed by the Java wrapper object holding it,
 * plus setupCleanup and three static forwarders that pass a callback on to a wrapper object's own
 * Java method. Each of the three callback wrapper types has a matching set of new_/delete_,
 * createFunctor/destroyFunctor, director_connect and change_ownership entries. The draft-level
 * operations act on a Draft through its address. setupCleanup and the three forwarders first read
 * changeQuickRedirect and run their own body only when it is null or the PatchProxy result's a
 * field is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DraftManagerModuleJNI {
  /**
   * Nothing in this class assigns this field, and while it stays null every guarded method below
   * runs its own body directly.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  public transient volatile Object robustFieldMap = null;

  /**
   * Uses sun.misc.Cleaner, which runs runnable once after obj becomes phantom-reachable; runnable
   * must not hold a reference to obj, or obj never becomes unreachable and the cleanup never runs.
   */
  public static void setupCleanup(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = DraftManagerModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 209052).a)
      Cleaner.create(obj, runnable); 
  }
  
  /**
   * Takes the callback wrapper's native address and the wrapper itself, and returns a native
   * handle as a long; destroyFunctor below takes a long of the same kind.
   */
  public static final native long DraftAttachmentFileChangeCallbackWrapper_createFunctor(long wrapperPtr, DraftAttachmentFileChangeCallbackWrapper wrapper);
  
  public static final native void DraftAttachmentFileChangeCallbackWrapper_destroyFunctor(long functorPtr);
  
  public static final native void DraftAttachmentFileChangeCallbackWrapper_director_connect(DraftAttachmentFileChangeCallbackWrapper wrapper, long wrapperPtr, boolean memoryOwn, boolean weakGlobal);
  
  /**
   * Passes name and path through unchanged; wrapper is dereferenced without a null check, so a
   * null wrapper throws NullPointerException here.
   */
  public static void SwigDirector_DraftAttachmentFileChangeCallbackWrapper_onFileChanged(DraftAttachmentFileChangeCallbackWrapper wrapper, String name, String path) {
    ChangeQuickRedirect changeQuickRedirect = DraftManagerModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(wrapper, name, path, null, changeQuickRedirect, true, 209051).a)
      wrapper.onFileChanged(name, path); 
  }
  
  public static final native void DraftAttachmentFileChangeCallbackWrapper_onFileChanged(long wrapperPtr, DraftAttachmentFileChangeCallbackWrapper wrapper, String name, String path);
  
  public static final native void DraftAttachmentFileChangeCallbackWrapper_change_ownership(DraftAttachmentFileChangeCallbackWrapper wrapper, long wrapperPtr, boolean takeOwnership);
  
  public static final native long DraftUpdateCallbackWrapper_createFunctor(long wrapperPtr, DraftUpdateCallbackWrapper wrapper);
  
  public static final native void DraftUpdateCallbackWrapper_destroyFunctor(long functorPtr);
  
  public static final native void DraftUpdateCallbackWrapper_director_connect(DraftUpdateCallbackWrapper wrapper, long wrapperPtr, boolean memoryOwn, boolean weakGlobal);
  
  /**
   * Turns the raw editResultPtr into a Java object before forwarding, so implementations of
   * onUpdate receive an EditResult and must also accept null.
   */
  public static void SwigDirector_DraftUpdateCallbackWrapper_onUpdate(DraftUpdateCallbackWrapper wrapper, long editResultPtr) {
    ChangeQuickRedirect changeQuickRedirect = DraftManagerModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(wrapper, editResultPtr, null, changeQuickRedirect, true, 209050).a) {
      EditResult editResult;
      // A null native pointer is passed on as a null result
      if (editResultPtr == 0L) {
        editResult = null;
      } else {
        // Any non-zero address, say 4096, is wrapped in a new EditResult built with true as its
        // second argument.
        editResult = new EditResult(editResultPtr, true);
      } 
      wrapper.onUpdate(editResult);
    } 
  }
  
  public static final native void DraftUpdateCallbackWrapper_onUpdate(long wrapperPtr, DraftUpdateCallbackWrapper wrapper, long editResultPtr, EditResult editResult);
  
  public static final native void DraftUpdateCallbackWrapper_change_ownership(DraftUpdateCallbackWrapper wrapper, long wrapperPtr, boolean takeOwnership);
  
  public static final native long UndoRedoCallbackWrapper_createFunctor(long wrapperPtr, UndoRedoCallbackWrapper wrapper);
  
  public static final native void UndoRedoCallbackWrapper_destroyFunctor(long functorPtr);
  
  public static final native void UndoRedoCallbackWrapper_director_connect(UndoRedoCallbackWrapper wrapper, long wrapperPtr, boolean memoryOwn, boolean weakGlobal);
  
  /**
   * Both flags are forwarded unchanged and in the same order, canUndo first.
   */
  public static void SwigDirector_UndoRedoCallbackWrapper_onUpdate(UndoRedoCallbackWrapper wrapper, boolean canUndo, boolean canRedo) {
    ChangeQuickRedirect changeQuickRedirect = DraftManagerModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(wrapper, canUndo, canRedo, null, changeQuickRedirect, true, 209054).a)
      wrapper.onUpdate(canUndo, canRedo); 
  }
  
  public static final native void UndoRedoCallbackWrapper_onUpdate(long wrapperPtr, UndoRedoCallbackWrapper wrapper, boolean canUndo, boolean canRedo);
  
  /**
   * Same arguments as UndoRedoCallbackWrapper_onUpdate above, declared as a separate native entry.
   */
  public static final native void UndoRedoCallbackWrapper_onUpdateSwigExplicitUndoRedoCallbackWrapper(long wrapperPtr, UndoRedoCallbackWrapper wrapper, boolean canUndo, boolean canRedo);
  
  public static final native void UndoRedoCallbackWrapper_change_ownership(UndoRedoCallbackWrapper wrapper, long wrapperPtr, boolean takeOwnership);
  
  /**
   * Each new_ entry here returns a native address as a long, and its delete_ partner takes an
   * address of that kind back.
   */
  public static final native long new_UndoRedoCallbackWrapper();
  
  public static final native void delete_UndoRedoCallbackWrapper(long ptr);
  
  public static final native long new_DraftUpdateCallbackWrapper();
  
  public static final native void delete_DraftUpdateCallbackWrapper(long ptr);
  
  public static final native long new_DraftAttachmentFileChangeCallbackWrapper();
  
  public static final native void delete_DraftAttachmentFileChangeCallbackWrapper(long ptr);
  
  /**
   * The draft operations below take the Draft's native address first and the Draft object second,
   * in that order.
   */
  public static final native boolean RenderIndexTrackModeOn(long draftPtr, Draft draft);
  
  public static final native void TransCompositionToGroup(long draftPtr, Draft draft);
  
  public static final native void TransGroupToComposition(long draftPtr, Draft draft);
  
  public static final native boolean UseMergeAdjust(long draftPtr, Draft draft);
  
  public static final native void AutoAlignDraftFrameTime(long draftPtr, Draft draft);
  
  public static final native void EnsureDraftRenderIndex(long draftPtr, Draft draft);
  
  /**
   * Takes an ABConfig through its address and object, like the draft operations.
   */
  public static final native void SetABConfig(long configPtr, ABConfig config);
  
  public static final native long new_ABConfig();
  
  public static final native void delete_ABConfig(long ptr);
  
  /**
   * The bool and int config fields are read and written as native addresses (valuePtr and the
   * returned long), not as Java values.
   */
  public static final native void ABConfig_ab_bool_config_set(long configPtr, ABConfig config, long valuePtr);
  
  public static final native long ABConfig_ab_bool_config_get(long configPtr, ABConfig config);
  
  public static final native void ABConfig_ab_int_config_set(long configPtr, ABConfig config, long valuePtr);
  
  public static final native long ABConfig_ab_int_config_get(long configPtr, ABConfig config);
  
  /**
   * Each key-based config call comes in two overloads: __SWIG_0 also takes the value or the
   * default, while __SWIG_1 takes only the key.
   */
  public static final native void SetABConfigBool__SWIG_0(String key, boolean value);
  
  public static final native void SetABConfigBool__SWIG_1(String key);
  
  public static final native boolean GetABConfigBool__SWIG_0(String key, boolean defaultValue);
  
  public static final native boolean GetABConfigBool__SWIG_1(String key);
  
  public static final native void SetABConfigInt__SWIG_0(String key, int value);
  
  public static final native void SetABConfigInt__SWIG_1(String key);
  
  public static final native int GetABConfigInt__SWIG_0(String key, int defaultValue);
  
  public static final native int GetABConfigInt__SWIG_1(String key);
  
  public static final native long GetAllCombination(long draftPtr, Draft draft);
  
  /**
   * The two overloads differ only in the first object: a Segment here, a MaterialDraft in
   * __SWIG_1; both return the name as a String.
   */
  public static final native String makeCombinationFileName__SWIG_0(long segmentPtr, Segment segment, boolean flag);
  
  public static final native String makeCombinationFileName__SWIG_1(long materialPtr, MaterialDraft material, boolean flag);
  
  public static final native boolean GetVideoHasLoopAfterAdjustingDuration(long draftPtr, Draft draft, String segmentId, long duration);
  
  public static final native long GetDraftResources(long draftPtr, Draft draft);
  
  public static final native void FixSegmentResource(long draftPtr, Draft draft, String segmentId, long resourceInfoPtr, ResourceInfo resourceInfo);
  
  public static final native void FixSubtitleKeywordsStyleResource(long draftPtr, Draft draft, long resourceInfoPtr, ResourceInfo resourceInfo);
  
  /**
   * The JSON-based creators below take JSON text as a String and return a native address as a long
   * rather than a Java object.
   */
  public static final native long CreateDraftFromTiktok(String json);
  
  public static final native long getDraftFromJson(String json);
  
  public static final native long CreateDraftJsonFromTiktok(String tiktokJson, String draftDir, String extra);
  
  /**
   * Returns only a boolean and takes an extra output address, whereas GetJsonFromDraft returns the
   * JSON as a String.
   */
  public static final native boolean getJsonStrFromDraft(long draftPtr, Draft draft, long outputPtr);
  
  public static final native String GetJsonFromDraft(long draftPtr, Draft draft);
  
  public static final native void RegisterAttachments(long attachmentsPtr, UnorderedSetOfString attachments);
  
  /**
   * The __SWIG_0 overload adds an int type argument; __SWIG_1 takes only the draft.
   */
  public static final native long GetDraftVipResources__SWIG_0(long draftPtr, Draft draft, int type);
  
  public static final native long GetDraftVipResources__SWIG_1(long draftPtr, Draft draft);
  
  /**
   * Operations on a native vector of int values: element access and removal use int indexes, while
   * reserve and capacity use long.
   */
  public static final native long new_VectorOfMetaType();
  
  public static final native int VectorOfMetaType_doSize(long vectorPtr, VectorOfMetaType vector);
  
  public static final native void VectorOfMetaType_doAdd__SWIG_0(long vectorPtr, VectorOfMetaType vector, int value);
  
  public static final native void VectorOfMetaType_doAdd__SWIG_1(long vectorPtr, VectorOfMetaType vector, int index, int value);
  
  public static final native int VectorOfMetaType_doRemove(long vectorPtr, VectorOfMetaType vector, int index);
  
  public static final native int VectorOfMetaType_doGet(long vectorPtr, VectorOfMetaType vector, int index);
  
  public static final native int VectorOfMetaType_doSet(long vectorPtr, VectorOfMetaType vector, int index, int value);
  
  public static final native void VectorOfMetaType_doRemoveRange(long vectorPtr, VectorOfMetaType vector, int fromIndex, int toIndex);
  
  public static final native void delete_VectorOfMetaType(long ptr);
  
  public static final native void VectorOfMetaType_clear(long vectorPtr, VectorOfMetaType vector);
  
  public static final native boolean VectorOfMetaType_isEmpty(long vectorPtr, VectorOfMetaType vector);
  
  public static final native void VectorOfMetaType_reserve(long vectorPtr, VectorOfMetaType vector, long capacity);
  
  public static final native long VectorOfMetaType_capacity(long vectorPtr, VectorOfMetaType vector);
  
  public static final native long GetDraftCoverSystemFonts(long draftPtr, Draft draft);
  
  public static final native long GetDraftSystemFonts(long draftPtr, Draft draft);
  
  /**
   * The same vector operations as VectorOfMetaType, with new_LinkageSubtitleTypes declared after
   * the element calls.
   */
  public static final native int LinkageSubtitleTypes_doSize(long vectorPtr, LinkageSubtitleTypes vector);
  
  public static final native void LinkageSubtitleTypes_doAdd__SWIG_0(long vectorPtr, LinkageSubtitleTypes vector, int value);
  
  public static final native void LinkageSubtitleTypes_doAdd__SWIG_1(long vectorPtr, LinkageSubtitleTypes vector, int index, int value);
  
  public static final native int LinkageSubtitleTypes_doRemove(long vectorPtr, LinkageSubtitleTypes vector, int index);
  
  public static final native int LinkageSubtitleTypes_doGet(long vectorPtr, LinkageSubtitleTypes vector, int index);
  
  public static final native int LinkageSubtitleTypes_doSet(long vectorPtr, LinkageSubtitleTypes vector, int index, int value);
  
  public static final native void LinkageSubtitleTypes_doRemoveRange(long vectorPtr, LinkageSubtitleTypes vector, int fromIndex, int toIndex);
  
  public static final native long new_LinkageSubtitleTypes();
  
  public static final native void delete_LinkageSubtitleTypes(long ptr);
  
  public static final native void LinkageSubtitleTypes_clear(long vectorPtr, LinkageSubtitleTypes vector);
  
  public static final native boolean LinkageSubtitleTypes_isEmpty(long vectorPtr, LinkageSubtitleTypes vector);
  
  public static final native void LinkageSubtitleTypes_reserve(long vectorPtr, LinkageSubtitleTypes vector, long capacity);
  
  public static final native long LinkageSubtitleTypes_capacity(long vectorPtr, LinkageSubtitleTypes vector);
  
  public static final native boolean IsMainVideoSegmentDeletable(long draftPtr, Draft draft, String segmentId);
  
  /**
   * Takes only the draft's address, with no Draft object alongside it.
   */
  public static final native void closeDraft(long draftPtr);
  
  public static final native boolean IsHasAlphaFile(String path);
  
  public static final native void RemoveFileWidthAlphaFile(String path);
  
  public static final native void RenameFileWidthAlphaFile(String oldPath, String newPath);
  
  public static final native String ToAlphaVideoFile(String path);
  
  public static final native String CalVideoId(String path);
  
  public static final native long GetDraftCoverResources(long draftPtr, Draft draft);
  
  public static final native long ParseSystemFontsInContent(String content, String configPath, String cachePath);
  
  public static final native long convertFromArticleVideoDraft(long draftPtr, Draft draft);
  
  public static final native long convertFromArticleVideoDraftToJson(long draftPtr, Draft draft);
  
  /**
   * The two overloads differ only by the trailing adjustText boolean in __SWIG_1.
   */
  public static final native long getDraftFromArticleVideoJson__SWIG_0(String json, long paramPtr, AdjustTextToVideoCanvasSizeParam param);
  
  public static final native long getDraftFromArticleVideoJson__SWIG_1(String json, long paramPtr, AdjustTextToVideoCanvasSizeParam param, boolean adjustText);
  
  public static final native String getArticleVideoJsonStrFromDraft(long draftPtr, Draft draft);
  
  public static final native long createAdScriptDraftFromJson(String json, long paramPtr, AdjustTextToVideoCanvasSizeParam param);
  
  public static final native long ConvertFromArticleVideoToAdScript(long draftPtr, Draft draft);
  
  public static final native long GetAdScriptDraftFromArticleVideoJson(String json, long paramPtr, AdjustTextToVideoCanvasSizeParam param);
  
  public static final native long createEmptyDraft();
  
  /**
   * A native int read and written only through this get/set pair.
   */
  public static final native int draft_min_action_id__get();
  
  public static final native void draft_min_action_id__set(int value);
  
  /**
   * Private and called only from the static initializer below.
   */
  private static final native void swig_module_init();
  
  /**
   * The constructor has no body of its own, and the result of the PatchProxy call is not checked.
   */
  public DraftManagerModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = DraftManagerModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null)
      return; 
    PatchProxy.a(this, changeQuickRedirect, false, 209055);
  }
  
  // Native module setup runs unless a hotfix patch takes over the initializer
  static {
    // Runs on first use of any member of this class; since the class loads no library itself, the
    // library holding swig_module_init must already be loaded by then.
    ChangeQuickRedirect changeQuickRedirect = DraftManagerModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 209053).a)
      swig_module_init(); 
  }
}
