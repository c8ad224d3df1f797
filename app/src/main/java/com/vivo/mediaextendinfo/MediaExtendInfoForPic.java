/*
 * Appends extension data to a JPEG, either through an OutputStream or by truncating and rewriting
 * a file's tail, using the layouts MediaExtendInfo builds. Each path writes the JSON block of the
 * whole map first, then at most one trailer: the live photo trailer when that key is present,
 * otherwise the joint trailer when any joint key is present. Writing the trailer last keeps it at
 * the very end, where the readers look first. The path overload opens the file and hands it to the
 * RandomAccessFile overload.
 */
package com.vivo.mediaextendinfo;

import com.bytedance.security.android.aopcheck.PolarisFileWrapper;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.Map;

import org.json.JSONObject;

public class MediaExtendInfoForPic extends MediaExtendInfo{
    /**
     * Add the extended data to jpeg's tail
     *
     * @param stream the out put stream
     * @param infoObject Extended json data
     * @return the total length of append
     * @throws ClassCastException get value of json by key throw class cast exception
     */
    protected static int appendExtendInfo(OutputStream stream, Map<String, Object> infoObject) throws ClassCastException {
        // Counts only bytes whose write finished, and is still returned when a later write fails
        // and is swallowed.
        int extendViewPayload = 0;

        if (stream == null) {
            return 0;
        }

        if (infoObject == null || infoObject.isEmpty()) {
            return 0;
        }

        try {
            if (infoObject != null && !infoObject.isEmpty()) {
                // Adds the version entry to the caller's map, so both the map and the written JSON
                // carry it afterward.
                infoObject.put(MediaExtendInfoUtil.VERSION, MediaExtendInfoUtil.VERSIONCODE);
                byte[] data = convertExtendedData(new JSONObject(infoObject));
                if (data != null && data.length > 0) {
                    int len = data.length;
                    // The cap applies to the whole block, including its 19 framing bytes; a block
                    // that is too large is skipped, but the trailer below is still written.
                    if (len > 0 && (len < 10240 || IS_NOT_LIMIT)) {
                        int writeTotal = 1024;
                        int writeNum = 0;
                        // Writes in 1024-byte chunks: for 2500 bytes the loop writes 0-1023 and
                        // 1024-2047, then the remainder step writes the last 452. For exactly 2048
                        // bytes the loop writes one chunk and the remainder step writes the
                        // second.
                        while (len > writeNum*writeTotal + writeTotal) {
                            stream.write(data, writeNum*writeTotal, writeTotal);
                            writeNum++;
                        }

                        if (len > writeNum*writeTotal) {
                            stream.write(data, writeNum*writeTotal, len - writeNum*writeTotal);
                        }
                        extendViewPayload += data.length;
                    }
                }
            }

            //liveview or joint
            boolean isFullView = infoObject.containsKey("com.android.camera.joint.fullview");
            boolean isConshoot = infoObject.containsKey("com.android.camera.joint.conshoot");
            boolean isMotioncapture = infoObject.containsKey("com.android.camera.joint.motioncapture");

            if (infoObject.containsKey("com.android.camera.livephoto")) {
                byte[] data = convertLivePhotoData((String)infoObject.get("com.android.camera.livephoto"));

                stream.write(data);
                extendViewPayload += data.length;

            } else if (isFullView || isConshoot || isMotioncapture) {
                Object full = infoObject.get("com.android.camera.joint.fullview");
                Object orientation = infoObject.get("com.android.camera.joint.fullview.orientation");
                Object conshoot = infoObject.get("com.android.camera.joint.conshoot");
                Object livephoto = infoObject.get("com.android.camera.joint.motioncapture");
                // The casts expect Boolean and Integer values; any other type throws
                // ClassCastException, which is rethrown below while every other exception is
                // swallowed.
                boolean fullview = full !=null ? (boolean)full: false;
                int ori = orientation != null?(int)orientation:0;
                int conshoot1 = conshoot !=null?(int)conshoot:0;
                // motioncapture is 0 unless its key exists with a non-null value.
                int motioncapture = !isMotioncapture? 0  :livephoto != null?(int)livephoto:0;

                byte[] data = convertJointData(fullview, ori, conshoot1, motioncapture);

                stream.write(data);
                extendViewPayload += data.length;
            }
        } catch (ClassCastException e) {
            throw e;
        } catch (Exception e) {
            // do nothing
        } finally {
            // Closes the stream on every path through the try, but not on the early returns above
            // it.
            try {
                stream.close();
            } catch(Exception e1) {
                //do nothing
            }
        }
        return extendViewPayload;
    }

    /**
     * Add the extended data to jpeg's tail
     *
     * @param file the jpeg file's path
     * @param infoObject     Extended json data
     * @return the total length of append
     * @throws ClassCastException get value of json by key throw class cast exception
     */
    protected static int appendExtendInfo(String file, Map<String, Object> infoObject) throws ClassCastException {
        int extendViewPayload = 0;

        if (infoObject == null || infoObject.isEmpty()) {
            return 0;
        }

        File tempFile = new PolarisFileWrapper(file);

        if (!tempFile.exists()) {
            return 0;
        }

        // With "rwd", each content write reaches the storage device synchronously.
        // Try-with-resources closes the file; an IOException leaves the result at 0, while a
        // ClassCastException still propagates.
        try (RandomAccessFile raFile = new RandomAccessFile(tempFile, "rwd")) {
            extendViewPayload = appendExtendInfo(raFile, infoObject);
        } catch (IOException e) {
            //do nothing
        }

        return extendViewPayload;
    }

    /**
     * Add the extended data to jpeg's tail
     *
     * @param raFile the random access file
     * @param infoObject     Extended json data
     * @return the total length of append
     * @throws ClassCastException get value of json by key throw class cast exception
     * @throws IOException        io exception
     */
    protected static int appendExtendInfo(RandomAccessFile raFile, Map<String, Object> infoObject)
            throws ClassCastException, IOException {
        int extendViewPayload = 0;

        // Removes any extension already at the tail, so appending replaces it rather than stacking
        // a second copy. This runs before the empty-map check, so an empty map strips the old data
        // and writes nothing.
        int extendDataLength = getExtendInfosLength(raFile, false);

        if (extendDataLength > 0) {
            raFile.setLength(raFile.length() - extendDataLength);
        }

        if (raFile == null) {
            return 0;
        }

        if (infoObject == null || infoObject.isEmpty()) {
            return 0;
        }

        // Writing starts at the new end of the file, after truncation.
        raFile.seek(raFile.length());
        infoObject.put(MediaExtendInfoUtil.VERSION, MediaExtendInfoUtil.VERSIONCODE);
        byte[] data = convertExtendedData(new JSONObject(infoObject));
        if (data != null && data.length > 0) {
            int len = data.length;
            if (len > 0 && (len < 10240 || IS_NOT_LIMIT)) {
                int writeTotal = 1024;
                int writeNum = 0;
                while (len > writeNum*writeTotal + writeTotal) {
                    raFile.write(data, writeNum*writeTotal, writeTotal);
                    writeNum++;
                }

                if (len > writeNum*writeTotal) {
                    raFile.write(data, writeNum*writeTotal, len - writeNum*writeTotal);
                }
                extendViewPayload += data.length;
            }

        }

        //liveview or joint
        boolean isFullView = infoObject.containsKey("com.android.camera.joint.fullview");
        boolean isConshoot = infoObject.containsKey("com.android.camera.joint.conshoot");
        boolean isMotioncapture = infoObject.containsKey("com.android.camera.joint.motioncapture");

        if (infoObject.containsKey("com.android.camera.livephoto")) {
            data = convertLivePhotoData((String)infoObject.get("com.android.camera.livephoto"));

            extendViewPayload += data.length;
            raFile.write(data);

        } else if (isFullView || isConshoot || isMotioncapture) {
            Object full = infoObject.get("com.android.camera.joint.fullview");
            Object orientation = infoObject.get("com.android.camera.joint.fullview.orientation");
            Object conshoot = infoObject.get("com.android.camera.joint.conshoot");
            Object livephoto = infoObject.get("com.android.camera.joint.motioncapture");
            // The same casts and ClassCastException rule as in the stream overload apply, but here
            // IOExceptions propagate instead of being swallowed.
            boolean fullview = full !=null ? (boolean)full: false;
            int ori = orientation != null?(int)orientation:0;
            int conshoot1 = conshoot !=null?(int)conshoot:0;
            int motioncapture = !isMotioncapture? 0 : livephoto != null?(int)livephoto : 0;

            data = convertJointData(fullview, ori, conshoot1, motioncapture);

            extendViewPayload += data.length;

            raFile.write(data);
        }

        return extendViewPayload;
    }

}
