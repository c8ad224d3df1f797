/*
 * Declares the static native entry points for a MaterialAudio object that lives in native code. It
 * also loads the middle-bridge library that implements them and offers a hook that ties native
 * cleanup to the lifetime of a Java object. Each accessor takes the raw native address first and
 * the owning Java wrapper second, so a wrapper reads a field by passing its stored pointer here.
 * Class initialization, which loads the library, has to run before any native call can link.
 * registerCleaner lets a wrapper arrange for its native object to be freed once the wrapper itself
 * is unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MaterialAudioModuleJNI {
    /**
     * Hook slot read by the constructor, the static initializer and registerCleaner. While it is
     * null every method runs its own body. When it is set, PatchProxy.a is consulted, and a result
     * whose a flag is true replaces that body.
     */
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Frees the native object at cPtr. It takes only the address, so a cleanup task can call it
     * without holding the Java wrapper. The address must be one that has not been freed yet and
     * that no live wrapper still reads through.
     */
    public final static native void delete_MaterialAudio(long cPtr);
    /**
     * Accessors share one shape: the native address, then the Java wrapper that owns it. The
     * wrapper stays a live local reference for the whole native call. The address is used directly
     * on the native side, so it must be non-zero and not deleted.
     */
    public final static native String MaterialAudio_getName(long cPtr, MaterialAudio materialAudio);
    public final static native String MaterialAudio_getPath(long cPtr, MaterialAudio materialAudio);
    public final static native int MaterialAudio_getLyricType(long cPtr, MaterialAudio materialAudio);
    public final static native String MaterialAudio_getCategoryId(long cPtr, MaterialAudio materialAudio);
    public final static native String MaterialAudio_getCategoryName(long cPtr, MaterialAudio materialAudio);
    public final static native long MaterialAudio_getAppId(long cPtr, MaterialAudio materialAudio);
    public final static native String MaterialAudio_getRequestId(long cPtr, MaterialAudio materialAudio);
    public final static native String MaterialAudio_getAigcHistoryId(long cPtr, MaterialAudio materialAudio);
    public final static native String MaterialAudio_getAigcItemId(long cPtr, MaterialAudio materialAudio);
    public final static native long MaterialAudio_getDuration(long cPtr, MaterialAudio materialAudio);
    public final static native String MaterialAudio_getEffectId(long cPtr, MaterialAudio materialAudio);
    public final static native String MaterialAudio_getIntensifiesPath(long cPtr, MaterialAudio materialAudio);
    public final static native String MaterialAudio_getMusicId(long cPtr, MaterialAudio materialAudio);
    public final static native String MaterialAudio_getMusicSource(long cPtr, MaterialAudio materialAudio);
    /**
     * Like getWavePoints and getAudioSampleListen below, this returns only a raw long. No wrapping
     * happens in this class, so turning the value into a Java object is left to the caller.
     */
    public final static native long MaterialAudio_getSimiliarMusicInfo(long cPtr, MaterialAudio materialAudio);
    public final static native long MaterialAudio_getWavePoints(long cPtr, MaterialAudio materialAudio);
    public final static native String MaterialAudio_getFormulaId(long cPtr, MaterialAudio materialAudio);
    public final static native String MaterialAudio_getSourceFrom(long cPtr, MaterialAudio materialAudio);
    public final static native boolean MaterialAudio_getIsAiCloneTone(long cPtr, MaterialAudio materialAudio);
    public final static native boolean MaterialAudio_getIsAiCloneTonePost(long cPtr, MaterialAudio materialAudio);
    public final static native String MaterialAudio_getMoyinEmotion(long cPtr, MaterialAudio materialAudio);
    public final static native String MaterialAudio_getPgcId(long cPtr, MaterialAudio materialAudio);
    public final static native String MaterialAudio_getPgcName(long cPtr, MaterialAudio materialAudio);
    public final static native String MaterialAudio_getTeamId(long cPtr, MaterialAudio materialAudio);
    public final static native String MaterialAudio_getTextId(long cPtr, MaterialAudio materialAudio);
    public final static native String MaterialAudio_getToneCategoryId(long cPtr, MaterialAudio materialAudio);
    public final static native String MaterialAudio_getToneCategoryName(long cPtr, MaterialAudio materialAudio);
    public final static native String MaterialAudio_getToneEffectId(long cPtr, MaterialAudio materialAudio);
    public final static native String MaterialAudio_getToneEffectName(long cPtr, MaterialAudio materialAudio);
    public final static native String MaterialAudio_getToneEmotionNameKey(long cPtr, MaterialAudio materialAudio);
    public final static native String MaterialAudio_getToneEmotionRole(long cPtr, MaterialAudio materialAudio);
    /**
     * The only double-typed accessor in this class. The int accessors, such as getLyricType or
     * getCopyrightLimitType, return raw integer codes that are not mapped to named values here.
     */
    public final static native double MaterialAudio_getToneEmotionScale(long cPtr, MaterialAudio materialAudio);
    public final static native String MaterialAudio_getToneEmotionSelection(long cPtr, MaterialAudio materialAudio);
    public final static native String MaterialAudio_getToneEmotionStyle(long cPtr, MaterialAudio materialAudio);
    public final static native String MaterialAudio_getToneSecondCategoryId(long cPtr, MaterialAudio materialAudio);
    public final static native String MaterialAudio_getToneSecondCategoryName(long cPtr, MaterialAudio materialAudio);
    public final static native String MaterialAudio_getToneSpeaker(long cPtr, MaterialAudio materialAudio);
    public final static native String MaterialAudio_getToneType(long cPtr, MaterialAudio materialAudio);
    public final static native String MaterialAudio_getTonePlatform(long cPtr, MaterialAudio materialAudio);
    public final static native String MaterialAudio_getVideoId(long cPtr, MaterialAudio materialAudio);
    public final static native String MaterialAudio_getLocalMaterialId(long cPtr, MaterialAudio materialAudio);
    public final static native boolean MaterialAudio_getIsUgc(long cPtr, MaterialAudio materialAudio);
    public final static native int MaterialAudio_getSourcePlatform(long cPtr, MaterialAudio materialAudio);
    public final static native String MaterialAudio_getQuery(long cPtr, MaterialAudio materialAudio);
    public final static native String MaterialAudio_getSearchId(long cPtr, MaterialAudio materialAudio);
    public final static native String MaterialAudio_getResourceId(long cPtr, MaterialAudio materialAudio);
    public final static native String MaterialAudio_getThirdResourceId(long cPtr, MaterialAudio materialAudio);
    public final static native int MaterialAudio_getCopyrightLimitType(long cPtr, MaterialAudio materialAudio);
    public final static native int MaterialAudio_getCheckFlag(long cPtr, MaterialAudio materialAudio);
    public final static native String MaterialAudio_getClonedModelType(long cPtr, MaterialAudio materialAudio);
    public final static native boolean MaterialAudio_getIsAiTranslateApplied(long cPtr, MaterialAudio materialAudio);
    public final static native String MaterialAudio_getSoundSeparateType(long cPtr, MaterialAudio materialAudio);
    public final static native int MaterialAudio_getAiMusicType(long cPtr, MaterialAudio materialAudio);
    public final static native int MaterialAudio_getAiMusicGenerateScene(long cPtr, MaterialAudio materialAudio);
    public final static native String MaterialAudio_getTtsGenerateScene(long cPtr, MaterialAudio materialAudio);
    public final static native String MaterialAudio_getTtsTaskId(long cPtr, MaterialAudio materialAudio);
    public final static native boolean MaterialAudio_getIsTextEditOverdub(long cPtr, MaterialAudio materialAudio);
    public final static native long MaterialAudio_getAudioSampleListen(long cPtr, MaterialAudio materialAudio);
    /**
     * Passes six more native addresses along with the target object. This layer does not check any
     * of them, and the void return gives the caller no result to inspect.
     */
    public final static native void MaterialAudio_restoreByDiff(long cPtr, MaterialAudio materialAudio, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);
    public final static native String MaterialAudio_getNodeName(long cPtr, MaterialAudio materialAudio);
    /**
     * Converts a MaterialAudio address into the address form its base type expects.
     * MaterialCaptionTemplateInfo uses the same step before its superclass call. Like delete, it
     * takes no Java wrapper.
     */
    public final static native long MaterialAudio_SWIGSmartPtrUpcast(long cPtr);
    /**
     * Resets the native object's dirty state, as the name says. Nothing is returned, so the caller
     * cannot tell whether any state was set beforehand.
     */
    public final static native void MaterialAudio_resetIsDirty(long cPtr, MaterialAudio materialAudio);

    public MaterialAudioModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // Both outcomes of this check lead to an empty block. The constructor's only effect is the
        // PatchProxy.a call when a hook is set.
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 231138).a) {
        }
    }

    static {
        // Runs once, at class initialization. That happens on the first call to any static method
        // here, natives included, so the library load comes before the first native method is
        // linked.
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // When a hook is set and reports the call handled, the library load below is skipped.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 231137).a) {
            try {
                // A load failure is caught and dropped, so class initialization still completes.
                // The natives then stay unlinked, and the first one called throws
                // UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    /**
     * Registers runnable to run once after obj becomes phantom-reachable, using sun.misc.Cleaner.
     * The runnable must not hold a reference to obj, or obj never becomes unreachable and the task
     * never runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 231136).a) {
            // The Cleaner returned by create is not kept. Callers therefore have no handle to run
            // or cancel the cleanup early; only the collection of obj triggers it.
            Cleaner.create(obj, runnable);
        }
    }
}
