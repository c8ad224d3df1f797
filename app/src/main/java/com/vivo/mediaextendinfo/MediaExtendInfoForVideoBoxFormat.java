/*
 * Writes a key/value map as an MP4-style "uuid" box at the end of a media file or into an output
 * stream, and returns the box size in bytes. The path overload opens the file for reading and
 * writing and hands it to the RandomAccessFile overload. That overload first trims off any box
 * already at the end, found through getExtendInfosLength, so only one such box remains. Both
 * writers build the same layout: a 4-byte big-endian size, the 4-byte tag, a 16-byte identifier,
 * the JSON-encoded map, then an optional live-photo or joint payload. The caller's map is
 * modified, because a version entry is put into it before encoding.
 */
package com.vivo.mediaextendinfo;

import com.bytedance.security.android.aopcheck.PolarisFileWrapper;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.Map;

import org.json.JSONObject;

/**
 * The JSON, live-photo and joint converters and the IS_NOT_LIMIT switch used here come from
 * MediaExtendInfo.
 */
public class MediaExtendInfoForVideoBoxFormat extends MediaExtendInfo {

    /**
     * Box type written right after the size field, following the ISO base media file layout for a
     * box of type "uuid".
     */
    protected static final byte[] BOX_FORMAT_UUID = {'u', 'u', 'i', 'd'};
    /**
     * 16-byte extended type that follows the tag, so every header is 4 + 4 + 16 = 24 bytes, which
     * is the starting length 8 + uuidByte.length.
     */
    protected static final byte[] VIVO_MP4BOXUUID_INFO = {'v', 'i', 'v', 'o', 'M', 'e', 'd', 'i', 'a', 'E', 'x', 't', 'I', 'n', 'f', 'o'};

    /**
     * 添加额外信息，返回添加的扩展信息Box的大小
     */
    protected static int appendExtendInfo(String path, Map<String, Object> extendInfos) throws ClassCastException {
        // A null or empty map reports 0 before the file is touched.
        if (extendInfos == null || extendInfos.isEmpty()) {
            return 0;
        }
        File file = new PolarisFileWrapper(path);
        // A missing path also yields 0, and the file is not created here.
        if (!file.exists()) {
            return 0;
        }
        RandomAccessFile randomAccessFile = null;
        try {
            // "rwd" opens the file for reading and writing and asks that content changes reach the
            // device synchronously.
            randomAccessFile = new RandomAccessFile(file, "rwd");
            return appendExtendInfo(randomAccessFile, extendInfos);
        } catch (IOException e) {
            // An I/O failure reports 0 even if part of the box was already written. A
            // ClassCastException from a wrongly typed map value is not caught and reaches the
            // caller.
            return 0;
        } finally {
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException e) {
                }
            }
        }

    }

    /**
     * Writes the same box as the RandomAccessFile overload but cannot remove an earlier box, so
     * the stream's current position decides where the box lands. Once the map is non-empty, the
     * stream is closed before returning on every path, so the caller cannot write to it
     * afterwards.
     */
    protected static int appendExtendInfo(OutputStream stream, Map<String, Object> extendInfos) throws ClassCastException {
        if (stream == null) {
            return 0;
        }

        int writeCount = 0;
        if (extendInfos == null || extendInfos.isEmpty()) {
            return 0;
        }

        int totalExtendLength = 0;
        try {
            byte[] tagBytes = BOX_FORMAT_UUID;
            byte[] sizeBytes = new byte[4];
            byte[] uuidByte = VIVO_MP4BOXUUID_INFO;
            // Start with the 24-byte header: 8 bytes of size and tag plus the 16-byte identifier.
            totalExtendLength = 8 + uuidByte.length;
            //1.VersionCode
            extendInfos.put(MediaExtendInfoUtil.VERSION, MediaExtendInfoUtil.VERSIONCODE);

            //2.ExtendedData
            JSONObject extendedJsonObj = new JSONObject(extendInfos);
            byte[] extendedData = convertExtendedData(extendedJsonObj);
            // JSON of 10240 bytes or more is counted only when IS_NOT_LIMIT is set. Otherwise it
            // is left out of both the size and the write below, so the header still matches the
            // bytes written. Example: 12000 bytes of JSON without the flag leaves the box at 24
            // bytes plus any live-photo part.
            totalExtendLength += (extendedData.length < 10240 || IS_NOT_LIMIT) ? extendedData.length : 0;

            //3.LivePhoto or Joint
            boolean containsLivePhoto = extendInfos.containsKey("com.android.camera.livephoto");
            // A live-photo entry takes precedence, and the joint keys are consulted only when it
            // is absent.
            boolean contanisJoinFullView = extendInfos.containsKey("com.android.camera.joint.fullview");
            boolean containsJointConsShoot = extendInfos.containsKey("com.android.camera.joint.conshoot");
            boolean containsJointMotionCapture = extendInfos.containsKey("com.android.camera.joint.motioncapture");

            byte[] livePhotoInfoByte = null;
            if (containsLivePhoto) {
                // The live-photo value must be a String. A value of another type throws
                // ClassCastException, which the catch below rethrows.
                String videoPath = (String)extendInfos.get("com.android.camera.livephoto");
                livePhotoInfoByte = convertLivePhotoData(videoPath);
                totalExtendLength += livePhotoInfoByte.length;
            } else if (contanisJoinFullView || containsJointConsShoot || containsJointMotionCapture) {
                Object value1 = extendInfos.get("com.android.camera.joint.fullview");
                Object value2 = extendInfos.get("com.android.camera.joint.fullview.orientation");
                Object value3 = extendInfos.get("com.android.camera.joint.conshoot");
                Object value4 = extendInfos.get("com.android.camera.joint.motioncapture");
                // Missing joint entries default to false or 0, so any one of the three joint keys
                // is enough to emit a joint payload. Present values must be Boolean or Integer, or
                // the unboxing cast throws.
                boolean hasJointFullView = value1 == null ? false : (boolean) value1;
                int fullViewOrientation = value2 == null ? 0 : (int) value2;
                int conShootIndex = value3 == null ? 0 : (int) value3;
                int motionCaptureIndex = value4 == null ? 0 : (int) value4;
                livePhotoInfoByte = convertJointData(hasJointFullView,
                        fullViewOrientation,
                        conShootIndex,
                        motionCaptureIndex);
                totalExtendLength += livePhotoInfoByte.length;
            }

            // Size is stored big-endian. Example: a 300-byte box (0x12C) gives the bytes 00 00 01
            // 2C.
            sizeBytes[0] = (byte)((totalExtendLength & 0xFF000000) >> 24);
            sizeBytes[1] = (byte)((totalExtendLength & 0x00FF0000) >> 16);
            sizeBytes[2] = (byte)((totalExtendLength & 0x0000FF00) >> 8);
            sizeBytes[3] = (byte)((totalExtendLength & 0x000000FF));

            stream.write(sizeBytes);
            stream.write(tagBytes);
            stream.write(uuidByte);

            int writeLimitData = 1024;
            if (extendedData != null && extendedData.length > 0) {
                int extendedDataLength = extendedData.length;
                if (extendedDataLength > 0 && (extendedDataLength < 10240 || IS_NOT_LIMIT)) {
                    int loop = 0;
                    // The JSON goes out in 1024-byte chunks while more than one full chunk
                    // remains, then the rest. Example: 2500 bytes gives chunks at offsets 0 and
                    // 1024, then 452 bytes from 2048. Exactly 2048 bytes gives one chunk in the
                    // loop and a final full 1024-byte write.
                    while (extendedDataLength > loop * writeLimitData + writeLimitData) {
                        stream.write(extendedData, loop * writeLimitData, writeLimitData);
                        loop++;
                    }

                    if (extendedDataLength > loop * writeLimitData) {
                        stream.write(extendedData, loop * writeLimitData, extendedDataLength - loop * writeLimitData);
                    }
                }
            }
            if (livePhotoInfoByte != null) {
                stream.write(livePhotoInfoByte);
            }
            // The count returned is the declared box size, not a tally of the bytes actually
            // written.
            writeCount = totalExtendLength;


        } catch (ClassCastException e) {
            // Type errors from map values reach the caller rather than being turned into a size.
            throw e;
        } catch (IOException e) {
            // on failure the length computed so far is returned
            writeCount = totalExtendLength;
        } catch (Exception exception) {
            // Any other exception likewise returns the length counted before the failure.
            writeCount = totalExtendLength;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception e2) {
                }
            }
        }
        return writeCount;
    }

    /**
     * Replaces the box at the end of the file. The length of an existing box is read first and the
     * file is shortened by it, then the new box is written at the new end. The caller owns the
     * file and must close it. An empty map returns 0 after any old box has already been removed.
     */
    protected static int appendExtendInfo(RandomAccessFile randomAccessFile, Map<String, Object> extendInfos) throws ClassCastException, IOException {
        int length = getExtendInfosLength(randomAccessFile, true);
        if (length > 0) {
            long oldLength = randomAccessFile.length();
            // Truncation must come before startPosition is read, so the new box begins where the
            // old one did.
            randomAccessFile.setLength(oldLength - length);
        }

        if (randomAccessFile == null) {
            return 0;
        }

        int writeCount = 0;
        if (extendInfos == null || extendInfos.isEmpty()) {
            return 0;
        }

        // Writes continue sequentially from the possibly shortened end of the file.
        long startPosition = randomAccessFile.length();
        randomAccessFile.seek(startPosition);

        byte[] tagBytes = BOX_FORMAT_UUID;
        byte[] sizeBytes = new byte[4];
        byte[] uuidByte = VIVO_MP4BOXUUID_INFO;
        int totalExtendLength = 8 + uuidByte.length;
        //1.VersionCode
        extendInfos.put(MediaExtendInfoUtil.VERSION, MediaExtendInfoUtil.VERSIONCODE);

        //2.ExtendedData
        JSONObject extendedJsonObj = new JSONObject(extendInfos);
        byte[] extendedData = convertExtendedData(extendedJsonObj);
        // Same 10240-byte rule as the stream writer: oversized JSON is neither counted nor written
        // unless IS_NOT_LIMIT is set.
        totalExtendLength += (extendedData.length < 10240 || IS_NOT_LIMIT) ? extendedData.length : 0;

        //3.LivePhoto or Joint
        boolean containsLivePhoto = extendInfos.containsKey("com.android.camera.livephoto");
        boolean contanisJoinFullView = extendInfos.containsKey("com.android.camera.joint.fullview");
        boolean containsJointConsShoot = extendInfos.containsKey("com.android.camera.joint.conshoot");
        boolean containsJointMotionCapture = extendInfos.containsKey("com.android.camera.joint.motioncapture");

        byte[] livePhotoInfoByte = null;
        // Live photo wins over the joint keys. Missing joint values default to false or 0, and
        // wrongly typed values throw ClassCastException to the caller.
        if (containsLivePhoto) {
            String videoPath = (String)extendInfos.get("com.android.camera.livephoto");
            livePhotoInfoByte = convertLivePhotoData(videoPath);
            totalExtendLength += livePhotoInfoByte.length;
        } else if (contanisJoinFullView || containsJointConsShoot || containsJointMotionCapture) {
            Object value1 = extendInfos.get("com.android.camera.joint.fullview");
            Object value2 = extendInfos.get("com.android.camera.joint.fullview.orientation");
            Object value3 = extendInfos.get("com.android.camera.joint.conshoot");
            Object value4 = extendInfos.get("com.android.camera.joint.motioncapture");
            boolean hasJointFullView = value1 == null ? false : (boolean) value1;
            int fullViewOrientation = value2 == null ? 0 : (int) value2;
            int conShootIndex = value3 == null ? 0 : (int) value3;
            int motionCaptureIndex = value4 == null ? 0 : (int) value4;
            livePhotoInfoByte = convertJointData(hasJointFullView,
                    fullViewOrientation,
                    conShootIndex,
                    motionCaptureIndex);
            totalExtendLength += livePhotoInfoByte.length;
        }

        // Big-endian size. Example: a 1100-byte box (0x44C) is stored as 00 00 04 4C.
        sizeBytes[0] = (byte)((totalExtendLength & 0xFF000000) >> 24);
        sizeBytes[1] = (byte)((totalExtendLength & 0x00FF0000) >> 16);
        sizeBytes[2] = (byte)((totalExtendLength & 0x0000FF00) >> 8);
        sizeBytes[3] = (byte)((totalExtendLength & 0x000000FF));

        randomAccessFile.write(sizeBytes);
        randomAccessFile.write(tagBytes);
        randomAccessFile.write(uuidByte);

        int writeLimitData = 1024;
        if (extendedData != null && extendedData.length > 0) {
            int extendedDataLength = extendedData.length;
            if (extendedDataLength > 0 && (extendedDataLength < 10240 || IS_NOT_LIMIT)) {
                int loop = 0;
                // Same 1024-byte chunking as the stream writer: full chunks while more than one
                // chunk remains, then the remainder.
                while (extendedDataLength > loop * writeLimitData + writeLimitData) {
                    randomAccessFile.write(extendedData, loop * writeLimitData, writeLimitData);
                    loop++;
                }

                if (extendedDataLength > loop * writeLimitData) {
                    randomAccessFile.write(extendedData, loop * writeLimitData, extendedDataLength - loop * writeLimitData);
                }
            }
        }
        if (livePhotoInfoByte != null) {
            randomAccessFile.write(livePhotoInfoByte);
        }
        // Returns the declared box size rather than the number of bytes written.
        writeCount = totalExtendLength;

        return writeCount;
    }

}
