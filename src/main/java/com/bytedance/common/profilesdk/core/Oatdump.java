/*
 * Runs the oatdump tool with builder-assembled options, reads its standard output, and writes the
 * app-image section plus the class names found in it to two files. dumpAppImage fills the options
 * from AppContext and calls run, which logs the command and its timing around execCmd. execCmd
 * passes all output through consumeInputStream before waiting for the exit code. Unset output
 * files default to the external cache directory, and an optional caller list also collects the
 * class names.
 */
package com.bytedance.common.profilesdk.core;

import android.os.SystemClock;

import com.bytedance.common.profilesdk.AppContext;
import com.bytedance.common.profilesdk.util.CmdUtils;
import com.bytedance.common.profilesdk.util.Logger;
import com.bytedance.security.android.aopcheck.PolarisFileWrapper;
import com.bytedance.security.android.aopcheck.PolarisFileWriterWrapper;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class Oatdump {
    File imageOutput;
    File classListOutput;
    /**
     * Caller-owned list that gets each parsed class name appended; when null, names go only to the
     * class-list file.
     */
    List<String> outClassNames;
    List<String> options;

    /**
     * build hands its own options list to the Oatdump, so options added to this builder afterwards
     * also reach that instance.
     */
    public static class Builder {
        File imageOutput;
        File classListOutput;
        List<String> outClassNames;
        List<String> options = new ArrayList<>();

        public Oatdump build() {
            Oatdump dump = new Oatdump();
            dump.options = options;
            dump.imageOutput = imageOutput;
            dump.classListOutput = classListOutput;
            dump.outClassNames = outClassNames;
            return dump;
        }

        public Builder outClassList(List<String> out) { this.outClassNames = out; return this; }

        public Builder outputClassList(File out) {
            classListOutput = out;
            return this;
        }

        public Builder outputImage(File out) {
            imageOutput = out;
            return this;
        }

        public Builder addOption(String opt) {
            options.add(opt);
            return this;
        }
    }

    /**
     * True only when oatdump exits with 0; exec failures and exceptions surface as -1 and give
     * false.
     */
    public static boolean dumpAppImage() {
        Oatdump dump = new Builder()
                .addOption("--image=/system/framework/boot.art")
                .addOption("--instruction-set=" + AppContext.getInstructionSet())
                .addOption("--app-oat=" + AppContext.getPackageOdexPath())
                .addOption("--app-image=" + AppContext.getPackageImagePath())
                .addOption("--no-disassemble")
                .addOption("--list-classes")
                .build();
        int ret = dump.run();
        return ret == 0;
    }

    public int run() {
        List<String> cmd = new ArrayList<>();
        cmd.add("oatdump");
        cmd.addAll(options);

        // The space-joined command is used only for logging and keeps a trailing space.
        StringBuilder sb = new StringBuilder();
        for (String c : cmd) {
            sb.append(c);
            sb.append(" ");
        }

        long ts = SystemClock.uptimeMillis();
        // Stays -1 when execCmd throws, so that case looks the same to callers as a failed exec.
        int ret = -1;
        try {
            Logger.d("Oatdump: " + sb.toString());
            ret = execCmd(cmd.toArray(new String[0]));
        } catch (Exception e) {
            Logger.d(e.toString());
        } finally {
            long consume = SystemClock.uptimeMillis() - ts;
            Logger.d("oatdump took " + consume + "ms, ret=" + ret + ", cmd=" + sb.toString());
        }
        return ret;
    }

    private int execCmd(String[] commands) {
        try {
            Process process = CmdUtils.exec(commands);
            // Standard output is drained to the end before waitFor, so the child cannot stall on a
            // full pipe while this thread waits on it.
            consumeInputStream(process.getInputStream());
            return process.waitFor();
        } catch (IOException e) {
            Logger.e("Exec failed IOException: ", e);
            return -1;
        } catch (InterruptedException e) {
            Logger.e("Exec failed InterruptedException: ", e);
            return -1;
        }
    }

    private void consumeInputStream(InputStream is) {
        List<String> rawLines = new ArrayList<>();
        String line;

        // The default is stored in the field, so later runs on the same instance write to the same
        // file.
        if (imageOutput == null)
            imageOutput = new PolarisFileWrapper(AppContext.getExternalCachecDir(), "appimage.dump");

        if (classListOutput == null)
            classListOutput = new PolarisFileWrapper(AppContext.getExternalCachecDir(), "appclass.dump");

        String imageLocation = null;
        int classCount = 0;
        try (
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            BufferedWriter bw = new BufferedWriter(new PolarisFileWriterWrapper(imageOutput));
            BufferedWriter bwc = new BufferedWriter(new PolarisFileWriterWrapper(classListOutput))) {

            // Only the section of the app image (from its base.art location up to the next MAGIC header) is kept
            boolean started = false;
            while ((line = br.readLine()) != null) {
                if (line.startsWith("IMAGE LOCATION:")) {
                    // Only the base.art location starts capture; for example, "IMAGE LOCATION:
                    // /x/oat/base.art" gives imageLocation "/x/oat/base.art", cut at the first
                    // '/'.
                    if (line.endsWith("/base.art")) {
                        imageLocation = line.substring(line.indexOf('/'));
                        started = true;
                    }
                } else if (line.startsWith("MAGIC:")) {
                    // The MAGIC line itself is not written because capture is switched off before
                    // the started check below.
                    started = false;
                }

                if (!started) {
                    continue;
                }

                rawLines.add(line);
                bw.write(line);
                bw.newLine();

                if (line.contains("java.lang.Class")) {
                    // A line such as `a java.lang.Class "X" b` splits into three parts with X in
                    // the middle; split drops trailing empty strings, so a line ending at the
                    // closing quote gives two parts and is skipped.
                    String[] segs = line.split("\"");
                    if (segs.length == 3) {
                        classCount++;
                        if (outClassNames != null)
                            outClassNames.add(segs[1]);
                        bwc.write(segs[1]);
                        bwc.newLine();
                    }
                }
            }
        } catch (IOException e) {
            // Reading stops at the first I/O error; try-with-resources closes the reader and both
            // writers, and the summary below still reports the counts gathered so far.
            Logger.d("execCmd consumeInputStream failed : " + e);
        }

        Logger.d("DUMP IMAGE: " + imageLocation
                + " lines=" + rawLines.size()
                + " classes=" + classCount
                + " image=" + imageOutput.getAbsolutePath()
                + " list=" + classListOutput.getAbsolutePath());
    }
}
