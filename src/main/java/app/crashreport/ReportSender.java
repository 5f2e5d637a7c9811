/*
 * Sends crash reports through a Transport and tracks a level from how full its queue is. The
 * constructor turns the config into a single-thread executor whose bounded queue holds maxLevel
 * items and records the start time. sendReport logs the report id at debug level and schedules the
 * payload at highest priority with a ReportUploadCallback, which completes the given task source.
 */
package app.crashreport;

import android.os.SystemClock;
import android.util.Log;

import delivery.Transport;

import com.google.android.gms.tasks.TaskCompletionSource;

import settings.SenderConfig;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import support.DelegateHandler;

import transport.Event;

import transport.Priority;

import reports.Report;

public final class ReportSender {
    public final double maxLevel;
    public final double refillRate;
    public final long intervalMillis;
    public final Transport transport;
    public final DelegateHandler logger;
    public final long createdAtMillis;
    public final int capacity;
    public final ArrayBlockingQueue queue;
    public final ThreadPoolExecutor executor;
    /**
     * Current level, kept between 0 and 100 by updateLevel.
     */
    public int level;
    /**
     * Zero means not started yet; the first updateLevel call sets it to the current time.
     */
    public long lastUpdateMillis;

    public ReportSender(final Transport transport, final SenderConfig config, final DelegateHandler logger) {
        final double maxLevel = config.maxLevel;
        final double refillRate = config.refillRate;
        // Converts seconds to milliseconds: 60 seconds gives an interval of 60000.
        final long intervalMillis = config.intervalSeconds * 1000L;
        this.maxLevel = maxLevel;
        this.refillRate = refillRate;
        this.intervalMillis = intervalMillis;
        this.transport = transport;
        this.logger = logger;
        this.createdAtMillis = SystemClock.elapsedRealtime();
        // Truncates toward zero, so maxLevel 10.9 gives capacity 10; a value below 1 gives 0,
        // which ArrayBlockingQueue rejects with IllegalArgumentException.
        final int queueCapacity = (int) maxLevel;
        this.queue = new ArrayBlockingQueue(queueCapacity);
        // One core and one maximum thread, so queued work runs in order on a single thread.
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, this.queue);
        this.level = 0;
        this.lastUpdateMillis = 0L;
        this.capacity = queueCapacity;
    }

    // Raises the level while the queue is full and lowers it otherwise, one step per elapsed interval.
    public final int updateLevel() {
        if (lastUpdateMillis == 0L) {
            lastUpdateMillis = System.currentTimeMillis();
        }
        // Counts whole intervals since the last change: with a 60000 ms interval and 150000 ms
        // elapsed, 2 steps; an interval of zero makes this division throw ArithmeticException.
        final int level = (int) ((System.currentTimeMillis() - lastUpdateMillis) / intervalMillis);
        int max;
        if (queue.size() == capacity) {
            // Full queue: level 95 plus 2 steps gives 97, while 99 plus 2 is capped at 100.
            max = Math.min(100, this.level + level);
        } else {
            // Otherwise the level drops: 1 minus 2 steps is floored at 0.
            max = Math.max(0, this.level - level);
        }
        // The timestamp moves only when the level changes, so partial intervals keep adding up
        // across calls.
        if (this.level != max) {
            this.level = max;
            this.lastUpdateMillis = System.currentTimeMillis();
        }
        return max;
    }

    public final void sendReport(final Report crashlyticsReport, final TaskCompletionSource<Report> taskSource) {
        final StringBuilder sb = new StringBuilder();
        sb.append("Sending report through Google DataTransport: ");
        sb.append(crashlyticsReport.reportId);
        final String string = sb.toString();
        final boolean loggable = Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
        final String s = "FirebaseCrashlytics";
        if (loggable) {
            Log.d(s, string, (Throwable) null);
        }
        // Reports sent shortly after start-up wait for the send to finish.
        final boolean b = SystemClock.elapsedRealtime() - createdAtMillis < 2000L;
        // The callback gets the start-up flag, the task source and the report, and completes the
        // task source once the transport reports back.
        transport.schedule(new Event(crashlyticsReport.payload, Priority.HIGHEST, null), new ReportUploadCallback(this, taskSource, b, crashlyticsReport));
    }
}
