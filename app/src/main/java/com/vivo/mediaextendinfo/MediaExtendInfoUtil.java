/*
 * Static entry points that turn a file path, a RandomAccessFile or an InputStream into an
 * MEReader. They then forward to the box-format or picture-format implementation, chosen by the
 * isVideoBoxFormat flag. Path overloads open the file read-only, close it themselves, and mostly
 * turn failures into empty results: an empty map, null, false or 0. InputStream overloads accept
 * only FileInputStream and ByteArrayInputStream and leave closing to the caller. RandomAccessFile
 * overloads wrap the caller's file without closing it.
 */
package com.vivo.mediaextendinfo;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MediaExtendInfoUtil {
    /**
     * The box-format writers put this key with VERSIONCODE into the map before encoding, so a
     * read-back map carries "version" mapped to 2014.
     */
    protected static String VERSION = "version";
    protected static int VERSIONCODE = 2014;
    protected static int VERSIONCODE_SUPPORT_VIDEO_BOX_FORMAT = 2010;


    /**
     * The stream is not closed here. An unsupported stream type fails with the Exception thrown by
     * getMEReader.
     */
    public static Map<String, Object> getExtendInfos(InputStream stream) throws Exception {
        MEReader meReader = getMEReader(stream);
        return MediaExtendInfo.getExtendInfos(meReader);
    }

    /**
     * Subclasses of either accepted type also pass the instanceof checks. Any other stream, such
     * as a BufferedInputStream, is rejected with a plain Exception rather than being read.
     */
    private static MEReader getMEReader(InputStream stream) throws Exception {
        if (stream instanceof FileInputStream) {
            return new MEReaderFileChannel((FileInputStream)stream);
        } else if (stream instanceof ByteArrayInputStream) {
            return new MEReaderByteStream((ByteArrayInputStream)stream);
        } else {
            throw new Exception("current InputStream unSupport");
        }
    }

    /**
     * 获取扩展信息
     */
    public static Map<String, Object> getExtendInfos(String path) {
        // Starting from an empty map means a file that cannot be opened or parsed yields an empty
        // map rather than null.
        Map<String, Object> extendInfos = new HashMap<String, Object>();

        MEReader reader = null;
        try {
            reader = new MEReaderRAFile(path, "r");
            extendInfos = MediaExtendInfo.getExtendInfos(reader);
        } catch (Exception e) {
            // The finally block still closes the reader before this value is returned.
            return extendInfos;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e2) {
                }
            }
        }
        return extendInfos;
    }

    /**
     * 获取扩展信息boxBytes的长度
     */
    public static int getMediaExtendInfoLength(InputStream stream, boolean isVideoBoxFormat) throws Exception {
        // The stream is left open, and MediaExtendInfo computes the box length for the chosen
        // format.
        MEReader meReader = getMEReader(stream);
        return MediaExtendInfo.getExtendInfosLength(meReader, isVideoBoxFormat);
    }
    /**
     * Unlike getMediaExtendInfoLength, the length comes from the stream readers of the chosen
     * format, MediaExtendStreamForVideoBoxFormat or MediaExtendStreamForPic.
     */
    public static int getMediaExtendLength(InputStream stream, boolean isVideoBoxFormat) throws Exception {
        MEReader reader = getMEReader(stream);
        if (isVideoBoxFormat) {
            return MediaExtendStreamForVideoBoxFormat.getMediaExtendLength(reader);
        } else {
            return MediaExtendStreamForPic.getMediaExtendLength(reader);
        }
    }

    /**
     * 获取所有stream对应的buffer
     */
    public static Map<Integer, MediaBuffer> getStreamData(InputStream stream, boolean isVideoBoxFormat) throws Exception {
        // The result map comes straight from getAllStreamData, so read errors propagate as
        // exceptions.
        MEReader meReader = getMEReader(stream);
        Map<Integer, MediaBuffer> buffers = new HashMap<Integer, MediaBuffer>();
        return MediaExtendStream.getAllStreamData(meReader, isVideoBoxFormat);
    }

    /**
     * 根据key，获取对应的value
     */
    public static Object getExtendInfo(InputStream stream, String key) throws Exception {
        // Returns null both when the key is absent and when no extended info is found, while a
        // stream that cannot be parsed throws.
        Map<String, Object> extendInfos = getExtendInfos(stream);
        if (extendInfos != null && !extendInfos.isEmpty()) {
            return extendInfos.get(key);
        }
        return null;

    }
    /**
     * Wraps the caller's file without closing it. An I/O error while reading reports 0.
     */
    public static int getMediaExtendInfoLength(RandomAccessFile randomAccessFile, boolean isVideoBoxFormat) {
        MEReaderRAFile reader = new MEReaderRAFile(randomAccessFile);
        int ret = 0;
        try {
            ret = MediaExtendInfo.getExtendInfosLength(reader, isVideoBoxFormat);
        } catch (IOException e) {
        }
        return ret;
    }

    /**
     * The caller's file is wrapped and left open.
     */
    public static int getMediaExtendLength(RandomAccessFile randomAccessFile, boolean isVideoBoxFormat) {
        MEReaderRAFile reader = new MEReaderRAFile(randomAccessFile);
        if (isVideoBoxFormat) {
            return MediaExtendStreamForVideoBoxFormat.getMediaExtendLength(reader);
        } else {
            return MediaExtendStreamForPic.getMediaExtendLength(reader);
        }
    }
    /**
     * 根据key，获取对应的value
     */
    public static Object getExtendInfo(String path, String key) {
        // Read failures are already collapsed to an empty map, so an unreadable file returns null
        // here instead of throwing.
        Map<String, Object> extendInfos = getExtendInfos(path);
        if (extendInfos != null && !extendInfos.isEmpty()) {
            return extendInfos.get(key);
        }
        return null;

    }

    /**
     * 获取扩展信息boxBytes的长度
     */
    public static int getMediaExtendInfoLength(String path, boolean isVideoBoxFormat) throws FileNotFoundException {
        // The file is opened outside the try, so a path that cannot be opened surfaces as
        // FileNotFoundException, while read errors after opening give 0.
        MEReader reader = new MEReaderRAFile(path, "r");
        int ret = 0;
        try {
            ret = MediaExtendInfo.getExtendInfosLength(reader, isVideoBoxFormat);
        } catch (IOException e) {
        } finally {
            try {
                reader.close();
            } catch (IOException e) {
            }
        }
        return ret;
    }

    public static int getMediaExtendLength(String path, boolean isVideoBoxFormat) throws FileNotFoundException {
        // Opening can throw FileNotFoundException. The reader is closed after the length is
        // computed and close errors are ignored.
        MEReader reader = new MEReaderRAFile(path, "r");
        int ret = 0;
        if (isVideoBoxFormat) {
            ret = MediaExtendStreamForVideoBoxFormat.getMediaExtendLength(reader);
        } else {
            ret = MediaExtendStreamForPic.getMediaExtendLength(reader);
        }
        try {
            reader.close();
        } catch (IOException e) {
        }
        return ret;
    }

    /**
     * 获取所有stream对应的buffer
     */
    public static Map<Integer, MediaBuffer> getStreamData(String filePath, boolean isVideoBoxFormat) {
        // Any failure while opening or reading returns this empty map instead of throwing.
        Map<Integer, MediaBuffer> buffers = new HashMap<Integer, MediaBuffer>();
        MEReader reader = null;
        try {
            reader = new MEReaderRAFile(filePath, "r");
            buffers = MediaExtendStream.getAllStreamData(reader, isVideoBoxFormat);
        } catch (Exception e) {
            return buffers;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e2) {
                }
            }
        }
        return buffers;
    }

    /**
     * For the box format, a missing file or an I/O failure returns 0, and only ClassCastException
     * from map values propagates.
     */
    public static int appendExtendInfo(String path, Map<String, Object> extendInfos, boolean isVideoBoxFormat) throws ClassCastException {
        if (isVideoBoxFormat) {
            return MediaExtendInfoForVideoBoxFormat.appendExtendInfo(path, extendInfos);
        } else {
            return MediaExtendInfoForPic.appendExtendInfo(path, extendInfos);
        }
    }
    /**
     * In box format the stream is closed by the writer once the map is non-empty, so the caller
     * cannot reuse it.
     */
    public static int appendExtendInfo(OutputStream stream, Map<String, Object> extendInfos, boolean isVideoBoxFormat) throws ClassCastException {
        if (isVideoBoxFormat) {
            return MediaExtendInfoForVideoBoxFormat.appendExtendInfo(stream, extendInfos);
        } else {
            return MediaExtendInfoForPic.appendExtendInfo(stream, extendInfos);
        }
    }
    /**
     * 检查Stream内的数据是否存在
     */
    public static boolean checkStreamDataExist(InputStream stream, int streamId, boolean isVideoBoxFormat) throws Exception {
        // The stream is left open, and unsupported stream types throw before any lookup.
        MEReader meReader = getMEReader(stream);
        return MediaExtendStream.checkStreamDataExist(meReader, streamId, isVideoBoxFormat);
    }

    /**
     * 检查MediaStream内的数据是否存在
     */
    public static boolean checkStreamDataExist(InputStream stream, ArrayList<Integer> streamIdList, boolean isVideoBoxFormat) throws Exception {
        // Same stream handling as the single-id overload, checking every id in the list through
        // MediaExtendStream.
        MEReader meReader = getMEReader(stream);
        return MediaExtendStream.checkStreamDataExist(meReader, streamIdList, isVideoBoxFormat);
    }
    /**
     * 根据streamId，获取对应的buffer
     */
    public static Map<Integer, MediaBuffer> getStreamData(InputStream stream, int[] streamIds, boolean isVideoBoxFormat) throws Exception {
        MEReader meReader = getMEReader(stream);
        Map<Integer, MediaBuffer> buffers = new HashMap<>();
        // The three trailing arguments are passed as null, and the selected buffers are returned
        // keyed by stream id.
        return MediaExtendStream.getSelectStreamData(meReader, streamIds, isVideoBoxFormat, null, null, null);
    }

    /**
     * 根据传入的Map<Integer, MediaBuffer>，写入streamData
     */
    public static boolean writeStreamAndExtendInfos(String videoPath, Map<Integer, MediaBuffer> streamMap, boolean isVideoBoxFormat) throws FileNotFoundException {
        // FileNotFoundException from the chosen writer reaches the caller.
        if (isVideoBoxFormat) {
            return MediaExtendStreamForVideoBoxFormat.writeStreamAndExtendInfos(videoPath, streamMap);
        } else {
            return MediaExtendStreamForPic.writeStreamAndExtendInfos(videoPath, streamMap);
        }
    }

    /**
     * 检查Stream内的数据是否存在
     */
    public static boolean checkStreamDataExist(String path, int streamId, boolean isVideoBoxFormat) {
        // Any failure, including a file that cannot be opened, reports false, and the reader is
        // closed in all cases.
        MEReader reader = null;
        try {
            reader = new MEReaderRAFile(path, "r");
            return MediaExtendStream.checkStreamDataExist(reader, streamId, isVideoBoxFormat);
        } catch (Exception e) {
            return false;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e2) {
                }
            }
        }
    }

    /**
     * 根据streamId，获取对应的buffer
     */
    public static MediaBuffer getStreamData(InputStream stream, int streamId, boolean isVideoBoxFormat) throws Exception {
        MEReader meReader = getMEReader(stream);
        Map<Integer, MediaBuffer> buffers = new HashMap<>();
        // The single id is wrapped in a one-element array, and the lookup returns null when that
        // id is not in the result.
        Map<Integer, MediaBuffer> selectMap = MediaExtendStream.getSelectStreamData(meReader, new int[]{streamId},
                isVideoBoxFormat, null, null, null);
        return selectMap.get(streamId);
    }

    /**
     * 检查Stream内的数据是否存在
     */
    public static boolean checkStreamDataExist(String path, ArrayList<Integer> streamIdList, boolean isVideoBoxFormat) {
        MEReader reader = null;
        try {
            reader = new MEReaderRAFile(path, "r");
            return MediaExtendStream.checkStreamDataExist(reader, streamIdList, isVideoBoxFormat);
        } catch (Exception e) {
            return false;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e2) {
                }
            }
        }
    }

    /**
     * 根据streamId，获取对应的buffer
     */
    public static MediaBuffer getStreamData(String filePath, int streamId, boolean isVideoBoxFormat) {
        // On any exception this map stays empty, so the method returns null for both a missing
        // stream and a read failure.
        Map<Integer, MediaBuffer> buffers = new HashMap<Integer, MediaBuffer>();

        MEReader reader = null;
        try {
            reader = new MEReaderRAFile(filePath, "r");
            buffers = MediaExtendStream.getSelectStreamData(reader, new int[]{streamId},
                    isVideoBoxFormat, null, null, null);
        } catch (Exception e) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e2) {
                }
            }
        }
        // The int id is boxed to an Integer key for the lookup.
        return buffers.get(streamId);
    }

    /**
     * 根据streamId，获取对应的buffer
     */
    public static Map<Integer, MediaBuffer> getStreamData(String filePath, int[] streamIds, boolean isVideoBoxFormat) {
        Map<Integer, MediaBuffer> buffers = new HashMap<Integer, MediaBuffer>();
        MEReader reader = null;
        try {
            reader = new MEReaderRAFile(filePath, "r");
            // An exception returns the empty map created above, after the finally block closes the
            // reader.
            buffers = MediaExtendStream.getSelectStreamData(reader, streamIds, isVideoBoxFormat, null, null, null);
        } catch (Exception e) {
            return buffers;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e2) {
                }
            }
        }
        return buffers;
    }

    /**
     * Like the three-argument overload, but the chosen writer also receives extendInfos alongside
     * the streams.
     */
    public static boolean writeStreamAndExtendInfos(String videoPath, Map<Integer, MediaBuffer> streamMap,
                                                    Map<String, Object> extendInfos, boolean isVideoBoxFormat) throws FileNotFoundException {
        if (isVideoBoxFormat) {
            return MediaExtendStreamForVideoBoxFormat.writeStreamAndExtendInfos(videoPath, streamMap, extendInfos);
        } else {
            return MediaExtendStreamForPic.writeStreamAndExtendInfos(videoPath, streamMap, extendInfos);
        }
    }
    /**
     * A stream's type number paired with its bytes. The array is kept and handed out by reference,
     * so changes made through getData or setData are seen by every holder of this buffer.
     */
    public static class MediaBuffer {
        int type;
        byte[] data;
        public byte[] getData() {
            return data;
        }

        public int getType() {
            return type;
        }

        public void setData(byte[] data) {
            this.data = data;
        }

        public void setType(int type) {
            this.type = type;
        }

        public MediaBuffer(int type, byte[] data) {
            this.type = type;
            this.data = data;
        }
    }
}
