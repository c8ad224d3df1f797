/*
 * Wraps an object's JSON form in a single MessagePack string and reads it back through
 * GsonAdapter; IO failures are printed and yield null.
 */
package cn.lorriren.utils;

import java.io.IOException;

import org.msgpack.core.MessageBufferPacker;
import org.msgpack.core.MessagePack;
import org.msgpack.core.MessageUnpacker;

public class MsgPackAdapter {

    /**
     * Serializes with toJson3, so HTML characters stay unescaped, and logs the full JSON at info
     * level before packing.
     */
    public static <T> byte[] pack(T t) {
        MessageBufferPacker packer = MessagePack.newDefaultBufferPacker();
        String json = null;
        try {
            json = GsonAdapter.toJson3(t);
            LogUtils.info("MsgPackAdapter", json);
            packer.packString(json);
            return packer.toByteArray();

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                packer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Expects the bytes to begin with a MessagePack string; JSON errors from fromJson are not
     * caught and reach the caller.
     */
    public static <T> T unpack(byte[] bytes, Class<T> t) {
        MessageUnpacker messageUnpacker = MessagePack.newDefaultUnpacker(bytes);
        try {
            String rawMsgPack = messageUnpacker.unpackString();      // 反序列化
            return GsonAdapter.fromJson(rawMsgPack, t);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                messageUnpacker.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
    
}
