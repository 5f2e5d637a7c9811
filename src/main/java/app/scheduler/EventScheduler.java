/*
 * Declares the steps of one message exchange over a Connection: writing headers and opening a Sink
 * for an outgoing message, reading headers and opening a Source for an incoming one, plus flush,
 * finish and cancel.
 */
package app.scheduler;

import app.connection.Connection;
import app.dispatch.OutgoingMessage;
import app.io.Sink;
import app.io.Source;
import app.messages.IncomingMessage;
import app.messages.MessageBuilder;

public interface EventScheduler {
    Source openSource(IncomingMessage message);

    long contentLength(IncomingMessage message);

    void flush();

    void cancel();

    MessageBuilder readHeaders(boolean flag);

    Connection connection();

    Sink openSink(OutgoingMessage message, long length);

    void finish();

    void writeHeaders(OutgoingMessage message);
}
