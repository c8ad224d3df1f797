/*
 * Persists the tracked events of one session into a memory-mapped file of maxSize bytes, so they
 * can be read back after a restart. The layout is fixed: bytes 0–1 hold a two-character version
 * and byte 2 an indicator, '1' while events are stored and '0' after free. Bytes 3–130 hold a
 * session-header JSON with the sid and event count, padded to 128 bytes, and from byte 131 come
 * records, each a short JSON header naming the tag and data length followed by the raw data bytes.
 * load maps the file and, when the indicator is set, rebuilds the sid → tag → data map and leaves
 * the buffer positioned after the last record; store then appends a record and bumps the header
 * count, and free clears the indicator and rewinds. The buffer position is shared by all these
 * calls, so the fixed-slot writers put it back when it was past their slot.
 */
package com.ss.android.ugc.aweme.simreporterdt.service;

import android.text.TextUtils;
import android.util.Log;

import com.bytedance.common.utility.io.IOUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.BufferUnderflowException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SimAntiLostServiceImpl implements ISimAntiLostService {
    /**
     * Number of bytes mapped from offset 0; every read and write is bounded by it, and a
     * read-write mapping grows a shorter file to this size.
     */
    private final int            maxSize;
    private final String         filePath;
    private final String         version;

    private FileChannel          fileChannelInstance;
    private MappedByteBuffer     byteBufferInstance;

    /**
     * Set by a load that recovered events or by the first store of a session; while set, store
     * appends instead of rewriting the version, and load returns null.
     */
    private boolean              isInUsing;
    /**
     * Cleared on mapping or I/O failure, and by calling load while busy; nothing in this class
     * sets it back to true.
     */
    private boolean              isValid = true;

    /**
     * Recovered events keyed by session id, then by tag; each successful recovery adds to it and
     * it is never cleared, so one instance can return entries from earlier loads.
     */
    private final HashMap<String, HashMap<String, String>> oneSessionEvents =
        new HashMap<>();

    /**
     * Mirrors the num field of the session header: taken from the header on recovery, then stepped
     * by one on each header write or rollback.
     */
    private int                  eventNum         = 0;

    @Override
    public void free() {
        if (byteBufferInstance == null) {
            return;
        }
        // Writing '0' to byte 2 makes the next load skip recovery, and idle plus the rewind to
        // position 0 make the next store start a fresh session from the version bytes.
        markServiceIdle();
        writeIndicatorStatus(false);
        rewindByteBufferPosition();
    }

    @Override
    public HashMap<String, HashMap<String, String>> load() {
        // before using service must invoke free immediately.
        if (isInUsing || !isValid || TextUtils.isEmpty(filePath)) {
            // When the return is due to being busy or already invalid, the path is non-empty and
            // the flag ends up false; an empty path alone keeps the current value.
            isValid = isValid && TextUtils.isEmpty(filePath);
            return null;
        }
        RandomAccessFile fileObj = null;
        try {
            IOUtils.close(fileChannelInstance);
            fileObj = new RandomAccessFile(filePath, "rw");
            fileChannelInstance = fileObj.getChannel();
            // mapping file size from 0 to maxSize.
            byteBufferInstance = fileChannelInstance.map(
                    FileChannel.MapMode.READ_WRITE, 0, maxSize);
            if (byteBufferInstance == null) {
                markServiceInValid();
                return null;
            }
            byteBufferInstance.load();
            // On success recovery leaves the position just after the last record, so marking busy
            // lets the next store append right there.
            if (try2RecoverEventData(readVersion())) {
                markServiceBusy();
            } else {
                markServiceIdle();
                // Nothing recovered: position 0 and idle make the next store write the version and
                // then the session header.
                rewindByteBufferPosition();
            }
        } catch (IllegalArgumentException | IOException ignore) {
            markServiceInValid();
            IOUtils.close(fileObj);
        }
        // Returned even after an exception in the try block, possibly empty, so callers get null
        // only from the early guards.
        return oneSessionEvents;
    }

    @Override
    public void store(final String sid, final String tag, final String data) {
        if (TextUtils.isEmpty(sid) || TextUtils.isEmpty(data) || TextUtils.isEmpty(tag))  {
            return;
        }
        // First write of a session: the version goes into bytes 0–1, the count is reset, and the
        // position moves to 2 so the indicator and header writes that follow land in their slots.
        if (isFirstTime2Write()) {
            if (!writeVersion()) {
                return;
            }
            eventNum = 0;
            seek2NewPosition(2);
            setStatus(Status.USING_STATUS, true);
        }
        // Only layout 01 is writable; any other version has already marked the service busy above
        // but stores nothing.
        if (!"01".equals(version)) {
            return;
        }
        // Position and count are saved so a failed write can be undone: the position goes back to
        // where the record would start, and the header count is decremented if it was already
        // bumped.
        final int beginningIdx = getCurrentPosition();
        final int numBefore = eventNum;
        final boolean status = writeDataAndInfoV1(sid, tag, data);
        if (!status) {
            seek2NewPosition(beginningIdx);
            // When the failed write made an increment, rewrites the session header with the count
            // one lower, undoing it.
            if (eventNum != numBefore) {
                rollbackSessionHeader(sid);
            }
            // Idle after a failed first write means the next store starts over from the version
            // bytes.
            if (eventNum == 0) {
                markServiceIdle();
            }
        }
        Log.d("SimEventsConverge",
                "SimAntiLostServiceImpl->store: [writeData-Ending] "
                        + "status = " + (status ? "Successfully" : "Failed") + ", "
                        + "position = " + getCurrentPosition());
    }

    @Override
    public boolean getServiceStatus(Status type) {
        switch (type) {
            case VALID_STATUS:
                return isValid;
            case USING_STATUS:
                return isInUsing;
            default:
                return false;
        }
    }

    public SimAntiLostServiceImpl(final String filePath, final int maxSize, final String v) {
        this.filePath = filePath;
        this.maxSize  = maxSize;
        if (!TextUtils.isEmpty(v)) {
            version = v;
        } else{
            version = "01";
        }
    }

    // private methods.

    private void markServiceBusy() {
        isInUsing = true;
    }

    private void markServiceIdle() {
        isInUsing = false;
    }

    private void markServiceInValid() {
        isValid = false;
    }

    private boolean isFirstTime2Write() {
        return !isInUsing;  // use a flag to post process after the first store operation.
    }

    private String readVersion() {
        if (byteBufferInstance == null || fileChannelInstance == null) {
            markServiceInValid();
            return null;
        }
        // Decodes the two version bytes with the platform charset; a map shorter than two bytes
        // gives null, which try2RecoverEventData treats as nothing to recover.
        final byte[] body  = new byte[2];
        try {
            seek2NewPosition(0);
            byteBufferInstance.get(body, 0, 2);
        } catch (IndexOutOfBoundsException | BufferUnderflowException ignore) {
            return null;
        }
        return new String(body);
    }

    private void setStatus(final Status type, final boolean status) {
        switch (type) {
            case USING_STATUS:
                isInUsing = status;
                break;
        }
    }

    private int getCurrentPosition() {
        if (byteBufferInstance == null) {
            return -1;
        }
        return byteBufferInstance.position();
    }

    private int remainingSize() {
        if (byteBufferInstance == null) {
            return -1;
        }
        return byteBufferInstance.remaining();
    }

    /**
     * Returns the old position so callers can restore it; a negative target or a missing buffer
     * gives -1 and leaves the position unchanged, while a target past the limit makes the buffer
     * throw IllegalArgumentException.
     */
    private int seek2NewPosition(final int position) {
        if (byteBufferInstance == null || position < 0) {
            return -1;
        }
        final int p = byteBufferInstance.position();
        byteBufferInstance.position(position);
        return p;
    }

    private void rewindByteBufferPosition() {
        if (byteBufferInstance == null) {
            return;
        }
        byteBufferInstance.rewind();
    }

    /**
     * Reads the byte at the current position, which callers first move to 2; only the character
     * '1' counts as set.
     */
    private boolean readIndicatorStatus() {
        if (byteBufferInstance == null) {
            return false;
        }
        if (byteBufferInstance.limit() < 3) {
            return false;
        }
        boolean status = false;
        try {
            final byte[] flag = new byte[1];
            byteBufferInstance.get(flag, 0, 1);
            status = ("1".equals(new String(flag)));
        } catch (IndexOutOfBoundsException | BufferUnderflowException ignore) {
        }
        return status;
    }

    private boolean readAndParseEventDataV1() {
        if (byteBufferInstance == null) {
            return false;
        }
        if (byteBufferInstance.limit() < 3) {
            return false;
        }
        // An unreadable header comes back as an empty object, so num 0 and an empty sid end
        // recovery here.
        final JSONObject sidObj = readSessionHeader();
        final int num = sidObj.optInt("num", 0);
        final String sid = sidObj.optString("sid", "");
        if (num > 0 && !TextUtils.isEmpty(sid)) {
            eventNum = num;
        } else {
            return false;
        }
        final HashMap<String, String> value    = new HashMap<>();
        int traversalTimesMax                  = num;
        // 128 session header length. 128 + 3
        seek2NewPosition(131);
        // Reads exactly num records; a duplicate tag overwrites the earlier entry but still counts
        // toward num, and a header that can't be parsed or has len 0 stops the loop.
        while (remainingSize() > 0 && traversalTimesMax > 0) {
            final JSONObject jsonHeader = readTrackingHeader();
            final int len               = jsonHeader.optInt("len", 0);
            final String tag            = jsonHeader.optString("name", "");
            if (TextUtils.isEmpty(tag) || len <= 0 || remainingSize() <= 0) {
                break;
            }
            final String body           = readTrackingData(len);
            if (body == null) {
                break;
            }
            --traversalTimesMax;
            value.put(tag, body);
        }
        // Fewer records than the header promised discards the whole session and leaves
        // oneSessionEvents untouched.
        if (traversalTimesMax > 0) {
            return false;
        }
        this.oneSessionEvents.put(sid, value);
        return true;
    }

    private boolean try2RecoverEventData(final String v) {
        if (byteBufferInstance == null || fileChannelInstance == null) {
            markServiceInValid();
            return false;
        }
        boolean status                = false;
        // The version must be all digits; only "01" is handled, and any other digit string returns
        // false.
        if (TextUtils.isEmpty(v) || !TextUtils.isDigitsOnly(v)) {
            return status;
        }
        switch (v) {
            case "01": {
                seek2NewPosition(2);
                final boolean validFlag         = readIndicatorStatus();   // check validation.
                if (validFlag) {
                    status                      = readAndParseEventDataV1();
                }
                Log.d("SimEventsConverge",
                        "SimAntiLostServiceImpl->load: [try2RecoverEventData] "
                                + "status = " + (status) + ", "
                                + "tips = " + (status ? "indicator available" : "indicator unavailable"));
                break;
            }
        }
        return status;
    }

    /**
     * Copies length bytes in chunks of at most 4096: for length 5000 it reads 4096, then 904, and
     * readSize ends at -3192. A chunk that would overrun the buffer throws and is dropped, so the
     * result can be shorter than length.
     */
    private String readTrackingData(final int length) {
        if (length <= 0 || byteBufferInstance == null) {
            return null;
        }
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final byte[] body           = new byte[4096];
        int readSize                = length;
        int eachStepLen             = 0;
        while (remainingSize() > 0 && readSize > 0) {
            eachStepLen             = Integer.min(4096, readSize);
            readSize                -= 4096;
            try {
                byteBufferInstance.get(body, 0, eachStepLen);
                out.write(body, 0, eachStepLen);        // append the read bytes to the output stream.
            } catch (IndexOutOfBoundsException | BufferUnderflowException ignore) {
            }
        }
        // Bytes are decoded with the platform default charset, matching the getBytes used when
        // writing.
        return new String(out.toByteArray());
    }

    private JSONObject readTrackingHeader() {
        // total 128 bytes
        //body: {"name":"@@","len":2015}
        return readJSONDataCompletely(128);
    }

    private JSONObject readSessionHeader() {
        seek2NewPosition(3);
        // total 128 bytes
        return readJSONDataCompletely(128);
    }

    /**
     * Needs at least max bytes left, then reads byte by byte up to max or the first '}', casting
     * each byte to a char; only flat objects whose values hold no '}' and no multi-byte characters
     * come back intact, and any failure yields an empty object.
     */
    private JSONObject readJSONDataCompletely(final int max) {
        final JSONObject json = new JSONObject();
        if (max <= 0 || byteBufferInstance == null || remainingSize() < max) {
            return json;
        }
        final StringBuilder sb      = new StringBuilder();
        byte value;
        try {
            for (int idx = 0; idx < max; idx ++) {
                value   = byteBufferInstance.get();
                sb.append((char) value);
                if (value == '}') {
                    break;      // reach the JSON ending.
                }
            }
            return new JSONObject(sb.toString());
        } catch (IndexOutOfBoundsException ignore) {
        } catch (JSONException ignore) {

        }
        return json;
    }

    /**
     * Truncates the file to zero length when it has content; failures are ignored and the mapping
     * is not touched.
     */
    private void clearFileContents() {
        if (byteBufferInstance == null || fileChannelInstance == null) {
            return;
        }
        try {
            if (fileChannelInstance.size() > 0) {
                fileChannelInstance.truncate(0);
            }
        } catch (IllegalArgumentException | IOException ignore) {

        }
    }

    /**
     * Order matters: the indicator goes to byte 2 before the first record, the header count is
     * bumped next, then the record header and data are appended at the current position. The first
     * failing step returns false without undoing earlier ones; store does the undo.
     */
    private boolean writeDataAndInfoV1(final String sid, final String tag, final String data) {
        if (TextUtils.isEmpty(sid) || TextUtils.isEmpty(data) || TextUtils.isEmpty(tag)
                || byteBufferInstance == null || remainingSize() < data.length()) {
            return false;
        }
        if (eventNum == 0) {
            writeIndicatorStatus(true);
        }
        if (!writeSessionHeader(sid, false)) {
            return false;
        }
        if (!writeTrackingHeader(tag, data)) {
            return false;
        }
        if (!writeTrackingData(data)) {
            return false;
        }
        return true;
    }

    private void rollbackSessionHeader(final String sid) {
        writeSessionHeader(sid, true);
    }

    /**
     * Writes the header at 3 with the count stepped up, or down on rollback, and moves the
     * position back only if it was past 3; at positions 2 or 3, as in a first store, it is left at
     * 131, where the first record belongs.
     */
    private boolean writeSessionHeader(final String sid, final boolean rollback) {
        if (TextUtils.isEmpty(sid) || eventNum < 0 || byteBufferInstance == null) {
            return false;
        }
        boolean status      = false;
        final int currentPosition = seek2NewPosition(3);
        final int max       = 128;
        if (remainingSize() < max) {
            return false;
        }
        final JSONObject json   = new JSONObject();
        eventNum                = rollback ? eventNum - 1 : eventNum + 1;
        try {
            json.put("sid", sid);
            json.put("num", eventNum);
            // Padding brings the JSON to at least 128 chars: {"sid":"abc","num":1} is 21 chars,
            // gets eleven blocks of ten zeros to reach 131, and the first 128 bytes are written.
            // Readers stop at the closing brace, so the zeros are never parsed.
            final byte[] buffer = sessionHeaderRightPad(json).getBytes();    // sid flag & event num.
            byteBufferInstance.put(buffer, 0, max);
            status                 = true;
        } catch (JSONException | IndexOutOfBoundsException | BufferUnderflowException ignore) {

        }
        if (currentPosition > 3) {
            seek2NewPosition(currentPosition);
        }
        return status;
    }

    private void writeIndicatorStatus(final boolean status) {
        if (byteBufferInstance == null) {
            return;
        }
        // Restores the position only if it was past byte 2; called at position 2 during a first
        // store, it leaves the position at 3 for the session header.
        final int currentPosition = seek2NewPosition(2);
        try {
            final byte[] flag = (status ? "1" : "0").getBytes();
            byteBufferInstance.put(flag, 0, Math.min(flag.length, 1));
        } catch (IndexOutOfBoundsException ignore) {

        }
        if (currentPosition > 2) {
            seek2NewPosition(currentPosition);
        }
    }

    private boolean writeVersion() {
        if (byteBufferInstance == null || TextUtils.isEmpty(version)) {
            return false;
        }
        // Writes at most two characters at offset 0 and always puts the position back where it
        // was.
        final int positionCur = seek2NewPosition(0);
        try {
            int len = version.length();
            len     = Integer.min(len, 2);
            final byte[] body = version.getBytes();
            byteBufferInstance.put(body, 0, len);
        } catch (IndexOutOfBoundsException | BufferUnderflowException ignore) {
        }
        seek2NewPosition(positionCur);
        return true;
    }

    private boolean writeTrackingHeader(final String tag, final String data) {
        if (TextUtils.isEmpty(data) || TextUtils.isEmpty(tag) || byteBufferInstance == null) {
            return false;
        }
        // at least 128bytes.
        if (remainingSize() < 128) {
            return false;    // remaining size is not enough.
        }
        boolean status             = false;
        // len is the data's byte count, capped at the space left before the header is written. The
        // header is not padded: {"name":"play","len":20} takes 24 bytes, and the data follows at
        // once.
        final int dataLen          = data.getBytes().length;
        try {
            final JSONObject json  = new JSONObject();
            final int max          = remainingSize();
            final int len          = Integer.min(dataLen, max);
            json.put("name", tag);
            json.put("len", len);
            final String jsonStr   = json.toString();
            final int jsonStrLen   = Integer.min(128, jsonStr.length());
            final byte[] jsonBytes = jsonStr.getBytes();
            byteBufferInstance.put(jsonBytes, 0, jsonStrLen);
            status                 = true;
        } catch (JSONException | IndexOutOfBoundsException | BufferUnderflowException ignore) {
        }
        return status;
    }

    private boolean writeTrackingData(final String data) {
        if (TextUtils.isEmpty(data) || byteBufferInstance == null) {
            return false;
        }
        final byte[] body = data.getBytes();
        final int sz = body.length;
        // Data is written only whole; a record that doesn't fit fails before any byte is put.
        if (remainingSize() < sz) {
            return false;
        }
        try {
            byteBufferInstance.put(body, 0, sz);
        } catch (IndexOutOfBoundsException | BufferUnderflowException ignore) {
            return false;
        }
        return true;
    }

    /**
     * Appends ten-zero blocks, counting from the JSON length capped at 128, until 128 is reached.
     * JSON up to 128 chars thus becomes 128 to 137 chars, and longer JSON is returned as is. With
     * null the loop runs 13 times, giving 130 zeros.
     */
    private String sessionHeaderRightPad(final JSONObject json) {
        final int maxSize = 128;
        final int val = 10; // max size of every pad block.
        if (json == null) {
            final StringBuilder sb    = new StringBuilder();
            for (int idx = 0; idx < maxSize; idx += val) {
                sb.append("0000000000");
            }
            return sb.toString();
        }
        final String msg          = json.toString();
        int idx                   = 0;    // idx represent pad length.
        idx                       = Math.min(msg.length(), maxSize);
        final StringBuilder sb    = new StringBuilder(msg);
        for (; idx < maxSize; idx += val) {
            sb.append("0000000000");
        }
        return sb.toString();
    }

}
