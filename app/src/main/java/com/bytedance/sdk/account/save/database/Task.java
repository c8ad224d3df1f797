package com.bytedance.sdk.account.save.database;

/**
 * One unit of work on the saved login records; DBService runs execute and then finish.
 */
public interface Task {
    void execute();

    void finish();
}
