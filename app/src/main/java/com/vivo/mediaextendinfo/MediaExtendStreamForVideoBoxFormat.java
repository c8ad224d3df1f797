package com.vivo.mediaextendinfo;

import com.bytedance.security.android.aopcheck.PolarisFileWrapper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class MediaExtendStreamForVideoBoxFormat extends MediaExtendStream {

    // uuid box
    private static final byte[] BOX_FORMAT_UUID = "uuid".getBytes();
    private static final byte[] VIVO_MP4BOXUUID_STREAM = "vivoMediaEStream".getBytes();

    protected static int getMediaExtendLength(MEReader meReader) {
        int mediaExtendLength = 0;
        try {
            // extendInfo
            int sumLength = MediaExtendInfo.getExtendInfosLength(meReader, true);

            int streamCount = getStreamCount(meReader, sumLength);
            if (streamCount == 0) {
                return sumLength;
            }

            ArrayList<StreamInfo> streamInfoList = getStreamInfo(meReader, streamCount, sumLength);
            if (streamInfoList.size() != streamCount) {
                return sumLength;
            } else {
                // stream header, then 19 bytes of index per stream
                sumLength += 11;
                mediaExtendLength = sumLength + 2 + streamCount * 19;
                for (int i = 0; i < streamInfoList.size(); i++) {
                    // 10 bytes of framing around each stream's data
                    mediaExtendLength += 4 + 4 + 2 + streamInfoList.get(i).getStreamSize();
                }
            }

            // 先取文件格式标记 "vivoMediaEStream" + endSign-4 byte
            // and check : box format uuid code
            long meOffset = meReader.size() - BOX_FORMAT_UUID.length - VIVO_MP4BOXUUID_STREAM.length - mediaExtendLength;
            meReader.seek(meOffset);
            byte[] cmp = new byte[BOX_FORMAT_UUID.length + VIVO_MP4BOXUUID_STREAM.length];
            cmp = meReader.read(cmp.length);
            if (checkCodeCheck(BOX_FORMAT_UUID, cmp, 0, "BOX format Check failure")
                    && checkCodeCheck(VIVO_MP4BOXUUID_STREAM, cmp, BOX_FORMAT_UUID.length,
                    "BOX format Check failure")) {
                mediaExtendLength += BOX_FORMAT_UUID.length + VIVO_MP4BOXUUID_STREAM.length + 4;
            }

        } catch (Exception e) {
        }

        return mediaExtendLength;
    }

    protected static void testImage(String path) {
        try {
            RandomAccessFile randomAccessFile = new RandomAccessFile(path, "");
            byte[] test = new byte[100];
            randomAccessFile.seek(randomAccessFile.length() - MediaExtendInfo.getExtendInfosLength(randomAccessFile, true));
            randomAccessFile.read(test);
            String out = "out: ";
            for (int i = 0; i < 100; i++) {
                out += ((char)test[i] + " ");
            }
            byte[] del = new byte[MediaExtendInfo.getExtendInfosLength(randomAccessFile, true)];

        } catch (Exception e) {

        }
    }

    private static boolean needToFixFormat(RandomAccessFile raf, StreamInfo tempStreamInfo) throws JSONException, IOException {
        boolean flag = false;
        Object versionInfo = MediaExtendInfo.getExtendInfo(new MEReaderRAFile(raf), MediaExtendInfoUtil.VERSION);
        int version = versionInfo == null ? 0 : ((Integer) versionInfo).intValue();
        if (version < MediaExtendInfoUtil.VERSIONCODE_SUPPORT_VIDEO_BOX_FORMAT) {
            flag = true;
        } else {
            long meOffset = raf.length() - tempStreamInfo.getTailOffset() - BOX_FORMAT_UUID.length - VIVO_MP4BOXUUID_STREAM.length;
            raf.seek(meOffset);
            byte[] cmp = new byte[BOX_FORMAT_UUID.length + VIVO_MP4BOXUUID_STREAM.length];
            raf.read(cmp);
            // and check : box format stream code
            if (!checkCodeCheck(BOX_FORMAT_UUID, cmp, 0, "BOX format Check failure")
                    || !checkCodeCheck(VIVO_MP4BOXUUID_STREAM, cmp, BOX_FORMAT_UUID.length,
                    "BOX format Check failure")) {
                flag = true;
            }
        }
        return flag;
    }

    protected static boolean writeStreamAndExtendInfos(String path, Map<Integer, MediaExtendInfoUtil.MediaBuffer> streamInfoMap) throws FileNotFoundException {
        RandomAccessFile raf = null;
        ArrayList<StreamInfo> newStreamInfos = new ArrayList<>();
        try {
            File file = new PolarisFileWrapper(path);
            if (!file.exists()) {
                return false;
            }

            raf = new RandomAccessFile(file, "");

            Map<String, Object> extendInfos = MediaExtendInfo.getExtendInfos(new MEReaderRAFile(raf));
            int extendInfoLength = MediaExtendInfo.getExtendInfosLength(new MEReaderRAFile(raf), true);
            ArrayList<StreamInfo> streamInfoList = MediaExtendStream.getStreamInfo(new MEReaderRAFile(raf),
                    MediaExtendStream.getStreamCount(new MEReaderRAFile(raf), extendInfoLength), extendInfoLength);
            boolean fixFormat = false;
            if (streamInfoList.size() < 1 || needToFixFormat(raf, streamInfoList.get(0))) {
                fixFormat = true;
            }

            newStreamInfos.addAll(streamInfoList);

            int start = streamInfoList.size();
            List<Integer> needWriteList = new ArrayList<>();
            for (int i = 0; i < streamInfoList.size(); i++) {
                needWriteList.add(streamInfoList.get(i).getKey());
            }
            for (Map.Entry<Integer, MediaExtendInfoUtil.MediaBuffer> entry : streamInfoMap.entrySet()) {
                boolean isExist = false;
                for (int i = 0; i < streamInfoList.size(); i++) {
                    if (entry.getKey() == streamInfoList.get(i).getKey()) {
                        isExist = true;
                        if (start > i) {
                            start = i;
                        }
                        needWriteList.remove(entry.getKey());
                        newStreamInfos.remove(streamInfoList.get(i));
                        if (entry.getValue() != null) {
                            newStreamInfos.add(new StreamInfo(entry.getKey(), entry.getValue().getType(), entry.getValue().getData().length));
                        }
                    }
                }
                if (!isExist && entry.getValue() != null) {
                    newStreamInfos.add(new StreamInfo(entry.getKey(), entry.getValue().getType(), entry.getValue().getData().length));
                }
            }

            if (!fixFormat) {
                for (int i = start; i <= streamInfoList.size() && i >= 0; i--) {
                    if (i != streamInfoList.size()) {
                        needWriteList.remove(new Integer(streamInfoList.get(i).getKey()));
                    }
                }
            } else {
                start = 0;
            }
            int[] streamKeys = new int[needWriteList.size()];
            for (int i = 0; i < needWriteList.size(); i++) {
                streamKeys[i] = needWriteList.get(i);
            }
            Map<Integer, MediaExtendInfoUtil.MediaBuffer> mapStream = MediaExtendStream.getSelectStreamData(new MEReaderRAFile(raf), streamKeys,
                    true, extendInfoLength, streamInfoList.size(), streamInfoList);
            for (Map.Entry<Integer, MediaExtendInfoUtil.MediaBuffer> entry : streamInfoMap.entrySet()) {
                if (!mapStream.containsKey(entry.getKey())) {
                    if (entry.getValue() != null) {
                        mapStream.put(entry.getKey(), entry.getValue());
                    }
                }
            }
            // 把原始的streamInfo 以及 需要写入的数据写到最后面
            if (start == streamInfoList.size() && streamInfoList.size() == newStreamInfos.size()) {
                return true;
            } else {
                // 裁剪文件 去除 extendInfo + streamInfo的部分
                if (start == streamInfoList.size()) {
                    if (start != 0) {
                        // stream header plus 19 bytes of index per stream
                        extendInfoLength = extendInfoLength + 2 + 11 + streamInfoList.size() * 19;
                    }
                    raf.setLength(raf.length() - extendInfoLength);
                } else {
                    raf.setLength(raf.length() - streamInfoList.get(start).getTailOffset());
                }
            }

            // 在文件末尾写入stream数据
            raf.seek(raf.length());
            if (fixFormat) {
                int streamSize = BOX_FORMAT_UUID.length + VIVO_MP4BOXUUID_STREAM.length + 4;
                for (StreamInfo streamInfo : newStreamInfos) {
                    // 10 bytes of framing around each stream's data
                    streamSize += 4 + 4 + 2;
                    streamSize += streamInfo.getStreamSize();
                }
                int totalSize = streamSize + (newStreamInfos.size() * 19 + 2 + 11);

                // 需要重新写BoxFormat标记
                raf.write(new byte[]{});
                raf.write(BOX_FORMAT_UUID);
                raf.write(VIVO_MP4BOXUUID_STREAM);
            }

            // 写入从文件中获取的stream数据
            appendStreamData(raf, mapStream, newStreamInfos);

            // 在文件末尾写入extendInfo数据
            MediaExtendInfoForVideoBoxFormat.appendExtendInfo(raf, extendInfos);

        } catch (FileNotFoundException exception) {
            throw exception;
        } catch (Exception e) {
        } finally {
            try {
                if (raf != null) {
                    raf.close();
                }
            } catch (Exception e) {
            }
        }

        return true;
    }

    protected static boolean writeStreamAndExtendInfos(String path, Map<Integer, MediaExtendInfoUtil.MediaBuffer> streamInfoMap, Map<String, Object> extendInfos)
            throws FileNotFoundException {
        RandomAccessFile raf = null;
        ArrayList<StreamInfo> newStreamInfos = new ArrayList<>();
        try {
            File file = new PolarisFileWrapper(path);
            if (!file.exists()) {
                return false;
            }

            raf = new RandomAccessFile(file, "");

            if (streamInfoMap == null) {
                MediaExtendInfoForVideoBoxFormat.appendExtendInfo(raf, extendInfos);
                return true;
            }

            int extendInfoLength = MediaExtendInfo.getExtendInfosLength(new MEReaderRAFile(raf), true);
            ArrayList<StreamInfo> streamInfoList = MediaExtendStream.getStreamInfo(new MEReaderRAFile(raf),
                    MediaExtendStream.getStreamCount(new MEReaderRAFile(raf), extendInfoLength), extendInfoLength);
            boolean fixFormat = false;
            if (streamInfoList.size() < 1 || needToFixFormat(raf, streamInfoList.get(0))) {
                fixFormat = true;
            }

            newStreamInfos.addAll(streamInfoList);

            int start = streamInfoList.size();
            List<Integer> needWriteList = new ArrayList<>();
            for (int i = 0; i < streamInfoList.size(); i++) {
                needWriteList.add(streamInfoList.get(i).getKey());
            }
            for (Map.Entry<Integer, MediaExtendInfoUtil.MediaBuffer> entry : streamInfoMap.entrySet()) {
                boolean isExist = false;
                for (int i = 0; i < streamInfoList.size(); i++) {
                    if (entry.getKey() == streamInfoList.get(i).getKey()) {
                        isExist = true;
                        if (start > i) {
                            start = i;
                        }
                        needWriteList.remove(entry.getKey());
                        newStreamInfos.remove(streamInfoList.get(i));
                        if (entry.getValue() != null) {
                            newStreamInfos.add(new StreamInfo(entry.getKey(), entry.getValue().getType(), entry.getValue().getData().length));
                        }
                    }
                }
                if (!isExist && entry.getValue() != null) {
                    newStreamInfos.add(new StreamInfo(entry.getKey(), entry.getValue().getType(), entry.getValue().getData().length));
                }
            }

            if (!fixFormat) {
                for (int i = start; i <= streamInfoList.size() && i >= 0; i--) {
                    if (i != streamInfoList.size()) {
                        needWriteList.remove(new Integer(streamInfoList.get(i).getKey()));
                    }
                }
            } else {
                start = 0;
            }
            int[] streamKeys = new int[needWriteList.size()];
            for (int i = 0; i < needWriteList.size(); i++) {
                streamKeys[i] = needWriteList.get(i);
            }
            Map<Integer, MediaExtendInfoUtil.MediaBuffer> mapStream = MediaExtendStream.getSelectStreamData(new MEReaderRAFile(raf), streamKeys,
                    true, extendInfoLength, streamInfoList.size(), streamInfoList);
            for (Map.Entry<Integer, MediaExtendInfoUtil.MediaBuffer> entry : streamInfoMap.entrySet()) {
                if (!mapStream.containsKey(entry.getKey())) {
                    if (entry.getValue() != null) {
                        mapStream.put(entry.getKey(), entry.getValue());
                    }
                }
            }
            // 把原始的streamInfo 以及 需要写入的数据写到最后面
            if (start == streamInfoList.size() && streamInfoList.size() == newStreamInfos.size()) {
                return true;
            } else {
                // 裁剪文件 去除 extendInfo + streamInfo的部分
                if (start == streamInfoList.size()) {
                    if (start != 0) {
                        // stream header plus 19 bytes of index per stream
                        extendInfoLength = extendInfoLength + 2 + 11 + streamInfoList.size() * 19;
                    }
                    raf.setLength(raf.length() - extendInfoLength);
                } else {
                    raf.setLength(raf.length() - streamInfoList.get(start).getTailOffset());
                }
            }

            // 在文件末尾写入stream数据
            raf.seek(raf.length());
            if (fixFormat) {
                int streamSize = BOX_FORMAT_UUID.length + VIVO_MP4BOXUUID_STREAM.length + 4;
                for (StreamInfo streamInfo : newStreamInfos) {
                    // 10 bytes of framing around each stream's data
                    streamSize += 4 + 4 + 2;
                    streamSize += streamInfo.getStreamSize();
                }
                int totalSize = streamSize + (newStreamInfos.size() * 19 + 2 + 11);

                // 需要重新写BoxFormat标记
                raf.write(new byte[]{});
                raf.write(BOX_FORMAT_UUID);
                raf.write(VIVO_MP4BOXUUID_STREAM);
            }

            // 写入从文件中获取的stream数据
            appendStreamData(raf, mapStream, newStreamInfos);

            // 在文件末尾写入extendInfo数据
            MediaExtendInfoForVideoBoxFormat.appendExtendInfo(raf, extendInfos);

        } catch (FileNotFoundException exception) {
            throw exception;
        } catch (Exception e) {
        } finally {
            try {
                if (raf != null) {
                    raf.close();
                }
            } catch (Exception e) {
            }
        }

        return true;
    }
}
