/*
 * Declares the static native entry points that bind a native player and its callback classes into
 * Java, and the static methods through which native code calls back into Java callback objects. A
 * static initializer loads the "middle-bridge" library and runs swig_module_init, and it must
 * finish before any native method here is used. Player calls pass the native object's address as a
 * long together with the Java Player. Every method with a Java body first checks the shared static
 * changeQuickRedirect and runs its own body only when that field is null or the PatchProxy
 * result's flag is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.math.BigInteger;

import sun.misc.Cleaner;

/**
 * Holds no instance state the shown code reads, so callers use it only through its static members.
 */
public class PlayerModuleJNI {

    /**
     * Shared by every Java-bodied method below. While it stays null, each body runs directly. Once
     * it is set, each call goes through PatchProxy first, passing its arguments and its own
     * integer constant. The twelve constants here run from 238942 to 238953, and no two are the
     * same.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;

    /**
     * In every Player_ method, playerPtr is the address of the native player and player is the
     * Java object that owns it. A surface travels as a plain long, the same type used for every
     * native address in this class.
     */
    public final static native void Player_setSurface(long playerPtr, Player player, long surface);

    /**
     * Like setSurface, but it also takes a callback. Here, as in every register and async method
     * below, the callback is a plain long, the same type that the createFunctor methods return.
     */
    public final static native void Player_setSurfaceAsync(long playerPtr, Player player, long surface, long callback);

    public final static native void Player_setColorSpace(long playerPtr, Player player, int colorSpace);

    /**
     * Returns the colour space as a raw int, the same type that setColorSpace takes.
     */
    public final static native int Player_GetColorSpace(long playerPtr, Player player);

    /**
     * The meaning of the boolean is not shown here, so pass it through unchanged from the caller.
     */
    public final static native void Player_Prepare(long playerPtr, Player player, boolean flag);

    public final static native void Player_RestoreDevice(long playerPtr, Player player);

    /**
     * Returns the current time as a long, the same type that the seek and preview-range methods
     * take for time.
     */
    public final static native long Player_currentTime(long playerPtr, Player player);

    public final static native boolean Player_IsInPreview(long playerPtr, Player player);

    public final static native void Player_registerPlayerProgress(long playerPtr, Player player, long callback);

    public final static native void Player_registerPlayerStatus(long playerPtr, Player player, long callback);

    public final static native void Player_registerPlayerErrorInfo(long playerPtr, Player player, long callback);

    public final static native void Player_registerKeyframeProcessCallback(long playerPtr, Player player, long callback);

    public final static native boolean Player_getHotUpdateEnable(long playerPtr, Player player);

    public final static native boolean Player_GetAutoRepeatPlay(long playerPtr, Player player);

    public final static native void Player_SetAutoRepeatPlay(long playerPtr, Player player, boolean autoRepeat);

    /**
     * These three seekTime overloads all need time and seekFlag. The native names end in __SWIG_0
     * to __SWIG_2 so that each overload has its own entry point: _0 takes no callback, _1 takes a
     * callback and a boolean, and _2 takes only a callback.
     */
    public final static native void Player_seekTime__SWIG_0(long playerPtr, Player player, long time, int seekFlag);

    public final static native void Player_seekTime__SWIG_1(long playerPtr, Player player, long time, int seekFlag, long callback, boolean flag);

    public final static native void Player_seekTime__SWIG_2(long playerPtr, Player player, long time, int seekFlag, long callback);

    /**
     * The seekBackward and seekForward overloads each drop one trailing argument in turn: _0 takes
     * a flag and a count, _1 takes only the flag, and _2 takes neither. Any defaults for the
     * dropped arguments are applied on the native side.
     */
    public final static native void Player_seekBackward__SWIG_0(long playerPtr, Player player, boolean flag, int count);

    public final static native void Player_seekBackward__SWIG_1(long playerPtr, Player player, boolean flag);

    public final static native void Player_seekBackward__SWIG_2(long playerPtr, Player player);

    public final static native void Player_seekForward__SWIG_0(long playerPtr, Player player, boolean flag, int count);

    public final static native void Player_seekForward__SWIG_1(long playerPtr, Player player, boolean flag);

    public final static native void Player_seekForward__SWIG_2(long playerPtr, Player player);

    public final static native double Player_getPlayFrameRate(long playerPtr, Player player);

    /**
     * A seek that also carries two float values, speed and ratio, on top of time and seekFlag.
     */
    public final static native void Player_seekWithSpeed(long playerPtr, Player player, long time, int seekFlag, float speed, float ratio);

    /**
     * Returns a single long rather than separate width and height values, unlike setCanvasSize,
     * which takes two ints.
     */
    public final static native long Player_GetCanvasSize(long playerPtr, Player player);

    public final static native void Player_setCanvasSize(long playerPtr, Player player, int width, int height);

    public final static native int Player_getPlayerStatus(long playerPtr, Player player);

    public final static native void Player_RegisterClipDecoderInfoCallback(long playerPtr, Player player, long callback);

    public final static native void Player_setPreviewSize(long playerPtr, Player player, int width, int height);

    public final static native void Player_enableCanvasCenterCrop(long playerPtr, Player player, boolean enable);

    public final static native void Player_RegisterPlayerFrameDecodeTime(long playerPtr, Player player, long callback);

    public final static native void Player_RegisterPlayerFramePreFetchLatency(long playerPtr, Player player, long callback);

    public final static native void Player_RegisterPlayerFrameRenderedCost(long playerPtr, Player player, long callback);

    public final static native void Player_RegisterPlayerFPS(long playerPtr, Player player, long callback);

    public final static native void Player_RegisterPlayerFrameSkipped(long playerPtr, Player player, long callback);

    public final static native void Player_RegisterBeginActionRendered(long playerPtr, Player player, long callback);

    public final static native void Player_setFps(long playerPtr, Player player, double fps);

    public final static native void Player_registerFirstFrameRendered(long playerPtr, Player player, long callback);

    public final static native void Player_registerPlayerFrameRendered(long playerPtr, Player player, long callback);

    public final static native void Player_setOffscreen(long playerPtr, Player player, boolean offscreen);

    public final static native void Player_setPriorityOption(long playerPtr, Player player, int option);

    public final static native void Player_play(long playerPtr, Player player);

    public final static native void Player_pause(long playerPtr, Player player);

    public final static native void Player_stop(long playerPtr, Player player);

    public final static native boolean Player_isRefreshing(long playerPtr, Player player);

    public final static native void Player_setMagnifierSurface(long playerPtr, Player player, long surface);

    public final static native void Player_SetMagnifierSize(long playerPtr, Player player, int width, int height);

    /**
     * Takes scale and translation as separate x and y floats, followed by an int width and height.
     */
    public final static native void Player_setDisplayState(long playerPtr, Player player, float scaleX, float scaleY, float translateX, float translateY, int width, int height);

    public final static native void Player_setPreviewCanvasSize(long playerPtr, Player player, int width, int height);

    /**
     * The preview window is given as two longs, start and end, in the same long time type as
     * seekTime.
     */
    public final static native void Player_SetPreviewTimeRange(long playerPtr, Player player, long start, long end);

    public final static native void Player_StopPreview(long playerPtr, Player player);

    public final static native void Player_SetEditorName(long playerPtr, Player player, String name);

    /**
     * _0 passes an extra boolean, and _1 passes only width and height.
     */
    public final static native void Player_SetCanvasSizeWithoutSeek__SWIG_0(long playerPtr, Player player, int width, int height, boolean flag);

    public final static native void Player_SetCanvasSizeWithoutSeek__SWIG_1(long playerPtr, Player player, int width, int height);

    /**
     * The register and unregister calls for refresh-finished and swing-error come in pairs. Each
     * unregister takes only the player, so it has no way to name a single callback to remove.
     */
    public final static native void Player_RegisterRefreshFinishedCallback(long playerPtr, Player player, long callback);

    public final static native void Player_UnRegisterRefreshFinishedCallback(long playerPtr, Player player);

    public final static native void Player_RegisterSwingErrorOccuredCallback(long playerPtr, Player player, long callback);

    public final static native void Player_UnRegisterSwingErrorOccuredCallback(long playerPtr, Player player);

    public final static native void Player_RegisterPreviewSeekDoneCallback(long playerPtr, Player player, long callback);

    public final static native void Player_RegisterSeekDonePlay(long playerPtr, Player player, long callback);

    /**
     * Takes no callback argument, so it clears registrations on the native player as a whole
     * rather than one at a time.
     */
    public final static native void Player_UnRegisterAllPlayerCallback(long playerPtr, Player player);

    /**
     * _0 adds a boolean to the time and seekFlag that _1 takes.
     */
    public final static native void Player_PreviewSeek__SWIG_0(long playerPtr, Player player, long time, int seekFlag, boolean flag);

    public final static native void Player_PreviewSeek__SWIG_1(long playerPtr, Player player, long time, int seekFlag);

    public final static native void Player_flushSeekCmd(long playerPtr, Player player);

    public final static native void Player_enableOutRenderTime(long playerPtr, Player player, boolean enable);

    public final static native void Player_DestroyVEHWDecodeReader(long playerPtr, Player player);

    public final static native void Player_enableAutoSeekAfterPrepared(long playerPtr, Player player, boolean enable);

    /**
     * _0 passes an option as a long, and _1 passes none.
     */
    public final static native void Player_ReleaseAllCanBeReleasedResources__SWIG_0(long playerPtr, Player player, long option);

    public final static native void Player_ReleaseAllCanBeReleasedResources__SWIG_1(long playerPtr, Player player);

    /**
     * _0 takes flags, _1 takes nothing, and _2 takes a callback followed by flags.
     */
    public final static native void Player_refreshCurrentFrame__SWIG_0(long playerPtr, Player player, int flags);

    public final static native void Player_refreshCurrentFrame__SWIG_1(long playerPtr, Player player);

    public final static native void Player_refreshCurrentFrame__SWIG_2(long playerPtr, Player player, long callback, int flags);

    /**
     * The target buffer is passed as a long address, and the result comes back as an int. The
     * caller owns the buffer, which must hold an image of the given width and height.
     */
    public final static native int Player_getDisplayImage(long playerPtr, Player player, long buffer, int width, int height);

    /**
     * Writes the image to the given path instead of a buffer, and returns an int result.
     */
    public final static native int Player_SaveDisplayImage(long playerPtr, Player player, String path, int width, int height);

    /**
     * Same buffer contract as getDisplayImage, plus a time. _0 also passes a boolean.
     */
    public final static native int Player_getSpecificTimeImage__SWIG_0(long playerPtr, Player player, long time, long buffer, int width, int height, boolean flag);

    public final static native int Player_getSpecificTimeImage__SWIG_1(long playerPtr, Player player, long time, long buffer, int width, int height);

    /**
     * Unlike the synchronous form, this one takes its time as a BigInteger and its width, height
     * and mode as longs. A caller holding a long time must wrap it first, for example with
     * BigInteger.valueOf(t). _1 drops the boolean, and _2 also drops the callback.
     */
    public final static native void Player_GetSpecificTimeImageAsync__SWIG_0(long playerPtr, Player player, BigInteger bigInteger, long width, long height, long mode, long callback, boolean flag);

    public final static native void Player_GetSpecificTimeImageAsync__SWIG_1(long playerPtr, Player player, BigInteger bigInteger, long width, long height, long mode, long callback);

    public final static native void Player_GetSpecificTimeImageAsync__SWIG_2(long playerPtr, Player player, BigInteger bigInteger, long width, long height, long mode);

    /**
     * Takes an int width and height and a long time, unlike the BigInteger form above.
     */
    public final static native void Player_GetSpecificTimeUIImageAsync(long playerPtr, Player player, long time, int width, int height, boolean flag, long callback);

    /**
     * _1 adds a trailing long time to the buffer, id and size that _0 takes.
     */
    public final static native int Player_getCurrDecodeImage__SWIG_0(long playerPtr, Player player, long buffer, String id, int width, int height);

    public final static native int Player_getCurrDecodeImage__SWIG_1(long playerPtr, Player player, long buffer, String id, int width, int height, long time);

    public final static native int Player_getSingleTrackProcessedImage(long playerPtr, Player player, long buffer, int width, int height, String trackId, boolean flag);

    public final static native void Player_enterCoverSelect(long playerPtr, Player player);

    public final static native void Player_exitCoverSelect(long playerPtr, Player player);

    public final static native int Player_dumpSequence(long playerPtr, Player player, String path);

    public final static native void Player_RegisterScopeImageReceivedCallback(long playerPtr, Player player, long callback);

    public final static native void Player_SetScopeParam(long playerPtr, Player player, boolean enable, String param);

    public final static native void Player_RegisterVEPluginMessageCallback(long playerPtr, Player player, long callback);

    /**
     * The output vector is passed as a long address, not as a Java object.
     */
    public final static native int Player_GetStickerParams(long playerPtr, Player player, String stickerId, String key, long outputVec);

    /**
     * widthPtr and heightPtr are addresses that the native side receives in place of return
     * values, while the int return value carries the result.
     */
    public final static native int Player_getDecodeImageSize(long playerPtr, Player player, String path, long widthPtr, long heightPtr);

    /**
     * Timestamps are passed as a Java VectorOfLongLong object. The two variants have the same
     * parameters but separate native entry points.
     */
    public final static native int Player_GetSpecificFramesAsync(long playerPtr, Player player, String path, long timestamp, VectorOfLongLong vector, int width, int height, long callback);

    public final static native int Player_GetSpecificFramesAsync2(long playerPtr, Player player, String path, long timestamp, VectorOfLongLong vector, int width, int height, long callback);

    /**
     * Identified only by path, so it uses the same path string given to GetSpecificFramesAsync.
     */
    public final static native void Player_CancelSpecificFramesAsync(long playerPtr, Player player, String path);

    public final static native long Player_getCurrentFramePts(long playerPtr, Player player, String id);

    public final static native long Player_generateFrameTime(long playerPtr, Player player, long time);

    /**
     * Private, so the static initializer is its only caller, and it runs once per class load.
     */
    private final static native void swig_module_init();

    /**
     * When changeQuickRedirect is null the constructor does nothing.
     */
    public PlayerModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 238951);
        }
    }

    /**
     * Registers runnable with sun.misc.Cleaner so that it runs once obj becomes phantom reachable.
     * The runnable must not hold a reference to obj, or obj never becomes unreachable and the
     * runnable never runs.
     */
    public static void setupCleanup(Object obj, Runnable runnable) {
        // Cleaner.create is reached when changeQuickRedirect is null, or when it is set and the
        // PatchProxy result's a field is false. When the field is true, no cleanup is registered
        // here.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 238947).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        // Native setup is skipped when a hotfix patch takes over this block
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 238949).a) {
            // A failure to load the library is caught and dropped, so it does not stop the next
            // line from running.
            try {
                // Must come before swig_module_init, because that method is native and needs the
                // library's symbols.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
            // If the load above failed, this native call throws UnsatisfiedLinkError out of the
            // static initializer, and the class then fails to initialise.
            swig_module_init();
        }
    }

    /**
     * The SwigDirector_ methods are static entry points that native code calls when a native
     * callback is invoked on an object backed by Java. Each one receives the Java wrapper as its
     * first argument and forwards the remaining values to that wrapper's Java method.
     */
    public static void SwigDirector_PlayerProgressCallbackWrapper_onProgress(PlayerProgressCallbackWrapper wrapper, long progress, boolean flag) {
        if (changeQuickRedirect == null || !PatchProxy.a(wrapper, progress, flag, null, changeQuickRedirect, true, 238942).a) {
            wrapper.onProgress(progress, flag);
        }
    }

    /**
     * The native status arrives as an int and is turned into a PlayerStatus through swigToEnum
     * before the wrapper sees it.
     */
    public static void SwigDirector_PlayerStatusCallbackWrapper_onStatusChanged(PlayerStatusCallbackWrapper wrapper, int status) {
        if (changeQuickRedirect == null || !PatchProxy.a(wrapper, status, null, changeQuickRedirect, true, 238952).a) {
            wrapper.onStatusChanged(PlayerStatus.swigToEnum(status));
        }
    }

    public static void SwigDirector_PlayerErrorCallBackWrapper_onError(PlayerErrorCallBackWrapper wrapper, int code, long time, float value, String message) {
        // With five arguments, this check boxes them into an Object array, using Integer.valueOf,
        // Long.valueOf and Float.valueOf for the primitives, instead of the fixed-arity forms the
        // other director methods use.
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{wrapper, Integer.valueOf(code), Long.valueOf(time), Float.valueOf(value), message}, null, changeQuickRedirect, true, 238944).a) {
            wrapper.onError(code, time, value, message);
        }
    }

    /**
     * Forwards a long time and an int value unchanged.
     */
    public static void SwigDirector_PlayerFrameRenderedCallbackWrapper_onRendered(PlayerFrameRenderedCallbackWrapper wrapper, long time, int value) {
        if (changeQuickRedirect == null || !PatchProxy.a(wrapper, time, value, null, changeQuickRedirect, true, 238950).a) {
            wrapper.onRendered(time, value);
        }
    }

    /**
     * Carries no data, so the wrapper is the only thing passed along.
     */
    public static void SwigDirector_FirstFrameRenderedCallbackWrapper_onFirstFrameRendered(FirstFrameRenderedCallbackWrapper wrapper) {
        if (changeQuickRedirect == null || !PatchProxy.a(wrapper, null, changeQuickRedirect, true, 238945).a) {
            wrapper.onFirstFrameRendered();
        }
    }

    /**
     * Unlike the other director methods, the Java type here is KeyFrameProcessCallBack rather than
     * a ...Wrapper class. It forwards the id, progress and extra values unchanged.
     */
    public static void SwigDirector_KeyFrameProcessCallBack_onProgress(KeyFrameProcessCallBack callBack, String id, long progress, String extra) {
        if (changeQuickRedirect == null || !PatchProxy.a(callBack, id, progress, extra, null, changeQuickRedirect, true, 238946).a) {
            callBack.onProgress(id, progress, extra);
        }
    }

    /**
     * The int result is passed through as it is, with no enum conversion, unlike onStatusChanged.
     */
    public static void SwigDirector_RefreshFinishedCallbackWrapper_onRefreshFinished(RefreshFinishedCallbackWrapper wrapper, int result) {
        if (changeQuickRedirect == null || !PatchProxy.a(wrapper, result, null, changeQuickRedirect, true, 238943).a) {
            wrapper.onRefreshFinished(result);
        }
    }

    /**
     * Like onFirstFrameRendered, this passes nothing but the wrapper.
     */
    public static void SwigDirector_PlayerVoidCallBackWrapper_onCallback(PlayerVoidCallBackWrapper wrapper) {
        if (changeQuickRedirect == null || !PatchProxy.a(wrapper, null, changeQuickRedirect, true, 238948).a) {
            wrapper.onCallback();
        }
    }

    /**
     * Forwards a single success flag.
     */
    public static void SwigDirector_CompletionCallbackWrapper_onComplete(CompletionCallbackWrapper wrapper, boolean success) {
        if (changeQuickRedirect == null || !PatchProxy.a(wrapper, success, null, changeQuickRedirect, true, 238953).a) {
            wrapper.onComplete(success);
        }
    }

    /**
     * new_PlayerProgressCallbackWrapper returns the address of a new native object. The Java
     * wrapper holds it as cPtr until delete_ is called, after which that address must not be
     * passed to any method here.
     */
    public final static native long new_PlayerProgressCallbackWrapper();

    public final static native void delete_PlayerProgressCallbackWrapper(long cPtr);

    /**
     * The boolean selects which side owns the native object after the call, and so which side is
     * responsible for calling delete_.
     */
    public final static native void PlayerProgressCallbackWrapper_change_ownership(PlayerProgressCallbackWrapper wrapper, long cPtr, boolean takeOwnership);

    /**
     * Links the native object at cPtr to the Java wrapper so that native calls reach
     * SwigDirector_PlayerProgressCallbackWrapper_onProgress. The ownMemory and weakGlobal flags
     * are passed straight to native code.
     */
    public final static native void PlayerProgressCallbackWrapper_director_connect(PlayerProgressCallbackWrapper wrapper, long cPtr, boolean ownMemory, boolean weakGlobal);

    /**
     * There are two native forms of onProgress. The plain one dispatches through the native
     * virtual call, which for a connected director can come back into Java. The SwigExplicit one
     * calls the native base implementation directly and does not dispatch back into Java.
     */
    public final static native void PlayerProgressCallbackWrapper_onProgress(long cPtr, PlayerProgressCallbackWrapper wrapper, long progress, boolean flag);

    public final static native void PlayerProgressCallbackWrapper_onProgressSwigExplicitPlayerProgressCallbackWrapper(long cPtr, PlayerProgressCallbackWrapper wrapper, long progress, boolean flag);

    /**
     * Builds a long handle from the wrapper, the same type that the Player_register methods take
     * as callback. destroyFunctor takes such a handle back.
     */
    public final static native long PlayerProgressCallbackWrapper_createFunctor(long cPtr, PlayerProgressCallbackWrapper wrapper);

    public final static native void PlayerProgressCallbackWrapper_destroyFunctor(long functor);

    /**
     * The Status wrapper block follows the same new, delete, change_ownership, director_connect,
     * call, explicit-call and functor pattern as the progress wrapper.
     */
    public final static native long new_PlayerStatusCallbackWrapper();

    public final static native void delete_PlayerStatusCallbackWrapper(long cPtr);

    public final static native void PlayerStatusCallbackWrapper_change_ownership(PlayerStatusCallbackWrapper wrapper, long cPtr, boolean takeOwnership);

    public final static native void PlayerStatusCallbackWrapper_director_connect(PlayerStatusCallbackWrapper wrapper, long cPtr, boolean ownMemory, boolean weakGlobal);

    /**
     * The status goes to native code as an int. The PlayerStatus enum exists only in the Java
     * director path.
     */
    public final static native void PlayerStatusCallbackWrapper_onStatusChanged(long cPtr, PlayerStatusCallbackWrapper wrapper, int status);

    public final static native void PlayerStatusCallbackWrapper_onStatusChangedSwigExplicitPlayerStatusCallbackWrapper(long cPtr, PlayerStatusCallbackWrapper wrapper, int status);

    public final static native long PlayerStatusCallbackWrapper_createFunctor(long cPtr, PlayerStatusCallbackWrapper wrapper);

    public final static native void PlayerStatusCallbackWrapper_destroyFunctor(long functor);

    /**
     * The error wrapper follows the same pattern, with a code, time, value and message.
     */
    public final static native long new_PlayerErrorCallBackWrapper();

    public final static native void delete_PlayerErrorCallBackWrapper(long cPtr);

    public final static native void PlayerErrorCallBackWrapper_change_ownership(PlayerErrorCallBackWrapper wrapper, long cPtr, boolean takeOwnership);

    public final static native void PlayerErrorCallBackWrapper_director_connect(PlayerErrorCallBackWrapper wrapper, long cPtr, boolean ownMemory, boolean weakGlobal);

    public final static native void PlayerErrorCallBackWrapper_onError(long cPtr, PlayerErrorCallBackWrapper wrapper, int code, long time, float value, String message);

    public final static native void PlayerErrorCallBackWrapper_onErrorSwigExplicitPlayerErrorCallBackWrapper(long cPtr, PlayerErrorCallBackWrapper wrapper, int code, long time, float value, String message);

    public final static native long PlayerErrorCallBackWrapper_createFunctor(long cPtr, PlayerErrorCallBackWrapper wrapper);

    public final static native void PlayerErrorCallBackWrapper_destroyFunctor(long functor);

    /**
     * The frame-rendered wrapper follows the same pattern, with a long time and an int value.
     */
    public final static native long new_PlayerFrameRenderedCallbackWrapper();

    public final static native void delete_PlayerFrameRenderedCallbackWrapper(long cPtr);

    public final static native void PlayerFrameRenderedCallbackWrapper_change_ownership(PlayerFrameRenderedCallbackWrapper wrapper, long cPtr, boolean takeOwnership);

    public final static native void PlayerFrameRenderedCallbackWrapper_director_connect(PlayerFrameRenderedCallbackWrapper wrapper, long cPtr, boolean ownMemory, boolean weakGlobal);

    public final static native void PlayerFrameRenderedCallbackWrapper_onRendered(long cPtr, PlayerFrameRenderedCallbackWrapper wrapper, long time, int value);

    public final static native void PlayerFrameRenderedCallbackWrapper_onRenderedSwigExplicitPlayerFrameRenderedCallbackWrapper(long cPtr, PlayerFrameRenderedCallbackWrapper wrapper, long time, int value);

    public final static native long PlayerFrameRenderedCallbackWrapper_createFunctor(long cPtr, PlayerFrameRenderedCallbackWrapper wrapper);

    public final static native void PlayerFrameRenderedCallbackWrapper_destroyFunctor(long functor);

    /**
     * The first-frame wrapper follows the same pattern, with no data beyond the wrapper.
     */
    public final static native long new_FirstFrameRenderedCallbackWrapper();

    public final static native void delete_FirstFrameRenderedCallbackWrapper(long cPtr);

    public final static native void FirstFrameRenderedCallbackWrapper_change_ownership(FirstFrameRenderedCallbackWrapper wrapper, long cPtr, boolean takeOwnership);

    public final static native void FirstFrameRenderedCallbackWrapper_director_connect(FirstFrameRenderedCallbackWrapper wrapper, long cPtr, boolean ownMemory, boolean weakGlobal);

    public final static native void FirstFrameRenderedCallbackWrapper_onFirstFrameRendered(long cPtr, FirstFrameRenderedCallbackWrapper wrapper);

    public final static native void FirstFrameRenderedCallbackWrapper_onFirstFrameRenderedSwigExplicitFirstFrameRenderedCallbackWrapper(long cPtr, FirstFrameRenderedCallbackWrapper wrapper);

    public final static native long FirstFrameRenderedCallbackWrapper_createFunctor(long cPtr, FirstFrameRenderedCallbackWrapper wrapper);

    public final static native void FirstFrameRenderedCallbackWrapper_destroyFunctor(long functor);

    /**
     * KeyFrameProcessCallBack follows the same lifecycle as the wrappers above, even though its
     * name lacks the Wrapper suffix.
     */
    public final static native long new_KeyFrameProcessCallBack();

    public final static native void delete_KeyFrameProcessCallBack(long cPtr);

    public final static native void KeyFrameProcessCallBack_change_ownership(KeyFrameProcessCallBack callBack, long cPtr, boolean takeOwnership);

    public final static native void KeyFrameProcessCallBack_director_connect(KeyFrameProcessCallBack callBack, long cPtr, boolean ownMemory, boolean weakGlobal);

    public final static native void KeyFrameProcessCallBack_onProgress(long cPtr, KeyFrameProcessCallBack callBack, String id, long progress, String extra);

    public final static native void KeyFrameProcessCallBack_onProgressSwigExplicitKeyFrameProcessCallBack(long cPtr, KeyFrameProcessCallBack callBack, String id, long progress, String extra);

    public final static native long KeyFrameProcessCallBack_createFunctor(long cPtr, KeyFrameProcessCallBack callBack);

    public final static native void KeyFrameProcessCallBack_destroyFunctor(long functor);

    /**
     * The void callback follows the same pattern, with no payload.
     */
    public final static native long new_PlayerVoidCallBackWrapper();

    public final static native void delete_PlayerVoidCallBackWrapper(long cPtr);

    public final static native void PlayerVoidCallBackWrapper_change_ownership(PlayerVoidCallBackWrapper wrapper, long cPtr, boolean takeOwnership);

    public final static native void PlayerVoidCallBackWrapper_director_connect(PlayerVoidCallBackWrapper wrapper, long cPtr, boolean ownMemory, boolean weakGlobal);

    public final static native void PlayerVoidCallBackWrapper_onCallback(long cPtr, PlayerVoidCallBackWrapper wrapper);

    public final static native void PlayerVoidCallBackWrapper_onCallbackSwigExplicitPlayerVoidCallBackWrapper(long cPtr, PlayerVoidCallBackWrapper wrapper);

    public final static native long PlayerVoidCallBackWrapper_createFunctor(long cPtr, PlayerVoidCallBackWrapper wrapper);

    public final static native void PlayerVoidCallBackWrapper_destroyFunctor(long functor);

    /**
     * The refresh-finished wrapper follows the same pattern, with an int result.
     */
    public final static native long new_RefreshFinishedCallbackWrapper();

    public final static native void delete_RefreshFinishedCallbackWrapper(long cPtr);

    public final static native void RefreshFinishedCallbackWrapper_change_ownership(RefreshFinishedCallbackWrapper wrapper, long cPtr, boolean takeOwnership);

    public final static native void RefreshFinishedCallbackWrapper_director_connect(RefreshFinishedCallbackWrapper wrapper, long cPtr, boolean ownMemory, boolean weakGlobal);

    public final static native void RefreshFinishedCallbackWrapper_onRefreshFinished(long cPtr, RefreshFinishedCallbackWrapper wrapper, int result);

    public final static native void RefreshFinishedCallbackWrapper_onRefreshFinishedSwigExplicitRefreshFinishedCallbackWrapper(long cPtr, RefreshFinishedCallbackWrapper wrapper, int result);

    public final static native long RefreshFinishedCallbackWrapper_createFunctor(long cPtr, RefreshFinishedCallbackWrapper wrapper);

    public final static native void RefreshFinishedCallbackWrapper_destroyFunctor(long functor);

    /**
     * The completion wrapper follows the same pattern, with a boolean success flag.
     */
    public final static native long new_CompletionCallbackWrapper();

    public final static native void delete_CompletionCallbackWrapper(long cPtr);

    public final static native void CompletionCallbackWrapper_change_ownership(CompletionCallbackWrapper wrapper, long cPtr, boolean takeOwnership);

    public final static native void CompletionCallbackWrapper_director_connect(CompletionCallbackWrapper wrapper, long cPtr, boolean ownMemory, boolean weakGlobal);

    public final static native void CompletionCallbackWrapper_onComplete(long cPtr, CompletionCallbackWrapper wrapper, boolean success);

    public final static native void CompletionCallbackWrapper_onCompleteSwigExplicitCompletionCallbackWrapper(long cPtr, CompletionCallbackWrapper wrapper, boolean success);

    public final static native long CompletionCallbackWrapper_createFunctor(long cPtr, CompletionCallbackWrapper wrapper);

    public final static native void CompletionCallbackWrapper_destroyFunctor(long functor);

    /**
     * Frees the native player at cPtr. After this call, that address must not be passed to any
     * Player_ method.
     */
    public final static native void delete_Player(long cPtr);
}
