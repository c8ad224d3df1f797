package com.vivo.muxer.jpeg;

import android.os.SystemClock;

import com.adobe.xmp.XMPMeta;
import com.adobe.xmp.XMPPathFactory;
import com.adobe.xmp.options.PropertyOptions;
import com.adobe.xmp.properties.XMPProperty;
import com.bytedance.security.android.aopcheck.PolarisFileInputStreamWrapper;
import com.bytedance.security.android.aopcheck.PolarisFileWrapper;
import com.vivo.media.common.ErrorCode;
import com.vivo.media.common.motionphoto.MotionPhotoDescription;
import com.vivo.media.common.motionphoto.MotionPhotoXmpConst;
import com.vivo.media.common.util.FileUtil;
import com.vivo.media.common.util.Logger;
import com.vivo.media.common.util.XmpUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

/**
 * 输入只支持文件路径或FileInputStream，不支持byte[]。
 * 先把xmp写入图片并输出，再把视频数据追加到输出文件尾部。
 */
public class MotionPhotoMuxer {
    private static final String TAG = "MotionPhotoMuxer";
    private static final String WRITER_TAG = "MotionPhotoXmpWriter";

    /**
     * Also written into every output XMP as VMediaKitVersion, so changing it changes the files
     * produced, not just the log line.
     */
    private static final String MEDIAKIT_VERSION = "1.0.0.0-portrait_live-0213";
    private static final String MIME_TYPE_JPEG = "image/jpeg";
    private static final String MIME_TYPE_VIDEO_MP4 = "video/mp4";
    private static final int VMOTION_PHONE_VERSION = 1;
    /**
     * The default of -1 keeps VMotionPhotoSource out of the XMP, because only values above 0 are
     * written.
     */
    private static final int VMOTION_PHONE_SOURCE_TYPE = -1;

    private static final String MOTION_PHONE_SEMANTIC_PRIMARY = "Primary";
    private static final String MOTION_PHONE_SEMANTIC_MOTION_PHOTO = "MotionPhoto";

    /**
     * These namespace and property names must match those in MotionPhotoXmpModifier, which looks
     * for and removes what this class writes.
     */
    private static final String MOTION_PHONE_NS_URI_GOOGLE = "http://ns.google.com/photos/1.0/camera/";
    private static final String MOTION_PHONE_NS_URI_CONTAINER = "http://ns.google.com/photos/1.0/container/";
    private static final String MOTION_PHONE_NS_URI_CONTAINER_ITEM = "http://ns.google.com/photos/1.0/container/item/";
    private static final String VMOTION_PHOTO_NS_URI = "http://ns.vivo.com/photos/1.0/camera/";
    private static final String MOTION_PHONE_PROPERTY_DIRECTORY = "Directory";
    private static final String MOTION_PHONE_PROPERTY_ITEM = "Item";
    private static final String MOTION_PHONE_PROPERTY_SEMANTIC = "Semantic";

    /**
     * Public fields bypass the setters' checks, so execute validates size, timestamp and null
     * inputs again itself.
     */
    public String videoPath;
    public boolean appendMode;
    public long videoFileSize;
    public String outputPath;
    public long photoPresentationTimestampUs;
    public FileInputStream photoInputStream;
    public FileInputStream videoInputStream;
    public String photoPath;
    public String photoMime = MIME_TYPE_JPEG;
    public String videoMime = MIME_TYPE_VIDEO_MP4;
    //默认true
    public boolean motionPhoto = true;
    //默认1，vivo Motion Photo XMP Schema版本
    public int vMotionPhotoVersion = VMOTION_PHONE_VERSION;
    //默认-1，vivo Motion Photo XMP来源
    public int vMotionPhotoSource = VMOTION_PHONE_SOURCE_TYPE;

    public MotionPhotoMuxer() {
        Logger.i(TAG, "MotionPhotoMuxer version:" + MEDIAKIT_VERSION);
    }

    /**
     * Release the muxer resources.
     */
    public void release() {
        Logger.i(TAG, "release");
        // Closes caller-supplied streams and any stream execute opened from a path. Execute itself
        // never closes them.
        FileUtil.closeSilently(photoInputStream);
        FileUtil.closeSilently(videoInputStream);
    }

    /**
     * Writes an  motion photo file at the path specified in {@link #setOutput(String)}.The
     * motion photo brand is in XMP extended data.
     *
     * @return 执行结果
     */
    public ErrorCode execute() throws IOException {
        Logger.i(TAG, "execute begin");
        boolean res;
        // Zero or a negative size is rejected because this value becomes the video item's Length
        // in the XMP.
        if (videoFileSize <= 0) {
            Logger.e(TAG, "execute invalid video size:" + videoFileSize);
            return ErrorCode.PARAM_INVALID;
        }

        // Negative timestamps stop here, so the clamp to 0 in getMotionPhotoXmpMeta never changes
        // a value coming through execute.
        if (photoPresentationTimestampUs < 0) {
            Logger.e(TAG, "execute invalid photoPresentationTimestampUs:" + photoPresentationTimestampUs);
            return ErrorCode.PARAM_INVALID;
        }
        long begin = SystemClock.elapsedRealtime();

        // Always exactly two items, Primary first and MotionPhoto second, and addXmpMetadata
        // rejects any other count. Primary gets length 0 and the video gets videoFileSize, e.g.
        // 2000000 for a 2,000,000-byte clip.
        final List<MotionPhotoDescription.ContainerItem> containerItems = new ArrayList<>(2);
        containerItems.add(
                new MotionPhotoDescription.ContainerItem(photoMime, MOTION_PHONE_SEMANTIC_PRIMARY, 0, 0));
        containerItems.add(
                new MotionPhotoDescription.ContainerItem(videoMime, MOTION_PHONE_SEMANTIC_MOTION_PHOTO, videoFileSize, 0));

        // A stream set with setVideoSource takes precedence over a path. A stream opened from the
        // path is stored in the field so release closes it.
        if (videoInputStream == null) {
            if (videoPath != null) {
                videoInputStream = new PolarisFileInputStreamWrapper(videoPath);
            } else {
                Logger.e(TAG, "inputVideoSource is invalid.");
                return ErrorCode.PARAM_INVALID;
            }
        }

        if (photoInputStream == null) {
            if (photoPath != null) {
                photoInputStream = new PolarisFileInputStreamWrapper(photoPath);
            } else {
                Logger.e(TAG, "inputPhotoSource is invalid.");
                return ErrorCode.PARAM_INVALID;
            }
        }

        if (outputPath == null) {
            Logger.e(TAG, "outputPath is null.");
            return ErrorCode.PARAM_INVALID;
        }

        File file = new PolarisFileWrapper(outputPath);
        if (!file.exists()) {
            file.createNewFile();
        }

        // Output and photo path must match, ignoring case. A photo given only as a stream leaves
        // photoPath null, so append mode then always fails here.
        if (appendMode && !outputPath.equalsIgnoreCase(photoPath)) {
            Logger.e(TAG, "execute photoPath not equals outputPah.");
            return ErrorCode.PARAM_INVALID;

        }

        final MotionPhotoDescription description = new MotionPhotoDescription(
                photoPresentationTimestampUs, motionPhoto, containerItems, vMotionPhotoVersion, vMotionPhotoSource);

        FileInputStream photoInputStream = this.photoInputStream;
        String outputPath = this.outputPath;

        // Order matters: the image with its XMP is written to outputPath first, then the video
        // bytes follow, so the video ends the file as the last container item.
        res = addXmpMetadata(photoInputStream, outputPath, description);
        if (!res) {
            return ErrorCode.META_MODIFY_FAIL;
        }
        //write video data
        long count = FileUtil.copyToFile(this.videoInputStream, this.outputPath);
        // The XMP Length comes from videoFileSize, not from count, so the caller must pass the
        // video's exact byte size. On failure the image with the new XMP is already in outputPath.
        if (count <= 0) {
            return ErrorCode.FILE_IO;
        }
        Logger.i(TAG, "execute end, cost:" + (SystemClock.elapsedRealtime() - begin) + "ms");
        return ErrorCode.OK;
    }

    /**
     * 把motion photo相关xmp写入图片并输出到outputPath
     *
     * @return 是否写入成功
     */
    private static boolean addXmpMetadata(FileInputStream photoInputStream, String outputPath,
                                          MotionPhotoDescription description) throws IOException {
        // Guards against other descriptions, since execute always passes exactly two items.
        List<MotionPhotoDescription.ContainerItem> items = description.items;
        if (items == null || items.size() != 2) {
            Logger.e(WRITER_TAG, "motionPhotoDescriptions items is invalid!");
            return false;
        }
        long begin = SystemClock.elapsedRealtime();
        XMPMeta xmpMeta = getMotionPhotoXmpMeta(photoInputStream, description);
        if (xmpMeta == null) {
            Logger.e(WRITER_TAG, "addXmpMetadata getMotionPhotoXmpMeta failed!");
            return false;
        }
        // The stream was just handed to XMP extraction. Rewinding to byte 0 makes the write read
        // the image from its start, whatever position extraction left.
        photoInputStream.getChannel().position(0);
        boolean res = XmpUtil.writeXMPMeta(photoInputStream, outputPath, xmpMeta);
        Logger.i(WRITER_TAG, "addXmpMetadata res:" + res + " cost:" + (SystemClock.elapsedRealtime() - begin)
                + "ms, motionPhotoDescription:" + description);
        return res;
    }

    /**
     * 读取图片原有xmp（没有则新建），并加入motion photo相关标记和容器条目
     *
     * @return 失败时返回null
     */
    private static XMPMeta getMotionPhotoXmpMeta(FileInputStream photoInputStream,
                                                 MotionPhotoDescription description) {
        // Null here makes addXmpMetadata return false, which execute reports as META_MODIFY_FAIL.
        if (description.items == null) {
            return null;
        }
        MotionPhotoXmpConst.registerNamespace(true);
        XMPMeta xmpMeta = XmpUtil.extractOrCreateXMPMeta(photoInputStream);
        try {
            // MotionPhoto is 1 or 0 from the flag. MotionPhotoVersion is always 1, whatever
            // vMotionPhotoVersion holds.
            xmpMeta.a(MOTION_PHONE_NS_URI_GOOGLE, "MotionPhoto", description.isMotionPhoto ? 1 : 0);
            xmpMeta.a(MOTION_PHONE_NS_URI_GOOGLE, "MotionPhotoVersion", 1);
            xmpMeta.a(MOTION_PHONE_NS_URI_GOOGLE, "MotionPhotoPresentationTimestampUs",
                    Math.max(description.photoPresentationTimestampUs, 0L));

            // Version and source values of 0 or less are left out of the XMP. The setter filters
            // only versions, and the public fields filter nothing.
            int version = description.vMotionPhotoVersion;
            if (version > 0) {
                xmpMeta.a(VMOTION_PHOTO_NS_URI, "VMotionPhotoVersion", version);
            }
            int source = description.vMotionPhotoSource;
            if (source > 0) {
                xmpMeta.a(VMOTION_PHOTO_NS_URI, "VMotionPhotoSource", source);
            }
            xmpMeta.a(VMOTION_PHOTO_NS_URI, "VMediaKitVersion", MEDIAKIT_VERSION);

            // Existing Directory items are scanned so that an existing Primary entry is kept
            // rather than appended a second time.
            int oldContainerItems = xmpMeta.b(MOTION_PHONE_NS_URI_CONTAINER, MOTION_PHONE_PROPERTY_DIRECTORY);
            Logger.d(WRITER_TAG, "addXmpMetadata oldContainerItems:" + oldContainerItems);
            //原有Primary条目保留，原有MotionPhoto条目删除
            boolean hasPrimary = false;
            if (oldContainerItems > 0) {
                // Indexes run from 1 through oldContainerItems inclusive, following XMP's 1-based
                // array indexing.
                for (int i = 1; i < oldContainerItems + 1; i++) {
                    XMPProperty semanticProperty = xmpMeta.a(
                            MOTION_PHONE_NS_URI_CONTAINER,
                            XMPPathFactory.a(MOTION_PHONE_PROPERTY_DIRECTORY, i)
                                    + XMPPathFactory.a(MOTION_PHONE_NS_URI_CONTAINER, MOTION_PHONE_PROPERTY_ITEM),
                            MOTION_PHONE_NS_URI_CONTAINER_ITEM,
                            MOTION_PHONE_PROPERTY_SEMANTIC);
                    Logger.d(WRITER_TAG, "addXmpMetadata value:" + semanticProperty.b() +
                            " optionsString:" + semanticProperty.c().g() + " i:" + i);
                    if (MOTION_PHONE_SEMANTIC_PRIMARY.equals(semanticProperty.b())) {
                        hasPrimary = true;
                    } else if (MOTION_PHONE_SEMANTIC_MOTION_PHOTO.equals(semanticProperty.b())) {
                        xmpMeta.a(MOTION_PHONE_NS_URI_CONTAINER, MOTION_PHONE_PROPERTY_DIRECTORY, i);
                        if (Logger.getIsVerbose()) {
                            Logger.v(WRITER_TAG, "addXmpMetadata after remove old MotionPhoto item, xmpMeta:" +
                                    XmpUtil.getXmpString(xmpMeta));
                        }
                    }
                }
            }

            // Items are appended in list order, so MotionPhoto always follows Primary. Only
            // Primary is skipped, and only when one already exists.
            for (MotionPhotoDescription.ContainerItem item : description.items) {
                if (hasPrimary && MOTION_PHONE_SEMANTIC_PRIMARY.equals(item.semantic)) {
                    continue;
                }
                xmpMeta.a(MOTION_PHONE_NS_URI_CONTAINER, MOTION_PHONE_PROPERTY_DIRECTORY,
                        new PropertyOptions().g(true).h(true), null, new PropertyOptions().f(true));
                //-1 指向刚追加的最后一个条目
                String itemPath = XMPPathFactory.a(MOTION_PHONE_PROPERTY_DIRECTORY, -1)
                        + XMPPathFactory.a(MOTION_PHONE_NS_URI_CONTAINER, MOTION_PHONE_PROPERTY_ITEM);
                xmpMeta.a(MOTION_PHONE_NS_URI_CONTAINER, itemPath,
                        MOTION_PHONE_NS_URI_CONTAINER_ITEM, "Mime", item.mime);
                xmpMeta.a(MOTION_PHONE_NS_URI_CONTAINER, itemPath,
                        MOTION_PHONE_NS_URI_CONTAINER_ITEM, MOTION_PHONE_PROPERTY_SEMANTIC, item.semantic);
                // Length and Padding are stored as decimal strings, e.g. Length "2000000" and
                // Padding "0".
                xmpMeta.a(MOTION_PHONE_NS_URI_CONTAINER, itemPath,
                        MOTION_PHONE_NS_URI_CONTAINER_ITEM, "Length", String.valueOf(item.length));
                xmpMeta.a(MOTION_PHONE_NS_URI_CONTAINER, itemPath,
                        MOTION_PHONE_NS_URI_CONTAINER_ITEM, "Padding", String.valueOf(item.padding));
            }
            if (Logger.getIsVerbose()) {
                Logger.v(WRITER_TAG, "addXmpMetadata final xmp:" + XmpUtil.getXmpString(xmpMeta));
            }
            return xmpMeta;
        } catch (Exception e) {
            Logger.e(WRITER_TAG, "create xmpMeta failed, e:" + e);
        }
        return null;
    }


    /**
     * 写入到图片文件时，是否追加。为true时输出路径须与图片路径一致
     *
     * @param append the append files to set
     */
    public void setAppendMode(boolean append) {
        Logger.i(TAG, "setAppendPhotoFile " + append);
        this.appendMode = append;
    }

    /**
     * Sets whether is motion phone or just set presentation timestamp.
     *
     * @param motionPhoto The motion photo value to set.
     */
    public void setMotionPhoto(boolean motionPhoto) {
        Logger.i(TAG, "setMotionPhoto " + motionPhoto);
        this.motionPhoto = motionPhoto;
    }

    /**
     * Sets the path of the output file to be produced. InvalidParameterException will be
     * thrown if the path is null.
     *
     * @param outputPath The path of the output file to be produced.
     */
    public void setOutput(String outputPath) {
        Logger.i(TAG, "setOutput outputPath:" + outputPath);
        if (outputPath == null) {
            throw new InvalidParameterException("outputPath is null");
        }
        this.outputPath = outputPath;
    }

    /**
     * Sets the presentation timestamp in microseconds for the captured frame. It is written
     * to the Motion Photo XMP Schema.
     *
     * @param presentationTimestampUs The presentation timestamp in microseconds {@code >= 0}.
     */
    public void setPhotoPresentationTimestampUs(long presentationTimestampUs) {
        Logger.i(TAG, "setPhotoPresentationTimestampUs " + presentationTimestampUs);
        // Not validated here. Execute rejects negative values.
        this.photoPresentationTimestampUs = presentationTimestampUs;
    }

    /**
     * Sets VMotion Photo Source value. It is written only when greater than 0.
     * 设置vivo的Motion Photo XMP Schema中VMotionPhotoSource
     *
     * @param source The source of the motion photo.
     */
    public void setVMotionPhotoSource(int source) {
        Logger.i(TAG, "setVMotionPhotoSource " + source);
        this.vMotionPhotoSource = source;
    }

    /**
     * Sets VMotion Photo Version value.
     * 设置vivo的Motion Photo XMP Schema的版本
     *
     * @param version Default value is 1
     */
    public void setVMotionPhotoVersion(int version) {
        Logger.i(TAG, "setVMotionPhotoVersion " + version);
        // Zero or negative versions are ignored, and the previous value is kept (by default 1).
        if (version > 0) {
            this.vMotionPhotoVersion = version;
        }
    }

    /**
     * Sets the file size of the video file that will be used to take as video track data.
     *
     * @param videoFileSize The size of the video file
     */
    public void setVideoFileSize(long videoFileSize) {
        Logger.i(TAG, "setVideoFileSize " + videoFileSize);
        // Not validated here. Execute rejects 0 or less, and the value must equal the video's byte
        // count because it is written as the item Length.
        this.videoFileSize = videoFileSize;
    }

    /**
     * Sets the MIME type of picture.
     *
     * @param mime the image mime type.
     */
    public void setPhotoMime(String mime) {
        Logger.i(TAG, "setPhotoMime " + mime);
        // A null MIME type, or one without the image/ prefix, is ignored and the previous value is
        // kept (by default image/jpeg).
        if (mime != null && mime.startsWith("image/")) {

            this.photoMime = mime;
        }
    }

    /**
     * Sets the picture as data source through an input stream.
     *
     * @param inputStream The input stream containing the picture data.
     * @throws IOException if the stream state cannot be read
     */
    public void setPhotoSource(FileInputStream inputStream) throws IOException {
        if (inputStream == null) {
            throw new InvalidParameterException("photoInputStream is null");
        }

        // Only logs the position. addXmpMetadata rewinds this stream to 0 before writing.
        Logger.i(TAG, "setDataSource photoInputStream position:" + inputStream.getChannel().position() +
                " available:" + inputStream.available());
        this.photoInputStream = inputStream;
    }

    /**
     * Sets the MIME type of video.
     *
     * @param mime The video mime type.
     */
    public void setVideoMime(String mime) {
        Logger.i(TAG, "setVideoMime " + mime);
        // A null MIME type, or one without the video/ prefix, is ignored and the previous value is
        // kept (by default video/mp4).
        if (mime != null && mime.startsWith("video/")) {
            this.videoMime = mime;
        }
    }

    /**
     * Sets the video as data source through an input stream.
     *
     * @param inputStream The input stream containing video data.
     * @throws IOException if the stream state cannot be read
     */

    public void setVideoSource(FileInputStream inputStream) throws IOException {
        if (inputStream == null) {
            throw new InvalidParameterException("videoInputStream is null");
        }

        Logger.i(TAG, "setDataSource videoInputStream position:" + inputStream.getChannel().position() +
                " available:" + inputStream.available());
        this.videoInputStream = inputStream;
    }

    /**
     * Sets the picture as data source through a file path.
     *
     * @param photoPath The path containing the picture data.
     * @throws FileNotFoundException if the file does not exist
     */
    public void setPhotoSource(String photoPath) throws FileNotFoundException {
        Logger.i(TAG, "setDataSource photoPath:" + photoPath);
        if (photoPath == null) {
            throw new InvalidParameterException("photoPath is null");
        }

        // Existence is checked only here, not again when execute opens the file.
        if (!new PolarisFileWrapper(photoPath).exists()) {
            throw new FileNotFoundException("photoFile not found");
        }
        this.photoPath = photoPath;
    }

    /**
     * Sets the video as data source through a file path.
     *
     * @param videoPath The path containing video data.
     * @throws FileNotFoundException if the file does not exist
     */
    public void setVideoSource(String videoPath) throws FileNotFoundException {
        Logger.i(TAG, "setDataSource videoPath:" + videoPath);
        if (videoPath == null) {
            throw new InvalidParameterException("videoPath is null");
        }

        if (!new PolarisFileWrapper(videoPath).exists()) {
            throw new FileNotFoundException("videoFile not found");
        }

        this.videoPath = videoPath;
    }

}
