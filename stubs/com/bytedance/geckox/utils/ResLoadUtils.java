// Stand-in for the Gecko SDK's ResLoadUtils (com.bytedance.geckox.utils), which no registry serves:
// reads the local package folders, laid out as <root>/<accessKey>/<channel>/<version>/.
package com.bytedance.geckox.utils;

import android.util.Pair;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ResLoadUtils {

    /** The highest version folder of a channel, or -1 when there is none. */
    private static long latestVersion(File channelDir) {
        long latest = -1;
        File[] children = channelDir.listFiles();
        if (children == null) {
            return latest;
        }
        for (File child : children) {
            if (!child.isDirectory()) {
                continue;
            }
            try {
                latest = Math.max(latest, Long.parseLong(child.getName()));
            } catch (NumberFormatException ignored) {
                // not a version folder
            }
        }
        return latest;
    }

    /** Every local channel of the access key with its latest version. */
    public static List<Pair<String, Long>> a(File root, String accessKey) {
        List<Pair<String, Long>> result = new ArrayList<>();
        File[] channels = new File(root, accessKey).listFiles();
        if (channels == null) {
            return result;
        }
        for (File channel : channels) {
            long version = channel.isDirectory() ? latestVersion(channel) : -1;
            if (version >= 0) {
                result.add(new Pair<>(channel.getName(), version));
            }
        }
        return result;
    }

    /** The folder of the channel's latest version, or null when the channel is not here. */
    public static String a(File root, String accessKey, String channel) {
        File channelDir = new File(new File(root, accessKey), channel);
        long version = latestVersion(channelDir);
        return version < 0 ? null : new File(channelDir, String.valueOf(version)).getAbsolutePath();
    }

    /** Deletes the channel's local folder; true when nothing of it is left. */
    public static boolean b(File root, String accessKey, String channel) {
        File channelDir = new File(new File(root, accessKey), channel);
        deleteRecursively(channelDir);
        return !channelDir.exists();
    }

    public static Long getLatestVersion(String rootDir, String accessKey, String channel) {
        long version = latestVersion(new File(new File(rootDir, accessKey), channel));
        return version < 0 ? null : version;
    }

    public static String getChannelPath(File root, String accessKey, String channel) {
        return a(root, accessKey, channel);
    }

    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }
}
