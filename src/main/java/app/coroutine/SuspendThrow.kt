package app.coroutine

import continuations.LazyFactory
import dispatch.DispatcherProvider
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

/**
 * Resumes the suspended coroutine with an exception rather than throwing
 * synchronously. The `resumeWithException` on the intercepted continuation
 * is dispatched via [DispatcherProvider.dispatcher] on the coroutine's own
 * [kotlin.coroutines.CoroutineContext]; the function never returns
 * normally, which the type system is told via [Nothing].
 */
suspend fun suspendAndThrow(exception: Exception): Nothing {
    // The lambda returns COROUTINE_SUSPENDED, so this call never completes inline. The exception
    // only arrives later, through the dispatched resume.
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        DispatcherProvider.dispatcher.dispatch(continuation.context, Runnable {
            // The resume runs inside the dispatched Runnable, so the exception surfaces after the
            // caller's frame has actually suspended.
            LazyFactory.intercepted(continuation).resumeWithException(exception)
        })
        COROUTINE_SUSPENDED
    }
}
