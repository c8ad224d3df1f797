// Stand-in for the video-editing engine SDK's (com.ss.android.vesdk) live photo utilities; without
// the native engine no device supports live photos. A motion photo (a JPEG with an MP4 appended and
// marked in its XMP) is still recognised and split by plain file reading.
package com.ss.android.vesdk.livephoto;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VELivePhotoUtils {
    private static final Pattern PRESENTATION_US = Pattern.compile("PresentationTimestampUs=\"(-?\\d+)\"");

    public static boolean isDeviceSupportLivePhoto(Context context) {
        return false;
    }

    public static boolean isLivePhoto(String path) {
        try {
            return videoOffset(Files.readAllBytes(Paths.get(path))) > 0;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    public static VELivePhoto decode(String path, String coverPath, String videoPath) {
        return decode(path, coverPath, videoPath, false);
    }

    /** Writes the still image to coverPath and the embedded video to videoPath; null if path holds no live photo. */
    public static VELivePhoto decode(String path, String coverPath, String videoPath, boolean useNewSdk) {
        try {
            byte[] data = Files.readAllBytes(Paths.get(path));
            int offset = videoOffset(data);
            if (offset <= 0) {
                return null;
            }
            write(coverPath, data, 0, offset);
            write(videoPath, data, offset, data.length - offset);
            VELivePhoto livePhoto = new VELivePhoto();
            livePhoto.setImage(coverPath);
            livePhoto.setVideo(videoPath);
            Matcher m = PRESENTATION_US.matcher(new String(data, 0, offset, StandardCharsets.ISO_8859_1));
            livePhoto.setCoverPresentTimestampUS(m.find() ? Math.max(0L, Long.parseLong(m.group(1))) : 0L);
            return livePhoto;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    // Start of the MP4 (its "ftyp" box) after a JPEG marked as a motion or micro video photo, else -1.
    private static int videoOffset(byte[] data) {
        if (data.length < 12 || (data[0] & 0xFF) != 0xFF || (data[1] & 0xFF) != 0xD8) {
            return -1;
        }
        String text = new String(data, StandardCharsets.ISO_8859_1);
        if (!text.contains("MotionPhoto") && !text.contains("MicroVideo")) {
            return -1;
        }
        int ftyp = text.indexOf("ftyp", 4);
        return ftyp >= 4 ? ftyp - 4 : -1;
    }

    private static void write(String path, byte[] data, int offset, int length) throws IOException {
        try (OutputStream out = new FileOutputStream(path)) {
            out.write(data, offset, length);
        }
    }
}
