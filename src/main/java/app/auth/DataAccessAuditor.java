/*
 * Logs private-data accesses reported through Android's app-ops noting as Info messages tagged
 * "DataAccessAuditing". The auditor holds the application context and a lazily built
 * NotedOpCallback. Each of the callback's three note methods takes the op name and pairs it with
 * either a stack trace or the op's own message. It then hands the pair through logNoted to the
 * static logAccess.
 */
package app.auth;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;

import timber.log.Timber;

import android.app.AppOpsManager;
import android.app.AsyncNotedAppOp;
import android.app.SyncNotedAppOp;
import android.content.Context;

import java.io.PrintWriter;
import java.io.StringWriter;

import welbemex.kurogo.application.KurogoApplication;

public final class DataAccessAuditor {
    public final Context appContext;
    public final Lazy lazyLogger;

    public static void logAccess(String msg) {
        // Timber's tag applies only to the next log call on this thread, so it must stay directly
        // before the i call.
        Timber.Forest.tag("DataAccessAuditing");

        Timber.Forest.i(msg);
    }

    public DataAccessAuditor(KurogoApplication app) {
        Context ctx = app.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "getApplicationContext(...)");
        this.appContext = ctx;
        // The callback is built on the first access of the Lazy, in its default synchronized mode,
        // and is then reused.
        this.lazyLogger = LazyKt.lazy(() -> new NotedOpCallback());
    }

    public final class NotedOpCallback extends AppOpsManager.OnOpNotedCallback {

        public static String captureStackTrace() {
            // A fresh Throwable records the current thread's stack, so the trace shows the call
            // path that reached this callback, including this method's own frame.
            Throwable throwable = new Throwable();
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            throwable.printStackTrace(pw);
            pw.flush();
            String stackTrace = sw.toString();
            Intrinsics.checkNotNullExpressionValue(stackTrace, "toString(...)");
            return stackTrace;
        }

        public final void logNoted(String callback, String op, String stackTrace) {
            String msg = "Private data accessed - noted in " + callback + " callback function.\nOperation: " + op + "\nStack trace:\n" + stackTrace;
            Intrinsics.checkNotNullExpressionValue(msg, "toString(...)");
            DataAccessAuditor.logAccess(msg);
        }

        @Override
        public final void onAsyncNoted(AsyncNotedAppOp asyncOp) {
            Intrinsics.checkNotNullParameter(asyncOp, "asyncOp");
            String op = asyncOp.getOp();
            Intrinsics.checkNotNullExpressionValue(op, "getOp(...)");
            String message = asyncOp.getMessage();
            Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
            // No stack is captured for async notes; the op's message fills the stack-trace slot
            // instead.
            logNoted("onAsyncNoted", op, message);
        }

        @Override
        public final void onNoted(SyncNotedAppOp op) {
            Intrinsics.checkNotNullParameter(op, "op");
            String opName = op.getOp();
            Intrinsics.checkNotNullExpressionValue(opName, "getOp(...)");
            logNoted("onNoted", opName, captureStackTrace());
        }

        @Override
        public final void onSelfNoted(SyncNotedAppOp op) {
            Intrinsics.checkNotNullParameter(op, "op");
            String opName = op.getOp();
            Intrinsics.checkNotNullExpressionValue(opName, "getOp(...)");
            logNoted("onSelfNoted", opName, captureStackTrace());
        }
    }
}
