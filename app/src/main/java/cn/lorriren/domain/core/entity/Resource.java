/*
 * Describes a stored resource by uid, md5, crc and size, and createFromFile builds one from a
 * local file.
 */
package cn.lorriren.domain.core.entity;

import android.text.TextUtils;

import cn.lorriren.utils.DigestUtils;
import cn.lorriren.utils.FileUtils;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public class Resource {
    public String uid;
    public String md5;
    public Long crc;
    public long size;

    @Override
    public String toString() {
        return super.toString() + "|resUid:" + this.uid + "|size:" + this.size;
    }

    private static String getFastId(String filePath) {
        return DigestUtils.quickMd5(filePath);
    }

    public static Resource createFromFile(String filePath, String resourceUid, Long resourceCrc) throws IOException, NoSuchAlgorithmException {
        Resource r = new Resource();
        // With no uid supplied, the file is hashed to produce both uid and crc; otherwise the
        // given uid and crc are used unchanged, and crc may be null.
        if (TextUtils.isEmpty(resourceUid)) {
            DigestUtils.HashResult hashResult = DigestUtils.computeHash(filePath);
            r.uid = hashResult.hash;
            r.crc = hashResult.crc;
        } else {
            r.uid = resourceUid;
            r.crc = resourceCrc;
        }
        // md5 always mirrors uid, whichever branch ran.
        r.md5 = r.uid;
        r.size = FileUtils.fileLength(filePath);
        return r;
    }
}
