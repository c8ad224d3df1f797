/*
 * Measures and rewrites the metadata at the end of picture files. That metadata is stream data,
 * then stream bookkeeping (an 11-byte tail, a 2-byte stream format and 19 bytes of info per
 * stream), with the extend-info block last. getMediaExtendLength sizes that whole container using
 * the inherited stream readers. The two writeStreamAndExtendInfos overloads merge a key-to-buffer
 * map into the existing streams and truncate the file back to the first stream that must change.
 * They then append the kept and new stream data with a rebuilt info table, and append the extend
 * infos again.
 */
package com.vivo.mediaextendinfo;

import com.bytedance.security.android.aopcheck.PolarisFileWrapper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MediaExtendStreamForPic extends MediaExtendStream {

    /**
     * Returns how many trailing bytes the container occupies. With no streams, or when the info
     * table yields a different number of entries than the count, it returns only the extend-info
     * length. An exception before the total is formed leaves 0.
     */
    protected static int getMediaExtendLength(MEReader reader){
        int containerLength = 0;
        try {
            int extendInfosLength = MediaExtendInfoForPic.getExtendInfosLength(reader, false);
            int streamCount = getStreamCount(reader, extendInfosLength);
            if (streamCount == 0) {
                return extendInfosLength;
            }
            ArrayList<StreamInfo> streamInfos = getStreamInfo(reader, streamCount, extendInfosLength);
            if (streamInfos.size() != streamCount) {
                return extendInfosLength;
            }
            // tail (11) + stream format (2) + 19 bytes of info per stream
            containerLength =
                    extendInfosLength + 11 + 2 + streamCount * 19;
            // Worked example: 100 bytes of extend infos and two streams of 50 and 30 bytes give
            // 100 + 13 + 38 = 151, then 151 + 60 + 80 = 291.
            for (int i = 0; i < streamInfos.size(); i++) {
                // 10 bytes of stream head per stream
                containerLength += 10 + streamInfos.get(i).getStreamSize();
            }
        }catch (Exception e){}
        return containerLength;
    }

    /**
     * Checks that the extend-info length lies within the file and collects the first 100 bytes of
     * that region into a local string. A second length, read through MediaExtendInfo, is
     * bounds-checked the same way and sizes a scratch array; exceptions are swallowed.
     */
    protected static void testImage(String path) {
        try (RandomAccessFile raFile = new RandomAccessFile(path, "r")) {
            long fileLength = raFile.length();
            byte[] magicArr = new byte[100];
            int extendInfoLength = MediaExtendInfoForPic.getExtendInfosLength(raFile, false);
            if (extendInfoLength < 0 || extendInfoLength > fileLength) {
                return;
            }
            raFile.seek(fileLength - extendInfoLength);
            raFile.read(magicArr);
            String out = "out: ";
            for (int i = 0; i < 100; i++) {
                out += ((char) magicArr[i]) + " ";
            }
            int infosLength = MediaExtendInfo.getExtendInfosLength(raFile, false);
            if (infosLength < 0 || infosLength > fileLength) {
                return;
            }
            byte[] tmpArray = new byte[infosLength];
        }catch (Exception e){}
    }

    /**
     * Gives the size to keep when tailLength trailing bytes are cut. A negative or oversized tail
     * raises IOException, which the writers' generic catch absorbs, so nothing is truncated or
     * written.
     */
    private static long truncatedLength(RandomAccessFile file, long tailLength) throws IOException {
        long length = file.length();
        if (tailLength < 0 || tailLength > length) {
            throw new IOException("Invalid stream tail length: " + tailLength);
        }
        return length - tailLength;
    }

    /**
     * A non-null value replaces or adds the stream under its key, and a null value removes an
     * existing one. The file's own extend infos are read first because truncation deletes them.
     * Returns false only when the path does not exist; other failures except FileNotFoundException
     * are swallowed and still return true.
     */
    protected static boolean writeStreamAndExtendInfos(String path, Map<Integer, MediaExtendInfoUtil.MediaBuffer> buffer) throws FileNotFoundException{
        RandomAccessFile file = null;
        ArrayList<StreamInfo> totalStreamInfos = new ArrayList<>();
        try {
            File f = new PolarisFileWrapper(path);
            if(!f.exists()){
                return false;
            }
            file = new RandomAccessFile(f, "rwd");
            Map<String, Object> extendInfos = MediaExtendInfo.getExtendInfos(new MEReaderRAFile(file));

            int containerLength = MediaExtendInfo.getExtendInfosLength(new MEReaderRAFile(file),false);
            int streamCount = getStreamCount(new MEReaderRAFile(file), containerLength);
            ArrayList<StreamInfo> orignStreamInfos = getStreamInfo(new MEReaderRAFile(file), streamCount, containerLength);
            totalStreamInfos.addAll(orignStreamInfos);
            // Ends as the lowest original index whose key appears in buffer, or as the stream
            // count when no existing stream is touched; everything from that stream onward is
            // rewritten.
            int firstModifyStreamIndex = orignStreamInfos.size();
            List<Integer> orignStreamKeys = new ArrayList<>();
            for (int i = 0; i < orignStreamInfos.size(); i++) {
                orignStreamKeys.add(orignStreamInfos.get(i).getKey());
            }
            // Replaced or removed streams drop out of totalStreamInfos and replacements are
            // appended at its end, so kept streams stay ahead of changed ones in their original
            // order.
            for (Map.Entry<Integer, MediaExtendInfoUtil.MediaBuffer> entry: buffer.entrySet()) {
                boolean isContain = false;
                for (int i = 0; i < orignStreamInfos.size(); i++) {
                    if (entry.getKey() == orignStreamInfos.get(i).getKey()) {
                        isContain = true;
                        if (firstModifyStreamIndex > i) {
                            firstModifyStreamIndex = i;
                        }
                        orignStreamKeys.remove(entry.getKey());
                        totalStreamInfos.remove(orignStreamInfos.get(i));
                        if(entry.getValue() != null) {
                            totalStreamInfos.add(new StreamInfo(entry.getKey(), entry.getValue().getType(), entry.getValue().getData().length));
                        }
                    }
                }
                if (!isContain && entry.getValue() != null) {
                    totalStreamInfos.add(new StreamInfo(entry.getKey(), entry.getValue().getType(), entry.getValue().getData().length));
                }
            }

            // Walking down from firstModifyStreamIndex strips the keys at or before it, leaving
            // only unchanged streams after it, whose bytes get cut and must be re-read. Example:
            // keys 1, 2, 3 with buffer {2: data} give index 1, total infos [1, 3, 2'] and
            // selectKeys [3], and stream 1 stays on disk. When nothing was touched, the index
            // equals the count, so the first pass is skipped and every key is removed.
            for (int i = firstModifyStreamIndex; i <= orignStreamInfos.size() && i >= 0; i--) {
                if (i != orignStreamInfos.size()) {
                    orignStreamKeys.remove((Integer) orignStreamInfos.get(i).getKey());
                }
            }
            int[] selectKeys = new int[orignStreamKeys.size()];
            for (int i = 0;i < orignStreamKeys.size();i ++) {
                selectKeys[i] = orignStreamKeys.get(i);
            }

            // The re-read unchanged streams plus the non-null new buffers form the data handed to
            // appendStreamData.
            Map<Integer, MediaExtendInfoUtil.MediaBuffer> selectStreamMap = getSelectStreamData(new MEReaderRAFile(file), selectKeys, false, containerLength, orignStreamInfos.size(), orignStreamInfos);
            for (Map.Entry<Integer, MediaExtendInfoUtil.MediaBuffer> entry : buffer.entrySet()) {
                if (!selectStreamMap.containsKey(entry.getKey()) && entry.getValue() != null) {
                    selectStreamMap.put(entry.getKey(), entry.getValue());
                }
            }
            // Nothing is written when no existing stream matched and none was added, for example a
            // buffer holding only null values for unknown keys.
            if (firstModifyStreamIndex == orignStreamInfos.size() && orignStreamInfos.size() == totalStreamInfos.size()) {
                return true;
            }
            // Pure additions keep all old stream data and cut only the extend infos, format, tail
            // and info table; 100 bytes of infos with 2 streams cut 100 + 2 + 11 + 38 = 151 bytes.
            // With no old streams, only the extend infos go.
            if (firstModifyStreamIndex == orignStreamInfos.size()) {
                if (orignStreamInfos.size() != 0) {
                    containerLength += 2;
                    containerLength += 11 + orignStreamInfos.size() * 19;
                }
                file.setLength(truncatedLength(file, containerLength));
            } else {
                // Cuts the trailing getTailOffset() bytes reported for the first changed stream;
                // the streams after it were re-read above.
                file.setLength(truncatedLength(file, orignStreamInfos.get(firstModifyStreamIndex).getTailOffset()));
            }
            // Writing from the new end puts the streams and rebuilt table after the kept data,
            // with the extend infos last.
            file.seek(file.length());
            MediaExtendStream.appendStreamData(file, selectStreamMap, totalStreamInfos);
            MediaExtendInfoForPic.appendExtendInfo(file, extendInfos);
        } catch (FileNotFoundException e) {
            throw e;
        } catch (Exception e) {

        } finally {
            try {
                if (file != null) {
                    file.close();
                }
            } catch (Exception e) {

            }
        }
        return true;
    }

    /**
     * Same merge as the other overload, but the caller supplies the extend infos appended at the
     * end instead of those read from the file.
     */
    protected static boolean writeStreamAndExtendInfos(String path, Map<Integer, MediaExtendInfoUtil.MediaBuffer> buffer, Map<String, Object> extendInfos) throws FileNotFoundException{
        RandomAccessFile file = null;
        ArrayList<StreamInfo> totalStreamInfos = new ArrayList<>();
        try {
            File f = new PolarisFileWrapper(path);
            if(!f.exists()){
                return false;
            }
            file = new RandomAccessFile(f, "rwd");
            // A null buffer skips all stream handling and appends extendInfos after the current
            // end without truncating anything.
            if (buffer == null) {
                MediaExtendInfoForPic.appendExtendInfo(file, extendInfos);
                return true;
            }
            int containerLength = MediaExtendInfo.getExtendInfosLength(file, false);
            int streamCount = getStreamCount(new MEReaderRAFile(file), containerLength);
            ArrayList<StreamInfo> orignStreamInfos = getStreamInfo(new MEReaderRAFile(file), streamCount, containerLength);
            totalStreamInfos.addAll(orignStreamInfos);
            int firstModifyStreamIndex = orignStreamInfos.size();
            List<Integer> orignStreamKeys = new ArrayList<>();
            for (int i = 0; i < orignStreamInfos.size(); i++) {
                orignStreamKeys.add(orignStreamInfos.get(i).getKey());
            }
            for (Map.Entry<Integer, MediaExtendInfoUtil.MediaBuffer> entry: buffer.entrySet()) {
                boolean isContain = false;
                for (int i = 0; i < orignStreamInfos.size(); i++) {
                    if (entry.getKey() == orignStreamInfos.get(i).getKey()) {
                        isContain = true;
                        if (firstModifyStreamIndex > i) {
                            firstModifyStreamIndex = i;
                        }
                        orignStreamKeys.remove(entry.getKey());
                        totalStreamInfos.remove(orignStreamInfos.get(i));
                        if (entry.getValue() != null) {
                            totalStreamInfos.add(new StreamInfo(entry.getKey(), entry.getValue().getType(), entry.getValue().getData().length));
                        }
                    }
                }
                if (!isContain && entry.getValue() != null) {
                    totalStreamInfos.add(new StreamInfo(entry.getKey(), entry.getValue().getType(), entry.getValue().getData().length));
                }
            }

            for (int i = firstModifyStreamIndex; i <= orignStreamInfos.size() && i >= 0; i--) {
                if (i != orignStreamInfos.size()) {
                    orignStreamKeys.remove((Integer) orignStreamInfos.get(i).getKey());
                }
            }
            int[] selectKeys = new int[orignStreamKeys.size()];
            for (int i = 0; i < orignStreamKeys.size(); i ++) {
                selectKeys[i] = orignStreamKeys.get(i);
            }

            Map<Integer, MediaExtendInfoUtil.MediaBuffer> selectStreamMap = getSelectStreamData(new MEReaderRAFile(file), selectKeys, false, containerLength, orignStreamInfos.size(), orignStreamInfos);
            for (Map.Entry<Integer, MediaExtendInfoUtil.MediaBuffer> entry : buffer.entrySet()) {
                if (!selectStreamMap.containsKey(entry.getKey()) && entry.getValue() != null) {
                    selectStreamMap.put(entry.getKey(), entry.getValue());
                }
            }
            if (firstModifyStreamIndex == orignStreamInfos.size() && orignStreamInfos.size() == totalStreamInfos.size()) {
                return true;
            }
            if (firstModifyStreamIndex == orignStreamInfos.size()) {
                if (orignStreamInfos.size() != 0) {
                    containerLength += 2;
                    containerLength += 11 + orignStreamInfos.size() * 19;
                }
                file.setLength(truncatedLength(file, containerLength));
            } else {
                file.setLength(truncatedLength(file, orignStreamInfos.get(firstModifyStreamIndex).getTailOffset()));
            }
            file.seek(file.length());
            MediaExtendStream.appendStreamData(file, selectStreamMap, totalStreamInfos);
            MediaExtendInfoForPic.appendExtendInfo(file, extendInfos);
        } catch (FileNotFoundException e) {
            throw e;
        } catch (Exception e) {

        } finally {
            try {
                if (file != null) {
                    file.close();
                }
            } catch (Exception e) {

            }
        }
        return true;
    }

}
