/*
 * Process-wide crash hook: on an uncaught exception it opens DebugActivity with the stack trace,
 * then hands the exception to the handler that was installed before, if there was one, and finally
 * ends the process.
 */
package com.cymetia.app;

import android.content.Intent;
import android.util.Log;

import com.cymetia.app.v2.ui.activities.DebugActivity;

public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {
    public final MainApplication application;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReportHandler(MainApplication mainApplication, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.application = mainApplication;
        this.defaultHandler = uncaughtExceptionHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        MainApplication mainApplication = this.application;
        // The intent is built from the application context rather than an activity, which is why
        // the new-task flag below is required to start it.
        Intent intent = new Intent(mainApplication.getApplicationContext(), DebugActivity.class);
        // new task, clearing any existing one
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The full stack trace text travels in the "error" extra for DebugActivity to read.
        intent.putExtra("error", Log.getStackTraceString(throwable));
        mainApplication.startActivity(intent);
        // The previous handler runs after the launch so it still sees the crash; a null handler is
        // skipped.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, throwable);
        }
        // The process is ended here in case the previous handler returned, with System.exit as a
        // second stop.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }
}
