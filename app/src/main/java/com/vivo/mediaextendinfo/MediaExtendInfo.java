/*
 * Reads and builds the metadata appended to the end of a media file. The metadata is an optional
 * block holding a JSON object, followed by an optional fixed trailer that ends in an 11-byte
 * signature; the signature's last byte selects the kind: 0xB1 joint values, 0xB2 refocus, 0xB3
 * live photo name. Readers first inspect the last 47 bytes to find the trailer and its size, then
 * step back past it to a 15-byte footer (JSON length plus marker), and from there to the JSON
 * itself. The convert methods produce the same layouts for writers, and the shared IS_NOT_LIMIT
 * flag lifts the size cap that both sides apply.
 */
package com.vivo.mediaextendinfo;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MediaExtendInfo {
    /**
     * True only when the system property debug.camera.extendinfo reads "yes"; a failed reflective
     * lookup yields null, which also leaves it false. The property is read once, when the class
     * loads.
     */
    protected static boolean IS_NOT_LIMIT = "yes".equals(getStaticValue("android.os.SystemProperties", "get",
            "debug.camera.extendinfo", "no"));

    /**
     * Wraps the file without closing the wrapper, so the caller keeps ownership of raFile.
     */
    protected static int getExtendInfosLength(RandomAccessFile raFile, boolean isBuChongVideo) throws IOException {
        return getExtendInfosLength(new MEReaderRAFile(raFile), isBuChongVideo);
    }

    /**
     * Returns how many tail bytes belong to the extension, so a writer can truncate them: the
     * trailer size plus, when a valid footer precedes it, 15 footer bytes, the JSON length and 4
     * header bytes. For example, 100 JSON bytes with a 31-byte joint trailer give 31 + 15 + 100 +
     * 4 = 150, which is the 119 bytes convertExtendedData writes plus 31. A file ending in FF D9
     * gives 0.
     */
    protected static int getExtendInfosLength(MEReader stream, boolean isBuChongVideo) throws IOException {
        int compatibleJointDataLength = getCompatibleJointDataLength(stream);

        if (compatibleJointDataLength == -1) {
            return 0;
        }

        // The 15-byte footer sits right before the trailer, or at the very end of the file when
        // the trailer size is 0.
        long seekPosition = stream.size() - compatibleJointDataLength - 15;
        stream.seek(seekPosition);
        byte buffer[] =  stream.read(15);

        // Without the footer marker, only the trailer (if any) counts as extension.
        if (!(buffer[4] == 0x63 && buffer[5] == 0x61 && buffer[6] == 0x6D && buffer[7] == 0x65 && buffer[8] == 0x72 && buffer[9] == 0x61
                && buffer[10] == 0x6C && buffer[11] == 0x62 && buffer[12] == 0x75 && buffer[13] == 0x6D && buffer[14] == 0x21)) {
            return compatibleJointDataLength;
        }

        // Big-endian length; the masks undo sign extension of the signed bytes, so 00 00 01 2C
        // gives 300, and a first byte of 0x80 or more makes the result negative.
        int length = (buffer[0] << 24) & 0xFF000000
                | (buffer[1] << 16) & 0x00FF0000
                | (buffer[2] << 8) & 0x0000FF00
                | (buffer[3] << 0) & 0x000000FF;

        // Rejects lengths that would put the start of the JSON before the start of the file.
        if (length < 0 || length > seekPosition) {
            return compatibleJointDataLength;
        }

        //如果为不完整的视频时需要兼容box格式
        if (isBuChongVideo) {
            // For an incomplete video, the 20 bytes just before the 4-byte header are checked at
            // offsets 0 and 4 against the two box-format constants. Only when both checkCodeCheck
            // calls pass are those 20 bytes counted as part of the extension.
            int check = 20;
            stream.seek((seekPosition - length - 4) - check);
            byte[] checkBuffer =  stream.read(check);
            if (MediaExtendStream.checkCodeCheck(MediaExtendInfoForVideoBoxFormat.BOX_FORMAT_UUID, checkBuffer, 0, "BOX format Check failure") &&
                    MediaExtendStream.checkCodeCheck(MediaExtendInfoForVideoBoxFormat.VIVO_MP4BOXUUID_INFO, checkBuffer, 4, "BOX format Check failure")) {
                compatibleJointDataLength += 15 + length + 4 + check;
            } else {
                compatibleJointDataLength += 15 + length;
            }
        } else {
            compatibleJointDataLength += 15 + length;
        }
        // The extra 4 covers the header bytes that convertExtendedData writes before the JSON.
        return compatibleJointDataLength + 4;
    }

    /**
     * Parses the whole tail on every call; returns null when nothing was found or when the key is
     * absent.
     */
    protected static Object getExtendInfo(MEReader stream, String key) throws JSONException, IOException {
        Map<String, Object> infoObject = getExtendInfos(stream);

        if (infoObject == null || infoObject.isEmpty()) {
            return null;
        }

        return infoObject.get(key);
    }

    /**
     * Gathers the trailer values and the JSON entries into one map. Any failed check returns what
     * was gathered so far, often an empty map, while malformed JSON throws JSONException.
     */
    protected static Map<String, Object> getExtendInfos(MEReader stream) throws IOException, JSONException {
        Map<String, Object> object = new HashMap<>();
        int compatibleJointDataLength = getCompatibleJointData(stream, object);

        // -1 covers both a plain FF D9 ending and a 0xB2 trailer, so in the 0xB2 case only the
        // refocus value is returned and no JSON is read.
        if (compatibleJointDataLength == -1) {
            return object;
        }

        long seekPosition = stream.size() - compatibleJointDataLength - 15;
        stream.seek(seekPosition);
        byte buffer[] = stream.read(15);

        int length = (buffer[0] << 24) & 0xFF000000
                | (buffer[1] << 16) & 0x00FF0000
                | (buffer[2] << 8) & 0x0000FF00
                | (buffer[3] << 0) & 0x000000FF;

        // Unlike getExtendInfosLength, this caps the JSON length at 10240 bytes unless
        // IS_NOT_LIMIT is set.
        if (length > 10240 && !IS_NOT_LIMIT) {
            return object;
        }

        if (length < 0 || length > seekPosition) {
            return object;
        }

        if (!(buffer[4] == 0x63 && buffer[5] == 0x61 && buffer[6] == 0x6D && buffer[7] == 0x65 && buffer[8] == 0x72 && buffer[9] == 0x61
                && buffer[10] == 0x6C && buffer[11] == 0x62 && buffer[12] == 0x75 && buffer[13] == 0x6D && buffer[14] == 0x21)) {
            return object;

        }

        // The JSON ends where the footer starts, and is decoded with the default charset, the same
        // charset getBytes uses in convertExtendedData.
        stream.seek((seekPosition - length));
        byte[] dataBuffer =  stream.read(length);

        String jsonInfo = new String(dataBuffer);

        JSONObject jsonObject = new JSONObject(jsonInfo);
        for (Iterator iterator = jsonObject.keys(); iterator.hasNext(); ) {
            String key = (String) iterator.next();
            Object value = jsonObject.get(key);
            // JSON entries are put after the trailer values, so a JSON key with the same name
            // replaces the trailer value.
            object.put(key, value);
        }

        return object;
    }

    /**
     * Classifies the last 47 bytes. It returns -1 when they end in the JPEG end-of-image marker FF
     * D9; otherwise it returns the trailer size chosen by the final signature byte at offset 46
     * (0xB1 gives 31, 0xB3 gives 47, 0xB2 gives 59), or 0 when the 11-byte signature at offsets
     * 36-46 is absent. The stream must hold at least 47 bytes, or the seek or read fails.
     */
    protected static int getCompatibleJointDataLength(MEReader stream) throws IOException {
        ByteBuffer.allocate(47);
        int len = 47;

        stream.seek(stream.size() - len);
        byte[] bytesBuffer = stream.read(len);
        if ((bytesBuffer[45]&0xFF) == 0xFF && (bytesBuffer[46]&0xFF) == 0xD9) {
            return -1;
        }

        int offset = 36;

        //com.android.camera.joint.fullview
        if ((bytesBuffer[offset+0]&0xFF) == 0x1B
                && (bytesBuffer[offset+1]&0xFF) == 0x2A
                && (bytesBuffer[offset+2]&0xFF) == 0x39
                && (bytesBuffer[offset+3]&0xFF) == 0x48
                && (bytesBuffer[offset+4]&0xFF) == 0x57
                && (bytesBuffer[offset+5]&0xFF) == 0x66
                && (bytesBuffer[offset+6]&0xFF) == 0x75
                && (bytesBuffer[offset+7]&0xFF) == 0x84
                && (bytesBuffer[offset+8]&0xFF) == 0x93
                && (bytesBuffer[offset+9]&0xFF) == 0xA2
                && (bytesBuffer[offset+10]&0xFF) == 0xB1) {
            return 31;

        } else if ((bytesBuffer[offset+0]&0xFF) == 0x1B
                && (bytesBuffer[offset+1]&0xFF) == 0x2A
                && (bytesBuffer[offset+2]&0xFF) == 0x39
                && (bytesBuffer[offset+3]&0xFF) == 0x48
                && (bytesBuffer[offset+4]&0xFF) == 0x57
                && (bytesBuffer[offset+5]&0xFF) == 0x66
                && (bytesBuffer[offset+6]&0xFF) == 0x75
                && (bytesBuffer[offset+7]&0xFF) == 0x84
                && (bytesBuffer[offset+8]&0xFF) == 0x93
                && (bytesBuffer[offset+9]&0xFF) == 0xA2
                && (bytesBuffer[offset+10]&0xFF) == 0xB3) {
            return 47;

        } else if ((bytesBuffer[offset+0]&0xFF) == 0x1B
                && (bytesBuffer[offset+1]&0xFF) == 0x2A
                && (bytesBuffer[offset+2]&0xFF) == 0x39
                && (bytesBuffer[offset+3]&0xFF) == 0x48
                && (bytesBuffer[offset+4]&0xFF) == 0x57
                && (bytesBuffer[offset+5]&0xFF) == 0x66
                && (bytesBuffer[offset+6]&0xFF) == 0x75
                && (bytesBuffer[offset+7]&0xFF) == 0x84
                && (bytesBuffer[offset+8]&0xFF) == 0x93
                && (bytesBuffer[offset+9]&0xFF) == 0xA2
                && (bytesBuffer[offset+10]&0xFF) == 0xB2) {
            return 59;

        } else {
            return 0;

        }
    }

    /**
     * Uses the same classification as getCompatibleJointDataLength but also decodes the trailer
     * into map. It returns -1 rather than a size for a 0xB2 trailer, and it returns 0 when no
     * signature matches.
     */
    protected static int getCompatibleJointData(MEReader stream, Map<String, Object> map) throws IOException {
        int len = 47;
        long i = stream.size() - len;

        stream.seek(i);
        byte[] bytesBuffer =  stream.read(len);

        if ((bytesBuffer[45]&0xFF) == 0xFF && (bytesBuffer[46]&0xFF) == 0xD9) {
            return -1;
        }

        int offset = 36;
        int payload = 0;

        //com.android.camera.joint.fullview
        if ((bytesBuffer[offset+0]&0xFF) == 0x1B
                && (bytesBuffer[offset+1]&0xFF) == 0x2A
                && (bytesBuffer[offset+2]&0xFF) == 0x39
                && (bytesBuffer[offset+3]&0xFF) == 0x48
                && (bytesBuffer[offset+4]&0xFF) == 0x57
                && (bytesBuffer[offset+5]&0xFF) == 0x66
                && (bytesBuffer[offset+6]&0xFF) == 0x75
                && (bytesBuffer[offset+7]&0xFF) == 0x84
                && (bytesBuffer[offset+8]&0xFF) == 0x93
                && (bytesBuffer[offset+9]&0xFF) == 0xA2
                && (bytesBuffer[offset+10]&0xFF) == 0xB1) {

            // A 31-byte trailer occupies offsets 16-46 of this window, so the bytes
            // convertJointData writes at 3, 11 and 12-15 land here at 19, 27 and 28-31.
            int conshoot = bytesBuffer[28] << 24 & 0xFF000000
                    | bytesBuffer[29] << 16 & 0x00FF0000
                    | bytesBuffer[30] << 8 & 0x0000FF00
                    | bytesBuffer[31] & 0x000000FF;
            // The stored fullview value is the encoded (orientation + 90) / 90 byte, not a boolean
            // or an angle.
            int fullView = bytesBuffer[27] & 0x000000FF;
            int livephoto = bytesBuffer[19] & 0x000000FF;
            map.put("com.android.camera.joint.conshoot", conshoot);
            map.put("com.android.camera.joint.fullview", fullView);
            map.put("com.android.camera.joint.motioncapture", livephoto);

            payload = 31;
        } else if ((bytesBuffer[offset+0]&0xFF) == 0x1B
                && (bytesBuffer[offset+1]&0xFF) == 0x2A
                && (bytesBuffer[offset+2]&0xFF) == 0x39
                && (bytesBuffer[offset+3]&0xFF) == 0x48
                && (bytesBuffer[offset+4]&0xFF) == 0x57
                && (bytesBuffer[offset+5]&0xFF) == 0x66
                && (bytesBuffer[offset+6]&0xFF) == 0x75
                && (bytesBuffer[offset+7]&0xFF) == 0x84
                && (bytesBuffer[offset+8]&0xFF) == 0x93
                && (bytesBuffer[offset+9]&0xFF) == 0xA2
                && (bytesBuffer[offset+10]&0xFF) == 0xB3) {
            String liveData = "";
            int v = 4;
            // The 47-byte trailer fills the whole window; its name field is bytes 4-31, and all 28
            // bytes, including any zero padding, become the string.
            byte[] liveBuffer = new byte[28];
            for (int j = 0; j < 28; j++) {
                liveBuffer[j] = (byte)bytesBuffer[v];
                v++;
            }

            liveData = new String(liveBuffer);

            map.put("com.android.camera.livephoto", liveData);

            payload = 47;
        } else {
            // refocus
            if ((bytesBuffer[offset+0]&0xFF) == 0x1B
                    && (bytesBuffer[offset+1]&0xFF) == 0x2A
                    && (bytesBuffer[offset+2]&0xFF) == 0x39
                    && (bytesBuffer[offset+3]&0xFF) == 0x48
                    && (bytesBuffer[offset+4]&0xFF) == 0x57
                    && (bytesBuffer[offset+5]&0xFF) == 0x66
                    && (bytesBuffer[offset+6]&0xFF) == 0x75
                    && (bytesBuffer[offset+7]&0xFF) == 0x84
                    && (bytesBuffer[offset+8]&0xFF) == 0x93
                    && (bytesBuffer[offset+9]&0xFF) == 0xA2
                    && (bytesBuffer[offset+10]&0xFF) == 0xB2) {
                // For 0xB2 the value is the big-endian int in bytes 28-31 of the window.
                int refocus = bytesBuffer[28] << 24 & 0xFF000000
                        | bytesBuffer[29] << 16 & 0x00FF0000
                        | bytesBuffer[30] << 8 & 0x0000FF00
                        | bytesBuffer[31] & 0x000000FF;
                map.put("com.android.camera.joint.refocus", refocus);

                payload = -1;
            }
        }

        return payload;
    }

    /**
     * Returns null on any exception from the lookup or the call, so a failure never escapes the
     * static initializer.
     */
    private static Object getStaticValue(String className, String methodsName, Object...arg) {
        try {
            return invokeStaticMethod(className, methodsName, arg);
        } catch(Exception e) {
            // do nothing
        }
        return null;
    }

    /**
     * Parameter types come from the arguments: Integer and Long map to int and long, and anything
     * else to its runtime class. A null argument throws inside getClass, and getStaticValue
     * catches that.
     */
    private static Object invokeStaticMethod(String className, String methodName, Object... args) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException, ClassNotFoundException {
        Class<?> cls = Class.forName(className);
        Class<?>[] classes = new Class<?>[args.length];
        for(int intex = 0, size = args.length; intex < size; ++intex) {
            if(args[intex] instanceof Integer) {
                classes[intex] = int.class;
            } else if(args[intex] instanceof Long) {
                classes[intex] = long.class;
            } else {
                classes[intex] = args[intex].getClass();
            }
        }
        Method method = cls.getMethod(methodName, classes);
        method.setAccessible(true);
        return method.invoke(null, args);
    }

    /**
     * Builds the 31-byte 0xB1 trailer: motioncapture, the size 31, the fullview code, conshoot in
     * big-endian order, four 0xFF bytes and the signature. Only the lowest byte of motioncapture
     * and of the fullview code is kept.
     */
    protected static byte[] convertJointData(boolean fullview, int orientation, int conshoot, int motioncapture) {
        byte[] tempBuffer = new byte[31];
        //motioncapture
        tempBuffer[0] = (byte)(0x00000000);
        tempBuffer[1] = (byte)(0x00000000);
        tempBuffer[2] = (byte)(0x00000000);
        tempBuffer[3] = (byte)motioncapture;
        //payloadLength
        tempBuffer[4] = (byte)(0x00000000);
        tempBuffer[5] = (byte)(0x00000000);
        tempBuffer[6] = (byte)(0x00000000);
        tempBuffer[7] = (byte)31;
        //payload = fullview orientation, conshoot
        int f = fullview ? (orientation + 90)/90 : 0;
        tempBuffer[8] = (byte)(0x00000000);
        tempBuffer[9] = (byte)(0x00000000);
        tempBuffer[10] = (byte)(0x00000000);
        tempBuffer[11] = (byte)f;
        tempBuffer[12] = (byte)((conshoot >> 24) & 0xff);
        tempBuffer[13] = (byte)((conshoot >> 16) & 0xff);
        tempBuffer[14] = (byte)((conshoot >> 8) & 0xff);
        tempBuffer[15] = (byte)(conshoot & 0xff);
        //handler
        tempBuffer[16] = (byte)0xFFFFFFFF;
        tempBuffer[17] = (byte)0xFFFFFFFF;
        tempBuffer[18] = (byte)0xFFFFFFFF;
        tempBuffer[19] = (byte)0xFFFFFFFF;
        //uuid
        tempBuffer[20] = (byte)0x1B;
        tempBuffer[21] = (byte)0x2A;
        tempBuffer[22] = (byte)0x39;
        tempBuffer[23] = (byte)0x48;
        tempBuffer[24] = (byte)0x57;
        tempBuffer[25] = (byte)0x66;
        tempBuffer[26] = (byte)0x75;
        tempBuffer[27] = (byte)0x84;
        tempBuffer[28] = (byte)0x93;
        tempBuffer[29] = (byte)0xA2;
        tempBuffer[30] = (byte)0xB1;

        return tempBuffer;
    }

    /**
     * Builds the 47-byte 0xB3 trailer around the name's bytes in the default charset. Names longer
     * than 28 bytes are cut to 28, and shorter ones leave zeros behind them.
     */
    protected static byte[] convertLivePhotoData(String livePhoto) {
        byte[] tempBuffer = new byte[47];
        byte[] liveBuffer = livePhoto.getBytes();

        //dataSize
        tempBuffer[0] = (byte)(0x00000000);
        tempBuffer[1] = (byte)(0x00000000);
        tempBuffer[2] = (byte)(0x00000000);
        tempBuffer[3] = (byte)47;

        //payload = livephoto name
        int v = 4;
        // Stops at index 32 or at the end of the name, whichever comes first; a 10-byte name fills
        // indexes 4-13.
        for (int i = 4; i < 32 && i < liveBuffer.length + 4; i++) {//4-32 livephotoname values
            tempBuffer[i] = (byte)liveBuffer[v - 4];
            v++;
        }

        //handler
        tempBuffer[32] = (byte)(0xFFFFFFFF);
        tempBuffer[33] = (byte)(0xFFFFFFFF);
        tempBuffer[34] = (byte)(0xFFFFFFFF);
        tempBuffer[35] = (byte)(0xFFFFFFFF);

        //uuid
        tempBuffer[36] = (byte)0x1B;
        tempBuffer[37] = (byte)0x2A;
        tempBuffer[38] = (byte)0x39;
        tempBuffer[39] = (byte)0x48;
        tempBuffer[40] = (byte)0x57;
        tempBuffer[41] = (byte)0x66;
        tempBuffer[42] = (byte)0x75;
        tempBuffer[43] = (byte)0x84;
        tempBuffer[44] = (byte)0x93;
        tempBuffer[45] = (byte)0xA2;
        tempBuffer[46] = (byte)0xB3;

        return tempBuffer;
    }

    /**
     * Lays out a 4-byte header, the JSON bytes, the JSON length in big-endian order (4 bytes) and
     * the 11-byte marker; 100 JSON bytes give 119 bytes, with the length at 104-107. A null object
     * returns null.
     */
    protected static byte[] convertExtendedData(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

        String jsonString = jsonObject.toString();

        byte[] jsonBuffer = jsonString.getBytes();

        int totalLen = 4 + jsonBuffer.length + 4 + 11;
        byte[] tempBuffer = new byte[totalLen];
        //header
        tempBuffer[0] = (byte)0x76;
        tempBuffer[1] = (byte)0x69;
        tempBuffer[2] = (byte)0x76;
        tempBuffer[3] = (byte)0x6F;
        int v = 4;
        // totalLen - 15 equals 4 + jsonBuffer.length, so the loop copies every JSON byte and
        // nothing more.
        for (int i = 4; i < totalLen - 15; i++) {
            tempBuffer[i] = (byte)jsonBuffer[v - 4];
            v++;
        }

        //extendedinfoLength
        tempBuffer[totalLen - 15 + 0] = (byte)((jsonBuffer.length & 0xFF000000) >> 24);
        tempBuffer[totalLen - 15 + 1] = (byte)((jsonBuffer.length & 0x00FF0000) >> 16);
        tempBuffer[totalLen - 15 + 2] = (byte)((jsonBuffer.length & 0x0000FF00) >> 8);
        tempBuffer[totalLen - 15 + 3] = (byte)(jsonBuffer.length & 0x000000FF);
        //payload
        tempBuffer[totalLen - 15 + 4] = (byte)0x63;
        tempBuffer[totalLen - 15 + 5] = (byte)0x61;
        tempBuffer[totalLen - 15 + 6] = (byte)0x6D;
        tempBuffer[totalLen - 15 + 7] = (byte)0x65;
        tempBuffer[totalLen - 15 + 8] = (byte)0x72;
        tempBuffer[totalLen - 15 + 9] = (byte)0x61;
        tempBuffer[totalLen - 15 + 10] = (byte)0x6C;
        tempBuffer[totalLen - 15 + 11] = (byte)0x62;
        tempBuffer[totalLen - 15 + 12] = (byte)0x75;
        tempBuffer[totalLen - 15 + 13] = (byte)0x6D;
        tempBuffer[totalLen - 15 + 14] = (byte)0x21;

        return tempBuffer;
    }
}
