/*
 * Public entry points that detect, load, write and export live photos from file paths or content
 * URIs. Each read-side call first asks HnLivePhotoUtils whether the source is in its format and
 * uses it if so. Only otherwise, and only when motionPhotoEnabled is true, does it fall back to
 * MotionPhotoUtils. Writing works differently: the output format depends solely on
 * motionPhotoEnabled. Null or empty inputs throw NullPointerException, while unsupported sources
 * give null or false.
 */
package com.hihonor.mcs.media.datacenter.livephoto;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.security.android.aopcheck.PolarisFileWrapper;
import com.motion.core.LivePhotoCore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Live Photo 工具类。
 */
public class LivePhotoUtils {
    /**
     * Set only in the static initializer when the class loads, so every method sees the same value
     * for the rest of the process.
     */
    private static boolean motionPhotoEnabled;

    static {
        try {
            // Any Throwable, including Errors from the core library call, turns the fallback off
            // instead of failing class initialization.
            motionPhotoEnabled = LivePhotoCore.useMotionPhoto();
        } catch (Throwable throwable) {
            motionPhotoEnabled = false;
        }
    }

    /**
     * 当前设备是否支持荣耀动态照片：需要 SDK 版本大于 33 的荣耀设备
     *
     * @return 返回 true 支持， false 表示不支持
     */
    public static boolean supportsHnLivePhoto() {
        // TIRAMISU is API level 33, so only API 34 and newer pass this check.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
            return false;
        }
        // The manufacturer string must equal the literal exactly, with matching case.
        if (!"HONOR".equals(Build.MANUFACTURER)) {
            return false;
        }
        return true;
    }

    /**
     * Throws on an empty name or on a path that is not an existing regular file, and returns null
     * when neither format handler applies.
     */
    public static LivePhoto loadLivePhoto(String fileName) throws IOException {
        if (TextUtils.isEmpty(fileName)) {
            throw new NullPointerException("input param is invalid");
        }

        File sourceFile = new PolarisFileWrapper(fileName);
        if (!sourceFile.exists() || !sourceFile.isFile()) {
            throw new FileNotFoundException("Invalid file path or file does not exist");
        }

        // The HnLivePhotoUtils format is checked first, so a file that matches both formats is
        // parsed by HnLivePhotoUtils.
        if (HnLivePhotoUtils.isLivePhotoPath(fileName)) {
            // 荣耀 LivePhoto
            return HnLivePhotoUtils.parseLivePhoto(fileName);
        }
        if (motionPhotoEnabled) {
            // 谷歌 MotionPhoto
            return MotionPhotoUtils.readLivePhoto(fileName);
        }
        return null;
    }

    /**
     * 判断一张图片是否为 LivePhoto 的工具
     *
     * @param fileName 文件名
     */
    public static boolean isLivePhoto(String fileName) throws IOException {
        if (TextUtils.isEmpty(fileName)) {
            throw new NullPointerException("input param is invalid");
        }

        // 源文件不存在直接退出
        File file = new PolarisFileWrapper(fileName);
        // Unlike loadLivePhoto, this checks only existence, so a directory path still reaches the
        // format checks.
        if (!file.exists()) {
            throw new FileNotFoundException("file not exists");
        }

        boolean isHnLivePhoto = HnLivePhotoUtils.isLivePhotoPath(fileName);
        if (!isHnLivePhoto) {
            // When the fallback is disabled, a file that fails the HnLivePhotoUtils check returns
            // false without any motion-photo check.
            if (motionPhotoEnabled) {
                return MotionPhotoUtils.isMotionPhotoFile(fileName);
            }
        }
        return isHnLivePhoto;
    }

    /**
     * 判断 URI 是否为 LivePhoto 的工具
     *
     * @param context 调用方的安卓上下文
     * @param uri uri
     */
    public static boolean isLivePhoto(Context context, Uri uri) throws IOException {
        if (context == null || uri == null) {
            throw new NullPointerException("input param is invalid");
        }

        // Same detection order as the path variant, but the URI goes straight to the handlers
        // without an existence check.
        boolean isHnLivePhoto = HnLivePhotoUtils.isLivePhotoUri(context, uri);
        if (!isHnLivePhoto) {
            if (motionPhotoEnabled) {
                return MotionPhotoUtils.isMotionPhotoUri(context, uri);
            }
        }
        return isHnLivePhoto;
    }

    /**
     * 从 URI 中获取 Live Photo
     *
     * @param context 调用方的安卓上下文
     * @param uri 源文件uri
     * @return 返回 LivePhoto 对象，失败返回 null
     */
    public static LivePhoto loadLivePhoto(Context context, Uri uri) throws IOException {
        if (context == null || uri == null) {
            throw new NullPointerException("input param is invalid");
        }
        if (HnLivePhotoUtils.isLivePhotoUri(context, uri)) {
            // 荣耀 LivePhoto
            return HnLivePhotoUtils.parseLivePhotoUri(context, uri);
        }
        if (motionPhotoEnabled) {
            // 谷歌 MotionPhoto
            return MotionPhotoUtils.readLivePhotoFromUri(context, uri);
        }
        return null;
    }

    /**
     * 将一个 LivePhoto 写入到文件中
     *
     * @param outputFile 目标文件
     * @param livePhoto 输入 LivePhoto 对象
     * @return 返回 true 成功， false 表示失败
     */
    public static boolean writeLivePhoto(File outputFile, LivePhoto livePhoto) throws IOException {
        // Both helpers must report true, or nothing is written and false is returned.
        if (!Utils.ensureFileExists(outputFile) || !Utils.normalizeLivePhoto(livePhoto)) {
            return false;
        }

        // The writer is chosen by motionPhotoEnabled alone. supportsHnLivePhoto is not consulted,
        // and the format the LivePhoto was loaded from plays no part.
        if (motionPhotoEnabled) {
            // 使用谷歌 MotionPhoto 写入文件
            return MotionPhotoUtils.writeLivePhoto(outputFile, livePhoto);
        } else {
            // 使用荣耀 LivePhoto 写入文件
            return HnLivePhotoUtils.writeLivePhoto(outputFile, livePhoto);
        }
    }

    /**
     * 将 LivePhoto 的图片部分保存到指定文件中。
     *
     * @param inputImagePath 照片路径，支持单 JPG 图片 LivePhoto，内嵌 JPG 视频 Live Photo 照片
     * @param outputFile 保存图片的输出文件
     */
    public static boolean exportLivePhoto(String inputImagePath, File outputFile) throws IOException {
        if (TextUtils.isEmpty(inputImagePath) || outputFile == null) {
            throw new NullPointerException("input param is invalid");
        }

        // This path variant does no existence check before format detection, unlike
        // exportLivePhotoToFile.
        if (HnLivePhotoUtils.isLivePhotoPath(inputImagePath)) {
            // 荣耀 LivePhoto
            return HnLivePhotoUtils.extractLivePhotoImage(inputImagePath, outputFile);
        }
        if (motionPhotoEnabled) {
            return MotionPhotoUtils.saveStillImageFromPath(inputImagePath, outputFile);
        }
        return false;
    }

    /**
     * 将 LivePhoto 的视频部分保存到指定文件中。
     *
     * @param inputImagePath 照片路径，支持单 JPG 图片 LivePhoto，内嵌 JPG 视频 Live Photo 照片
     * @param outputVideoFile 保存视频的输出文件
     */
    public static boolean exportLivePhotoToFile(String inputImagePath, File outputVideoFile) throws IOException {
        if (TextUtils.isEmpty(inputImagePath) || outputVideoFile == null) {
            throw new NullPointerException("input param is invalid");
        }

        // 源文件不存在直接退出
        File sourceFile = new PolarisFileWrapper(inputImagePath);
        // Directories and missing paths throw FileNotFoundException before any format detection.
        if (!sourceFile.exists() || !sourceFile.isFile()) {
            throw new FileNotFoundException("Invalid file path or file does not exist");
        }

        boolean isHnLivePhoto = HnLivePhotoUtils.isLivePhotoPath(inputImagePath);
        if (isHnLivePhoto) {
            // 荣耀 LivePhoto
            return HnLivePhotoUtils.extractLivePhotoVideo(inputImagePath, outputVideoFile);
        }

        if (motionPhotoEnabled) {
            return MotionPhotoUtils.extractVideoFromPath(inputImagePath, outputVideoFile);
        }

        // False here means neither handler applied; it does not mean a write failed.
        return false;
    }

    /**
     * 将 URI 中的 LivePhoto 的视频部分保存到指定文件中。
     *
     * @param context 调用方的安卓上下文
     * @param uri 输入文件
     * @param outputFile 保存视频的输出文件
     */
    public static boolean exportLivePhotoToFile(Context context, Uri uri, File outputFile) throws IOException {
        if (context == null || uri == null || outputFile == null) {
            throw new NullPointerException("input param is invalid");
        }

        boolean isHnLivePhoto = HnLivePhotoUtils.isLivePhotoUri(context, uri);
        if (isHnLivePhoto) {
            // A URI in the HnLivePhotoUtils format never reaches the motion-photo extractor, even
            // when the fallback is enabled.
            return HnLivePhotoUtils.extractLivePhotoVideoUri(context, uri, outputFile);
        }

        if (motionPhotoEnabled) {
            return MotionPhotoUtils.extractVideoFromUri(context, uri, outputFile);
        }
        return false;
    }

    /**
     * 提取动态照片中的静态图像
     *
     * @param context 调用方的安卓上下文
     * @param uri 输入文件
     * @param outputFile 保存图像的输出文件
     */
    public static boolean exportLivePhoto(Context context, Uri uri, File outputFile) throws IOException {
        if (context == null || uri == null || outputFile == null) {
            throw new NullPointerException("input param is invalid");
        }

        boolean isHnLivePhoto = HnLivePhotoUtils.isLivePhotoUri(context, uri);

        if (isHnLivePhoto) {
            return HnLivePhotoUtils.extractLivePhotoImageUri(context, uri, outputFile);
        }

        // The still-image export for URIs follows the same detection order as the video export
        // above.
        if (motionPhotoEnabled) {
            return MotionPhotoUtils.saveStillImageFromUri(context, uri, outputFile);
        }
        return false;
    }
}
