/*
 * Wraps a face feature vector as a byte array. create() serialises the floats with the order it
 * passes in.
 */
package cn.lorriren.repository.persistent;

import cn.lorriren.utils.Convertor;

import java.nio.ByteOrder;

public class DbFaceFeature {
    public static DbFaceFeature create(float[] feature) {
        DbFaceFeature faceFeature = new DbFaceFeature();
        // Passes ByteOrder.LITTLE_ENDIAN, unlike the big-endian defaults in DataConverter's array
        // helpers.
        faceFeature.data = Convertor.instance.toByteArray(feature, ByteOrder.LITTLE_ENDIAN);
        return faceFeature;
    }

    public byte[] data;

}
