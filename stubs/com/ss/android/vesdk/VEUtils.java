// Stand-in for the video-editing engine SDK's (com.ss.android.vesdk) media utilities; the engine
// is native code no registry serves. Without it no file can be probed, decoded or transformed: the
// probes answer "not supported" (-1) and leave their out parameters empty, the file-info readers
// answer null, and frame extraction delivers no frame; audio extraction, transcoding, cropping and
// waveforms answer the same way.
package com.ss.android.vesdk;

import java.nio.ByteBuffer;
import java.util.List;

public class VEUtils {
    public static final int ERROR_UNSUPPORTED = -1;

    public static class VEVideoStreamInfo {
        public int width;
        public int height;
        public int rotation;
        public int duration;
        public float frameRate;
        public int codecId;
        public int pixelFormat;
    }

    public static class VEAudioStreamInfo {
        public int codecId;
        public int duration;
    }

    public static class VEAVFileInfo {
        public int type;
        public int duration;
        public int dataRate;
        public int numVideoStreams;
        public int numAudioStreams;
        public boolean isHdr;
        public boolean isGifNeedTranscode;
        public VEVideoStreamInfo videoStreamInfo;
        public VEAudioStreamInfo[] audioStreamInfos;
    }

    public static class VEIFrameAllResult {
        public boolean isNeedTransformToIFrameAll;
        public int adviceBitRate;
        public int profile = -1;
    }

    public interface VEFrameAvailableListener {
        boolean processFrame(ByteBuffer frame, int width, int height, int ptsMs);
    }

    public static int isCanTransCode(String path, int type, int flag) {
        return ERROR_UNSUPPORTED;
    }

    public static int isCanTransCodeWithResult(String path, int type, int flag, String[] result) {
        return ERROR_UNSUPPORTED;
    }

    public static String getMimeType(String path) {
        return null;
    }

    public static VEAVFileInfo getAVFileInfoFromXml(String xml) {
        return null;
    }

    public static VEAVFileInfo getVideoFileInfo(String path) {
        return null;
    }

    public static String getVideoEncodeTypeByID(int codecId) {
        return "";
    }

    public static boolean isSupportGLES3() {
        return false;
    }

    public static VERTAudioWaveformMgr createRTAudioWaveformMgr(int channels, int outChannels, int sampleRate,
                                                               float samplesPerSecond, int flags) {
        return new VERTAudioWaveformMgr();
    }

    public static int getVideoFrames(String path, int[] ptsMs, int width, int height, boolean resize,
                                     VEFrameAvailableListener listener) {
        return ERROR_UNSUPPORTED;
    }

    public static int getVideoFramesByHWCodec(String path, int[] ptsMs, int width, int height, boolean resize,
                                              VEFrameAvailableListener listener) {
        return ERROR_UNSUPPORTED;
    }

    /** Without the engine no file is examined, so no all-I-frame transform is advised. */
    public static VEIFrameAllResult nativeTransformToIFrameAllStrategy(String path, int width, int height, int fps,
                                                                       float ratio1, float ratio2, float ratio3) {
        return new VEIFrameAllResult();
    }

    /** An audio file's facts; duration in milliseconds. */
    public static class VEAudioFileInfo {
        public long duration;
    }

    /** A track's waveform, one value per unit of time. */
    public static class VEMusicWaveBean {
        public float[] waveBean;
    }

    public static VEAudioFileInfo getAudioFileInfo(String path) {
        return null;
    }

    public static int getAudioFileInfoForAllTracks(String path, int[][] tracksInfo) {
        return ERROR_UNSUPPORTED;
    }

    /** Extracts the audio tracks of inputPath into outputDir, adding each file to outputFiles. */
    public static int getFileAudio(String inputPath, String outputDir, List<String> outputFiles) {
        return ERROR_UNSUPPORTED;
    }

    public static int transCodeAudio(String inputPath, String outputPath, int channels, int bitRate, int sampleRate) {
        return ERROR_UNSUPPORTED;
    }

    public static VEMusicWaveBean getMusicWaveData(String path, int flags, int unitMs) {
        return null;
    }

    public static int cropAudio(String inputPath, String outputPath, long start, long end) {
        return ERROR_UNSUPPORTED;
    }
}
