/*
 * Completes a report's task once the transport reports the send result. On failure the task fails
 * with the transport's exception; on success the task gets the report, after an optional wait when
 * the report was sent soon after the sender started. That wait starts a SendRunnable thread with a
 * latch and blocks the calling thread for at most two seconds.
 */
package app.crashreport;

import shared.SendRunnable;

import transport.OnCompleteListener;

import reports.ExecutorHolder;

import reports.Report;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ReportUploadCallback implements OnCompleteListener {
    public final ReportSender reportSender;
    public final TaskCompletionSource<Report> taskSource;
    /**
     * True when the report was sent within 2000 ms of the sender's creation.
     */
    public final boolean awaitSend;
    public final Report report;


    public ReportUploadCallback(final ReportSender reportSender, final TaskCompletionSource<Report> taskSource, final boolean awaitSend, final Report report) {
        this.reportSender = reportSender;
        this.taskSource = taskSource;
        this.awaitSend = awaitSend;
        this.report = report;
    }

    @Override
    public final void onComplete(final Exception exception) {
        final ReportSender report = this.reportSender;
        // getClass throws NullPointerException for a null sender before any task is touched.
        report.getClass();
        final TaskCompletionSource<Report> reportTaskSource = this.taskSource;
        if (exception != null) {
            // trySetException returns false rather than throwing if the task has already
            // completed.
            reportTaskSource.trySetException(exception);
        } else {
            if (awaitSend) {
                final CountDownLatch latch = new CountDownLatch(1);
                final Thread thread = new Thread(new SendRunnable(report, 12, latch));
                thread.start();
                // Waits up to two seconds for the send; a swallowed interrupt is restored afterwards.
                boolean interrupted = false;
                try {
                    final TimeUnit timeUnit = TimeUnit.SECONDS;
                    ExecutorService executorService = ExecutorHolder.executor;
                    // The deadline is fixed once, so repeated interrupts cannot stretch the total
                    // wait past two seconds.
                    final long nanos = timeUnit.toNanos(2L);
                    final long nanoTime = System.nanoTime() + nanos;
                    long await = nanos;
                    while (true) {
                        try {
                            // Returns on count-down or on timeout alike; the result is not
                            // checked, so a timed-out wait still reaches trySetResult.
                            latch.await(await, TimeUnit.NANOSECONDS);
                            break;
                        } catch (InterruptedException ignored) {
                            interrupted = true;
                            // Retries with the time left; a zero or negative remainder makes the
                            // next await return at once.
                            await = nanoTime - System.nanoTime();
                        }
                    }
                } finally {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            // Reached after the wait, or straight away when awaitSend is false.
            reportTaskSource.trySetResult(this.report);
        }

    }
}
