package com.bytedance.dreamina.utils.launch.core

/**
 * The start task belongs to which process of the app.
 */
enum class TaskProcess {
    MAIN, // The task runs in the main process of app;
    CHILD, // The task runs in the child process of app;
    ALL // The task runs in all processes of app(main && child);
}
