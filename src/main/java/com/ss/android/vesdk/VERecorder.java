/*
 * Acts as a front object for camera preview, segment recording, effects and sensor input, and
 * forwards almost every call unchanged to one TERecorderBase. That backend is built once in the
 * constructor by TERecordFactory from a Context, an optional render view and a
 * VERecorderResManager, and the resource manager must be assigned before that so the factory can
 * read it. Callers are expected to construct, call init with encode and preview settings, drive
 * preview and recording, and finish with onDestroy, which destroys the backend and then releases
 * the resource manager. Recording, composer, beauty, makeup, skin tone and reshape calls also
 * report their result code through ApplogUtils.onEvent with a JSON payload, and a JSONException
 * there is only printed. The tagged composer calls pack their arrays into a VEEffectParams and
 * send it through setVEEffectParams.
 */
package com.ss.android.vesdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.TextureView;

import com.bef.effectsdk.message.MessageCenter;
import com.ss.android.medialib.camera.ImageFrame;
import com.ss.android.medialib.common.TouchType;
import com.ss.android.medialib.presenter.IStickerRequestCallback;
import com.ss.android.ttve.model.VEFrame;
import com.ss.android.ttve.model.VERenderContext;
import com.ss.android.ttve.monitor.ApplogUtils;
import com.ss.android.vesdk.audio.VEAudioCaptureListener;
import com.ss.android.vesdk.camera.ICameraCapture;
import com.ss.android.vesdk.camera.ICameraPreview;
import com.ss.android.vesdk.effect.IEffect;
import com.ss.android.vesdk.filterparam.VEEffectFilterParam;
import com.ss.android.vesdk.keyvaluepair.VEKeyValue;
import com.ss.android.vesdk.listener.VEDigitalManAudioInfoListener;
import com.ss.android.vesdk.listener.VEDigitalManFaceInfoListener;
import com.ss.android.vesdk.listener.VEDisplayParamsListener;
import com.ss.android.vesdk.model.VEBlendFrameParams;
import com.ss.android.vesdk.model.VEPrePlayParams;
import com.ss.android.vesdk.model.VEPrePlayStopParams;
import com.ss.android.vesdk.model.VERecordPerformanceData;
import com.ss.android.vesdk.render.VERenderSurfaceView;
import com.ss.android.vesdk.render.VERenderTextureView;
import com.ss.android.vesdk.render.VERenderView;
import com.ss.android.vesdk.runtime.VEDefaultRecorderResManager;
import com.ss.android.vesdk.runtime.VERecorderResManager;
import com.ss.android.vesdk.runtime.VERuntime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 录制入口，预览、录制、特效/滤镜等操作都转交给内部的 TERecorderBase 处理。
 */
public class VERecorder {
    /**
     * Backend that receives nearly every call; it is assigned once by getTERecorder in the
     * constructors, and onDestroy is the only method that checks it for null.
     */
    protected TERecorderBase mRecorder;
    /**
     * Process-wide runtime obtained from VERuntime.getInstance; it is read only by the two init
     * overloads to find the detect model directory.
     */
    private VERuntime mVERuntime;
    /**
     * Supplies the segment directory path to init and is released in onDestroy; after construction
     * only resetResManager replaces it, and only when the backend accepts the new manager.
     */
    protected VERecorderResManager mResManager;
    /**
     * The resource manager is stored before getTERecorder runs because the factory call reads
     * mResManager; swapping those two lines would hand the factory a null manager. A null view is
     * accepted and passed straight to the factory.
     */
    public VERecorder(VERecorderResManager resManager, Context context, VERenderView view) {
        mResManager = resManager;
        mVERuntime = VERuntime.getInstance();
        mRecorder = getTERecorder(context, view);
    }

    /**
     * Delegates with a null render view, so the same empty-workspace check applies.
     */
    public VERecorder(String workSpace, Context context) throws VEException {
        this(workSpace, context, (VERenderView) null);
    }

    /**
     * Rejects a null or empty workSpace with VEException code -100 before any resource manager or
     * backend is created, so a failed construction leaves nothing to destroy.
     */
    public VERecorder(String workSpace, Context context, VERenderView view) throws VEException {
        if (TextUtils.isEmpty(workSpace)) {
            throw new VEException(-100, "workSpace is null");
        }
        // Wraps the workspace path in the default manager; like the other constructor, this must
        // precede getTERecorder, which reads the field.
        mResManager = new VEDefaultRecorderResManager(workSpace);
        mVERuntime = VERuntime.getInstance();
        mRecorder = getTERecorder(context, view);
    }

    /**
     * Same as the three-argument form with a null view.
     */
    public VERecorder(VERecorderResManager resManager, Context context) {
        this(resManager, context, null);
    }

    /**
     * The SurfaceView is wrapped in VERenderSurfaceView and the Activity is passed on as an
     * ordinary Context.
     */
    public VERecorder(String workSpace, Activity activity, SurfaceView view) throws VEException {
        this(workSpace, activity, new VERenderSurfaceView(view));
    }

    /**
     * The TextureView is wrapped in VERenderTextureView before delegating.
     */
    public VERecorder(String workSpace, Activity activity, TextureView view) throws VEException {
        this(workSpace, activity, new VERenderTextureView(view));
    }

    public VERecorder(String workSpace, Context context, SurfaceView view) throws VEException {
        this(workSpace, context, new VERenderSurfaceView(view));
    }

    public VERecorder(String workSpace, Context context, TextureView view) throws VEException {
        this(workSpace, context, new VERenderTextureView(view));
    }

    /**
     * The backend is asked to switch first, and the field is updated only when it returns 0; for
     * any other code getResManager keeps returning the previous manager. This method does not
     * release either manager, and onDestroy releases only the one held at that time.
     */
    public int resetResManager(VERecorderResManager resManager) {
        int result = mRecorder.changeResManager(resManager);
        if(result == 0) {
            mResManager = resManager;
        }
        return result;
    }
    /**
     * Overridable hook used by the constructors; it runs while the constructor is still executing,
     * so an override sees mResManager already set but not the fields of a subclass, which Java
     * initialises later.
     */
    protected TERecorderBase getTERecorder(Context context, VERenderView view) {
        return TERecordFactory.create(context, mResManager, view);
    }


    public VERecorderResManager getResManager() {
        return mResManager;
    }

    /**
     * 释放录制器和资源管理器
     */
    public void onDestroy() {
        // The backend is destroyed before the resource manager is released, each under its own
        // null check; the fields keep their references after this call.
        VELogUtil.w("VERecorder", "onDestroy...");
        if (mRecorder != null) {
            mRecorder.onDestroy();
        }
        if (mResManager != null) {
            mResManager.release();
        }
    }


    /**
     * debug部分初始化
     *
     * @param context debug设置
     */
    public void initDebugSettings(VEDebugSettings context) {
        // Calls toString on the settings before anything else, so a null argument ends in a
        // NullPointerException; the settings are initialised before the backend receives them.
        VELogUtil.i("VERecorder", context.toString());
        context.init();
        mRecorder.setDebugSettings(context);
    }

    /**
     * 初始化摄像机和编码器
     *
     * @param cameraCapture           camera类的对象
     * @param videoEncodeSettings     视频编码器的数据类
     * @param audioEncodeSettings     音频编码器的数据类
     * @param previewSettings         预览设置
     * @return 初始化结果
     */
    public int init(ICameraCapture cameraCapture, VEVideoEncodeSettings videoEncodeSettings,
                    VEAudioEncodeSettings audioEncodeSettings,
                    VEPreviewSettings previewSettings) {

        // The trace section opened here is closed in the finally block, so it also ends when the
        // NullPointerException is rethrown as a VEException.
        VETraceUtils.beginSection("VECamera-VERecorder-init");
        // Wall-clock start in milliseconds, used for the duration reported after the backend init
        // returns.
        long start = System.currentTimeMillis();
        // Segment directory of the current resource manager; this read is outside the try, so a
        // NullPointerException here is not converted to a VEException.
        String workspace = mResManager.getSegmentDirPath();
        String detectModelDir = mVERuntime.getEnv().getDetectModelsDir();
        int ret = -1;

        try {
            ret = mRecorder.init(cameraCapture, videoEncodeSettings, audioEncodeSettings,
                    previewSettings, workspace, detectModelDir);
            // Duration covers only the backend init, for example 120 if it started at 1000 and
            // returned at 1120, and is logged as a performance event.
            long duration = System.currentTimeMillis() - start;
            JSONObject params = new JSONObject();
            params.put("duration", duration);
            ApplogUtils.onEvent("vesdk_event_recorder_init", params, "performance");
        } catch (NullPointerException ec) {
            throw new VEException(-1, "init failed: VESDK need to be init: " + Log.getStackTraceString(ec));
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            VETraceUtils.endSection();
        }
        return ret;
    }

    /**
     * 使用相机设置初始化录制器
     *
     * @param cameraSettings      相机设置
     * @param videoEncodeSettings 视频编码器的数据类
     * @param audioEncodeSettings 音频编码器的数据类
     * @param previewSettings     预览设置
     * @param flag                透传给录制器的开关
     * @return 初始化结果
     */
    public int init(VECameraSettings cameraSettings, VEVideoEncodeSettings videoEncodeSettings,
                    VEAudioEncodeSettings audioEncodeSettings, VEPreviewSettings previewSettings,
                    boolean flag) throws VEException {
        // Read before the try, so a missing resource manager surfaces as a plain
        // NullPointerException.
        String workspace = mResManager.getSegmentDirPath();
        try {
            // Here the environment lookup sits inside the try, so a NullPointerException from
            // getEnv or from the backend init becomes VEException code -1; no timing or log event
            // is produced in this overload.
            String detectModelDir = mVERuntime.getEnv().getDetectModelsDir();
            return mRecorder.init(cameraSettings, videoEncodeSettings, audioEncodeSettings,
                    previewSettings, workspace, detectModelDir, flag);
        } catch (NullPointerException ec) {
            throw new VEException(-1, "init failed: VESDK need to be init: " + Log.getStackTraceString(ec));
        }
    }


    /**
     * get pre view display setting
     *
     * @return displaySettings
     */
    public VEDisplaySettings getDisplaySettings() {
        return mRecorder.getDisplaySettings();
    }


    /**
     * set pre view display setting
     *
     * @param displaySettings 预览时需要设定界面的值
     * @return result result code
     */
    public int setDisplaySettings(VEDisplaySettings displaySettings) {
        return mRecorder.setDisplaySettings(displaySettings);
    }

    /**
     * Blend parameters go to the backend without any check here.
     */
    public void setDisplayBlendFrameParam(VEBlendFrameParams blendFrameParams) {
        mRecorder.setDisplayBlendFrameParam(blendFrameParams);
    }

    public void setDisplayParamsListener(VEDisplayParamsListener listener) {
        mRecorder.setDisplayParamsListener(listener);
    }

    /**
     * Passes empty strings for both output paths; the float is what the log event later records
     * under the key speed.
     */
    public int startRecord(float videoClipLength) {
        return startRecord("", "", videoClipLength);
    }

    /**
     * 通知surface size 大小
     *
     * @param surfaceWidth  surface宽度
     * @param surfaceHeight surface高度
     * @param orientation   屏幕方向
     * @param landscape     是否横屏
     */
    public void notifySurfaceChanged(int surfaceWidth, int surfaceHeight, int orientation,
                                     boolean landscape) {
        // Size, orientation and landscape flag are passed through unchanged; no range check is
        // made here.
        mRecorder.notifySurfaceChanged(surfaceWidth, surfaceHeight, orientation, landscape);
    }

    /**
     * 通知随拍surface变化
     */
    public void notifyFollowShotSurfaceChanged(Surface surface, int width, int height, boolean flag) {
        mRecorder.notifyFollowShotSurfaceChanged(surface, width, height, flag);
    }

    /**
     * 调整相机底色
     */
    public void clearDisplayColor(int red, int green, int blue, int alpha) {
        // Colour components are forwarded as given, without the 0 to 255 check that
        // setFollowingShotWindowsBackground applies.
        mRecorder.clearDisplayColor(red, green, blue, alpha);
    }

    /**
     * 修改相机预览底色
     */
    public void setBackground(int width, int height, int orientation, int flag) {
        // All four ints go to the backend unchanged.
        mRecorder.setBackground(width, height, orientation, flag);
    }

    /**
     * 视频编码器设置相关
     *
     * @param videoEncodeSettings 预览时编码器输入
     */
    public void changeVideoEncodeSettings(VEVideoEncodeSettings videoEncodeSettings) {
        mRecorder.changeVideoEncodeSettings(videoEncodeSettings);
    }

    public VEVideoEncodeSettings getVideoEncodeSettings() {
        return mRecorder.getVideoEncodeSettings();
    }

    /**
     * 替换渲染用的surface
     *
     * @param newSurface new surface
     */
    public void changeSurface(Surface newSurface) {
        // Replaces the render target without a size; the two other overloads also pass width and
        // height.
        mRecorder.changeSurface(newSurface);
    }

    /**
     * 替换渲染用的surface并指定大小
     *
     * @param newSurface new surface
     * @param width      width
     * @param height     height
     */
    public void changeSurface(Surface newSurface, int width, int height) {
        mRecorder.changeSurface(newSurface, width, height);
    }
    /**
     * 同步替换渲染用的surface
     *
     * @param newSurface new surface
     * @param width      width
     * @param height     height
     */
    public void changeSurfaceSync(Surface newSurface, int width, int height) {
        // Same arguments as changeSurface with a size, routed to the backend's changeSurfaceSync
        // entry point.
        mRecorder.changeSurfaceSync(newSurface, width, height);
    }


    /**
     * 设置速度
     *
     * @param speed 速度
     */
    public void setSpeed(float speed) {
        mRecorder.setSpeed(speed);
    }

    /**
     * 设置音量
     *
     * @param volumeParam 见VEVolumeParam {@link VEVolumeParam}
     */
    public void setVolume(VEVolumeParam volumeParam) {
        mRecorder.setVolume(volumeParam);
    }

    /**
     * 静音
     *
     * @param enableAudio 是否开启音频
     */
    public void enableAudio(boolean enableAudio) {
        mRecorder.enableAudio(enableAudio);
    }

    public void enableEffect(boolean enable) {
        mRecorder.enableEffect(enable);
    }

    /**
     * 设置拍摄的最大时长
     *
     * @param maxDuration 拍摄的最大时长，单位毫秒
     */
    public void setRecordMaxDuration(long maxDuration) {
        // Converts milliseconds to microseconds before delegating, for example 15000 becomes
        // 15000000; values above Long.MAX_VALUE divided by 1000 wrap around in the multiplication.
        setRecordMaxDurationUS(maxDuration * 1000);
    }

    /**
     * 设置拍摄的最大时长
     *
     * @param maxDurationUS 拍摄的最大时长，单位微秒
     */
    public void setRecordMaxDurationUS(long maxDurationUS) {
        // The backend always receives this value in microseconds, whichever public overload was
        // used.
        mRecorder.setRecordMaxDuration(maxDurationUS);
    }


    /**
     * 删除最后一个片段
     */
    public void deleteLastFrag() throws VEException {
        // Declared to throw VEException, which the callback overload below does not declare.
        mRecorder.deleteLastFrag();
    }

    /**
     * 删除最后一个片段
     *
     * @param callback 删除最后一个片段回调
     */
    public void deleteLastFrag(VEListener.VECallListener callback) {
        // Result is delivered through the callback rather than by a return value or exception.
        mRecorder.deleteLastFrag(callback);
    }

    /**
     * 清除所有的录制片段
     */
    public void clearAllFrags() throws VEException {
        // Declared to throw VEException, passed up from the backend.
        mRecorder.clearAllFrags();
    }

    public int getRecordCount() {
        return mRecorder.getRecordCount();
    }

    /**
     * Hands the draft to the backend and returns its result code unchanged.
     */
    public int loadDraft(VERecordDraft draft) {
        return mRecorder.loadDraft(draft);
    }


    /**
     * 是否使用新的声音数据采集方式
     *
     * @param enable whether enable new audio capture.
     */
    public void enableNewAudioCapture(boolean enable) {
        mRecorder.enableNewAudioCapture(enable);
    }

    /**
     * set recorder frame effect callback
     *
     * @param listener
     */
    public void setFrameEffectCallback(VEFrameEffectCallback listener) {
        mRecorder.setFrameEffectCallback(listener);
    }

    /**
     * set Audio Capture callback
     *
     * @param listener
     */
    public void setAudioCaptureListener(VEAudioCaptureListener listener) {
        mRecorder.setAudioCaptureListener(listener);
    }

    /**
     * get element audio render  from record content
     *
     * @return VEAudioCaptureListener
     */
    public VEAudioCaptureListener getAudioConsumer() {
        return mRecorder.getAudioConsumer();
    }



    /**
     * 开始预览。
     *
     * @param surface 用于渲染的Surface
     */
    public void startPreview(Surface surface) {
        // Surface may differ from the view given at construction; it is passed through as is.
        mRecorder.startPreview(surface);
    }




    /**
     * 停止预览
     */
    public void stopPreview() {
        mRecorder.stopPreview();
    }

    /**
     * 停止预览
     *
     * @param resume 是否恢复
     * @return result code
     */
    public int stopPreview(boolean resume) {
        // The boolean is passed on to the backend and its result code returned.
        return mRecorder.stopPreview(resume);
    }

    public int stopPreviewParallel() {
        return 0;
    }

    /**
     * 异步停止预览
     *
     * @param callback 停止完成的回调
     */
    public void stopPreviewAsync(VEListener.VECallListener callback) {
        mRecorder.stopPreviewAsync(callback);
    }

    /**
     * 异步停止预览
     *
     * @param callback 停止完成的回调
     * @param waitStop 停止
     */
    public void stopPreviewAsync(VEListener.VECallListener callback, boolean waitStop) {
        // waitStop is passed on with the callback; the single-argument overload omits it.
        mRecorder.stopPreviewAsync(callback, waitStop);
    }

    /**
     * 开始录制
     *
     * @return int 返回码
     */
    public int startRecord(String path, String extraPath, float videoClipLength) {
        // The backend call finishes before logging, so nothing in the JSON step can change ret;
        // the clip length is logged under speed, and this event name is shared with the async
        // start.
        int ret = mRecorder.startRecord(path, extraPath, videoClipLength);
        JSONObject params = new JSONObject();
        try {
            params.put("speed", videoClipLength);
            params.put("resultCode", ret);
            ApplogUtils.onEvent("vesdk_event_recorder_start_record_async", params, "business");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public int startRecord(String videoClipName, float videoClipLength) {
        VELogUtil.i("VERecorder", "startRecord in mp4 mode...");
        // Uses the backend's two-argument startRecord, which takes a clip name instead of two
        // paths; the log event is the same as the three-argument form.
        int ret = mRecorder.startRecord(videoClipName, videoClipLength);
        JSONObject params = new JSONObject();
        try {
            params.put("speed", videoClipLength);
            params.put("resultCode", ret);
            ApplogUtils.onEvent("vesdk_event_recorder_start_record_async", params, "business");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 开始录制，异步方式
     *
     * @param videoClipLength 速度
     * @param callback 回调事件
     */
    public void startRecordAsync(float videoClipLength, VEListener.VECallListener callback) {
        // The wrapper logs the asynchronous result code and clip length first and then forwards to
        // the caller; a null caller callback is allowed and the event is still logged.
        VEListener.VECallListener tempCallback = new VEListener.VECallListener() {

            @Override
            public void onDone(int i) {
                JSONObject params = new JSONObject();
                try {
                    params.put("speed", videoClipLength);
                    params.put("resultCode", i);
                    ApplogUtils.onEvent("vesdk_event_recorder_start_record_async", params, "business");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    callback.onDone(i);
                }
            }
        };
        // The backend receives the wrapper, never the caller's callback directly.
        mRecorder.startRecordAsync(videoClipLength, tempCallback);
    }

    public int stopRecord(boolean i) {
        // Backend result is logged under the record finish event, the same name used by every
        // stopRecord variant.
        int ret = mRecorder.stopRecord(i);
        JSONObject params = new JSONObject();
        try {
            params.put("resultCode", ret);
            ApplogUtils.onEvent("vesdk_event_recorder_record_finish", params, "business");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 停止录制
     *
     * @return result code
     */
    public int stopRecord() {
        int ret = mRecorder.stopRecord();
        JSONObject params = new JSONObject();
        try {
            params.put("resultCode", ret);
            ApplogUtils.onEvent("vesdk_event_recorder_record_finish", params, "business");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 停止录制
     *
     * @param callback 回调事件
     * @return int
     */
    public int stopRecord(VEListener.VECallListener callback) {
        // The callback goes to the backend unchanged; the value logged is the synchronous return
        // code, not the one later passed to the callback.
        int ret = mRecorder.stopRecord(callback);
        JSONObject params = new JSONObject();
        try {
            params.put("resultCode", ret);
            ApplogUtils.onEvent("vesdk_event_recorder_record_finish", params, "business");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public void stopRecordAsync(VEListener.VECallListener callback) {
        // Logs the finish event with the code reported on completion, then forwards it to the
        // caller if one was given.
        VEListener.VECallListener tempCallback = new VEListener.VECallListener() {

            @Override
            public void onDone(int i) {
                JSONObject params = new JSONObject();
                try {
                    params.put("resultCode", i);
                    ApplogUtils.onEvent("vesdk_event_recorder_record_finish", params, "business");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    callback.onDone(i);
                }
            }
        };
        mRecorder.stopRecordAsync(tempCallback);
    }

    /**
     * 停止预渲染
     *
     * @param callback callback
     * @return result code
     */
    public int stopPrePlay(VEListener.VECallListener callback) {
        // Defaults to non-synchronous stop parameters built with setSync(false).
        return stopPrePlay(callback, new VEPrePlayStopParams.Builder().setSync(false).build());
    }

    public int stopPrePlay(VEListener.VECallListener callback, VEPrePlayStopParams stopPrePlayParams) {
        return mRecorder.stopPrePlay(callback, stopPrePlayParams);
    }

    /**
     * 暂停预渲染
     *
     * @return result code
     */
    public int pausePrePlay() {
        return mRecorder.pausePrePlay();
    }

    /**
     * 设置合成器模式
     *
     * @param nodeMode   Composer Node运行模式
     * @param facePoints 算法侧需要绑定的人脸点
     * @return 0是成功，负数为失败
     */
    public int setComposerMode(int nodeMode, int facePoints) {
        // Both ints are passed through; per the doc comment 0 means success and negative values
        // failure.
        return mRecorder.setComposerMode(nodeMode, facePoints);
    }

    /**
     * 添加ComposerNodes
     *
     * @param nodes   添加的样式
     * @param nodeNum 长度
     * @return result
     */
    public int appendComposerNodes(String[] nodes, int nodeNum) {
        // Array and count are forwarded without comparing nodeNum to the array length, unlike the
        // tagged variant below.
        return mRecorder.appendComposerNodes(nodes, nodeNum);
    }

    /**
     * Requires nodes and tags to both have exactly nodeNum entries; for example three nodes, two
     * tags and nodeNum 3 logs an error and returns -100 without calling the backend. Arrays.asList
     * on a null array throws before that check is reached.
     */
    public int appendComposerNodesWithTag(String[] nodes, int nodeNum, String[] tags) {
        VEEffectParams param = new VEEffectParams();
        // TYPE tells setVEEffectParams which composer operation the packed lists describe.
        param.TYPE = VEEffectParams.EFFECT_TYPE_APPEND_COMPOSER_WITH_TAG;
        param.intValueOne = nodeNum;
        // Copies into new ArrayLists so the params object owns lists independent of the caller's
        // arrays.
        param.stringArrayOne = new ArrayList<>(Arrays.asList(nodes));
        param.stringArrayTwo = new ArrayList<>(Arrays.asList(tags));

        VELogUtil.w("VERecorder", "appendComposerNodes...");
        // Returned when the size check fails.
        int result = -100;

        if (param.stringArrayOne.size() == nodeNum && param.stringArrayTwo.size() == nodeNum) {
            result = mRecorder.setVEEffectParams(param);
        } else {
            VELogUtil.e("VERecorder", "Nodes size=" + param.stringArrayOne.size() + ", tags size=" +
                    param.stringArrayTwo.size() + ", but nodeNum=" + nodeNum);
        }
        return result;
    }

    /**
     * 移除ComposerNodes
     *
     * @param nodes   移除的样式
     * @param nodeNum 长度
     * @return result
     */
    public int removeComposerNodes(String[] nodes, int nodeNum) {
        return mRecorder.removeComposerNodes(nodes, nodeNum);
    }

    /**
     * @param nodes
     * @param nodeNum
     * @return
     */
    public int reloadComposerNodes(String[] nodes, int nodeNum) {
        return mRecorder.reloadComposerNodes(nodes, nodeNum);
    }

    /**
     * Same packing and size rule as appendComposerNodesWithTag, but with the reload operation
     * type; mismatched sizes return -100 and skip the backend.
     */
    public int reloadComposerNodesWithTag(String[] nodes, int nodeNum, String[] tags) {
        VEEffectParams param = new VEEffectParams();
        param.TYPE = VEEffectParams.EFFECT_TYPE_RELOAD_COMPOSER_WITH_TAG;
        param.intValueOne = nodeNum;
        param.stringArrayOne = new ArrayList<>(Arrays.asList(nodes));
        param.stringArrayTwo = new ArrayList<>(Arrays.asList(tags));

        VELogUtil.w("VERecorder", "reloadComposerNodes...");
        int result = -100;

        if (param.stringArrayOne.size() == nodeNum && param.stringArrayTwo.size() == nodeNum) {
            result = mRecorder.setVEEffectParams(param);
        } else {
            VELogUtil.e("VERecorder", "Nodes size=" + param.stringArrayOne.size() + ", tags size=" +
                    param.stringArrayTwo.size() + ", but nodeNum=" + nodeNum);
        }
        return result;
    }

    /**
     * @param nodes
     * @param nodeNum
     * @param newNodes
     * @param newNodeNum
     * @return
     */
    public int replaceComposerNodes(String[] nodes, int nodeNum, String[] newNodes,
                                    int newNodeNum) {
        // Both arrays and both counts are forwarded as given.
        return mRecorder.replaceComposerNodes(nodes, nodeNum, newNodes, newNodeNum);
    }

    /**
     * Node paths go in the first list, their tags in the second and the new tags in the third,
     * with the old and new counts in the two int slots. No length check is made here, so whatever
     * sizes arrive reach setVEEffectParams.
     */
    public int replaceComposerNodesWithTag(String[] nodes, int nodeNum, String[] nodeTags,
                                           int newNodeNum, String[] newNodeTags) {
        VEEffectParams param = new VEEffectParams();
        param.TYPE = VEEffectParams.EFFECT_TYPE_REPLACE_COMPOSER_WITH_TAG;
        param.intValueOne = nodeNum;
        param.intValueTwo = newNodeNum;
        param.stringArrayOne = new ArrayList<>(Arrays.asList(nodes));
        param.stringArrayTwo = new ArrayList<>(Arrays.asList(nodeTags));
        param.stringArrayThree = new ArrayList<>(Arrays.asList(newNodeTags));

        VELogUtil.w("VERecorder", "replaceComposerNodes...");
        return mRecorder.setVEEffectParams(param);
    }

    /**
     * 设置模版
     *
     * @param nodes   样式
     * @param nodeNum 长度
     * @return result
     */
    public int setComposerNodes(String[] nodes, int nodeNum) {
        return mRecorder.setComposerNodes(nodes, nodeNum);
    }

    /**
     * Uses the same nodeNum size rule as the other tagged calls; the composer log event is sent
     * only when the backend was actually called.
     */
    public int setComposerNodesWithTag(String[] nodes, int nodeNum, String[] tags) {
        VEEffectParams param = new VEEffectParams();
        param.TYPE = VEEffectParams.EFFECT_TYPE_SET_COMPOSER_WITH_TAG;
        param.intValueOne = nodeNum;
        param.stringArrayOne = new ArrayList<>(Arrays.asList(nodes));
        param.stringArrayTwo = new ArrayList<>(Arrays.asList(tags));

        VELogUtil.w("VERecorder", "setComposerNodesWithTag...");
        int result = -100;

        if (param.stringArrayOne.size() == nodeNum && param.stringArrayTwo.size() == nodeNum) {
            result = mRecorder.setVEEffectParams(param);
            JSONObject params = new JSONObject();
            try {
                // Arrays.toString renders the array as text, for example nodes a and b become "[a,
                // b]".
                params.put("path", nodes != null ? Arrays.toString(nodes) : null);
                params.put("nodeTag", tags != null ? Arrays.toString(tags) : null);
                params.put("nodeValue", String.valueOf(nodeNum));
                // Count and result are stored as strings in this payload, unlike the integer
                // resultCode used by the recording events.
                params.put("resultCode", String.valueOf(result));
                ApplogUtils.onEvent("vesdk_event_recorder_composer", params, "business");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            VELogUtil.e("VERecorder", "Nodes size=" + param.stringArrayOne.size() + ", tags size=" +
                    param.stringArrayTwo.size() + ", but nodeNum=" + nodeNum);
        }
        return result;
    }

    /**
     * 更新单个样式的强度
     *
     * @param mode     节点路径
     * @param tag
     * @param nodeVale 强度
     * @return result
     */
    public int updateComposerNode(String mode, String tag, float nodeVale) {
        // Every call is logged with the path, tag, value and result code, whatever the result.
        int ret = mRecorder.updateComposerNode(mode, tag, nodeVale);
        JSONObject params = new JSONObject();
        try {
            params.put("path", mode);
            params.put("nodeTag", tag);
            params.put("nodeValue", String.valueOf(nodeVale));
            params.put("resultCode", String.valueOf(ret));
            ApplogUtils.onEvent("vesdk_event_recorder_composer", params, "business");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 更新多个样式强度
     *
     * @param pathNum   文件路径数量
     * @param path      文件路径数组
     * @param tags      tag 数组
     * @param tagsValue 强度数组
     */
    public int updateMultiComposerNodes(int pathNum, String[] path, String[] tags,
                                        float[] tagsValue) {
        // Rejects a zero pathNum or any length mismatch among path, tags and tagsValue with -100;
        // pathNum itself is not compared to the lengths, so pathNum 2 with three-element arrays
        // passes. A null array throws at its length read.
        if (pathNum == 0 || path.length != tags.length || tags.length != tagsValue.length) {
            return -100;
        }
        return mRecorder.updateMultiComposerNodes(pathNum, path, tags, tagsValue);
    }

    public int setAlgorithmPreConfig(int algoIndex, int precofnig) {
        return mRecorder.setAlgorithmPreConfig(algoIndex, precofnig);
    }


    public void setDetectInterval(int detectInterval) {
        mRecorder.setDetectInterval(detectInterval);
    }

    /**
     * 获取当前相机对象
     *
     * @return current camera capture
     */
    public ICameraCapture getCurrentCameraCapture() {
        return mRecorder.getCurrentCameraCapture();
    }

    public int setFilter(String resPath) {
        return 0;
    }

    public int setFilter(String resPath, float intensity) {

        return 0;
    }

    public void setFilter(String resPath, String tag, float intensity) {
    }

    public int setFilterNew(String resPath, float intensity) {
        return 0;
    }


    public void setFilterNew(String resPath, String tag, float intensity, float x, float y) {

    }

    /**
     * 切换特效
     *
     * @param effectFilterParam 切换特效参数，参考{@link VEEffectFilterParam}
     * @return int
     */
    public int switchEffect(VEEffectFilterParam effectFilterParam) {
        // Every deprecated switchEffect variant below builds a VEEffectFilterParam and ends up
        // here.
        return mRecorder.switchEffect(effectFilterParam);
    }

    @Deprecated
    public int switchEffect(String resPath, int stickerId, int reqId, boolean needReload) {
        // Forwards with an empty tag to the four-argument tagged variant.
        return switchEffectWithTag(resPath, stickerId, reqId, "");
    }

    @Deprecated
    public int switchEffectWithTag(String resPath, int stickerId, int reqId, String tag) {
        // Only path, sticker id, request id and tag are set; every other field keeps the
        // VEEffectFilterParam default.
        VEEffectFilterParam param = new VEEffectFilterParam();
        param.effectPath = resPath;
        param.stickerId = stickerId;
        param.reqId = reqId;
        param.stickerTag = tag;
        return switchEffect(param);
    }

    @Deprecated
    public int switchEffectWithTag(String resPath, int stickerId, int reqId, boolean needReload, String tag) {
        VEEffectFilterParam param = new VEEffectFilterParam();
        param.effectPath = resPath;
        param.stickerId = stickerId;
        param.reqId = reqId;
        param.stickerTag = tag;
        param.needReload = needReload;
        // Unlike the four-argument variant, this one asks for synchronous resource loading and
        // passes needReload on.
        param.isSyncLoadResource = true;
        return switchEffect(param);
    }

    @Deprecated
    public int switchEffectWithTagSync(String resPath, int stickerId, int reqId, String tag, String[] composerTags, float[] composerValues) {
        // Adds composer tags and values to the effect switch and requests synchronous loading; the
        // arrays are stored as given, not copied.
        VEEffectFilterParam param = new VEEffectFilterParam();
        param.effectPath = resPath;
        param.stickerId = stickerId;
        param.reqId = reqId;
        param.stickerTag = tag;
        param.composerTags = composerTags;
        param.composerValues = composerValues;
        param.isSyncLoadResource = true;
        return switchEffect(param);
    }

    private int setFilter(String resPath, float intensity, boolean isCompletePath) {
        return 0;
    }

    public float getFilterIntensity(String name) {
        return 0.0f;
    }

    /**
     * 获取当前正在使用的合成器节点
     *
     * @return 当前节点路径
     */
    public String getComposerNodePaths() {
        return mRecorder.getComposerNodePaths();
    }

    /**
     * 获取composer node单个选项当前的强度值
     *
     * @param nodePath 要获取的节点的路径
     * @param key      要获取的键值
     * @return 强度值
     */
    public float getComposerNodeValue(String nodePath, String key) {
        return mRecorder.getComposerNodeValue(nodePath, key);
    }

    /**
     * 检查两个节点在指定tag上是否互斥
     *
     * @param node1   需要判定的节点1
     * @param node2   需要判定的节点2
     * @param tag     需要判定的tag
     * @return 参数为null时返回{-1, 0}
     */
    public int[] checkComposerNodeExclusion(String node1, String node2, String tag) {
        // Any null argument short-circuits to {-1, 0} without calling the backend; the
        // two-argument overload below applies the same rule to its two nodes.
        if (node1 == null || node2 == null || tag == null) {
            return new int[]{-1, 0};
        }
        return mRecorder.checkComposerNodeExclusion(node1, node2, tag);
    }

    public int[] checkComposerNodeExclusion(String node1, String node2) {
        if (node1 == null || node2 == null) {
            return new int[]{-1, 0};
        }
        return mRecorder.checkComposerNodeExclusion(node1, node2);
    }

    /**
     * 设置美型特效,带强度
     *
     * @param resPath   美型资源路径
     * @param eyeStr    大眼强度
     * @param cheekStr  瘦脸强度
     * @return result code
     */
    public int setFaceReshape(String resPath, float eyeStr, float cheekStr) {
        // The intensities are logged as strings and the result code as a number, after the backend
        // call.
        int ret = mRecorder.setFaceReshape(resPath, eyeStr, cheekStr);
        JSONObject params = new JSONObject();
        try {
            params.put("strResPath", resPath);
            params.put("fEyeIntensity", String.valueOf(eyeStr));
            params.put("fCheekIntensity", String.valueOf(cheekStr));
            params.put("resultCode", ret);
            ApplogUtils.onEvent("vesdk_event_recorder_face_reshape", params, "business");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public int setReshapeResource(String resPath) {
        return mRecorder.setReshapeResource(resPath);
    }

    public int setReshapeIntensityDict(Map<Integer, Float> dict) {
        // The map is passed to the backend as given.
        return mRecorder.setReshapeIntensityDict(dict);
    }

    public int setReshapeIntensity(int position, float intensity) {
        return mRecorder.setReshapeIntensity(position, intensity);
    }

    public int setReshapeParam(String resPath, Map<Integer, Float> dict) {
        // Sets the resource and the intensity map in one backend call.
        return mRecorder.setReshapeParam(resPath, dict);
    }

    public void enableSceneRecognition(boolean enable) {

    }

    public void enableStickerRecognition(boolean enable) {

    }

    public void stopRender(boolean enable) {
        // The flag is passed through; what it toggles is decided by the backend.
        mRecorder.stopRender(enable);
    }

    /**
     * 关闭随拍渲染
     */
    public void stopFollowShowRender(boolean enable) {
        mRecorder.stopFollowShowRender(enable);
    }


    public void setCustomVideoBg(String index, String resPath, String blendParams) {

    }

    public void setVideoBgSpeed(double speed) {


    }

    public void setMusicNodes(String musicNode) {

    }

    /**
     * 设置男性人脸美妆
     *
     * @param stateOn 是否开启男性美妆
     */
    public int setMaleMakeupState(boolean stateOn) {
        // Result code comes straight from the backend; no log event is sent.
        return mRecorder.setMaleMakeupState(stateOn);
    }

    /**
     * 设置人脸美妆
     *
     * @param resPath 美妆资源路径
     * @return result code
     */
    public int setFaceMakeUp(String resPath) {
        // The path is written to the log before the backend call, and the event afterwards records
        // the same path with the result.
        VELogUtil.i("VERecorder", "setFaceMakeUp: " + resPath);
        int ret = mRecorder.setFaceMakeUp(resPath);
        JSONObject params = new JSONObject();
        try {
            params.put("strResPath", resPath);
            params.put("resultCode", ret);
            ApplogUtils.onEvent("vesdk_event_recorder_face_make_up", params, "business");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 设置人脸美妆,带唇彩和腮红强度
     *
     * @param resPath 美妆资源路径
     * @return result code
     */
    @Deprecated
    public int setFaceMakeUp(String resPath, float lipStickStr, float blusherStr) {
        // Uses its own event name so lipstick and blusher intensities are reported apart from the
        // plain makeup call.
        int ret = mRecorder.setFaceMakeUp(resPath, lipStickStr, blusherStr);
        JSONObject params = new JSONObject();
        try {
            params.put("strResPath", resPath);
            params.put("fLipstickIntensity", String.valueOf(lipStickStr));
            params.put("fBlusherIntensity", String.valueOf(blusherStr));
            params.put("resultCode", ret);
            ApplogUtils.onEvent("vesdk_event_recorder_face_make_up_intensity", params, "business");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 是否开启手势识别低功耗模式
     */
    public void setHandDetectLowpowerEnable(boolean enalbe) {
        mRecorder.setHandDetectLowpowerEnable(enalbe);
    }

    public int setComposerResourcePath(String path) {
        return mRecorder.setComposerResourcePath(path);
    }

    /**
     * 设置是否使用大模型
     */
    public void setLargeMattingModelEnable(boolean isLargeModel) {
        mRecorder.setLargeMattingModelEnable(isLargeModel);
    }

    /**
     * 设置肤色特效
     *
     * @param resPath 肤色资源路径
     * @return result code
     */

    public int setSkinTone(String resPath) {
        // Result code is logged as a string under the skin tone event.
        int ret = mRecorder.setSkinTone(resPath);
        JSONObject params = new JSONObject();
        try {
            params.put("skinToneResPath", resPath);
            params.put("resultCode", String.valueOf(ret));
            ApplogUtils.onEvent("vesdk_event_recorder_skintone", params, "business");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 设置肤色强度
     *
     * @param value 强度值
     */
    public int setSkinToneIntensity(float value) {
        // Logs the intensity as a number together with the result code.
        int ret = mRecorder.setSkinToneIntensity(value);
        JSONObject params = new JSONObject();
        try {
            params.put("intensity", value);
            params.put("resultCode", ret);
            ApplogUtils.onEvent("vesdk_event_recorder_skintone_intensity", params, "business");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret;
    }


    /**
     * 设置美颜效果
     *
     * @param type    美颜类型
     * @param resPath 资源路径
     * @return result code
     */
    public int setBeautyFace(int type, String resPath) {

        VEKeyValue kv = new VEKeyValue().add(
                "iesve_verecorder_set_beauty_algorithm",
                type);
        kv.add("old", 1);

        // The backend result is what the method returns and what the beauty event records.
        int ret = mRecorder.setBeautyFace(type, resPath);

        JSONObject params = new JSONObject();
        try {
            params.put("beautyFaceType", String.valueOf(type));
            params.put("strBeautyFaceRes", resPath);
            params.put("resultCode", ret);
            ApplogUtils.onEvent("vesdk_event_recorder_beauty_face", params, "business");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 设置美颜，美白强度
     *
     * @param smoothIntensity  磨皮部分的强度
     * @param brightenIntensity 美白的强度
     */
    public int setBeautyFaceIntensity(float smoothIntensity, float brightenIntensity) {
        // Both intensities are logged as strings along with the result code.
        int ret = mRecorder.setBeautyFaceIntensity(smoothIntensity, brightenIntensity);
        JSONObject params = new JSONObject();
        try {
            params.put("fSmoothIntensity", String.valueOf(smoothIntensity));
            params.put("fBrightenIntensity", String.valueOf(brightenIntensity));
            params.put("resultCode", ret);
            ApplogUtils.onEvent("vesdk_event_recorder_beauty_face_intensity", params, "business");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public int setBeautyIntensity(int type, float intensity) {
        // Type and intensity are forwarded without any log event.
        return mRecorder.setBeautyIntensity(type, intensity);
    }

    /**
     * 停止随拍的渲染
     */
    public void stopFollowingShotPreview() {
        mRecorder.stopFollowingShotPreview();
    }

    /**
     * 开启随拍的渲染
     */
    public int startFollowingShotPreview() {
        // Returns the backend's result code so callers can tell whether following-shot rendering
        // started.
        return mRecorder.startFollowingShotPreview();
    }

    public void setFollowingShotListener(VEListener.VEFollowingShotListener listener) {
    }

    /**
     * 重新设置Camera 参数，参考CameraSettings
     */
    public void attachCameraSettings(VECameraSettings settings) {
        // Settings go to the backend as given.
        mRecorder.attachCameraSettings(settings);
    }

    /**
     * 使用自定义的Camera设备，进入预览
     *
     * @param preview preview
     */
    public void startCameraPreview(ICameraPreview preview) {
        mRecorder.startCameraPreview(preview);
    }

    /**
     * 使用自定义的Camera设备,关闭预览
     */
    public void stopCameraPreview() {
        mRecorder.stopCameraPreview();
    }

    /**
     * 传入自己实现的相机设备，attach到VESDK
     *
     * @param cameraCapture camera capture
     */
    public void attachCameraCapture(ICameraCapture cameraCapture) {
        mRecorder.attachCameraCapture(cameraCapture);
    }

    /**
     * 将自己实现的相机设备从VESDK脱离
     */
    public ICameraCapture detachCameraCapture() {
        // Returns whatever capture the backend gives back on detach.
        return mRecorder.detachCameraCapture();
    }

    public void addCommonCallback(VECommonCallback callback) {
        // Adds a callback, while setCommonCallback hands over a single one; how the backend keeps
        // them is decided there.
        mRecorder.addCommonCallback(callback);
    }

    /**
     * set Common callback
     *
     * @param callback
     */
    public void setCommonCallback(final VECommonCallback callback) {
        mRecorder.setCommonCallback(callback);
    }

    /**
     * Enable timestamp callback
     *
     * @param enable enable callback
     */
    public void enableTimestampCallback(boolean enable) {
        mRecorder.enableTimestampCallback(enable);
    }



    /**
     * 移除Common callback
     */
    public void removeCommonCallback(VECommonCallback callback) {
        // Counterpart of addCommonCallback and passes the same callback object back.
        mRecorder.removeCommonCallback(callback);
    }

    public void setOnErrorListener(VECommonCallback callback) {
        mRecorder.setOnErrorListener(callback);
    }


    public void setOnInfoListener(VECommonCallback callback) {
        mRecorder.setOnInfoListener(callback);
    }


    /**
     * 修改录制内容类型
     */
    public void changeRecordContentType(VEPreviewSettings.VERecordContentType filterCameraCallback) {
        // The content type is passed to the backend unchanged.
        mRecorder.changeRecordContentType(filterCameraCallback);
    }

    public int setSlamFace(Bitmap bmp) {
        return 0;
    }

    public void chooseSlamFace(int faceIndex) {

    }

    public void setEffectSlamEnable(boolean enable) {
        mRecorder.setEffectSlamEnable(enable);
    }

    /**
     * 设置slam检测结果通知
     */
    public void addSlamDetectListener(VESlamDetectListener listener) {
        // Listener is registered with the backend; removeSlamDetectListener passes the same object
        // to take it back.
        mRecorder.addSlamDetectListener(listener);
    }

    /**
     * 移除slam检测结果通知
     */
    public void removeSlamDetectListener(VESlamDetectListener listener) {
        mRecorder.removeSlamDetectListener(listener);
    }

    public void addLandMarkDetectListener(VELandMarkDetectListener listener) {

    }

    public void removeLandMarkDetectListener(VELandMarkDetectListener listener) {

    }

    public void clearLandMarkDetectListener() {

    }

    /**
     * 预渲染模板中的动效
     *
     * @param effectsdkMessage effectsdk
     * @param path             图片路径，不能为null，空字符串表示取消
     * @param reserve          保留
     * @return path为null时返回-100
     */
    public int animateImageToPreview(String effectsdkMessage, String path, boolean reserve) {
        // A null path is rejected with -100 after an error log; an empty string is passed through,
        // which the doc comment describes as cancel.
        if (path == null) {
            VELogUtil.e("VERecorder", "Illegal argument. imagePath can't be null. Consider using empty string to cancel.");
            return -100;
        }
        return mRecorder.animateImageToPreview(effectsdkMessage, path, reserve);
    }

    public int animateImageToPreview(String effectsdkMessage, String path) {
        // Defaults reserve to false.
        return animateImageToPreview(effectsdkMessage, path, false);
    }

    public int animateImagesToPreview(List<String> paths, List<VEFrame> frames, boolean reserve) {
        return mRecorder.animateImagesToPreview(paths, frames, reserve);
    }

    public int animateImagesToPreview(List<String> paths, List<VEFrame> frames) {
        // Defaults reserve to false; the lists go to the backend unchanged.
        return animateImagesToPreview(paths, frames, false);
    }

    /**
     * 设置随拍窗口背景色，各分量应在0~255之间
     */
    public void setFollowingShotWindowsBackground(int r, int g, int b, int a) {
        // Each component must lie in 0 to 255 inclusive; for example (255, 0, 0, 256) is logged
        // and dropped, and since the method returns nothing the caller gets no failure code.
        if (r < 0 || r > 255 || g < 0 || g > 255 || b < 0 || b > 255 || a < 0 || a > 255) {
            VELogUtil.e("VERecorder", "setFollowingShotWindowsBackground invalid param.");
            return;
        }
        mRecorder.setFollowingShotWindowsBackground(r, g, b, a);
    }


    /**
     * 开始预渲染
     *
     * @param config 预渲染参数
     */
    public int startPrePlay(VEPrePlayParams config) {
        // The pre-play parameters go to the backend unchanged; stopPrePlay and pausePrePlay end or
        // pause that pre-play.
        return mRecorder.startPrePlay(config);
    }

    /**
     * 获取预渲染的时间戳
     *
     * @return timestamp
     */
     public long getPrePlayTimeStamp() {
        // Timestamp is read straight from the backend.
        return mRecorder.getPrePlayTimeStamp();
    }

    /**
     * set composer engine misc string
     *
     * @param key   string key
     * @param value string value
     */
    public void setRenderCacheString(String key, String value) {
        // Key and value strings are passed on unchanged.
        mRecorder.setRenderCacheString(key, value);
    }

    /**
     * @param algoIdex 算法index
     */
    public void setForceAlgorithmExecuteCount(int algoIdex) {
        // The int named algoIdex is forwarded as is.
        mRecorder.setForceAlgorithmExecuteCount(algoIdex);
    }

    /**
     * @param algoIdex 算法index
     */
    public void setForceAlgorithmEnableCount(int algoIdex) {
        mRecorder.setForceAlgorithmEnableCount(algoIdex);
    }

    /**
     * 是否开启人脸检测
     *
     * @param enable 开启不开启
     */
    public void enableDigitalManFaceDetect(boolean enable) {
        // Flag is forwarded; initDigitalManFaceDetect supplies the model path and
        // setDigitalManFaceInfoListener receives results.
        mRecorder.enableDigitalManFaceDetect(enable);
    }

    /**
     * 是否开启音频检测
     *
     * @param enable 开启
     */
    public void enableDigitalManAudioDetect(boolean enable) {
       // Flag is forwarded; the audio path has its own init and listener methods below.
       mRecorder.enableDigitalManAudioDetect(enable);
    }

    /**
     * 初始化人脸检测路径
     *
     * @param module 人脸检测路径
     */
    public void initDigitalManFaceDetect(String module) {
        mRecorder.initDigitalManFaceDetect(module);
    }

    /**
     * 初始化音频检测路径
     *
     * @param module 检测路径
     */
    public void initDigitalManAudioDetect(String module) {
        mRecorder.initDigitalManAudioDetect(module);
    }

    /**
     * 人脸检测回调接口
     *
     * @param listener 检测结果的回调接口
     */
    public void setDigitalManFaceInfoListener(VEDigitalManFaceInfoListener listener) {
        mRecorder.setDigitalManFaceInfoListener(listener);
    }

    /**
     * 音频检测回调接口
     *
     * @param listener 检测结果的回调接口
     */
    public void setDigitalManAudioInfoListener(VEDigitalManAudioInfoListener listener) {
        mRecorder.setDigitalManAudioInfoListener(listener);
    }

    public int slamSetInputText(String buffer, int capacity, int index, String text) {
        // All four arguments, including the buffer string and capacity, reach the backend
        // unchanged.
        return mRecorder.slamSetInputText(buffer, capacity, index, text);
    }

    public int slamSetLanguage(String language) {
        return mRecorder.slamSetLanguage(language);
    }

    /**
     * 通知键盘隐藏或显示
     *
     * @param isHide true hide keyboard，otherwise show keyboard
     * @return int
     */
    public int slamNotifyHideKeyBoard(boolean isHide) {
        // true means hide the keyboard and false means show it, per the doc comment.
        return mRecorder.slamNotifyHideKeyBoard(isHide);
    }

    /**
     * 双击
     *
     * @param x x
     * @param y y
     * @return int
     */
    public int slamProcessDoubleClickEvent(float x, float y) {
        return mRecorder.slamProcessDoubleClickEvent(x, y);
    }

    /**
     * 旋转
     *
     * @param dx x
     * @param dy y
     * @return int
     */
    public int slamProcessRotationEvent(float dx, float dy) {
        return mRecorder.slamProcessRotationEvent(dx, dy);
    }

    /**
     * 缩放
     *
     * @param dx x
     * @param dy y
     * @return int
     */
    public int slamProcessScaleEvent(float dx, float dy) {
        return mRecorder.slamProcessScaleEvent(dx, dy);
    }

    /**
     * 触摸
     *
     * @param dx x
     * @param dy y
     * @return int
     */
    @Deprecated
    public int slamProcessTouchEvent(float dx, float dy) {
        // Routed through processTouchEvent rather than a slam-specific backend call.
        return processTouchEvent(dx, dy);
    }

    public int slamProcessTouchEventByType(int typeParameter, float x, float y, int action) {
        // Type, coordinates and action code are forwarded without translation.
        return mRecorder.slamProcessTouchEventByType(typeParameter, x, y, action);
    }

    /**
     * 滑动
     *
     * @return int
     */
    public int slamProcessPanEvent(float x, float y, float dx, float dy, float speed) {
        return mRecorder.slamProcessPanEvent(x, y, dx, dy, speed);
    }

    public int slamDeviceConfig(boolean isSlam, boolean useMask, boolean hasVirtualObject, boolean useMultipleBodyGyroscope) {
        // All four flags are passed through in the same order.
        return mRecorder.slamDeviceConfig(isSlam, useMask, hasVirtualObject, useMultipleBodyGyroscope);
    }

    /**
     * Accelerometer
     */
    public int slamProcessIngestAcc(double mAccX, double mAccY, double mAccZ, double mAccTs) {
        // Three axes plus a timestamp, forwarded as doubles; the gravity and gyroscope methods
        // below follow the same layout.
        return mRecorder.slamProcessIngestAcc(mAccX, mAccY, mAccZ, mAccTs);
    }

    /**
     * Gravity
     */
    public int slamProcessIngestGra(double mGraX1, double mGraY1, double mGraZ1, double mGraTs) {
        return mRecorder.slamProcessIngestGra(mGraX1, mGraY1, mGraZ1, mGraTs);
    }

    /**
     * Gyroscope
     *
     * @param mGyrX GyroscopeX
     * @param mGyrY GyroscopeY
     * @param mGyrZ GyroscopeZ
     * @param mGyrT timestamp
     * @return int
     */
    public int slamProcessIngestGyr(double mGyrX, double mGyrY, double mGyrZ, double mGyrT) {
        return mRecorder.slamProcessIngestGyr(mGyrX, mGyrY, mGyrZ, mGyrT);
    }

    /**
     * IngestOri
     *
     * @return int
     */
    public int slamProcessIngestOri(double[] mGyrData0, double mGyrData1) {
        // Array and scalar are forwarded as given; the array is not checked here.
        return mRecorder.slamProcessIngestOri(mGyrData0, mGyrData1);
    }

    public void sendEffectMsg(int msgId, long arg1, long arg2, String arg3) {
        // Message id and its three arguments go to the backend unchanged.
        mRecorder.sendEffectMsg(msgId, arg1, arg2, arg3);
    }

    /**
     * Set the message listener of effect events
     *
     * @param listener message listener
     */
    public void setEffectMessageListener(MessageCenter.Listener listener) {
        // The listener is handed to the backend as is.
        mRecorder.setEffectMessageListener(listener);
    }

    public void setStickerRequestCallback(IStickerRequestCallback callback) {
        mRecorder.setStickerRequestCallback(callback);
    }

    /**
     * 指定不显示某一个渲染环节的内容
     *
     * @param sourceType sourceType
     * @return int
     */
    @Deprecated
    public int clearDisplay(int sourceType) {
        return 0;
    }

    /**
     * 获取最近一次的录制性能数据
     *
     * @return performance data
     */
    public VERecordPerformanceData getLastPerformanceData() {
        // Returns whatever performance snapshot the backend holds.
        return mRecorder.getLastPerformanceData();
    }


    /**
     * set frame available callback
     *
     * @param listener OnFrameAvailableListenerExt
     */
    public void setOnFrameAvailableListenerExt(final OnFrameAvailableListenerExt listener) {
        mRecorder.setOnFrameAvailableListenerExt(listener);
    }

    /**
     * 获取录制状态
     *
     * @return status
     */
    public int getRecordStatus() {
        return mRecorder.getRecordStatus();
    }

    /**
     * 获取特效实例对象。
     *
     * @return effect
     */
    public IEffect getEffect() {
        // Returns the backend's effect instance directly.
        return mRecorder.getEffect();
    }

    /**
     * 获取预览帧，设置了原始帧回调时同时取原始帧
     *
     * @param settings 取帧设置
     * @return result code
     */
    public int getPreviewFrame(final VEGetFrameSettings settings) {
        // Start time in milliseconds, read later by the logging callbacks for duration and total
        // cost.
        final long startTime = System.currentTimeMillis();
        VEGetFrameSettings.Builder builder = new VEGetFrameSettings.Builder(settings);
        // The caller's own callback, read before any wrapping; the wrapper below is built only
        // when one is present.
        final VEGetFrameSettings.IGetFrameCallback originalCallback = settings.getGetFrameCallback();
        if (originalCallback != null) {
            builder.setGetFrameCallback(new VEGetFrameSettings.IGetFrameCallback() {

                @Override
                public void onResult(VEFrame frame, int ret) {
                    try {
                        JSONObject params = new JSONObject();
                        // Width and height are logged only when a target resolution was given.
                        if (settings.getTargetResolution() != null) {
                            params.put("width", settings.getTargetResolution().width);
                            params.put("height", settings.getTargetResolution().height);
                        }
                        // is_effect and duration are added only for the normal and HD capture
                        // modes; is_effect records whether the effect type equals NO_EFFECT.
                        if (settings.getGetFrameType().equals(VEGetFrameSettings.VEGetFrameType.NORMAL_GET_FRAME_MODE)
                                || settings.getGetFrameType().equals(VEGetFrameSettings.VEGetFrameType.HD_GET_FRAME_MODE)) {
                            params.put("is_effect",
                                    settings.getEffectType().equals(VEGetFrameSettings.VEGetFrameEffectType.NO_EFFECT));
                            params.put("duration", System.currentTimeMillis() - startTime);
                        }
                        params.put("resultCode", ret);
                        ApplogUtils.onEvent("vesdk_event_recorder_shot_screen", params, "business");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    originalCallback.onResult(frame, ret);
                }

                @Override
                public void onResult(int[] data, int width, int height) {
                    // Frame type and effect type are recorded by enum ordinal, the resolution
                    // through String.valueOf, which gives "null" when unset, and the cost in
                    // milliseconds since startTime.
                    HashMap<String, String> info = new HashMap<>();
                    info.put("capture_mode", String.valueOf(settings.getGetFrameType().ordinal()));
                    info.put("enable_effect", String.valueOf(settings.getEffectType().ordinal()));
                    info.put("camera_photo_size", String.valueOf(settings.getTargetResolution()));
                    info.put("total_cost", String.valueOf(System.currentTimeMillis() - startTime));
                    // The caller's result callback runs before the info callback, which fires only
                    // when one is set on the settings.
                    originalCallback.onResult(data, width, height);
                    if (settings.getGetFrameOnInfoCallback() != null) {
                        settings.getGetFrameOnInfoCallback().onInfo(info);
                    }
                }
            });
        }
        // The backend method is chosen only by whether an origin-frame callback is set; both
        // branches receive the settings object passed in by the caller.
        if (settings.getGetOriginFrameCallback() != null) {
            return mRecorder.getPreviewFrameWithOrigin(settings);
        }
        return mRecorder.getPreviewFrame(settings);
    }

    public void renderFrame(VEFrame frame, VEGetFrameSettings settings) {
        // Frame and settings go to the backend unchanged.
        mRecorder.renderFrame(frame, settings);
    }

    /**
     * 设置拍照代理回调
     */
    public void setOnPictureTakenProxyListener(OnPictureTakenProxyListener listener) {
        mRecorder.setOnPictureTakenProxyListener(listener);
    }


    /**
     * 更新视频解码通路使用的glcontext
     */
    public void updateVideoDecodeChainByTimeline() {
        mRecorder.updateVideoDecodeChainByTimeline();
    }

    /**
     * unregister control new algorithm callback
     */
    public void unregEffectAlgorithmCallback() {
        mRecorder.unregEffectAlgorithmCallback();
    }

    /**
     * 注册控制算法调用的回调
     *
     * @param callback 算法控制回调
     */
    public void regEffectAlgorithmCallback(VEEffectAlgorithmCallback callback) {
        // Registers the callback; unregEffectAlgorithmCallback takes no argument and is its
        // counterpart.
        mRecorder.regEffectAlgorithmCallback(callback);
    }

    /**
     * 设置预览数据的callback
     */
    public void setOnPreviewDataCallbackListener(final OnPreviewDataCallbackListener listener) {
        VELogUtil.i("VERecorder", "setOnPreviewDataCallbackListener " + listener);
        // Logs the listener before handing it over, so a null listener is also logged.
        mRecorder.setOnPreviewDataCallbackListener(listener);
    }

    /**
     * 特效音效播放控制
     *
     * @param enable true play，otherwise not
     */
    public void handleEffectAudioPlay(boolean enable) {
        mRecorder.handleEffectAudioPlay(enable);
    }

    public void pauseEffectAudio(boolean pause) {
    }

    /**
     * 设置随拍显示角度
     *
     * @param followingShotDisplayDegree 角度
     */
    public void setFollowShotDisplayDegree(int followingShotDisplayDegree) {
        // Degree value is passed through without normalisation.
        mRecorder.setFollowShotDisplayDegree(followingShotDisplayDegree);
    }

    /**
     * process touch event
     *
     * @param x x coordinate
     * @param y y coordinate
     * @return result code
     */
    public int processTouchEvent(float x, float y) {
        // Also the path taken by the deprecated slamProcessTouchEvent.
        return mRecorder.processTouchEvent(x, y);
    }

    public IVERecorderPrePlayControl getRecorderPrePlayControl(){
        // The three control getters return backend-owned objects.
        return mRecorder.getRecorderPrePlayControl();
    }

    public IVERecorderModelControl getRecorderModelControl(){
        return mRecorder.getRecorderModelControl();
    }

    public IVERecordScanControl getRecordScanControl(){
        return mRecorder.getRecordScanControl();
    }

    /**
     * 开启/关闭录制时随拍窗口的循环播放
     *
     * @param enabled Enable window Loop or not
     */
    public void enableFollowingShotWindowLoopPlayWhenRecord(boolean enabled) {
        mRecorder.enableFollowingShotWindowLoopPlayWhenRecord(enabled);
    }

    /**
     * 初始化随拍的窗口
     */
    public int initFollowingShotWindow(String resPath, long startTime, long width) {
        // resPath, startTime and width are forwarded as given.
        return mRecorder.initFollowingShotWindow(resPath, startTime, width);
    }

    /**
     * 获取当前渲染线程VERenderContext
     *
     * @return
     */
    public VERenderContext getCurVERenderContext() {
        return mRecorder.getCurVERenderContext();
    }

    public void setEffectBgmEnable(boolean enable) {
        mRecorder.setEffectBgmEnable(enable);
    }

    public void enableFirstFrameBypassEffectFrame(boolean enable){
        mRecorder.enableFirstFrameBypassEffectFrame(enable);
    }

    public long getEndFrameTime() {
        // The three frame-time getters below read directly from the backend.
        return mRecorder.getEndFrameTime();
    }

    public long getSegmentFrameTimeUS() {
        return mRecorder.getSegmentFrameTimeUS();
    }

    public long getRealSegmentFrameTimeUS() {
        return mRecorder.getRealSegmentFrameTimeUS();
    }

    public void updateRotation(float sensorDegree, float sensorX, float sensorY) {
        // Sensor angle and coordinates are forwarded without conversion.
        mRecorder.updateRotation(sensorDegree, sensorX, sensorY);
    }

    public interface VESlamDetectListener {
        void onSlam(boolean slam);
    }

    /**
     * Frame listener that also reports, through config, the format, size and stage of the frames
     * it wants.
     */
    public interface OnFrameAvailableListenerExt {
        void OnFrameAvailable(VEFrame frame);

        VERecorder.OnFrameAvailableListenerExt.Config config();

        /**
         * Defaults ask for OpenGL RGBA8 frames from the source stage; width and height start at 0
         * and shouldFrameRendered at false, as Java defaults give.
         */
        class Config {
            public VEFrame.ETEPixelFormat format = VEFrame.ETEPixelFormat.TEPixFmt_OpenGL_RGBA8;
            public boolean shouldFrameRendered;
            //是否取本阶段处理后的buffer
            public ReqFrameStage requestFrameStage = ReqFrameStage.REQUEST_FRAME_STAGE_SOURCE;

            public int width;
            public int height;
            //输入阶段  RENDER阶段
            public enum ReqFrameStage {
                /**
                 * Source selects frames as they enter the pipeline, rendered selects them after
                 * processing.
                 */
                REQUEST_FRAME_STAGE_SOURCE,
                REQUEST_FRAME_STAGE_RENDERED
            }
        }
    }


    public interface VEFrameEffectCallback {

        void onResult(long flag);


    }

    public interface VEFrameRenderCallback {

        void onResult(Bitmap bitmap);

        void onState(int retState);
    }


    public interface VECameraZoomListener {

        boolean enableSmooth();

        void onChange(int what, float a, boolean same);

        /**
         * Reports zoom support, maximum ratio and a list of distances for a given state.
         */
        void onZoomSupport(int state, boolean supported, boolean zoomSupported, float maxZoomRatio, List<Integer> distances);
    }

    public interface VESATZoomListener {
        void onChange(int what, float a);
    }


    public interface VEEffectAlgorithmCallback {
        /**
         * The result map is keyed by int, each value a Long, plus one float.
         */
        void onResult(SparseArray<Long> result, float v);
    }

    public interface VEPreviewRadioListener {
        void onInfo(VEPreviewRadio retState, int before);
    }

    public interface OnPictureTakenProxyListener {

        ImageFrame proxy(int t, int l);
    }

    public interface VEShaderZoomListener {

        void getShaderStep(float shaderStep);
    }

    /**
     * 视频预览帧回调
     */
    public interface OnPreviewDataCallbackListener {
        void onPreviewDataCallback(VEFrame frame);
    }

    public static final class Status {
    }

    /**
     * Adds no members of its own to TouchType.
     */
    public interface TouchEvent extends TouchType {

    }

    public interface GestureType {

    }



}
