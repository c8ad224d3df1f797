/*
 * Changes the motion-photo XMP of an existing image in one of two ways. removeMotionPhotoXmpInfo
 * loads the parsed XMP through XmpUtil, applies the metadata calls to the Google camera
 * properties, the vivo properties and any MotionPhoto container item, and refuses if the file tail
 * still starts with an ftyp box; otherwise it writes the whole XMP back. modifyXmpMotionPhotoFlag
 * works on the raw XMP bytes instead: findMotionPhotoFlagOffset locates the value character after
 * Camera:MotionPhoto=" or Camera:MicroVideo=", and that single '0' or '1' byte is overwritten in
 * place, so the file length does not change.
 */
package com.vivo.muxer.jpeg;

import android.os.SystemClock;
import android.util.Pair;

import com.adobe.xmp.XMPMeta;
import com.adobe.xmp.XMPPathFactory;
import com.adobe.xmp.properties.XMPProperty;
import com.bytedance.security.android.aopcheck.PolarisFileWrapper;
import com.vivo.media.common.motionphoto.MotionPhotoXmpConst;
import com.vivo.media.common.util.FileUtil;
import com.vivo.media.common.util.Logger;
import com.vivo.media.common.util.XmpUtil;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.security.InvalidParameterException;
import java.util.HashMap;
import java.util.Map;

/**
 * 简述，更新xmp中的motionPhoto字段
 */
public class MotionPhotoXmpModifier {
    private static final String TAG = "MotionPhotoXmpModifier";

    //标签长度，即标签起点到标记值的偏移
    private static final int MOTION_PHOTO_FLAG_OFFSET = 20;
    private static final String MOTION_PHOTO_FULL_FLAG_TAG = "Camera:MotionPhoto=\"";
    /**
     * 19 is the character count of MOTION_VIDEO_FULL_FLAG_TAG, including its closing quote;
     * MicroVideo is one letter shorter than MotionPhoto.
     */
    private static final int MOTION_VIDEO_FLAG_OFFSET = 19;
    private static final String MOTION_VIDEO_FULL_FLAG_TAG = "Camera:MicroVideo=\"";

    private static final String MOTION_PHONE_NS_URI_GOOGLE = "http://ns.google.com/photos/1.0/camera/";
    private static final String MOTION_PHONE_NS_URI_CONTAINER = "http://ns.google.com/photos/1.0/container/";
    private static final String MOTION_PHONE_NS_URI_CONTAINER_ITEM = "http://ns.google.com/photos/1.0/container/item/";
    private static final String VMOTION_PHOTO_NS_URI = "http://ns.vivo.com/photos/1.0/camera/";

    private static final String MOTION_PHONE_PROPERTY_MOTION_PHONE = "MotionPhoto";
    private static final String MOTION_PHONE_PROPERTY_MICRO_VIDEO = "MicroVideo";
    private static final String MOTION_PHONE_PROPERTY_VERSION = "MotionPhotoVersion";
    private static final String MOTION_PHONE_PROPERTY_VERSION_OLD = "MicroVideoVersion";
    private static final String MOTION_PHONE_PROPERTY_PRESENTATION_TIMESTAMP_US = "MotionPhotoPresentationTimestampUs";
    private static final String MOTION_PHONE_PROPERTY_PRESENTATION_TIMESTAMP_US_OLD = "MicroVideoPresentationTimestampUs";
    private static final String MOTION_PHONE_PROPERTY_VIDEO_OFFSET = "MicroVideoOffset";
    private static final String MOTION_PHONE_PROPERTY_DIRECTORY = "Directory";
    private static final String MOTION_PHONE_PROPERTY_ITEM = "Item";
    private static final String MOTION_PHONE_PROPERTY_SEMANTIC = "Semantic";
    private static final String MOTION_PHONE_PROPERTY_LENGTH = "Length";
    private static final String MOTION_PHONE_SEMANTIC_MOTION_PHOTO = "MotionPhoto";

    private static final String VMOTION_PHOTO_PROPERTY_VERSION = "VMotionPhotoVersion";
    private static final String VMOTION_PHOTO_PROPERTY_SOURCE = "VMotionPhotoSource";
    private static final String VMOTION_PHOTO_PROPERTY_VMEDIAKIT = "VMediaKitVersion";

    //'ftyp'
    private static final int BOX_ftyp = 1718909296;

    /**
     * 查找motion photo标记对应的偏移值
     */
    public static int findMotionPhotoFlagOffset(byte[] xmpContent) {
        //在xml中先搜索Camera:MotionPhoto或Camera:MicroVideo有没有，
        //此标签在xmp中的偏移值和MotionPhoto字段偏移或MicroVideo字段偏移
        String xmpString = new String(xmpContent, StandardCharsets.UTF_8);
        // Keys are the tag lengths and values are the tag texts, so each entry carries both the
        // string to search for and the distance from a match to the flag character.
        HashMap<Integer, String> map = new HashMap<>();
        map.put(MOTION_PHOTO_FLAG_OFFSET, MOTION_PHOTO_FULL_FLAG_TAG);
        map.put(MOTION_VIDEO_FLAG_OFFSET, MOTION_VIDEO_FULL_FLAG_TAG);

        // Returns on the first tag that matches; iteration follows the HashMap's own order, not
        // the order of the put calls.
        for (Map.Entry<Integer, String> entry : map.entrySet()) {
            int index = xmpString.indexOf(entry.getValue());
            int offset = index + entry.getKey();
            // index >= 0 rejects a tag that was not found (indexOf gives -1). index < length - key
            // keeps the offset inside the array: for a 100-byte section, a MotionPhoto tag must
            // start before 80, so the offset is at most 99.
            if (index >= 0 && index < xmpContent.length - entry.getKey()) {
                return offset;
            }
        }
        // -1 means neither tag was found with room for a value after it; modifyXmpMotionPhotoFlag
        // treats any negative result as failure.
        return -1;
    }


    /**
     * 删除xmp中的motion photo相关标记
     *
     * @return 是否删除成功
     */
    public static boolean removeMotionPhotoXmpInfo(String photoPath) throws InvalidParameterException {
        // A missing file is reported by throwing, not by returning false, so callers can tell a
        // bad path apart from a failed write.
        if (photoPath == null || !new PolarisFileWrapper(photoPath).exists()) {
            throw new InvalidParameterException("removeMotionPhotoXmpInfo file not found, path:" + photoPath);
        }
        long begin = SystemClock.elapsedRealtime();
        MotionPhotoXmpConst.registerNamespace(true);
        XMPMeta xmpMeta = XmpUtil.extractOrCreateXMPMeta(photoPath);
        // With no XMP at all there is nothing to remove, so this counts as success and nothing is
        // written.
        if (xmpMeta == null) {
            return true;
        }
        // Exceptions in this block are logged and give false, except InvalidParameterException,
        // which is thrown again in the catch below.
        try {
            //已经没有google的motion photo标记了
            if (xmpMeta.a(MOTION_PHONE_NS_URI_GOOGLE,
                    MOTION_PHONE_PROPERTY_MOTION_PHONE) == null &&
                    xmpMeta.a(MOTION_PHONE_NS_URI_GOOGLE,
                            MOTION_PHONE_PROPERTY_MICRO_VIDEO) == null) {
                // A photo with neither MotionPhoto nor MicroVideo is already plain, so it returns
                // true without rewriting the file.
                Logger.w(TAG, "removeMotionPhotoXmpInfo not contain motion photo info");
                return true;
            }
            // Stays 0 unless MicroVideoOffset or a MotionPhoto container item supplies a length;
            // at 0 the ftyp tail check below is skipped.
            long videoLength = 0;
            xmpMeta.c(MOTION_PHONE_NS_URI_GOOGLE,
                    MOTION_PHONE_PROPERTY_MOTION_PHONE);
            xmpMeta.c(MOTION_PHONE_NS_URI_GOOGLE,
                    MOTION_PHONE_PROPERTY_MICRO_VIDEO);

            xmpMeta.c(MOTION_PHONE_NS_URI_GOOGLE,
                    MOTION_PHONE_PROPERTY_VERSION);

            xmpMeta.c(MOTION_PHONE_NS_URI_GOOGLE,
                    MOTION_PHONE_PROPERTY_VERSION_OLD);

            xmpMeta.c(MOTION_PHONE_NS_URI_GOOGLE,
                    MOTION_PHONE_PROPERTY_PRESENTATION_TIMESTAMP_US);

            xmpMeta.c(MOTION_PHONE_NS_URI_GOOGLE,
                    MOTION_PHONE_PROPERTY_PRESENTATION_TIMESTAMP_US_OLD);
            XMPProperty offsetProperty = xmpMeta.a(
                    MOTION_PHONE_NS_URI_GOOGLE,
                    MOTION_PHONE_PROPERTY_VIDEO_OFFSET
            );
            if (offsetProperty != null) {
                // The older MicroVideoOffset value is read as the byte count of video at the end
                // of the file; a later MotionPhoto container Length replaces it.
                videoLength = Long.parseLong(offsetProperty.b());
            }
            xmpMeta.c(MOTION_PHONE_NS_URI_GOOGLE,
                    MOTION_PHONE_PROPERTY_VIDEO_OFFSET);

            //清除vivo xmp相关标记
            xmpMeta.c(VMOTION_PHOTO_NS_URI, VMOTION_PHOTO_PROPERTY_VERSION);
            xmpMeta.c(VMOTION_PHOTO_NS_URI, VMOTION_PHOTO_PROPERTY_SOURCE);
            xmpMeta.c(VMOTION_PHOTO_NS_URI, VMOTION_PHOTO_PROPERTY_VMEDIAKIT);

            // The int this returns for Directory is used as the number of container items, which
            // are addressed by indices 1 through that number.
            int oldContainerItems = xmpMeta.b(
                    MOTION_PHONE_NS_URI_CONTAINER,
                    MOTION_PHONE_PROPERTY_DIRECTORY);

            Logger.d(TAG, "removeMotionPhotoXmpInfo path:" + photoPath + " oldContainerItems:" + oldContainerItems);
            //如果是普通图片，oldContainerItems为0，只有当前xmp清除motion photo标记即可。
            if (oldContainerItems > 0) {

                // Indices start at 1 because the item paths are built with 1-based positions from
                // XMPPathFactory.
                for (int i = 1; i < oldContainerItems + 1; i++) {
                    String itemPath = XMPPathFactory.a(MOTION_PHONE_PROPERTY_DIRECTORY, i)
                            + XMPPathFactory.a(MOTION_PHONE_NS_URI_CONTAINER, MOTION_PHONE_PROPERTY_ITEM);
                    XMPProperty semanticProperty = xmpMeta.a(
                            MOTION_PHONE_NS_URI_CONTAINER,
                            itemPath,
                            MOTION_PHONE_NS_URI_CONTAINER_ITEM,
                            MOTION_PHONE_PROPERTY_SEMANTIC);

                    Logger.d(TAG, "removeMotionPhotoXmpInfo value:" + semanticProperty.b() +
                            " optionsString:" + semanticProperty.c().g() + " i:" + i);

                    // Only the item whose Semantic is MotionPhoto gives a length and is passed to
                    // the Directory call with its index; other items, such as Primary, are left
                    // alone.
                    if (MOTION_PHONE_SEMANTIC_MOTION_PHOTO.equals(semanticProperty.b())) {

                        XMPProperty lengthProperty = xmpMeta.a(
                                MOTION_PHONE_NS_URI_CONTAINER,
                                itemPath,
                                MOTION_PHONE_NS_URI_CONTAINER_ITEM,
                                MOTION_PHONE_PROPERTY_LENGTH);
                        // This Length replaces any length taken from MicroVideoOffset, so the
                        // container value decides where the tail check looks.
                        videoLength = Long.parseLong(lengthProperty.b());

                        xmpMeta.a(MOTION_PHONE_NS_URI_CONTAINER,
                                MOTION_PHONE_PROPERTY_DIRECTORY, i);

                        if (Logger.getIsDebug()) {
                            Logger.d(TAG, "removeMotionPhotoXmpInfo after remove MotionPhoto item, xmpMeta:" +
                                    XmpUtil.getXmpString(xmpMeta));
                        }
                    }
                }
            }

            // The on-disk length is taken before any rewrite, because the tail check measures back
            // from the current end of the file.
            File outputFile = new PolarisFileWrapper(photoPath);
            long fileLength = outputFile.length();
            //文件尾部的视频数据以ftyp box开头则认为是motion photo
            if (videoLength > 0 && (fileLength - 8 > videoLength)) {
                RandomAccessFile file = null;
                // The video is taken to sit at the end of the file: with fileLength 5,000,000 and
                // videoLength 2,000,000, it starts at 3,000,000, and the guard above fileLength -
                // 8 > videoLength leaves room for the 8-byte size and type header.
                long offset = (fileLength - videoLength);
                try {
                    file = new RandomAccessFile(photoPath, "r");
                    //跳过4字节的box size
                    file.seek(offset + 4);
                    // Reads the 4-byte box type that follows the 4-byte size; in the example this
                    // is the int at 3,000,004.
                    int typeBox = file.readInt();
                    Logger.i(TAG, "removeMotionPhotoXmpInfo boxType:" + typeBox);

                    // If an ftyp box is found, the video bytes are still attached, so removing
                    // only the XMP markers would leave the file inconsistent; the method throws
                    // instead of writing.
                    if (typeBox == BOX_ftyp) {
                        String msg = photoPath + " is a motion photo, can't remove motion photo info.";
                        throw new InvalidParameterException(msg);
                    }
                } finally {
                    FileUtil.closeSilently(file);
                }
            }
            // Reached only when no ftyp box was found at the computed offset, or when no video
            // length was known.
            boolean res = XmpUtil.writeXMPMeta(photoPath, xmpMeta);
            Logger.i(TAG, "removeMotionPhotoXmpInfo res:" + res + " cost:" + (SystemClock.elapsedRealtime() - begin));
            return res;
        } catch (Exception e) {
            String msg = "removeMotionPhotoXmpInfo";
            // A new exception with the same message is thrown, so the caller sees the refusal
            // rather than a false result.
            if (e instanceof InvalidParameterException) {
                throw new InvalidParameterException(e.getMessage());
            }
            Logger.e(TAG, msg + " e:" + e);
        }
        // Reached only after a non-parameter exception was logged.
        return false;
    }


    /**
     * 设置xmp中的motion photo字段
     *
     * @return 是否修改成功
     */
    public static boolean modifyXmpMotionPhotoFlag(String photoPath, boolean isMotionPhoto) throws IOException {
        Logger.i(TAG, "modifyXmpMotionPhotoFlag path:" + photoPath +
                " motionPhoto:" + isMotionPhoto);
        RandomAccessFile file = null;
        try {
            // Opened read-write because the flag byte is changed in this same handle; an open
            // failure is thrown to the caller as IOException.
            file = new RandomAccessFile(photoPath, "rw");
            Pair<Long, XmpUtil.Section> xmpSectionPair = XmpUtil.findXmp(file);
            //先定位mp字段，修改后直接写回文件
            if (xmpSectionPair == null) {
                return false;
            }

            // The pair's first value is added to an offset inside found.data to get a file
            // position, so it is used as the file offset where the section data begins.
            long headerOffset = xmpSectionPair.first;
            XmpUtil.Section found = xmpSectionPair.second;
            // This offset counts from the start of found.data, not from the start of the file.
            int flagOffset = findMotionPhotoFlagOffset(found.data);

            if (Logger.getIsVerbose()) {
                Logger.v(TAG, "modifyXmpMotionPhotoFlag before xmp:"
                        + new String(found.data, StandardCharsets.UTF_8));
            }

            if (flagOffset < 0) {
                return false;
            }
            // For example, with data at file offset 2,000 and the MotionPhoto tag at index 150,
            // the flag byte is at 2,000 + 150 + 20 = 2,170.
            long position = headerOffset + flagOffset;
            // Guards the seek and read against a position beyond the current end of the file.
            if (position < 0 || position >= new PolarisFileWrapper(photoPath).length()) {
                return false;
            }
            file.seek(position);
            byte currentFlag = file.readByte();

            if (Logger.getIsDebug()) {
                Logger.d(TAG, "modifyXmpMotionPhotoFlag currentFlag:"
                        + new String(new byte[]{currentFlag}, StandardCharsets.UTF_8)
                        + " current position:" + file.getChannel().position() +
                        " position:" + position);
            }

            // Only a literal '0' or '1' is changed; any other character means the attribute does
            // not hold a plain flag, and the file is left untouched.
            if (currentFlag == '1' || currentFlag == '0') {
                byte newFlag = (byte) (isMotionPhoto ? '1' : '0');
                // The seek is repeated because readByte moved the file pointer one byte past the
                // flag.
                if (newFlag != currentFlag) {
                    file.seek(position);
                    file.writeByte(newFlag);
                } else {
                    Logger.w(TAG, "modifyXmpMotionPhotoFlag motionPhoto is equal with xmp MotionPhoto");
                    // An unchanged flag gives false, so false does not always mean an error.
                    return false;
                }
            } else {
                Logger.w(TAG, "modifyXmpMotionPhotoFlag not get motion photo flag " + currentFlag);
                return false;
            }
        } finally {
            FileUtil.closeSilently(file);
        }
        // True only after a byte was actually written; every other path has already returned false
        // or thrown.
        return true;
    }
}
