package com.lm.components.utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public final class ShellUtils {
    private ShellUtils() {
    }

    public static class CommandResult {
        public final int exitCode;
        public final String successMsg;
        public final String errorMsg;

        public CommandResult(int exitCode, String successMsg, String errorMsg) {
            this.exitCode = exitCode;
            this.successMsg = successMsg;
            this.errorMsg = errorMsg;
        }
    }

    /** Runs the command in sh (su when isRooted) and waits for it; exitCode -1 when it can't run. */
    public static CommandResult execCommand(String command, boolean isRooted) {
        try {
            Process process = new ProcessBuilder(isRooted ? "su" : "sh", "-c", command).start();
            String out = read(process.getInputStream());
            String err = read(process.getErrorStream());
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
