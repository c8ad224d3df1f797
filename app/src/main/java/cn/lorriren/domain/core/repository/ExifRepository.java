/*
 * Reads EXIF data for a file path and MIME type; I/O failures are thrown as IOException.
 */
package cn.lorriren.domain.core.repository;

import cn.lorriren.domain.core.entity.ExifInfo;

import java.io.IOException;

public interface ExifRepository {
    ExifInfo getExifInfo(String path, String mimeType) throws IOException;
}
