package com.xiaomi.livephoto;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;

import com.adobe.xmp.XMPException;
import com.adobe.xmp.XMPMeta;
import com.adobe.xmp.XMPMetaFactory;
import com.bytedance.security.android.aopcheck.ContentResolverWrapper;
import com.bytedance.security.android.aopcheck.PolarisFileInputStreamWrapper;
import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper;
import com.bytedance.security.android.aopcheck.PolarisFileWrapper;
import com.xiaomi.exif.ExifTag;
import com.xiaomi.exif.ExifMetadata;
import com.xiaomi.exif.StreamCopier;
import com.xiaomi.exif.ExifWriter;
import com.xiaomi.exif.SystemPropertyReader;
import com.xiaomi.exif.LivePhotoMetadata;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MiLivePhotoTools {
    /**
     * Bit 0 of the camera property grants support on any ROM that is not global; bit 1 is the only
     * bit global ROMs honour. When bit 0 is clear on a non-global ROM, Build.DEVICE is looked up
     * in the registry's device list.
     */
    public static boolean isDeviceSupportLivePhoto() {
        String livePhotoSupport = SystemPropertyReader.get(
                "ro.product.camera.livephoto.support", "0");
        // A non-numeric property value makes parseInt throw NumberFormatException to the caller.
        // For example, "2" sets only bit 1: a global ROM returns true, while any other ROM falls
        // through to the device list.
        int prop = Integer.parseInt(livePhotoSupport);
        boolean isForMirror = isBitSet(prop, 0);
        boolean isForGallery = isBitSet(prop, 1);

        String modelName = SystemPropertyReader.get("ro.product.mod_device", "");
        // The global check comes before the bit 0 check, so "1" on a global ROM returns false.
        boolean isGlobal = modelName.contains("_global");
        //is global rom, only check isForGallery
        if (isGlobal) {
            return isForGallery;
        }
        if (isForMirror) {
            return true;
        }
        // A match is recorded in the registry's static flag, not a local variable.
        for (int i = 0; i < LivePhotoDeviceRegistry.supportedDevices.size(); i++) {
            String supportedDevice = LivePhotoDeviceRegistry.supportedDevices.get(i);
            if (Build.DEVICE.equals(supportedDevice)) {
                LivePhotoDeviceRegistry.supported = true;
                break;
            }
        }
        // Nothing here resets the flag to false, so a true from an earlier call is returned again
        // even when this call's loop finds no match.
        return LivePhotoDeviceRegistry.supported;
    }

    /**
     * n is a zero-based bit index; for flag 3 and n 1 the mask is 2 and the result is true.
     */
    private static boolean isBitSet(int flag, int n) {
        int mask = 1 << n;
        return (flag & mask) != 0;
    }

    /**
     * Returns true when either the livePhoto tag or the motionPhoto tag reads as 1 in the file's
     * byte order. For example, livePhoto 0 and motionPhoto 1 give true. A tag whose value cannot
     * be parsed leaves the previous value in place.
     */
    private static boolean isMotionPhoto(ExifMetadata exif) {
        if (exif == null) {
            return false;
        }
        int livePhotoTag = 0;
        ExifTag tag = exif.getTag("livePhoto");
        if (tag != null) {
            try {
                livePhotoTag = tag.readInt(exif.byteOrder);
            } catch (NumberFormatException ignored) {
            }
        }
        // motionPhoto is only consulted when livePhoto did not already give 1.
        if (livePhotoTag != 1) {
            tag = exif.getTag("motionPhoto");
            if (tag != null) {
                try {
                    livePhotoTag = tag.readInt(exif.byteOrder);
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return livePhotoTag == 1;
    }

    /**
     * A file fails the EXIF check but still counts as a live photo when its metadata reports a
     * positive video offset and type 1.
     */
    public static boolean isLivePhoto(String photoPath) {
        ExifMetadata exif = null;
        try {
            exif = new ExifMetadata(photoPath);
        } catch (IOException e) {
            // An unreadable file surfaces as an unchecked exception here, unlike the Uri overload,
            // which returns false.
            throw new RuntimeException(e);
        }
        boolean isMotion = isMotionPhoto(exif);
        if (isMotion) return true;
        MiLivePhotoInfo livePhotoInfo = LivePhotoMetadata.readInfo(photoPath);
        if (livePhotoInfo != null && livePhotoInfo.getVideoOffset() > 0 && livePhotoInfo.getType() == 1) {
            return true;
        }
        return false;
    }

    /**
     * Returns false on an IOException, which is only printed. The EXIF parser and the metadata
     * reader each read from their own freshly opened stream.
     */
    public static boolean isLivePhoto(Context context, Uri photoUri) {
        // Stays false on every path that does not return early; the finally block still closes the
        // open stream when the method returns true from inside the try.
        boolean isLivePhoto = false;
        InputStream photoInputStream = null;
        try {
            photoInputStream = uriOpenInstream(context, photoUri);

            ExifMetadata exif = new ExifMetadata(photoInputStream);
            boolean isMotion = isMotionPhoto(exif);
            if (isMotion) return true;

            // The EXIF parse has already consumed this stream, so LivePhotoMetadata gets a second
            // stream that starts at byte 0.
            closeStream(photoInputStream);
            photoInputStream = uriOpenInstream(context, photoUri);
            MiLivePhotoInfo livePhotoInfo = LivePhotoMetadata.readInfo(photoInputStream);
            if (livePhotoInfo != null && livePhotoInfo.getVideoOffset() > 0 && livePhotoInfo.getType() == 1) {
                return true;
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            closeStream(photoInputStream);
        }
        return isLivePhoto;
    }

    /**
     * Writes the bytes before the video to outMpPhotoPath and the remaining bytes to
     * videoPathPath; either path may be null or empty to skip that output. Returns the parsed info
     * on success, otherwise null.
     */
    public static MiLivePhotoInfo decodeLivephoto(String livePhotoPath, String outMpPhotoPath, String videoPathPath) {
        MiLivePhotoInfo livePhotoInfo = LivePhotoMetadata.readInfo(livePhotoPath);
        if (livePhotoInfo == null || livePhotoInfo.getVideoOffset() <= 0) {
            return null;
        }
        PolarisFileWrapper sourceLivePhotoFile = new PolarisFileWrapper(livePhotoPath);
        // The video offset is measured back from the end of the file. For example, a
        // 5,000,000-byte file with offset 1,200,000 gives a 3,800,000-byte still, and the video
        // occupies bytes 3,800,000 to 4,999,999.
        long stillPhotoSize = sourceLivePhotoFile.length() - livePhotoInfo.getVideoOffset();

        // This check runs after readInfo and the length lookup have already used the path.
        if (livePhotoPath == null || livePhotoPath.isEmpty()) {
            return null;
        }
        boolean rst = false;
        InputStream sourceLivePhotoInputStream = null;
        OutputStream outMpPhotoOutputStream = null;
        OutputStream videoPathPathOutputStream = null;
        try {
            sourceLivePhotoInputStream = new PolarisFileInputStreamWrapper(sourceLivePhotoFile);
            if (outMpPhotoPath != null && !outMpPhotoPath.isEmpty()) {
                outMpPhotoOutputStream = new PolarisFileOutputStreamWrapper(outMpPhotoPath);
            }
            if (videoPathPath != null && !videoPathPath.isEmpty()) {
                videoPathPathOutputStream = new PolarisFileOutputStreamWrapper(videoPathPath);
            }
            long fileSize = new PolarisFileWrapper(livePhotoPath).length();
            // Returning here happens inside the try, so the finally block deletes any output files
            // already created.
            if (stillPhotoSize < 0 || stillPhotoSize >= fileSize)
                return null;
            // The whole file is buffered in a single array, so its size must fit in an int.
            byte[] read_buf = new byte[(int) (fileSize)];
            sourceLivePhotoInputStream.read(read_buf);

            if (outMpPhotoOutputStream != null)
                outMpPhotoOutputStream.write(read_buf, 0, (int) stillPhotoSize);
            if (videoPathPathOutputStream != null)
                videoPathPathOutputStream.write(read_buf, (int) stillPhotoSize, (int) (fileSize - stillPhotoSize));

            // rst is set only after both writes succeed; it drives both the cleanup below and the
            // EXIF step that follows.
            rst = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeStream(sourceLivePhotoInputStream);
            closeStream(outMpPhotoOutputStream);
            closeStream(videoPathPathOutputStream);

            // On failure, partial outputs are removed so callers never see a half-written still or
            // video.
            if (!rst) {
                deleteFile(outMpPhotoPath);
                deleteFile(videoPathPath);
            }
        }
        if (rst) {
            if (outMpPhotoPath != null && !outMpPhotoPath.isEmpty()) {
                ExifMetadata exif = null;
                try {
                    exif = new ExifMetadata(outMpPhotoPath);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
                // Every IFD tag list is emptied, so the saved still carries no EXIF tags.
                for (int ifd = 0; ifd < ExifMetadata.IFD_NAMES.length; ifd++) {
                    exif.ifdTags[ifd].clear();
                }
                try {
                    exif.save();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }

                // The still is passed to writeMetadata with a fresh XMP object after meta.c has
                // been called for each of the four micro-video property names.
                XMPMeta meta = XMPMetaFactory.create();
                String sSchemaNS = "http://ns.google.com/photos/1.0/camera/";
                meta.c(sSchemaNS, "MicroVideoVersion");
                meta.c(sSchemaNS, "MicroVideo");
                meta.c(sSchemaNS, "MicroVideoOffset");
                meta.c(sSchemaNS, "MicroVideoPresentationTimestampUs");

                LivePhotoMetadata.writeMetadata(outMpPhotoPath, meta);
            }
        }
        // Output files from a successful split stay in place.
        return rst ? livePhotoInfo : null;
    }


    /**
     * Works like the path overload, but the still is first written to a ".temp" file next to the
     * output's file path. Its EXIF tags are then cleared while it is copied into outMpPhotoUri,
     * and no XMP step follows.
     */
    public static MiLivePhotoInfo decodeLivephoto(Context context, Uri livePhotoUri, Uri outMpPhotoUri, Uri videoPathUri) {
        // uriToFile resolves content URIs through the MediaStore data column, so the temporary
        // still lives beside the real output on disk.
        Uri temOutMpPhotoUri = outMpPhotoUri == null ? null : Uri.fromFile(new PolarisFileWrapper(uriToFile(context, outMpPhotoUri) + ".temp"));

        ContentResolver contentResolver = context.getContentResolver();
        boolean rst = false;
        InputStream sourceLivePhotoInputStream = null;
        OutputStream outMpPhotoOutputStream = null;
        OutputStream videoPathPathOutputStream = null;

        MiLivePhotoInfo livePhotoInfo = null;
        // A missing source returns before any stream is opened.
        if (livePhotoUri == null || livePhotoUri.toString().isEmpty()) {
            return null;
        }
        try {
            sourceLivePhotoInputStream = ContentResolverWrapper.openInputStream(contentResolver, livePhotoUri);
            if (temOutMpPhotoUri != null && !temOutMpPhotoUri.toString().isEmpty()) {
                outMpPhotoOutputStream = ContentResolverWrapper.openOutputStream(contentResolver, temOutMpPhotoUri);
            }
            if (videoPathUri != null && !videoPathUri.toString().isEmpty()) {
                videoPathPathOutputStream = ContentResolverWrapper.openOutputStream(contentResolver, videoPathUri);
            }

            // The length comes from the provider's descriptor or the file itself, not from the
            // stream.
            long fileSize = uriFileLength(context, livePhotoUri);
            long stillPhotoSize;

            livePhotoInfo = LivePhotoMetadata.readInfo(sourceLivePhotoInputStream);
            // Here an offset equal to the file length is accepted and yields a zero-byte still.
            // For example, a 900-byte file with offset 900 gives stillPhotoSize 0, and the whole
            // file goes to the video output.
            if (livePhotoInfo != null && livePhotoInfo.getVideoOffset() > 0
                    && livePhotoInfo.getVideoOffset() <= fileSize) {
                stillPhotoSize = fileSize - livePhotoInfo.getVideoOffset();
            } else {
                // This early exit releases the streams and deletes the temporary and video outputs
                // itself; the finally block then runs the same cleanup again.
                closeStream(sourceLivePhotoInputStream);
                closeStream(outMpPhotoOutputStream);
                closeStream(videoPathPathOutputStream);
                deleteFileUri(context, temOutMpPhotoUri);
                deleteFileUri(context, videoPathUri);
                return null;
            }

            // reading the info consumed the stream, so open it again from the start
            closeStream(sourceLivePhotoInputStream);
            sourceLivePhotoInputStream = ContentResolverWrapper.openInputStream(contentResolver, livePhotoUri);
            // read may return fewer bytes than requested, so the loop repeats until the buffer is
            // full or the stream ends.
            byte[] read_buf = new byte[(int) (fileSize)];
            int totalRead = 0;
            int n;
            while (totalRead < read_buf.length
                    && (n = sourceLivePhotoInputStream.read(read_buf, totalRead, read_buf.length - totalRead)) != -1) {
                totalRead += n;
            }

            if (outMpPhotoOutputStream != null)
                outMpPhotoOutputStream.write(read_buf, 0, (int) stillPhotoSize);
            if (videoPathPathOutputStream != null)
                videoPathPathOutputStream.write(read_buf, (int) stillPhotoSize, (int) (fileSize - stillPhotoSize));

            rst = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            closeStream(sourceLivePhotoInputStream);
            closeStream(outMpPhotoOutputStream);
            closeStream(videoPathPathOutputStream);

            if (!rst) {
                deleteFileUri(context, temOutMpPhotoUri);
                deleteFileUri(context, videoPathUri);
            }
        }
        // The second phase runs only when a still was requested and the split succeeded.
        if (rst) {
            if (outMpPhotoUri != null) {
                InputStream temOutMpPhotoInputStream = null;
                InputStream sourceLivePhotoInputStream1 = null;
                try {
                    // Two streams are opened on the temporary file: one is parsed for EXIF, and
                    // the other supplies the bytes copied through the writer.
                    temOutMpPhotoInputStream = uriOpenInstream(context, temOutMpPhotoUri);

                    sourceLivePhotoInputStream1 = uriOpenInstream(context, temOutMpPhotoUri);
                    outMpPhotoOutputStream = uriOpenOutstream(context, outMpPhotoUri);
                    ExifMetadata exif = new ExifMetadata(temOutMpPhotoInputStream);
                    for (int ifd = 0; ifd < ExifMetadata.IFD_NAMES.length; ifd++) {
                        exif.ifdTags[ifd].clear();
                    }
                    // An output URI with an unsupported scheme yields a null stream, which is
                    // rejected here before the writer is built.
                    if (outMpPhotoOutputStream == null) {
                        throw new IllegalArgumentException("NULL_ARGUMENT_STRING");
                    }

                    ExifWriter exifWriter = new ExifWriter(outMpPhotoOutputStream, exif);
                    // from here on the writer is closed instead of the raw stream
                    outMpPhotoOutputStream = exifWriter;
                    // extraData is nulled so that only the cleared EXIF set and the copied image
                    // bytes reach the output.
                    exifWriter.extraData = null;

                    StreamCopier.copy(sourceLivePhotoInputStream1, exifWriter);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                } finally {
                    closeStream(temOutMpPhotoInputStream);
                    closeStream(sourceLivePhotoInputStream1);
                    closeStream(outMpPhotoOutputStream);
                    // The temporary still is deleted whether the EXIF copy succeeds or throws.
                    deleteFileUri(context, temOutMpPhotoUri);
                }
            }
        }
        // On success, returns the info read from the source. Otherwise it deletes the temporary
        // still once more and returns null whatever the deletion result.
        return rst ? livePhotoInfo : deleteFileUri(context, temOutMpPhotoUri) ? null : null;
    }

    /**
     * Builds the live photo in three steps: rewrite the still's EXIF into stillImagePath +
     * "_temp.jpg", add the micro-video XMP properties to that copy, then write the copy followed
     * by the video to outLivephotoPath. Returns true only when that last concatenation finishes.
     */
    public static boolean muxLivephoto(String stillImagePath, String videPath, long ptsUs, String outLivephotoPath) {
        // The temporary file sits next to the still, so the still's directory must be writable.
        String strTemp = stillImagePath.toString() + "_temp.jpg";
        InputStream inputStream = null;
        InputStream stillImageInputStream = null;
        OutputStream tempCopyFileOutputStream = null;
        boolean rst = false;
        try {
            // One stream is parsed for EXIF and the other is copied through the writer; a single
            // stream could not serve both, because parsing consumes it.
            stillImageInputStream = new PolarisFileInputStreamWrapper(stillImagePath);
            inputStream = new PolarisFileInputStreamWrapper(stillImagePath);
            tempCopyFileOutputStream =new PolarisFileOutputStreamWrapper(strTemp );

            final ExifMetadata exif = new ExifMetadata(stillImageInputStream);
            exif.setValue(String.valueOf(1));
            final ExifWriter exifWriter =
                    new ExifWriter(tempCopyFileOutputStream, exif);
            // from here on the writer is closed instead of the raw stream
            tempCopyFileOutputStream = exifWriter;
            exifWriter.extraData = null;
            StreamCopier.copy(inputStream, exifWriter);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            closeStream(stillImageInputStream);
            closeStream(inputStream);
            closeStream(tempCopyFileOutputStream);
        }
        int offsetVideo = LivePhotoMetadata.BASE_COUNT;
        XMPMeta meta = XMPMetaFactory.create();
        long videoSize = new PolarisFileWrapper(videPath).length();
        try {
            String sSchemaNS = "http://ns.google.com/photos/1.0/camera/";
            meta.b(sSchemaNS, "MicroVideoVersion", 1);
            meta.b(sSchemaNS, "MicroVideo", 1);
            // The offset property receives the video's byte length, narrowed to int. Because the
            // video is appended after the still below, that length is also the distance from the
            // end of the output back to the video's first byte.
            meta.b(sSchemaNS, "MicroVideoOffset", (int) videoSize);
            meta.setPropertyLong(sSchemaNS, "MicroVideoPresentationTimestampUs", ptsUs);
            // The XMP block is written into the temporary copy, not into the caller's still.
            LivePhotoMetadata.writeMetadata(strTemp, meta);
        } catch (XMPException e) {
            throw new RuntimeException(e);
        }

        // With a null output path, no concatenation happens and the method returns false.
        if (outLivephotoPath != null) {
            InputStream livePhotoInputStream = null;
            OutputStream outLivePhotoOutputStream = null;
            try {
                inputStream = new PolarisFileInputStreamWrapper(strTemp);
                livePhotoInputStream = new PolarisFileInputStreamWrapper(videPath);
                outLivePhotoOutputStream = new PolarisFileOutputStreamWrapper(outLivephotoPath);

                byte[] buf = new byte[1024 * 4];
                int bytesRead;
                // An interrupt stops the copy and returns false; the finally block still closes
                // the streams and deletes the temporary file.
                while ((bytesRead = inputStream.read(buf)) > 0) {
                    if (Thread.interrupted()) {
                        return false;
                    }
                    outLivePhotoOutputStream.write(buf, 0, bytesRead);
                }
                // The same buffer is reused, and the video starts right after the last still byte
                // with no padding.
                while ((bytesRead = livePhotoInputStream.read(buf)) > 0) {
                    if (Thread.interrupted()) {
                        return false;
                    }
                    outLivePhotoOutputStream.write(buf, 0, bytesRead);
                }


                rst = true;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                closeStream(inputStream);
                closeStream(livePhotoInputStream);
                closeStream(outLivePhotoOutputStream);

                // The temporary copy is removed whether the concatenation succeeded, failed or was
                // interrupted.
                File TempFile = new PolarisFileWrapper(strTemp);
                if (TempFile.exists()) {
                    TempFile.delete();
                }
            }
        }
        return rst;
    }

    /**
     * Same three steps as the path overload, using two temporary files derived from the still's
     * file path. The ".temp" file holds the EXIF rewrite and the ".temp_temp" file holds the XMP
     * rewrite; both are deleted after the final concatenation.
     */
    public static boolean muxLivephoto(Context context, Uri stillImageUri, Uri videUri, long ptsUs, Uri outLivephotoUri) {
        // uriToFile must resolve the still to a filesystem path; for a content URI this needs the
        // MediaStore data column.
        Uri tempUri = Uri.fromFile(new PolarisFileWrapper(uriToFile(context, stillImageUri) + ".temp"));
        Uri tempCopyUri = Uri.fromFile(new PolarisFileWrapper(uriToFile(context, stillImageUri) + ".temp_temp"));

        InputStream inputStream1 = null;
        InputStream inputStream = null;
        OutputStream tempCopyFileOutputStream = null;
        boolean rst = false;
        try {
            inputStream1 = uriOpenInstream(context, stillImageUri);
            inputStream = uriOpenInstream(context, stillImageUri);
            // A temporary URI the helper cannot open yields null, which the check below turns into
            // IllegalArgumentException.
            tempCopyFileOutputStream = uriOpenOutstream(context, tempUri);
            final ExifMetadata exif = new ExifMetadata(inputStream1);
            exif.setValue(String.valueOf(1));
            if (tempCopyFileOutputStream == null) {
                throw new IllegalArgumentException("NULL_ARGUMENT_STRING");
            }
            final ExifWriter exifWriter =
                    new ExifWriter(tempCopyFileOutputStream, exif);
            // from here on the writer is closed instead of the raw stream
            tempCopyFileOutputStream = exifWriter;
            exifWriter.extraData = null;

            StreamCopier.copy(inputStream, exifWriter);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            closeStream(inputStream1);
            closeStream(inputStream);
            closeStream(tempCopyFileOutputStream);
        }

        // The stream overload of writeMetadata reads the EXIF-rewritten still and writes the
        // XMP-augmented copy to a second temporary file.
        InputStream outLivePhotoInputStream = uriOpenInstream(context, tempUri);
        OutputStream outLivePhotoOutputStream = uriOpenOutstream(context, tempCopyUri);
        int offsetVideo = LivePhotoMetadata.BASE_COUNT;
        XMPMeta meta = XMPMetaFactory.create();
        // For content URIs the size comes from the asset descriptor; for other schemes it is 0.
        long videoSize = uriFileLength(context, videUri);
        try {
            String sSchemaNS = "http://ns.google.com/photos/1.0/camera/";
            meta.b(sSchemaNS, "MicroVideoVersion", 1);
            meta.b(sSchemaNS, "MicroVideo", 1);
            meta.b(sSchemaNS, "MicroVideoOffset", (int) videoSize);
            meta.setPropertyLong(sSchemaNS, "MicroVideoPresentationTimestampUs", ptsUs);
            LivePhotoMetadata.writeMetadata(outLivePhotoInputStream, outLivePhotoOutputStream, meta);
        } catch (XMPException e) {
            throw new RuntimeException(e);
        } finally {
            closeStream(outLivePhotoInputStream);
            closeStream(outLivePhotoOutputStream);
        }

        InputStream livePhotoInputStream = null;
        outLivePhotoOutputStream = null;
        try {
            // inputStream is reused for the XMP-augmented copy, which becomes the first part of
            // the output.
            inputStream = uriOpenInstream(context, tempCopyUri);
            livePhotoInputStream = uriOpenInstream(context, videUri);
            outLivePhotoOutputStream = uriOpenOutstream(context, outLivephotoUri);

            byte[] buf = new byte[1024 * 4];
            int bytesRead;
            while ((bytesRead = inputStream.read(buf)) > 0) {
                if (Thread.interrupted()) {
                    return false;
                }
                outLivePhotoOutputStream.write(buf, 0, bytesRead);
            }
            while ((bytesRead = livePhotoInputStream.read(buf)) > 0) {
                if (Thread.interrupted()) {
                    return false;
                }
                outLivePhotoOutputStream.write(buf, 0, bytesRead);
            }

            rst = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeStream(inputStream);
            closeStream(livePhotoInputStream);
            closeStream(outLivePhotoOutputStream);
            // Both temporary files are deleted here, so they go away even on interrupt or I/O
            // failure in this step.
            deleteFileUri(context, tempUri);
            deleteFileUri(context, tempCopyUri);
        }
        return rst;
    }

    /**
     * All members are static, and this private constructor blocks instantiation.
     */
    private MiLivePhotoTools() {
    }

    /**
     * A failed close propagates as an unchecked exception, even when called from a finally block.
     */
    private static void closeStream(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Deletion errors are only printed, so cleanup never throws from this helper.
     */
    private static void deleteFile(String filePath) {
        if (filePath != null) {
            try {
                File tempFile = new PolarisFileWrapper(filePath);
                if (tempFile.exists()) {
                    tempFile.delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static boolean deleteFileUri(Context context, Uri fileUri) {
        boolean rst = false;
        if (fileUri != null && !fileUri.toString().isEmpty() && context != null) {

            if (fileUri.toString().startsWith("content://")) {
                ContentResolver contentResolver = context.getContentResolver();
                contentResolver.delete(fileUri, null, null);
            } else if (fileUri.toString().startsWith("file://")) {
                File file = new PolarisFileWrapper(fileUri.getPath());
                if (file.exists() && file.isFile()) {
                    rst = file.delete();
                }
            }
        }
        return rst;
    }

    private static long uriFileLength(Context context, Uri uri) {
        long rstSize = 0;
        if (uri != null && !uri.toString().isEmpty() && context != null) {
            if (uri.toString().startsWith("content://")) {
                ContentResolver contentResolver = context.getContentResolver();
                AssetFileDescriptor fileAfd = null;
                try {
                    fileAfd = ContentResolverWrapper.openAssetFileDescriptor(contentResolver, uri, "r");
                    // Per the Android API, the descriptor reports UNKNOWN_LENGTH, which is -1,
                    // when the provider does not know the size.
                    rstSize = fileAfd.getLength();
                } catch (FileNotFoundException e) {
                    throw new RuntimeException(e);
                } finally {
                    if (fileAfd != null) {
                        try {
                            fileAfd.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            } else if (uri.toString().startsWith("file://")) {
                // File.length gives 0 for a path that does not exist.
                File file = new PolarisFileWrapper(uri.getPath());
                rstSize = file.length();
            }
        }
        return rstSize;
    }

    /**
     * Returns null after logging for unsupported schemes, and returns null without logging for
     * null or empty input. Callers must handle a null stream.
     */
    private static InputStream uriOpenInstream(Context context, Uri uri) {
        InputStream fileInputStream = null;
        if (uri != null && !uri.toString().isEmpty() && context != null) {
            try {
                if (uri.toString().startsWith("content://")) {
                    ContentResolver contentResolver = context.getContentResolver();
                    fileInputStream = ContentResolverWrapper.openInputStream(contentResolver, uri);
                } else if (uri.toString().startsWith("file://")) {
                    fileInputStream = new PolarisFileInputStreamWrapper(new PolarisFileWrapper(uri.getPath()));
                } else {
                    Log.e("TAG", "uriOpenInstream error uri =" + uri);
                }

            } catch (FileNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
        return fileInputStream;
    }

    /**
     * Mirrors uriOpenInstream for writing: a content URI opens through the resolver and a file URI
     * creates or overwrites the file.
     */
    private static OutputStream uriOpenOutstream(Context context, Uri uri) {
        OutputStream fileOutputStream = null;
        if (uri != null && !uri.toString().isEmpty() && context != null) {
            try {
                if (uri.toString().startsWith("content://")) {
                    ContentResolver contentResolver = context.getContentResolver();
                    fileOutputStream = ContentResolverWrapper.openOutputStream(contentResolver, uri);
                } else if (uri.toString().startsWith("file://")) {
                    fileOutputStream = new PolarisFileOutputStreamWrapper(new PolarisFileWrapper(uri.getPath()));
                } else {
                    Log.e("TAG", "uriOpenInstream error uri =" + uri);
                }
            } catch (FileNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
        return fileOutputStream;
    }

    private static String uriToFile(Context context, Uri uri) {
        String rstPath = null;

        if (uri.toString().startsWith("file://")) {
            rstPath = uri.getPath();
        } else if (uri.toString().startsWith("content://")) {
            // The path is read from the first row of the MediaStore data column, so the URI must
            // resolve to a media row that exposes it.
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor actualimagecursor = context.getContentResolver().query(uri, proj, null, null, null);
            try {
                actualimagecursor.moveToFirst();
                int actual_image_column_index = actualimagecursor.getColumnIndex(proj[0]);
                rstPath = actualimagecursor.getString(actual_image_column_index);
            } finally {
                actualimagecursor.close();
            }
        }
        return rstPath;
    }
}
