/*
 * Mirrors edits into a SharedPreferences file off the caller's thread. Each put, remove and clear
 * call wraps its arguments in an Instruction and posts it as message code 1 to a handler on one
 * shared background HandlerThread. There, handleInstruction only queues the edit. Nothing reaches
 * the preferences until flush, apply or commit posts code 9, which replays the queue into one
 * editor and commits it. Messages from one handler are handled in the order they were sent, so
 * edits posted before a flush are part of that flush.
 */
package com.lm.components.settings.impl;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;

public class SpBackupWork {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Shared by every instance and started once when the class loads, at background priority 10;
     * each instance's handler runs on its looper, so all backups are handled one at a time.
     */
    private static HandlerThread backupThread;
    /**
     * Edits waiting for the next flush; the handler reads and writes it only through
     * handleInstruction and drainQueue on the backup thread, so it needs no locking.
     */
    private Queue<Instruction> pendingInstructions;
    private Handler handler;
    private String spName;
    private SharedPreferences sharedPreferences;

    static {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 142384).a) {
            backupThread = new HandlerThread("sp-backup", 10);
            backupThread.start();
        }
    }

    public void putString(String str, String str2) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(str, str2, this, redirect, false, 142376).a) {
            return;
        }
        Handler handler = this.handler;
        // Returns at once; the value is only queued on the backup thread and is not written until
        // a later flush.
        handler.sendMessage(handler.obtainMessage(1, new Instruction(1, str, str2)));
    }

    public void putStringSet(String str, Set<String> set) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(str, set, this, redirect, false, 142375).a) {
            return;
        }
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(1, new Instruction(2, str, set)));
    }

    public void putBoolean(String str, boolean z) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(str, z, this, redirect, false, 142377).a) {
            return;
        }
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(1, new Instruction(6, str, Boolean.valueOf(z))));
    }

    public void clear() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 142380).a) {
            return;
        }
        Handler handler = this.handler;
        // Queued as code 8 like any other edit, so nothing is cleared until the next flush.
        handler.sendMessage(handler.obtainMessage(1, new Instruction(8)));
    }

    public void flush() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 142374).a) {
            return;
        }
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(1, new Instruction(9)));
    }

    public void apply() {
        // Same as flush and commit: all three post code 9 and return without waiting for the
        // write.
        flush();
    }

    public void commit() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 142381).a) {
            return;
        }
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(1, new Instruction(9)));
    }

    private void drainQueue() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 142383).a) {
            return;
        }
        // Applies every queued instruction to one editor in arrival order, then commits it
        // synchronously on the backup thread. If a value has the wrong type for its code, the cast
        // throws, the catch skips that instruction, and the rest still apply.
        SharedPreferences.Editor edit = this.sharedPreferences.edit();
        while (!this.pendingInstructions.isEmpty()) {
            Instruction poll = this.pendingInstructions.poll();
            if (poll != null) {
                try {
                    switch (poll.type) {
                        case 1:
                            edit.putString(poll.key, (String) poll.value);
                            break;
                        case 2:
                            edit.putStringSet(poll.key, (Set) poll.value);
                            break;
                        case 3:
                            edit.putInt(poll.key, ((Integer) poll.value).intValue());
                            break;
                        case 4:
                            edit.putLong(poll.key, ((Long) poll.value).longValue());
                            break;
                        case 5:
                            edit.putFloat(poll.key, ((Float) poll.value).floatValue());
                            break;
                        case 6:
                            edit.putBoolean(poll.key, ((Boolean) poll.value).booleanValue());
                            break;
                        case 7:
                            edit.remove(poll.key);
                            break;
                        case 8:
                            // The editor performs clear before any puts when committing, so a put
                            // queued before this clear in the same flush still survives it.
                            edit.clear();
                            break;
                    }
                } catch (Exception unused) {
                }
            }
        }
        // Runs even when the queue was empty, committing an editor with no changes.
        edit.commit();
    }

    /**
     * Runs on the backup thread for each code-1 message: codes 1 to 8 are appended to the pending
     * queue, code 9 drains and commits it, and any other code is ignored.
     */
    public void handleInstruction(Instruction instruction) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(instruction, this, redirect, false, 142379).a) {
            return;
        }
        switch (instruction.type) {
            // With spName "cfg", key "token" and value "abcd", the size event is named "cfg.token"
            // with length 4; a null value reports 0.
            case 1:
                // string values report their length, then get queued like the others
                KevaSharedPreferences.reportEvent("preference_wrapper_str_size", this.spName + "." + instruction.key, 0, instruction.value == null ? 0L : ((String) instruction.value).length());
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                this.pendingInstructions.offer(instruction);
                return;
            case 9:
                drainQueue();
                return;
            default:
                return;
        }
    }

    public void remove(String str) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(str, this, redirect, false, 142385).a) {
            return;
        }
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(1, new Instruction(7, str, null)));
    }

    /**
     * The backup thread's looper is fetched here, so every instance shares that thread; the name
     * passed in only labels the size events.
     */
    public SpBackupWork(SharedPreferences sharedPreferences, String str) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(sharedPreferences, str, this, redirect, false, 142382).a) {
            return;
        }
        this.pendingInstructions = new LinkedList();
        this.handler = new SpBackupHandler(this, backupThread.getLooper());
        this.spName = str;
        this.sharedPreferences = sharedPreferences;
    }

    public void putFloat(String str, float f) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(str, f, this, redirect, false, 142378).a) {
            return;
        }
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(1, new Instruction(5, str, Float.valueOf(f))));
    }

    public void putInt(String str, int i) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(str, i, this, redirect, false, 142373).a) {
            return;
        }
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(1, new Instruction(3, str, Integer.valueOf(i))));
    }

    public void putLong(String str, long j) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(str, j, this, redirect, false, 142372).a) {
            return;
        }
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(1, new Instruction(4, str, Long.valueOf(j))));
    }

    /**
     * One queued edit. Type codes are 1 string, 2 string set, 3 int, 4 long, 5 float, 6 boolean, 7
     * remove key, 8 clear all, 9 flush. Codes 8 and 9 use the one-argument constructor and carry
     * no key or value.
     */
    static class Instruction {
        public static ChangeQuickRedirect quickRedirect;
        int type;
        Object value;
        String key;

        @Override
        public String toString() {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null) {
                PatchProxyResult result = PatchProxy.a(this, redirect, false, 142370);
                if (result.a) {
                    return (String) result.b;
                }
            }
            return "type=" + this.type + ",key=" + this.key + ",value=" + this.value;
        }

        Instruction(int i) {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null && PatchProxy.a(i, this, redirect, false, 142369).a) {
                return;
            }
            this.type = i;
        }

        Instruction(int i, String str, Object obj) {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null && PatchProxy.a(i, str, obj, this, redirect, false, 142371).a) {
                return;
            }
            this.type = i;
            this.key = str;
            this.value = obj;
        }
    }
}
