/*
 * Turns a raw push payload into text, using its first byte as a format tag. Tag 'a' and tag 0
 * return the remaining bytes as text. Tag 2 decrypts them, tag 1 inflates them, and tag 3 decrypts
 * and then inflates. Each decryption outcome is reported together with msgId.
 */
package com.bytedance.push.utils;

import android.util.Base64;

import com.bytedance.push.PushSupporter;

import java.io.IOException;
import java.util.Arrays;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class MessageUtils {

    /**
     * 解析消息：首字节为消息类型（0 明文，1 压缩，2 加密，3 加密且压缩，'a' 直接返回），
     * 压缩消息可先做 base64 解码再解压
     *
     * @return
     * @throws DataFormatException
     * @throws IOException
     */
    public static String getMessage(int msgId, byte[] result, boolean base64Encoded) throws DataFormatException, IOException {
        // The array needs at least one byte; an empty array throws here.
        byte type = result[0];
        char messageVersion = (char) result[0];
        // The payload is every byte after the tag, copied as is.
        byte[] resultBytes = Arrays.copyOfRange(result, 1, result.length);
        // The character 'a' is tested before the numeric tags and returns at once, so no logging,
        // decryption or inflating takes place.
        if (messageVersion == 'a') {
            return new String(resultBytes, 0, resultBytes.length);
        }
        String message = null;
        if (type == 0) {
            if (Logger.debug()) {
                Logger.d("PushService getMessage", "uncopress message");
            }
            message = new String(resultBytes, 0, resultBytes.length);
        } else if (type == 2 || type == 3) {
            if (Logger.debug()) {
                Logger.d("PushService getMessageV2", "encrypt message");
            }
            resultBytes = EncryptUtils.decrypt(resultBytes);
            PushSupporter.get().reportDecryptResult(msgId, resultBytes == null ? 1 : 0);
            // When decryption fails, null is returned after the failure has been reported.
            if (resultBytes == null) {
                return null;
            }
            message = new String(resultBytes, 0, resultBytes.length);
            if (type == 3) {
                resultBytes = message.getBytes();
            }
        }
        // Tags other than 1 and 3 do no inflating, so an unknown tag returns null.
        if (type != 1 && type != 3) {
            if (Logger.debug()) {
                Logger.d("PushService", "onMessage : " + new String(result, 0, result.length));
            }
        } else {
            Inflater decompresser = new Inflater();
            if (base64Encoded) {
                // Flag 0 is Base64.DEFAULT decoding.
                decompresser.setInput(Base64.decode(resultBytes, 0, resultBytes.length, 0));
            } else {
                decompresser.setInput(resultBytes, 0, resultBytes.length);
            }
            if (Logger.debug()) {
                Logger.d("PushService getMessage", "copress message");
            }
            // A single inflate call writes into a 64 KiB buffer. When it yields 0 bytes or fills
            // the whole buffer, message keeps its earlier value: null for tag 1, or the decrypted
            // text for tag 3.
            byte[] b = new byte[65536];
            synchronized (b) {
                int cursor;
                try {
                    cursor = decompresser.inflate(b);
                } finally {
                    // end() is always called, even when inflate throws DataFormatException, so the
                    // Inflater's native memory is freed.
                    decompresser.end();
                }
                if (cursor > 0 && cursor < 65536) {
                    message = new String(b, 0, cursor, "UTF-8");
                }
            }
        }
        return message;
    }
}
