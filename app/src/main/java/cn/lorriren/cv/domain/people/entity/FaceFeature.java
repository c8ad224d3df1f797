/*
 * Wraps a face feature vector as a float array. It is built either from an existing array, which
 * is kept as the same reference, or from raw bytes.
 */
package cn.lorriren.cv.domain.people.entity;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.Arrays;

public class FaceFeature {
    private float[] data;

    public float[] getData() {
        return data;
    }

    public static FaceFeature create(byte[] feature) {
        FaceFeature f = new FaceFeature();
        f.data = convert(feature);
        return f;
    }

    public static FaceFeature create(float[] feature) {
        FaceFeature f = new FaceFeature();
        f.data = feature;
        return f;
    }

    @Override
    public String toString() {
        return Arrays.toString(data);
    }

    /**
     * Reads the bytes as big-endian 4-byte floats, the ByteBuffer default. For example, 512 bytes
     * give 128 floats, and any 1 to 3 trailing bytes are ignored.
     */
    public static float[] convert(byte[] feature) {
        FloatBuffer buf = ByteBuffer.wrap(feature).asFloatBuffer();
        float[] data = new float[buf.limit()];
        buf.get(data);
        return data;
    }
}
