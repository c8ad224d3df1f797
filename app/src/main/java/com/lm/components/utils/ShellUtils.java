package com.lm.components.utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public final class ShellUtils {
    private ShellUtils() {
    }

    public static class CommandResult {
        public final int exitCode;
        public final String output;
        public final String errorOutput;

        public CommandResult(int exitCode, String output, String errorOutput) {
            this.exitCode = exitCode;
            this.output = output;
            this.errorOutput = errorOutput;
        }
    }

    /** Runs the command in sh (su when isRooted) and waits for it; exitCode -1 when it can't run. */
    public static CommandResult execCommand(String command, boolean isRooted) {
        try {
            final Process process = new ProcessBuilder(isRooted ? "su" : "sh", "-c", command).start();
            java.util.concurrent.FutureTask<String> errTask = new java.util.concurrent.FutureTask<>(
                    new java.util.concurrent.Callable<String>() {
                        @Override
                        public String call() throws Exception {
                            return read(process.getErrorStream());
                        }
                    });
            new Thread(errTask).start();
            String out = read(process.getInputStream());
            String err = errTask.get();
            return new CommandResult(process.waitFor(), out, err);
        } catch (Exception e) {
            return new CommandResult(-1, "", String.valueOf(e.getMessage()));
        }
    }

    private static String read(java.io.InputStream in) throws java.io.IOException {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in))) {
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        }
        return sb.toString();
    }
}
