/*
 * Reads and writes two live-photo forms: a "motionphoto" JPEG with the video stored inside it, and
 * any other tagged form, which is passed to the VivoLivePhotoV1 parent. Most methods first get a
 * tag, either from the live_photo column of the MotionPhotoUtils query for a Uri or from the
 * file's extended info under "com.android.camera.livephoto" for a path. They return null or false
 * when the tag is empty, and otherwise branch on the "motionphoto" prefix. The embedded branch
 * uses XMP metadata, MotionPhotoUtils export helpers and XMP stripping. Encoding is gated on
 * MotionPhotoUtils.VERSION rather than on a tag, packs a poster and a video into one JPEG, then
 * notifies a media change.
 */
package com.vivo.external_livephoto.v2;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.security.android.aopcheck.ContentResolverWrapper;
import com.bytedance.security.android.aopcheck.PolarisFileInputStreamWrapper;
import com.bytedance.security.android.aopcheck.PolarisFileWrapper;
import com.vivo.external_livephoto.LivePhoto;
import com.vivo.external_livephoto.LivePhotoConstants;
import com.vivo.external_livephoto.VideoPlayerInfo;
import com.vivo.external_livephoto.utils.LivePhotoProcess;
import com.vivo.external_livephoto.utils.MotionPhotoUtils;
import com.vivo.external_livephoto.v1.VivoLivePhotoV1;
import com.vivo.extractor.jpeg.MotionPhotoXmpParser;
import com.vivo.media.common.ErrorCode;
import com.vivo.media.common.motionphoto.MotionPhotoMetadata;
import com.vivo.mediaextendinfo.MediaExtendInfoUtil;
import com.vivo.muxer.jpeg.MotionPhotoXmpModifier;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Overrides only the branches where the tag marks an embedded motion photo; any other non-empty
 * tag goes back to the V1 logic.
 */
class VivoLivePhotoV2 extends VivoLivePhotoV1 {
    private static final String TAG = "VivoLivePhotoV2";

    public VivoLivePhotoV2(final Context context) {
        super(context);
    }

    @Override
    public boolean isLivePhotoHasValidPath(final Uri uri) {
        // A missing row or an empty live_photo value means the Uri is not a live photo, so the
        // method falls through to false.
        final MotionPhotoUtils.MediaInfo mediaInfo = MotionPhotoUtils.queryLivePhoto(mContext, uri);
        if (mediaInfo != null && !TextUtils.isEmpty(mediaInfo.live_photo)) {
            String livePhotoPath = mediaInfo._data;
            if (mediaInfo.live_photo.startsWith("motionphoto")) {
                return isLivePhoto(livePhotoPath);
            } else {
                // The V1 check receives the row's _data path, not the Uri, so the path overload of
                // the parent does the work.
                return super.isLivePhotoHasValidPath(livePhotoPath);
            }
        }

        return false;
    }

    @Override
    public boolean isLivePhotoHasValidPath(final String livePhotoFile) {
        // Path callers have no database row, so the tag is read from the file's own extended info;
        // a null or empty tag means not a live photo.
        String hashTag = (String) MediaExtendInfoUtil
                .getExtendInfo(livePhotoFile, "com.android.camera.livephoto");

        if (TextUtils.isEmpty(hashTag)) {
            return false;
        }

        if (hashTag.startsWith("motionphoto")) {
            return isLivePhoto(livePhotoFile);
        } else {
            return super.isLivePhotoHasValidPath(livePhotoFile);
        }
    }

    @Override
    public VideoPlayerInfo getVideoPlayerInfo(String livePhotoFile, FileInputStream inputStream)
            throws IOException {
        // The inputStream argument is not read; each branch opens its own stream from a path.
        String hashTag = (String) MediaExtendInfoUtil
                .getExtendInfo(livePhotoFile, "com.android.camera.livephoto");

        if (TextUtils.isEmpty(hashTag)) {
            return null;
        }

        if (hashTag.startsWith("motionphoto")) {
            MotionPhotoMetadata metadata = MotionPhotoXmpParser
                    .parserMotionPhotoMeta(livePhotoFile);
            // Start position 0 is accepted, but a size of 0 or a negative start is rejected,
            // because either would make the byte range unusable.
            if (metadata == null || metadata.videoSize <= 0 || metadata.videoStartPosition < 0) {
                return null;
            }

            VideoPlayerInfo videoPlayerInfo = new VideoPlayerInfo();
            // The stream covers the whole JPEG, and the offset and size pick out the video. For
            // example, start 2,000,000 and size 3,000,000 select bytes 2,000,000 through
            // 4,999,999.
            FileInputStream inputStreamNew = new PolarisFileInputStreamWrapper(livePhotoFile);
            videoPlayerInfo.setInputStream(inputStreamNew);
            videoPlayerInfo.setOffset(metadata.videoStartPosition);
            videoPlayerInfo.setSize(metadata.videoSize);
            return videoPlayerInfo;
        } else {
            // For non-motionphoto tags the video is a separate file found through the hash tag;
            // null means no matching video was found.
            MotionPhotoUtils.MediaInfo videoMediaInfo = queryVideoByHash(hashTag);
            if (videoMediaInfo == null) {
                return null;
            }
            FileInputStream inputStream1 = new PolarisFileInputStreamWrapper(videoMediaInfo._data);
            VideoPlayerInfo videoPlayerInfo = new VideoPlayerInfo();
            videoPlayerInfo.setInputStream(inputStream1);
            // No offset is set here, because the stream is the video file itself; the size comes
            // from available() on the freshly opened stream.
            videoPlayerInfo.setSize(inputStream1.available());
            return videoPlayerInfo;
        }
    }

    /**
     * Writes the embedded video of livePhotoFile to outPath/fileName and returns a LivePhoto that
     * pairs the original JPEG, as the image, with that output, as the video.
     */
    private LivePhoto getLivePhotoFromImage(final String livePhotoFile, final String outPath,
            final String fileName) {
        if (MotionPhotoUtils.DEBUG) {
            long start = System.currentTimeMillis();
        }
        // fileName is used exactly as given, with no suffix appended, unlike exportImage, which
        // adds the JPEG suffix.
        String filePath = outPath + File.separator + fileName;
        LivePhoto livePhoto = new LivePhoto();
        MotionPhotoUtils.exportVideo(livePhotoFile, filePath, livePhoto);
        livePhoto.setImagePath(livePhotoFile);
        livePhoto.setVideoPath(filePath);

        if (MotionPhotoUtils.DEBUG) {
            long end = System.currentTimeMillis();
        }
        return livePhoto;
    }

    @Override
    public LivePhoto decode(final Uri resource, final String outPath, final String fileName) {
        // The live_photo column chooses the branch; motionphoto items are decoded from their _data
        // path, while others keep the Uri for the parent.
        MotionPhotoUtils.MediaInfo mediaInfo = MotionPhotoUtils.queryLivePhoto(mContext, resource);
        if (mediaInfo == null || TextUtils.isEmpty(mediaInfo.live_photo)) {
            return null;
        }

        if (mediaInfo.live_photo.startsWith("motionphoto")) {
            String livePhotoFile = mediaInfo._data;
            return getLivePhotoFromImage(livePhotoFile, outPath, fileName);
        } else {
            return super.decode(resource, outPath, fileName);
        }
    }

    @Override
    public LivePhoto decode(final String resource, final String outPath, final String fileName) {
        String livePhotoFile = resource;
        // Same prefix test as the Uri overload, but the tag comes from the file's extended info.
        String hashTag = (String) MediaExtendInfoUtil
                .getExtendInfo(livePhotoFile, "com.android.camera.livephoto");

        if (TextUtils.isEmpty(hashTag)) {
            return null;
        }

        if (hashTag.startsWith("motionphoto")) {
            return getLivePhotoFromImage(livePhotoFile, outPath, fileName);
        } else {
            return super.decode(resource, outPath, fileName);
        }
    }

    @Override
    public String exportImage(final Uri resource, final String folder, final String fileName) {
        // The output path is built before the query. For example, folder "/out" and name "a" give
        // "/out" + separator + "a" + JPEG suffix.
        String imagePath = folder + File.separator + fileName + LivePhotoConstants.Suffix.JPEG.value();
        MotionPhotoUtils.MediaInfo mediaInfo = MotionPhotoUtils.queryLivePhoto(mContext, resource);
        if (mediaInfo == null || TextUtils.isEmpty(mediaInfo.live_photo)) {
            return null;
        }

        String livePhotoFile = mediaInfo._data;
        if (mediaInfo.live_photo.startsWith("motionphoto")) {
            // The still is copied out first and then has its motion-photo XMP removed, so the copy
            // is no longer described as carrying a video.
            MotionPhotoUtils.exportImage(livePhotoFile, imagePath);
            MotionPhotoXmpModifier.removeMotionPhotoXmpInfo(imagePath);
            return imagePath;
        } else {
            // The parent gets the resolved _data path, not the Uri, and builds its own output path
            // from folder and fileName.
            return super.exportImage(livePhotoFile, folder, fileName);
        }

    }

    @Override
    public String exportImage(String resource, final String folder, final String fileName) {
        String livePhotoFile = resource;
        String imagePath = folder + File.separator + fileName + LivePhotoConstants.Suffix.JPEG.value();
        String hashTag = (String) MediaExtendInfoUtil
                .getExtendInfo(livePhotoFile, "com.android.camera.livephoto");

        if (TextUtils.isEmpty(hashTag)) {
            return null;
        }

        if (hashTag.startsWith("motionphoto")) {
            MotionPhotoUtils.exportImage(livePhotoFile, imagePath);
            MotionPhotoXmpModifier.removeMotionPhotoXmpInfo(imagePath);
            return imagePath;
        } else {
            return super.exportImage(resource, folder, fileName);
        }
    }

    @Override
    public int encode(final String outPath,
            final String fileName,
            final Uri poster,
            final Uri video,
            final long watermark)
            throws Exception {
        // Versions below 1 fall back to the V1 encode, which takes no watermark.
        if (MotionPhotoUtils.VERSION >= 1) {
            long start = System.currentTimeMillis();
            int result;
            // Try-with-resources closes both streams once the stream overload returns or throws,
            // so that overload must finish using them before returning.
            try (InputStream posterInputStream = ContentResolverWrapper.openInputStream(mContext.getContentResolver(), poster);
                    InputStream videoInputStream = ContentResolverWrapper.openInputStream(mContext.getContentResolver(), video)) {
                // The stream overload runs its own version check and notifyMediaChange for the
                // same file, so on this path the notification is sent twice.
                result =
                        encode(outPath, fileName, posterInputStream, videoInputStream, watermark);
            }
            if (MotionPhotoUtils.DEBUG) {
                long end = System.currentTimeMillis();
            }
            MotionPhotoUtils
                    .notifyMediaChange(mContext,
                            new PolarisFileWrapper(outPath, fileName + LivePhotoConstants.Suffix.JPEG.value()));
            return result;
        } else {
            return super.encode(outPath, fileName, poster, video);
        }
    }

    @Override
    public int encode(final String outPath,
            final String fileName,
            final InputStream poster,
            final InputStream video,
            final long watermark)
            throws Exception {
        if (MotionPhotoUtils.VERSION >= 1) {
            long start = System.currentTimeMillis();
            // Both streams are cast to FileInputStream, so any other InputStream type causes a
            // ClassCastException here; the output file is outPath/fileName plus the JPEG suffix.
            ErrorCode errorCode = LivePhotoProcess.pack(mContext,
                    (FileInputStream) video,
                    (FileInputStream) poster,
                    outPath + File.separator + fileName + LivePhotoConstants.Suffix.JPEG.value(),
                    false,
                    watermark);

            if (MotionPhotoUtils.DEBUG) {
                long end = System.currentTimeMillis();
            }
            MotionPhotoUtils.notifyMediaChange(mContext,
                    new PolarisFileWrapper(outPath, fileName + LivePhotoConstants.Suffix.JPEG.value()));
            // The ErrorCode ordinal is returned, so the order of that enum's constants defines the
            // int codes callers receive.
            return errorCode.ordinal();
        } else {
            return super.encode(outPath, fileName, poster, video);
        }
    }
}
