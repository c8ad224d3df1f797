// Stand-in for the video-editing engine SDK's (com.ss.android.vesdk) camera recorder; the engine
// that renders, applies effects and encodes is native code no registry serves, so nothing is
// drawn or written. It keeps the settings and listeners the app hands it and its record status
// (3 while recording), and answers each call with success (0).
package com.ss.android.vesdk;

import android.content.Context;
import android.view.Surface;
import com.ss.android.vesdk.audio.VEAudioCaptureListener;
import com.ss.android.vesdk.audio.VEAudioSample;
import com.ss.android.vesdk.camera.ICameraCapture;
import com.ss.android.vesdk.camera.ICameraPreview;
import com.ss.android.vesdk.listener.VEDigitalManAudioInfoListener;
import com.ss.android.vesdk.listener.VEDigitalManFaceInfoListener;
import com.ss.android.vesdk.model.VEPrePlayParams;
import java.util.List;

public class VERecorder {
    private static final int STATUS_IDLE = 0;
    private static final int STATUS_PREVIEWING = 2;
    private static final int STATUS_RECORDING = 3;

    private final String workSpace;
    private final Context context;
    private int recordStatus = STATUS_IDLE;
    private Surface surface;
    private VECameraSettings cameraSettings;
    private VEDisplaySettings displaySettings;
    private VEVideoEncodeSettings videoEncodeSettings;
    private VEAudioEncodeSettings audioEncodeSettings;
    private VEPreviewSettings previewSettings;
    private VECommonCallback commonCallback;
    private VECommonCallback infoCallback;
    private VEDigitalManFaceInfoListener faceInfoListener;
    private VEDigitalManAudioInfoListener audioInfoListener;
    private VEPrePlayParams prePlayParams;
    private boolean effectEnabled;
    private String[] composerNodes = new String[0];
    private final IVERecorderModelControl modelControl = () -> { };
    private final IVERecordScanControl recordScanControl = new IVERecordScanControl() { };
    private final VEAudioCaptureListener audioConsumer = new VEAudioCaptureListener() {
        @Override
        public void onReceive(VEAudioSample sample) {
        }

        @Override
        public void onError(int errType, int ret, String msg) {
        }

        @Override
        public void onInfo(int infoType, int ext, double ext2, Object obj) {
        }
    };

    public VERecorder(String workSpace, Context context) {
        this.workSpace = workSpace;
        this.context = context;
    }

    public int init(ICameraCapture cameraCapture, VEVideoEncodeSettings videoEncodeSettings,
                    VEAudioEncodeSettings audioEncodeSettings, VEPreviewSettings previewSettings) {
        this.videoEncodeSettings = videoEncodeSettings;
        this.audioEncodeSettings = audioEncodeSettings;
        this.previewSettings = previewSettings;
        return 0;
    }

    public void attachCameraSettings(VECameraSettings settings) {
        this.cameraSettings = settings;
    }

    public int setDisplaySettings(VEDisplaySettings displaySettings) {
        this.displaySettings = displaySettings;
        return 0;
    }

    public void startPreview(Surface surface) {
        this.surface = surface;
        if (recordStatus == STATUS_IDLE) recordStatus = STATUS_PREVIEWING;
    }

    public void startCameraPreview(ICameraPreview preview) {
    }

    public void stopPreview() {
        if (recordStatus == STATUS_PREVIEWING) recordStatus = STATUS_IDLE;
    }

    public void stopPreviewAsync(VEListener.VECallListener callback) {
        stopPreview();
        if (callback != null) callback.onDone(0);
    }

    public void changeSurface(Surface newSurface, int width, int height) {
        this.surface = newSurface;
    }

    public void notifySurfaceChanged(int surfaceWidth, int surfaceHeight, int orientation, boolean landscape) {
    }

    public int startRecord(float videoClipLength) {
        recordStatus = STATUS_RECORDING;
        return 0;
    }

    public int startRecord(String videoClipName, float videoClipLength) {
        return startRecord(videoClipLength);
    }

    public int stopRecord(VEListener.VECallListener callback) {
        if (recordStatus == STATUS_RECORDING) recordStatus = STATUS_PREVIEWING;
        if (callback != null) callback.onDone(0);
        return 0;
    }

    public int getRecordStatus() {
        return recordStatus;
    }

    public void onDestroy() {
        recordStatus = STATUS_IDLE;
        surface = null;
        commonCallback = null;
        infoCallback = null;
    }

    public void setCommonCallback(VECommonCallback callback) {
        this.commonCallback = callback;
    }

    public void setOnInfoListener(VECommonCallback callback) {
        this.infoCallback = callback;
    }

    public int setComposerMode(int nodeMode, int facePoints) {
        return 0;
    }

    public int setComposerNodesWithTag(String[] nodes, int nodeNum, String[] tags) {
        this.composerNodes = nodes.clone();
        return 0;
    }

    public int appendComposerNodesWithTag(String[] nodes, int nodeNum, String[] tags) {
        String[] all = new String[composerNodes.length + nodes.length];
        System.arraycopy(composerNodes, 0, all, 0, composerNodes.length);
        System.arraycopy(nodes, 0, all, composerNodes.length, nodes.length);
        this.composerNodes = all;
        return 0;
    }

    public int updateComposerNode(String node, String tag, float value) {
        return 0;
    }

    public String getComposerNodePaths() {
        return String.join(";", composerNodes);
    }

    public void enableEffect(boolean enable) {
        this.effectEnabled = enable;
    }

    public void enableFirstFrameBypassEffectFrame(boolean enable) {
    }

    public void enableNewAudioCapture(boolean enable) {
    }

    public VEAudioCaptureListener getAudioConsumer() {
        return audioConsumer;
    }

    public IVERecorderModelControl getRecorderModelControl() {
        return modelControl;
    }

    public IVERecordScanControl getRecordScanControl() {
        return recordScanControl;
    }

    public int startPrePlay(VEPrePlayParams config) {
        this.prePlayParams = config;
        return 0;
    }

    public int stopPrePlay(VEListener.VECallListener callback) {
        this.prePlayParams = null;
        if (callback != null) callback.onDone(0);
        return 0;
    }

    public void initDigitalManFaceDetect(String module) {
    }

    public void initDigitalManAudioDetect(String module) {
    }

    public void enableDigitalManFaceDetect(boolean enable) {
    }

    public void enableDigitalManAudioDetect(boolean enable) {
    }

    public void setDigitalManFaceInfoListener(VEDigitalManFaceInfoListener listener) {
        this.faceInfoListener = listener;
    }

    public void setDigitalManAudioInfoListener(VEDigitalManAudioInfoListener listener) {
        this.audioInfoListener = listener;
    }

    public interface VECameraZoomListener {
        boolean enableSmooth();

        void onChange(int what, float a, boolean same);

        void onZoomSupport(int state, boolean supported, boolean zoomSupported, float maxZoomRatio, List<Integer> distances);
    }
}
