/*
 * Turns the outcome of an asynchronous source into the state of a FutureCompleter's safeFuture.
 * The lambda receives a nullable Throwable: a CancellationException cancels the underlying future,
 * any other Throwable completes it exceptionally, and null reads the source's result and completes
 * the future with it. Each branch marks the completer as attempted and calls onCompleted only when
 * the future accepted the change.
 */
package app.listener;

import async.PlayBillingHelper;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

import futures.CompleterFuture;
import futures.FutureCompleter;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class FutureCompletionHandler extends Lambda implements Function1 {

    public final FutureCompleter<Object> future;
    public final PlayBillingHelper<Object> source;

    public FutureCompletionHandler(FutureCompleter<Object> future, PlayBillingHelper<Object> source) {
        super(1);
        this.future = future;
        this.source = source;
    }

    @Override // Function1
    public final Object invoke(Object value) {
        // The argument is the completion cause; null stands for normal completion, so the source's
        // result is read only in the last branch.
        Throwable cause = (Throwable) value;
        if (cause != null) {
            if (cause instanceof CancellationException) {
                FutureCompleter<Object> completer = this.future;
                completer.attempted = true;
                CompleterFuture<Object> safeFuture = completer.safeFuture;
                boolean cancelled = false;
                // cancel(true) returns false if the future already finished, so onCompleted is
                // skipped when another outcome got there first; a null safeFuture skips it too.
                if (safeFuture != null && safeFuture.delegate.cancel(true)) {
                    cancelled = true;
                }
                if (cancelled) {
                    completer.onCompleted();
                }
            } else {
                FutureCompleter<Object> completer = this.future;
                completer.attempted = true;
                CompleterFuture<Object> safeFuture = completer.safeFuture;
                boolean failed = false;
                if (safeFuture != null && safeFuture.setException(cause)) {
                    failed = true;
                }
                if (failed) {
                    completer.onCompleted();
                }
            }
        } else {
            FutureCompleter<Object> completer = this.future;
            PlayBillingHelper<Object> playBillingHelper = this.source;
            final Object result = playBillingHelper.getResult();
            completer.attempted = true;
            CompleterFuture<Object> safeFuture = completer.safeFuture;
            boolean set = safeFuture != null && safeFuture.delegate.set(result);
            if (set) {
                completer.onCompleted();
            }
        }
        return Unit.INSTANCE;
    }
}
