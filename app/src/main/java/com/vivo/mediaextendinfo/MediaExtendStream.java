/*
 * Reads and writes a trailer of keyed binary streams stored in a media file, just in front of a
 * block of extend infos at the file end. From front to back the trailer holds one data block per
 * stream (a 10-byte "streamdata" tag plus payload), one 19-byte "streaminfo" record per stream,
 * then an 11-byte "streamcount" tag with a 2-byte count, and finally the extend infos, whose
 * length readers fetch first. Readers seek backwards from the file end to the count, parse the
 * records with getStreamInfo, which also records each stream's distance from the file end, and
 * then seek to the data blocks. convertExtendedData builds the same layout as ordered byte chunks,
 * which appendStreamData writes out. Streams over 16 MiB are skipped on both paths unless a system
 * property lifts the cap.
 */
package com.vivo.mediaextendinfo;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class MediaExtendStream {
    /**
     * The offset arithmetic below hard-codes the tag lengths: 10 bytes for the data and info tags
     * and 11 for the count tag.
     */
    protected static final byte[] CHECK_CODE_DATA    = new String("streamdata").getBytes();
    protected static final byte[] CHECK_CODE_INFO    = new String("streaminfo").getBytes();
    protected static final byte[] CHECK_CODE_COUNT   = new String("streamcount").getBytes();
    /**
     * True only when the property reads exactly "yes"; if reflection fails, getStaticValue returns
     * null and the 0x1000000 (16 MiB) cap on stream size stays in force.
     */
    protected static boolean IS_NOT_LIMIT = "yes".equals((String) getStaticValue("android.os.SystemProperties","get", "debug.camera.extendinfo", "no"));

    /**
     * One parsed "streaminfo" record, plus the distance from the file end to the start of that
     * stream's data tag.
     */
    protected static class StreamInfo{
        private int mKey;
        private int mStreamType;
        private int mStreamSize;
        private int mTailOffset = -1;
        public StreamInfo(int key, int streamType, int streamSize) {
            mKey = key;
            mStreamType = streamType;
            mStreamSize = streamSize;
        }
        public int getKey() {
            return mKey;
        }
        public int getStreamSize() {
            return mStreamSize;
        }
        public int getStreamType() {
            return mStreamType;
        }
        /**
         * A value of -1 means calculateStreamOffset has not run yet; returning 0 then makes a seek
         * to size minus offset land at the file end.
         */
        public int getTailOffset() {
            if (this.mTailOffset < 0) {
                return 0;
            }
            return this.mTailOffset;
        }
        @Override
        public String toString() {
            String message = "Key:" + mKey + " Type:" + mStreamType + " Size:" + mStreamSize + " tailOffset:" + mTailOffset;
            return super.toString() + message;
        }
        public void setTailOffset(int offset) {
            this.mTailOffset = offset;
        }
    }
    /**
     * Sums the trailer from the end backwards. Example: count_infoLen 0 with two streams of sizes
     * 5 and 7 gives 0+11+2+38=51; stream 1 gets 51+7+10=68 and stream 0 gets 68+5+10=83, the whole
     * trailer length.
     */
    protected static void calculateStreamOffset(ArrayList<StreamInfo> list, int count_infoLen){
        int startOffset = count_infoLen; // extend infos
        startOffset += 11; // streamCount
        startOffset += 2; // streamInfoLen, byte
        startOffset += 19*list.size(); // streaminfo
        // The loop runs backwards because the last stream's data block sits closest to the info
        // records, so it is reached first when walking back from the end.
        for(int i = list.size() - 1; i >= 0; i--) {
            StreamInfo si = list.get(i);
            startOffset += si.getStreamSize() + 10; //stream data
            si.setTailOffset(startOffset);
        }
    }
    /**
     * Returns 0 when the tag does not match, and callers treat 0 as "no streams".
     */
    protected static int getStreamCount(MEReader file, int count_infoLen) throws IOException {
        int streamCount = 0;
        //get stream count
        file.seek(file.size() - count_infoLen - 11 - 2); //11:streamcount  2:streamInfoLen
        byte[] buffer = file.read(13); // streamcount  + 2:streamcount
        if (!checkCodeCheck(CHECK_CODE_COUNT, buffer, 0, "CHECK_CODE_COUNT Check failure")) {
            return streamCount;
        }
        // The count is big-endian, so bytes 0x01 0x02 give 258; the masks drop the sign extension
        // of the byte values.
        streamCount = (buffer[11] << 8) & 0xFF00 | buffer[12] & 0x00FF;
        return streamCount;
    }

    /**
     * Reads every stream into a map keyed by stream key. Blocks that fail the tag or size test are
     * left out, and a later block with the same key replaces an earlier one.
     */
    protected static Map<Integer, MediaExtendInfoUtil.MediaBuffer> getAllStreamData(MEReader file, boolean isExist)
            throws IOException, IndexOutOfBoundsException {
        Map<Integer, MediaExtendInfoUtil.MediaBuffer> allData = new HashMap<Integer, MediaExtendInfoUtil.MediaBuffer>();
        int lenInfos = MediaExtendInfoForPic.getExtendInfosLength(file,isExist);
        int streamCount = getStreamCount(file,lenInfos);
        if (streamCount == 0) {
            return allData;
        }
        ArrayList<StreamInfo> streamInfos = getStreamInfo(file,streamCount,lenInfos);
        int totalStreamlength = 0;
        for(StreamInfo info : streamInfos) {
            totalStreamlength += info.getStreamSize() + 10;
        }
        // This sum is the whole trailer length (83 in the calculateStreamOffset example), so
        // seeking to size minus it reaches the first data tag.
        int startOffset = lenInfos; // extend infos
        startOffset += 11; // streamCount
        startOffset += 2; // streamInfoLen, byte
        startOffset += 19 * streamCount; // streaminfo
        startOffset += totalStreamlength; // stream data

        System.currentTimeMillis();

        //read stream data
        file.seek(file.size()-startOffset);
         int i = 0;
         byte[] headBuff;
         StreamInfo info;
        // Success reads continue sequentially, which relies on the data blocks being contiguous
        // and in record order.
        for(i = 0; i < streamCount && i < streamInfos.size(); i++) {
            info = streamInfos.get(i);
            headBuff = file.read(10); // stream data check code
            int length = info.getStreamSize();

            // Both reads advance the file position, so after a success the position already sits
            // at the next block's tag.
            if (checkCodeCheck(CHECK_CODE_DATA, headBuff, 0,
                    "CHECK_CODE_DATA Check failure")
                    && length >= 0
                    && (length <= 0x1000000 || IS_NOT_LIMIT)) {
                byte[] data = file.read(length);
                allData.put(info.getKey(), new MediaExtendInfoUtil.MediaBuffer(info.getStreamType(), data));
            } else {
                if (length > 0x1000000 && !IS_NOT_LIMIT) {
                }
                // After a failed block the payload was not read, so the position is reset to the
                // next stream's tail offset; with no next stream, reading stops.
                if (i + 1 >= streamInfos.size()) {
                    break;
                }
                file.seek(file.size() - streamInfos.get(i+1).getTailOffset()); // skip to the next stream
            }
        }

        System.currentTimeMillis();
        return allData;
    }

    /**
     * Builds the trailer as chunks in write order: a tag and payload for each info whose key has a
     * buffer, one info record for every entry whether or not its buffer was found, then the count
     * record.
     */
    protected static ArrayList<byte[]> convertExtendedData(Map<Integer, MediaExtendInfoUtil.MediaBuffer> streamData,
                ArrayList<StreamInfo> streamInfos) {
        int extendSize = streamInfos.size();
        // get stream data
        ArrayList<byte[]> allData = new ArrayList<byte[]>();
        for (int i = 0; i < streamInfos.size(); i++) {
            MediaExtendInfoUtil.MediaBuffer buf = streamData.get(streamInfos.get(i).getKey());
            if (buf != null) {
                allData.add(CHECK_CODE_DATA); // stream data identify
                allData.add(buf.getData());
            }
        }
        // get stream comment
        byte[] stream;
        StreamInfo info;
        try {
            for (int i = 0; i < extendSize; i++) {
                stream = new byte[19];
                stream[0] = CHECK_CODE_INFO[0];
                stream[1] = CHECK_CODE_INFO[1];
                stream[2] = CHECK_CODE_INFO[2];
                stream[3] = CHECK_CODE_INFO[3];
                stream[4] = CHECK_CODE_INFO[4];
                stream[5] = CHECK_CODE_INFO[5];
                stream[6] = CHECK_CODE_INFO[6];
                stream[7] = CHECK_CODE_INFO[7];
                stream[8] = CHECK_CODE_INFO[8];
                stream[9] = CHECK_CODE_INFO[9];
                info = streamInfos.get(i);
                // The key is stored big-endian in bytes 10 to 13, matching how getStreamInfo
                // decodes it.
                stream[10] = (byte) ((info.getKey() & 0xFF000000) >> 24);
                stream[11] = (byte) ((info.getKey() & 0x00FF0000) >> 16);
                stream[12] = (byte) ((info.getKey() & 0x0000FF00) >> 8);
                stream[13] = (byte) (info.getKey() & 0x000000FF);
                // Only the low 8 bits of the type are kept, and getStreamInfo reads them back as 0
                // to 255.
                stream[14] = (byte) (info.getStreamType() & 0x000000FF);
                // The size written is the size held in the info, not the length of the buffer
                // actually written.
                stream[15] = (byte) ((info.getStreamSize() & 0xFF000000) >> 24);
                stream[16] = (byte) ((info.getStreamSize() & 0x00FF0000) >> 16);
                stream[17] = (byte) ((info.getStreamSize() & 0x0000FF00) >> 8);
                stream[18] = (byte) (info.getStreamSize() & 0x000000FF);
                allData.add(stream);
            }

            // add stream count infomation
            byte[] ret = new byte[13];
            ret[0] = CHECK_CODE_COUNT[0];
            ret[1] = CHECK_CODE_COUNT[1];
            ret[2] = CHECK_CODE_COUNT[2];
            ret[3] = CHECK_CODE_COUNT[3];
            ret[4] = CHECK_CODE_COUNT[4];
            ret[5] = CHECK_CODE_COUNT[5];
            ret[6] = CHECK_CODE_COUNT[6];
            ret[7] = CHECK_CODE_COUNT[7];
            ret[8] = CHECK_CODE_COUNT[8];
            ret[9] = CHECK_CODE_COUNT[9];
            ret[10] = CHECK_CODE_COUNT[10];
            // Only the low 16 bits of the count fit; 65536 entries would be stored as 0.
            ret[11] = (byte) ((extendSize & 0xFF00) >> 8);
            ret[12] = (byte) (extendSize & 0x00FF);
            allData.add(ret);
        } catch (IndexOutOfBoundsException e) {
        }
        return allData;
    }

    /**
     * Swallows every reflection failure and yields null instead.
     */
    private static Object getStaticValue(String className, String methodName, Object... args) {
        try {
            return invokeStaticMethod(className, methodName, args);
        } catch(Exception e) {
        }
        return null;
    }

    /**
     * Filters out oversized infos and writes the rest at the file's current position. It returns
     * false only when convertExtendedData produces no chunks, and true when there is nothing to
     * write.
     */
    protected static boolean appendStreamData(RandomAccessFile writeFile, Map<Integer, MediaExtendInfoUtil.MediaBuffer> streamData,
            ArrayList<StreamInfo> streamInfos) throws IOException {
        if (streamData != null && streamInfos.size() > 0) {
            // An oversized stream is left out whole, header and info record too, so the
            // offsets of the others stay right.
            ArrayList<StreamInfo> keptInfos = new ArrayList<StreamInfo>();
            for (StreamInfo info : streamInfos) {
                if (info.getStreamSize() <= 0x1000000 || IS_NOT_LIMIT) {
                    keptInfos.add(info);
                }
            }
            ArrayList<byte[]> allData = convertExtendedData(streamData, keptInfos);
            if (allData.size() > 0) {
                // write data
                for (int i = 0; i < allData.size(); i++) {
                    // This second cap applies to each chunk's actual length, which covers a
                    // payload larger than its recorded size.
                    if(allData.get(i).length <= 0x1000000 || IS_NOT_LIMIT) {
                        writeFile.write(allData.get(i));
                    }
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Answers whether any info record carries the key. Any read failure leaves the list empty,
     * which gives false.
     */
    protected static boolean checkStreamDataExist(MEReader file, int key,boolean isExist){
        ArrayList<StreamInfo> streamInfos = new ArrayList<StreamInfo>();
        try {
            int lenInfos = MediaExtendInfo.getExtendInfosLength(file, isExist);
            int streamCount = getStreamCount(file, lenInfos);
            if (streamCount == 0) {
                return false;
            }
            streamInfos = getStreamInfo(file, streamCount, lenInfos);
        } catch (Exception e) {
        }

        if (streamInfos != null && streamInfos.size() > 0) {
            for (StreamInfo info : streamInfos) {
                if (key == info.getKey()) {
                    return true;
                }
            }
            return false;
       }
       return false;
    }

    /**
     * Maps boxed Integer and Long arguments to int and long so getMethod finds signatures declared
     * with primitive parameters. Only public methods are found, and invoke receives null because
     * the method is static.
     */
    private static Object invokeStaticMethod(String className, String methodName,
            Object... args) throws NoSuchMethodException, InvocationTargetException,
            IllegalAccessException, ClassNotFoundException {
        Class<?> clazz = Class.forName(className);
        Class<?> argType[] = new Class<?>[args.length];

        int len = args.length;
        for (int i = 0; i < len; i++) {
            if (args[i] instanceof Integer) {
                argType[i] = int.class;
            } else if (args[i] instanceof Long) {
                argType[i] = long.class;
            } else {
                argType[i] = args[i].getClass();
            }
        }

        Method method = clazz.getMethod(methodName, argType);
        method.setAccessible(true);
        return method.invoke(null, args);
    }

    /**
     * True only when every key in the list matches some record; an empty key list gives false.
     */
    protected static boolean checkStreamDataExist(MEReader file, ArrayList<Integer> keys,boolean isExist){
        if (keys.size() <= 0) {
            return false;
        }
        ArrayList<StreamInfo> streamInfos = new ArrayList<StreamInfo>();
        try {
            int lenInfos = MediaExtendInfo.getExtendInfosLength(file, isExist);
            int streamCount = getStreamCount(file, lenInfos);
            if (streamCount == 0) {
                return false;
            }
            streamInfos = getStreamInfo(file, streamCount, lenInfos);
        } catch (Exception e) {
        }
        if (streamInfos != null && streamInfos.size() > 0) {
            boolean exist = true;
            for (Integer key : keys) {
                exist = false;
                for (StreamInfo info : streamInfos) {
                    if (key == info.getKey()) {
                        exist = true;
                        break;
                    }
                }
                if (!exist) {
                    return false;
                }
            }
            return true;
       }
       return false;
    }

    /**
     * Reads all 19-byte records in one read from just before the count block. A record with a bad
     * tag is dropped, so the list can be shorter than streamCount.
     */
    protected static ArrayList<StreamInfo> getStreamInfo(MEReader file, int streamCount, int count_infoLen) throws IOException {
        ArrayList<StreamInfo> streamInfos = new ArrayList<StreamInfo>();
        if (streamCount == 0) {
            return streamInfos;
        }
        int streamInfoLen = 19 * streamCount;// streaminfo

        file.seek(file.size() - count_infoLen - 11 - 2 - streamInfoLen); // streamcount 2:streamcount
        byte[] infoBuf = file.read(streamInfoLen);
        for (int i = 0; i < streamCount; i++) {
            if (!checkCodeCheck(CHECK_CODE_INFO, infoBuf, i * 19,
                    "CHECK_CODE_INFO Check failure")) {
                continue;
            }
            int k = (i * 19) + CHECK_CODE_INFO.length;
            // Bytes 10 to 13 of each record hold the key big-endian, and byte 14 holds the type.
            int key = infoBuf[k] << 24 & 0xff000000 | (infoBuf[k+1] << 16 & 0x00ff0000)
                    | (infoBuf[k+2] << 8 & 0x0000ff00) | (infoBuf[k+3] & 0x000000ff);
            k = k + 4;
            int streamType = infoBuf[k] & 0x000000ff;
            k = k + 1;
            int streamLength = (infoBuf[k] << 24 & 0xff000000) | (infoBuf[k+1] << 16 & 0x00ff0000) //position:15-18
                    | (infoBuf[k+2] << 8 & 0x0000ff00) | (infoBuf[k+3] & 0x000000ff);
            StreamInfo info = new StreamInfo(key, streamType, streamLength);
            streamInfos.add(info);
        }
        // Tail offsets are computed only over the records that were kept.
        calculateStreamOffset(streamInfos,count_infoLen);

        return streamInfos;
    }

    /**
     * Compares the tag byte by byte at the given offset. A buffer too short to hold it makes the
     * index check fail, which returns false rather than throwing.
     */
    protected static boolean checkCodeCheck(byte[] checkCode, byte[] totalCode, int offset, String exceptionInfo) {
        try {
            for (int i = 0; i < checkCode.length; i++) {
                if (checkCode[i] != totalCode[i + offset]) {
                    String info = "";
                    for (int j = 0; j < totalCode.length && j < 100; j++) {
                        info += (char) (totalCode[j]);
                    }
                    return false;
                }
            }
            return true;
        } catch (IndexOutOfBoundsException e) {
            return false;
        }
    }

    /**
     * Reads only the streams whose keys are listed. The length, count and info arguments can be
     * passed in to skip rereading them; any that is null is read from the file.
     */
    protected static Map<Integer, MediaExtendInfoUtil.MediaBuffer> getSelectStreamData(MEReader file, int[] streamKeys,boolean isExist,Integer count_infoLen,Integer streamCount,ArrayList<StreamInfo> streamInfos)
            throws IOException,IndexOutOfBoundsException {
        Map<Integer, MediaExtendInfoUtil.MediaBuffer> selectData = new HashMap<Integer, MediaExtendInfoUtil.MediaBuffer>();
        if (streamKeys == null || streamKeys.length < 1) {
            return selectData;
        }

        int lenInfos = 0;
        if (count_infoLen == null) {
            lenInfos = MediaExtendInfo.getExtendInfosLength(file, isExist);
        } else {
            lenInfos = count_infoLen;
        }
        int count = 0;
        if (streamCount == null) {
            count = getStreamCount(file, lenInfos);
        } else {
            count = streamCount;
        }
        if (count == 0) {
            return selectData;
        }

        ArrayList<StreamInfo> infos;
        if (streamInfos == null) {
            infos = getStreamInfo(file, count, lenInfos);
        } else {
            infos = streamInfos;
        }
        ArrayList<StreamInfo> selectInfos = new ArrayList<StreamInfo>();
        // The selection follows record order, not key order; a key listed twice adds the info
        // twice, and the map keeps one entry.
        for (StreamInfo info : infos) {
            for (int i = 0; i < streamKeys.length; i++) {
                if (info.getKey() == streamKeys[i]) {
                    selectInfos.add(info);
                }
            }
        }
        if (selectInfos.size() <= 0) {
            return selectData;
        }

        System.currentTimeMillis();

        byte[] headBuff;
        StreamInfo info;
        for (int i = 0; i < selectInfos.size(); i++) {
            info = selectInfos.get(i);
            // Each selected stream is reached by its own seek, so one bad block does not affect
            // the others.
            file.seek(file.size() - info.getTailOffset());
            headBuff = file.read(10);
            int length = info.getStreamSize();
            if (checkCodeCheck(CHECK_CODE_DATA, headBuff, 0, "CHECK_CODE_DATA Check failure") && length >= 0 && (length <= 0x1000000 || IS_NOT_LIMIT)) {
                byte[] data = file.read(length);
                selectData.put(info.getKey(), new MediaExtendInfoUtil.MediaBuffer(info.getStreamType(), data));
            } else if (length > 0x1000000 && !IS_NOT_LIMIT) {
            }
        }

        System.currentTimeMillis();

        return selectData;

    }
}
