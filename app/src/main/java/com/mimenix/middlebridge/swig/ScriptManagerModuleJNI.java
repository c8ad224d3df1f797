/*
 * Declares the Java side of native entry points, loaded from the middle-bridge library, for a
 * script manager, its AttachmentScriptEditResult records and a ScriptUpgradeProcessor, plus a
 * helper that ties cleanup to object lifetime. Each wrapper object argument follows a long
 * carrying its native pointer, and every ScriptManager_ instance call starts with the manager's
 * own pointer and object. Most editing operations come in pairs whose __SWIG_0 form takes an extra
 * AttachmentScriptEditResult pointer and object and whose __SWIG_1 form omits it. The static
 * initializer loads the library on first use of the class, before any native here can be invoked.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ScriptManagerModuleJNI {
    /**
     * Field-style accessors for the result's ID: the getter returns a Java String and the setter
     * passes one down. The method-style get_ID and set_ID pair further down takes the same
     * parameter lists.
     */
    public static final native String AttachmentScriptEditResult_ID_get(long selfPtr, AttachmentScriptEditResult attachmentScriptEditResult);

    public static final native void AttachmentScriptEditResult_ID_set(long selfPtr, AttachmentScriptEditResult attachmentScriptEditResult, String id);

    /**
     * Returns a raw long, not a wrapper object, so any Java code keeping the result must track
     * that pointer value itself.
     */
    public static final native long AttachmentScriptEditResult_deep_copy(long selfPtr, AttachmentScriptEditResult attachmentScriptEditResult, boolean flag);

    /**
     * finishUpdate has the same two accessor styles as ID: this _get/_set pair and the get_/set_
     * pair below, with identical parameter lists apart from the name.
     */
    public static final native boolean AttachmentScriptEditResult_finishUpdate_get(long selfPtr, AttachmentScriptEditResult attachmentScriptEditResult);

    public static final native void AttachmentScriptEditResult_finishUpdate_set(long selfPtr, AttachmentScriptEditResult attachmentScriptEditResult, boolean finishUpdate);

    public static final native String AttachmentScriptEditResult_get_ID(long selfPtr, AttachmentScriptEditResult attachmentScriptEditResult);

    public static final native boolean AttachmentScriptEditResult_get_finishUpdate(long selfPtr, AttachmentScriptEditResult attachmentScriptEditResult);

    public static final native void AttachmentScriptEditResult_set_ID(long selfPtr, AttachmentScriptEditResult attachmentScriptEditResult, String id);

    public static final native void AttachmentScriptEditResult_set_finishUpdate(long selfPtr, AttachmentScriptEditResult attachmentScriptEditResult, boolean finishUpdate);

    /**
     * Takes pointers for the manager, a Draft and an EditResult, each followed by its wrapper
     * object, so those objects stay reachable, and so cannot be cleaned up, while the native call
     * runs.
     */
    public static final native void ScriptManager_DraftDidUpdate(long selfPtr, ScriptManager scriptManager, long draftPtr, Draft draft, long editResultPtr, EditResult editResult, boolean flag, long value);

    /**
     * Returns a Java String and takes only the manager; createScriptManagerFromJson below takes a
     * String named json as its input.
     */
    public static final native String ScriptManager_GetCurrentScriptJsonString(long selfPtr, ScriptManager scriptManager);

    /**
     * Overload pattern used by most editing calls: __SWIG_0 appends a result pointer and
     * AttachmentScriptEditResult object, which the caller supplies, for example one from
     * new_AttachmentScriptEditResult; __SWIG_1 keeps the same leading parameters with no result
     * slot.
     */
    public static final native void ScriptManager_addFragment__SWIG_0(long selfPtr, ScriptManager scriptManager, long value, String text, long resultPtr, AttachmentScriptEditResult attachmentScriptEditResult);

    public static final native void ScriptManager_addFragment__SWIG_1(long selfPtr, ScriptManager scriptManager, long value, String text);

    /**
     * addFragments places the String before the long, the reverse of addFragment's order, so
     * arguments cannot be carried between the two calls unchanged.
     */
    public static final native void ScriptManager_addFragments__SWIG_0(long selfPtr, ScriptManager scriptManager, String text, long value, long resultPtr, AttachmentScriptEditResult attachmentScriptEditResult);

    public static final native void ScriptManager_addFragments__SWIG_1(long selfPtr, ScriptManager scriptManager, String text, long value);

    /**
     * The resource is passed as a pointer plus AttachmentScriptResource object; the plural form
     * below takes a VectorOfAttachmentScriptResource the same way, with the same trailing id and
     * optional result.
     */
    public static final native void ScriptManager_addMediaResource__SWIG_0(long selfPtr, ScriptManager scriptManager, long resourcePtr, AttachmentScriptResource attachmentScriptResource, String id, long resultPtr, AttachmentScriptEditResult attachmentScriptEditResult);

    public static final native void ScriptManager_addMediaResource__SWIG_1(long selfPtr, ScriptManager scriptManager, long resourcePtr, AttachmentScriptResource attachmentScriptResource, String id);

    public static final native void ScriptManager_addMediaResources__SWIG_0(long selfPtr, ScriptManager scriptManager, long resourcesPtr, VectorOfAttachmentScriptResource vectorOfAttachmentScriptResource, String id, long resultPtr, AttachmentScriptEditResult attachmentScriptEditResult);

    public static final native void ScriptManager_addMediaResources__SWIG_1(long selfPtr, ScriptManager scriptManager, long resourcesPtr, VectorOfAttachmentScriptResource vectorOfAttachmentScriptResource, String id);

    /**
     * addNewChapter takes only a long besides the manager, while addNewColumn below adds an int
     * index ahead of that long; both keep the optional-result pair.
     */
    public static final native void ScriptManager_addNewChapter__SWIG_0(long selfPtr, ScriptManager scriptManager, long value, long resultPtr, AttachmentScriptEditResult attachmentScriptEditResult);

    public static final native void ScriptManager_addNewChapter__SWIG_1(long selfPtr, ScriptManager scriptManager, long value);

    public static final native void ScriptManager_addNewColumn__SWIG_0(long selfPtr, ScriptManager scriptManager, int index, long value, long resultPtr, AttachmentScriptEditResult attachmentScriptEditResult);

    public static final native void ScriptManager_addNewColumn__SWIG_1(long selfPtr, ScriptManager scriptManager, int index, long value);

    /**
     * addNewParagraphForIos and addNewParagraph below have identical parameter lists, so only the
     * method name chosen at the call site separates them.
     */
    public static final native void ScriptManager_addNewParagraphForIos__SWIG_0(long selfPtr, ScriptManager scriptManager, long value, String text, long resultPtr, AttachmentScriptEditResult attachmentScriptEditResult);

    public static final native void ScriptManager_addNewParagraphForIos__SWIG_1(long selfPtr, ScriptManager scriptManager, long value, String text);

    public static final native void ScriptManager_addNewParagraph__SWIG_0(long selfPtr, ScriptManager scriptManager, long value, String text, long resultPtr, AttachmentScriptEditResult attachmentScriptEditResult);

    public static final native void ScriptManager_addNewParagraph__SWIG_1(long selfPtr, ScriptManager scriptManager, long value, String text);

    /**
     * One of the few manager operations with no result-taking overload; it accepts only the
     * manager.
     */
    public static final native void ScriptManager_adjustTextPosition(long selfPtr, ScriptManager scriptManager);

    /**
     * The two forms differ only by a trailing String; unlike the editing calls, neither takes an
     * AttachmentScriptEditResult.
     */
    public static final native void ScriptManager_createDraftFromJsonStr__SWIG_0(long selfPtr, ScriptManager scriptManager, String json, String value);

    public static final native void ScriptManager_createDraftFromJsonStr__SWIG_1(long selfPtr, ScriptManager scriptManager, String json);

    public static final native void ScriptManager_createEmptyDraft(long selfPtr, ScriptManager scriptManager);

    /**
     * Returns a long without needing an existing manager pointer, unlike every other
     * ScriptManager_ call except the two FromJson variants below.
     */
    public static final native long ScriptManager_createScriptManager();

    /**
     * Here __SWIG_0 is the one-argument form and __SWIG_1 adds a second String, the reverse of
     * createDraftFromJsonStr, fixDuration and removeFragment, where __SWIG_0 carries the extra
     * parameters.
     */
    public static final native long ScriptManager_createScriptManagerFromJson__SWIG_0(String json);

    public static final native long ScriptManager_createScriptManagerFromJson__SWIG_1(String json, String value);

    /**
     * Ids are passed as a VectorOfString pointer and object rather than a Java array.
     */
    public static final native void ScriptManager_deleteFragments__SWIG_0(long selfPtr, ScriptManager scriptManager, long idsPtr, VectorOfString vectorOfString, long resultPtr, AttachmentScriptEditResult attachmentScriptEditResult);

    public static final native void ScriptManager_deleteFragments__SWIG_1(long selfPtr, ScriptManager scriptManager, long idsPtr, VectorOfString vectorOfString);

    /**
     * fillFragmentVideoAdd takes a fragment id and a long, while fillFragmentVideo below takes a
     * MaterialVideo and a TimeRange, each as pointer plus object.
     */
    public static final native void ScriptManager_fillFragmentVideoAdd__SWIG_0(long selfPtr, ScriptManager scriptManager, String fragmentId, long value, long resultPtr, AttachmentScriptEditResult attachmentScriptEditResult);

    public static final native void ScriptManager_fillFragmentVideoAdd__SWIG_1(long selfPtr, ScriptManager scriptManager, String fragmentId, long value);

    public static final native void ScriptManager_fillFragmentVideo__SWIG_0(long selfPtr, ScriptManager scriptManager, String fragmentId, long videoPtr, MaterialVideo materialVideo, long timeRangePtr, TimeRange timeRange, long resultPtr, AttachmentScriptEditResult attachmentScriptEditResult);

    public static final native void ScriptManager_fillFragmentVideo__SWIG_1(long selfPtr, ScriptManager scriptManager, String fragmentId, long videoPtr, MaterialVideo materialVideo, long timeRangePtr, TimeRange timeRange);

    /**
     * __SWIG_0 takes an id and __SWIG_1 takes none; neither form reports an
     * AttachmentScriptEditResult.
     */
    public static final native void ScriptManager_fixDuration__SWIG_0(long selfPtr, ScriptManager scriptManager, String id);

    public static final native void ScriptManager_fixDuration__SWIG_1(long selfPtr, ScriptManager scriptManager);

    /**
     * Answers with a boolean directly instead of filling a result object.
     */
    public static final native boolean ScriptManager_fragmentExits(long selfPtr, ScriptManager scriptManager, String fragmentId);

    /**
     * getChapter and getColumn return raw longs looked up by String id rather than wrapper
     * objects.
     */
    public static final native long ScriptManager_getChapter(long selfPtr, ScriptManager scriptManager, String chapterId);

    public static final native long ScriptManager_getColumn(long selfPtr, ScriptManager scriptManager, String columnId);

    /**
     * getEditDraft and getWorkingDraft below share one signature and both return a long, so only
     * the method called decides which value comes back.
     */
    public static final native long ScriptManager_getEditDraft(long selfPtr, ScriptManager scriptManager);

    /**
     * These four getFirst calls return String ids, the same type taken as the id by calls such as
     * updateChapterTitle, updateParagraphText and updateLineText.
     */
    public static final native String ScriptManager_getFirstChapterID(long selfPtr, ScriptManager scriptManager);

    public static final native String ScriptManager_getFirstFragmentID(long selfPtr, ScriptManager scriptManager);

    public static final native String ScriptManager_getFirstLineID(long selfPtr, ScriptManager scriptManager);

    public static final native String ScriptManager_getFirstParagraphID(long selfPtr, ScriptManager scriptManager);

    /**
     * getLyraSid and getScriptChapterNum return plain long values with no accompanying wrapper
     * object.
     */
    public static final native long ScriptManager_getLyraSid(long selfPtr, ScriptManager scriptManager);

    public static final native long ScriptManager_getScriptChapterNum(long selfPtr, ScriptManager scriptManager);

    public static final native String ScriptManager_getScriptContent(long selfPtr, ScriptManager scriptManager);

    public static final native String ScriptManager_getScriptTitle(long selfPtr, ScriptManager scriptManager);

    public static final native long ScriptManager_getWorkingDraft(long selfPtr, ScriptManager scriptManager);

    /**
     * Moves are given as int fromIndex and toIndex; moveFragment and moveParagraph also take the
     * moved item's String id ahead of the two indexes.
     */
    public static final native void ScriptManager_moveColumn__SWIG_0(long selfPtr, ScriptManager scriptManager, int fromIndex, int toIndex, long resultPtr, AttachmentScriptEditResult attachmentScriptEditResult);

    public static final native void ScriptManager_moveColumn__SWIG_1(long selfPtr, ScriptManager scriptManager, int fromIndex, int toIndex);

    public static final native void ScriptManager_moveFragment__SWIG_0(long selfPtr, ScriptManager scriptManager, String fragmentId, int fromIndex, int toIndex, long resultPtr, AttachmentScriptEditResult attachmentScriptEditResult);

    public static final native void ScriptManager_moveFragment__SWIG_1(long selfPtr, ScriptManager scriptManager, String fragmentId, int fromIndex, int toIndex);

    public static final native void ScriptManager_moveParagraph__SWIG_0(long selfPtr, ScriptManager scriptManager, String paragraphId, int fromIndex, int toIndex, long resultPtr, AttachmentScriptEditResult attachmentScriptEditResult);

    public static final native void ScriptManager_moveParagraph__SWIG_1(long selfPtr, ScriptManager scriptManager, String paragraphId, int fromIndex, int toIndex);

    public static final native void ScriptManager_removeChapter__SWIG_0(long selfPtr, ScriptManager scriptManager, String chapterId, long resultPtr, AttachmentScriptEditResult attachmentScriptEditResult);

    public static final native void ScriptManager_removeChapter__SWIG_1(long selfPtr, ScriptManager scriptManager, String chapterId);

    public static final native void ScriptManager_removeColumn__SWIG_0(long selfPtr, ScriptManager scriptManager, String columnId, long resultPtr, AttachmentScriptEditResult attachmentScriptEditResult);

    public static final native void ScriptManager_removeColumn__SWIG_1(long selfPtr, ScriptManager scriptManager, String columnId);

    public static final native void ScriptManager_removeFragmentOneSegment__SWIG_0(long selfPtr, ScriptManager scriptManager, String fragmentId, String segmentId, long resultPtr, AttachmentScriptEditResult attachmentScriptEditResult);

    public static final native void ScriptManager_removeFragmentOneSegment__SWIG_1(long selfPtr, ScriptManager scriptManager, String fragmentId, String segmentId);

    /**
     * removeFragment has three forms: __SWIG_0 with flag and result, __SWIG_1 with flag only,
     * __SWIG_2 with neither, so the suffix rises as trailing parameters are dropped.
     */
    public static final native void ScriptManager_removeFragment__SWIG_0(long selfPtr, ScriptManager scriptManager, String fragmentId, boolean flag, long resultPtr, AttachmentScriptEditResult attachmentScriptEditResult);

    public static final native void ScriptManager_removeFragment__SWIG_1(long selfPtr, ScriptManager scriptManager, String fragmentId, boolean flag);

    public static final native void ScriptManager_removeFragment__SWIG_2(long selfPtr, ScriptManager scriptManager, String fragmentId);

    /**
     * removeMediaResource takes the id before the long, while updateMediaResource below takes the
     * resource first, then the id and the long.
     */
    public static final native void ScriptManager_removeMediaResource__SWIG_0(long selfPtr, ScriptManager scriptManager, String id, long value, long resultPtr, AttachmentScriptEditResult attachmentScriptEditResult);

    public static final native void ScriptManager_removeMediaResource__SWIG_1(long selfPtr, ScriptManager scriptManager, String id, long value);

    public static final native void ScriptManager_removeParagraph__SWIG_0(long selfPtr, ScriptManager scriptManager, String paragraphId, long resultPtr, AttachmentScriptEditResult attachmentScriptEditResult);

    public static final native void ScriptManager_removeParagraph__SWIG_1(long selfPtr, ScriptManager scriptManager, String paragraphId);

    public static final native void ScriptManager_replaceMaterialVideo__SWIG_0(long selfPtr, ScriptManager scriptManager, long videoPtr, MaterialVideo materialVideo, String id, long resultPtr, AttachmentScriptEditResult attachmentScriptEditResult);

    public static final native void ScriptManager_replaceMaterialVideo__SWIG_1(long selfPtr, ScriptManager scriptManager, long videoPtr, MaterialVideo materialVideo, String id);

    /**
     * Unlike other object arguments, the callback arrives as a bare long with no Java object after
     * it.
     */
    public static final native void ScriptManager_setScriptDraftUpdateCallback(long selfPtr, ScriptManager scriptManager, long callbackPtr);

    public static final native void ScriptManager_updateChapterContent__SWIG_0(long selfPtr, ScriptManager scriptManager, String chapterId, String content, long resultPtr, AttachmentScriptEditResult attachmentScriptEditResult);

    public static final native void ScriptManager_updateChapterContent__SWIG_1(long selfPtr, ScriptManager scriptManager, String chapterId, String content);

    public static final native void ScriptManager_updateChapterTitle__SWIG_0(long selfPtr, ScriptManager scriptManager, String chapterId, String title, long resultPtr, AttachmentScriptEditResult attachmentScriptEditResult);

    public static final native void ScriptManager_updateChapterTitle__SWIG_1(long selfPtr, ScriptManager scriptManager, String chapterId, String title);

    public static final native void ScriptManager_updateColumnTitle__SWIG_0(long selfPtr, ScriptManager scriptManager, String columnId, String title, long resultPtr, AttachmentScriptEditResult attachmentScriptEditResult);

    public static final native void ScriptManager_updateColumnTitle__SWIG_1(long selfPtr, ScriptManager scriptManager, String columnId, String title);

    public static final native void ScriptManager_updateFragmentContent__SWIG_0(long selfPtr, ScriptManager scriptManager, String fragmentId, String content, long resultPtr, AttachmentScriptEditResult attachmentScriptEditResult);

    public static final native void ScriptManager_updateFragmentContent__SWIG_1(long selfPtr, ScriptManager scriptManager, String fragmentId, String content);

    public static final native void ScriptManager_updateLineText__SWIG_0(long selfPtr, ScriptManager scriptManager, String lineId, String text, long resultPtr, AttachmentScriptEditResult attachmentScriptEditResult);

    public static final native void ScriptManager_updateLineText__SWIG_1(long selfPtr, ScriptManager scriptManager, String lineId, String text);

    public static final native void ScriptManager_updateMaterialText__SWIG_0(long selfPtr, ScriptManager scriptManager, String materialId, String text, long resultPtr, AttachmentScriptEditResult attachmentScriptEditResult);

    public static final native void ScriptManager_updateMaterialText__SWIG_1(long selfPtr, ScriptManager scriptManager, String materialId, String text);

    public static final native void ScriptManager_updateMediaResource__SWIG_0(long selfPtr, ScriptManager scriptManager, long resourcePtr, AttachmentScriptResource attachmentScriptResource, String id, long value, long resultPtr, AttachmentScriptEditResult attachmentScriptEditResult);

    public static final native void ScriptManager_updateMediaResource__SWIG_1(long selfPtr, ScriptManager scriptManager, long resourcePtr, AttachmentScriptResource attachmentScriptResource, String id, long value);

    /**
     * The only text update here that adds an int position after the text.
     */
    public static final native void ScriptManager_updateParagraphText__SWIG_0(long selfPtr, ScriptManager scriptManager, String paragraphId, String text, int position, long resultPtr, AttachmentScriptEditResult attachmentScriptEditResult);

    public static final native void ScriptManager_updateParagraphText__SWIG_1(long selfPtr, ScriptManager scriptManager, String paragraphId, String text, int position);

    /**
     * Takes a long, a String and a boolean ahead of the optional result slot.
     */
    public static final native void ScriptManager_updatePurchaseInfo__SWIG_0(long selfPtr, ScriptManager scriptManager, long value, String text, boolean flag, long resultPtr, AttachmentScriptEditResult attachmentScriptEditResult);

    public static final native void ScriptManager_updatePurchaseInfo__SWIG_1(long selfPtr, ScriptManager scriptManager, long value, String text, boolean flag);

    public static final native void ScriptManager_updateScriptTitle__SWIG_0(long selfPtr, ScriptManager scriptManager, String title, long resultPtr, AttachmentScriptEditResult attachmentScriptEditResult);

    public static final native void ScriptManager_updateScriptTitle__SWIG_1(long selfPtr, ScriptManager scriptManager, String title);

    /**
     * The TimeRange comes as pointer plus object, followed by the String id.
     */
    public static final native void ScriptManager_updateVideoSourceTimeRange__SWIG_0(long selfPtr, ScriptManager scriptManager, long timeRangePtr, TimeRange timeRange, String id, long resultPtr, AttachmentScriptEditResult attachmentScriptEditResult);

    public static final native void ScriptManager_updateVideoSourceTimeRange__SWIG_1(long selfPtr, ScriptManager scriptManager, long timeRangePtr, TimeRange timeRange, String id);

    /**
     * StartUpgrade returns a boolean, create below returns a long with no arguments, and the two
     * path fields are plain String get/set pairs on the processor.
     */
    public static final native boolean ScriptUpgradeProcessor_StartUpgrade(long selfPtr, ScriptUpgradeProcessor scriptUpgradeProcessor);

    public static final native long ScriptUpgradeProcessor_create();

    public static final native String ScriptUpgradeProcessor_draft_root_path_get(long selfPtr, ScriptUpgradeProcessor scriptUpgradeProcessor);

    public static final native void ScriptUpgradeProcessor_draft_root_path_set(long selfPtr, ScriptUpgradeProcessor scriptUpgradeProcessor, String path);

    public static final native String ScriptUpgradeProcessor_script_draft_path_get(long selfPtr, ScriptUpgradeProcessor scriptUpgradeProcessor);

    public static final native void ScriptUpgradeProcessor_script_draft_path_set(long selfPtr, ScriptUpgradeProcessor scriptUpgradeProcessor, String path);

    /**
     * Release functions take only a pointer. ScriptVideoAttachmentConfig shows how such a call is
     * tied to lifetime: its cleanup wrapper calls the matching delete at most once, and only when
     * the Java side owns the memory.
     */
    public static final native void delete_AttachmentScriptEditResult(long ptr);

    public static final native void delete_ScriptManager(long ptr);

    public static final native void delete_ScriptUpgradeProcessor(long ptr);

    /**
     * from_json has two forms: __SWIG_32 takes a json pointer and __SWIG_33 a Java String, and
     * both take the AttachmentScriptEditResult as the following pointer and object.
     */
    public static final native void from_json__SWIG_32(long jsonPtr, long resultPtr, AttachmentScriptEditResult attachmentScriptEditResult);

    public static final native void from_json__SWIG_33(String json, long resultPtr, AttachmentScriptEditResult attachmentScriptEditResult);

    public static final native long new_AttachmentScriptEditResult();

    /**
     * to_json__SWIG_32 returns nothing and takes a json pointer, while __SWIG_33 returns a String
     * directly; the 32 and 33 suffixes line up with the from_json pair above.
     */
    public static final native void to_json__SWIG_32(long jsonPtr, long resultPtr, AttachmentScriptEditResult attachmentScriptEditResult);

    public static final native String to_json__SWIG_33(long resultPtr, AttachmentScriptEditResult attachmentScriptEditResult);

    /**
     * While null, every method below runs its normal body; once set, each method first calls
     * PatchProxy.a and skips its body when the returned object's a field is true.
     */
    public static ChangeQuickRedirect patchRedirect;

    public static void registerCleaner(Object obj, Runnable cleanup) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            // Each method passes its own distinct number; the boolean is true in the static
            // methods and initializer and false in the constructor.
            if (PatchProxy.a(obj, cleanup, null, redirect, true, 250950).a) {
                return;
            }
        }

        // Cleaner.create runs cleanup once obj becomes phantom reachable; the Runnable must not
        // hold a reference to obj, or obj never becomes unreachable and cleanup never runs.
        Cleaner.create(obj, cleanup);
    }

    static {
        // Runs on class initialization, which the JVM performs before the first static native here
        // is invoked, so the library is loaded before any binding is needed.
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 250951).a) {
            try {
                // An UnsatisfiedLinkError is caught and ignored, so initialization still
                // completes; if loading did not succeed, the error appears instead when a native
                // method is first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    /**
     * Construction does nothing beyond the redirect check, since every member of this class is
     * static.
     */
    public ScriptManagerModuleJNI() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 250952).a) {
        }
    }
}
