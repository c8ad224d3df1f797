/*
 * Marker type for the request bodies sent by binary uploads and multipart uploads.
 */
package cn.lorriren.network;

public interface BinaryBody {
}
