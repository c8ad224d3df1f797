package com.branevan.embedding;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The binary form in which values cross to the native runtime and back: null, booleans, Integer,
 * Long, Double, String, byte[], List and Map, each as a one-byte type tag and its payload, little
 * endian. encode and encodeMessage answer a direct buffer whose position is at the end of what was
 * written (flip it to read); decode and decodeMessage read from the buffer's position.
 */
public final class StandardNativeModuleValueCodec {
    public static final StandardNativeModuleValueCodec INSTANCE = new StandardNativeModuleValueCodec();

    private static final byte NULL = 0;
    private static final byte TRUE = 1;
    private static final byte FALSE = 2;
    private static final byte INT = 3;
    private static final byte LONG = 4;
    private static final byte DOUBLE = 6;
    private static final byte STRING = 7;
    private static final byte BYTES = 8;
    private static final byte LIST = 12;
    private static final byte MAP = 13;

    private StandardNativeModuleValueCodec() {
    }

    public ByteBuffer encode(Object value) {
        ByteBuffer out = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
        out = write(out, value);
        ByteBuffer direct = ByteBuffer.allocateDirect(out.position()).order(ByteOrder.LITTLE_ENDIAN);
        out.flip();
        direct.put(out);
        return direct;
    }

    public ByteBuffer encodeMessage(Object value) {
        return encode(value);
    }

    public Object decode(ByteBuffer buffer) {
        if (buffer == null || !buffer.hasRemaining()) {
            return null;
        }
        return read(buffer.order(ByteOrder.LITTLE_ENDIAN));
    }

    public Object decodeMessage(ByteBuffer buffer) {
        return decode(buffer);
    }

    private static ByteBuffer room(ByteBuffer out, int bytes) {
        if (out.remaining() >= bytes) {
            return out;
        }
        ByteBuffer bigger = ByteBuffer.allocate(Math.max(out.capacity() * 2, out.position() + bytes)).order(ByteOrder.LITTLE_ENDIAN);
        out.flip();
        bigger.put(out);
        return bigger;
    }

    private static ByteBuffer write(ByteBuffer out, Object value) {
        out = room(out, 9);
        if (value == null) {
            out.put(NULL);
        } else if (value instanceof Boolean) {
            out.put((Boolean) value ? TRUE : FALSE);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            out.put(INT).putInt(((Number) value).intValue());
        } else if (value instanceof Long) {
            out.put(LONG).putLong((Long) value);
        } else if (value instanceof Number) {
            out.put(DOUBLE).putDouble(((Number) value).doubleValue());
        } else if (value instanceof String) {
            byte[] bytes = ((String) value).getBytes(StandardCharsets.UTF_8);
            out.put(STRING).putInt(bytes.length);
            out = room(out, bytes.length).put(bytes);
        } else if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            out.put(BYTES).putInt(bytes.length);
            out = room(out, bytes.length).put(bytes);
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            out.put(LIST).putInt(list.size());
            for (Object item : list) {
                out = write(out, item);
            }
        } else if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            out.put(MAP).putInt(map.size());
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                out = write(out, entry.getKey());
                out = write(out, entry.getValue());
            }
        } else {
            throw new IllegalArgumentException("Unsupported value: " + value.getClass().getName());
        }
        return out;
    }

    private static Object read(ByteBuffer in) {
        byte type = in.get();
        switch (type) {
            case NULL:
                return null;
            case TRUE:
                return true;
            case FALSE:
                return false;
            case INT:
                return in.getInt();
            case LONG:
                return in.getLong();
            case DOUBLE:
                return in.getDouble();
            case STRING: {
                byte[] bytes = new byte[in.getInt()];
                in.get(bytes);
                return new String(bytes, StandardCharsets.UTF_8);
            }
            case BYTES: {
                byte[] bytes = new byte[in.getInt()];
                in.get(bytes);
                return bytes;
            }
            case LIST: {
                int size = in.getInt();
                List<Object> list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    list.add(read(in));
                }
                return list;
            }
            case MAP: {
                int size = in.getInt();
                Map<Object, Object> map = new HashMap<>();
                for (int i = 0; i < size; i++) {
                    Object key = read(in);
                    map.put(key, read(in));
                }
                return map;
            }
            default:
                throw new IllegalArgumentException("Message corrupted: type " + type);
        }
    }
}
