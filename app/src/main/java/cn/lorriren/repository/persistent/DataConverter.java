/*
 * Converts between app values and storage formats in two independent ways. The static methods turn
 * lists, arrays and sets (including Change and ClusterCenter lists) into JSON text and back
 * through one shared Gson instance. Each save method has a matching restore method that must be
 * given the same element type. The instance methods pack primitive arrays into raw bytes and
 * unpack them through ByteBuffer views, using ByteBuffer's default big-endian order.
 */
package cn.lorriren.repository.persistent;

import cn.lorriren.domain.core.entity.Change;
import cn.lorriren.domain.people.entity.ClusterCenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.HashSet;
import java.util.List;

public class DataConverter implements Serializable {
    /**
     * Cached Type for long[], used by restoreLongArray. The other restore methods build a fresh
     * TypeToken on each call instead.
     */
    private static final Type typeLongArray = new TypeToken<long[]>() {
    }.getType();
    private static final Gson gson = new Gson();

    public static String saveClusterCenterList(List<ClusterCenter> clusterCenterList) {
        return gson.toJson(clusterCenterList);
    }

    public static String saveFloatArrayList(List<float[]> floatArrayList) {
        return gson.toJson(floatArrayList);
    }

    public static String saveIntList(List<Integer> intList) {
        return gson.toJson(intList);
    }

    public static String saveList(List<String> aStringList) {
        return gson.toJson(aStringList);
    }

    public static String saveLongArrayList(long[] ids) {
        return gson.toJson(ids);
    }

    public static String saveLongList(List<Long> longList) {
        return gson.toJson(longList);
    }

    public static String toString(HashSet<String> hashSet) {
        return gson.toJson(hashSet);
    }

    /**
     * Inverse of saveLongArrayList, so the JSON text "[3,5]" comes back as a long[] holding 3 and
     * 5.
     */
    public static long[] restoreLongArray(String json) {
        return gson.fromJson(json, typeLongArray);
    }

    /**
     * The anonymous TypeToken subclass keeps the generic type List<Change> at runtime. Gson
     * therefore builds Change elements rather than generic maps. Pairs with
     * toString(List<Change>).
     */
    public static List<Change> restoreModification(String json) {
        return gson.fromJson(json, new TypeToken<List<Change>>() {
        }.getType());
    }

    /**
     * Java picks this overload or toString(HashSet) by the argument's static type, so a
     * List<Change> lands here.
     */
    public static String toString(List<Change> changes) {
        return gson.toJson(changes);
    }

    public static List<ClusterCenter> restoreClusterCenterList(String json) {
        return gson.fromJson(json, new TypeToken<List<ClusterCenter>>() {
        }.getType());
    }

    public static List<float[]> restoreFloatArrayList(String aFloatString) {
        return gson.fromJson(aFloatString, new TypeToken<List<float[]>>() {
        }.getType());
    }

    public static List<Integer> restoreIntList(String aIntString) {
        return gson.fromJson(aIntString, new TypeToken<List<Integer>>() {
        }.getType());
    }

    public static List<String> restoreList(String aStringsJson) {
        return gson.fromJson(aStringsJson, new TypeToken<List<String>>() {
        }.getType());
    }

    public static List<Long> restoreLongList(String longListString) {
        return gson.fromJson(longListString, new TypeToken<List<Long>>() {
        }.getType());
    }

    /**
     * Despite the parameter name, this takes JSON text such as the output of toString(HashSet),
     * not raw bytes.
     */
    public static HashSet<String> toStringsHashSet(String stringsHashSetBytes) {
        Type type = new TypeToken<HashSet<String>>() {
        }.getType();
        return gson.fromJson(stringsHashSetBytes, type);
    }

    /**
     * Each char takes 2 big-endian bytes and any leftover odd byte is dropped. For example, 5
     * bytes give a view limit of 2 and so 2 chars.
     */
    public char[] byteArrayToCharArray(byte[] bytes) {
        CharBuffer charBuffer = ByteBuffer.wrap(bytes).asCharBuffer();
        char[] chars = new char[charBuffer.limit()];
        charBuffer.get(chars);
        return chars;
    }

    /**
     * Reads 4 bytes per float. A 10-byte blob yields 2 floats and its last 2 bytes are ignored.
     */
    public float[] byteArrayToFloatArray(byte[] blob) {
        FloatBuffer floatBuffer = ByteBuffer.wrap(blob).asFloatBuffer();
        float[] floatArray = new float[floatBuffer.limit()];
        floatBuffer.get(floatArray);
        return floatArray;
    }

    /**
     * Reads 4 bytes per int, with any trailing bytes short of a full int ignored. Inverse of
     * intArrayToByteArray.
     */
    public int[] byteArrayToIntArray(byte[] blob) {
        IntBuffer intBuffer = ByteBuffer.wrap(blob).asIntBuffer();
        int[] intArray = new int[intBuffer.limit()];
        intBuffer.get(intArray);
        return intArray;
    }

    /**
     * Character.BYTES is 2, so 3 chars fill 6 bytes. The view writes straight into the wrapped
     * array, which is then returned.
     */
    public byte[] charArrayToByteArray(char[] chars) {
        byte[] bytes = new byte[Character.BYTES * chars.length];
        ByteBuffer.wrap(bytes).asCharBuffer().put(chars);
        return bytes;
    }

    /**
     * Float.BYTES is 4, so 3 floats give a 12-byte blob that byteArrayToFloatArray reads back
     * unchanged.
     */
    public byte[] floatArrayToByteArray(float[] float_array) {
        byte[] blob = new byte[float_array.length * Float.BYTES];
        ByteBuffer.wrap(blob).asFloatBuffer().put(float_array);
        return blob;
    }

    public byte[] intArrayToByteArray(int[] intArray) {
        // Integer.SIZE / Byte.SIZE is 32 / 8, which is 4 bytes per int.
        byte[] blob = new byte[intArray.length * (Integer.SIZE / Byte.SIZE)];
        ByteBuffer.wrap(blob).asIntBuffer().put(intArray);
        return blob;
    }
}
