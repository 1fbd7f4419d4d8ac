package app.coroutine

import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

/**
 * Resumes the suspended coroutine with an exception rather than throwing
 * synchronously. The `resumeWithException` on the intercepted continuation
 * is dispatched via [Dispatchers.Default] on the coroutine's own
 * [kotlin.coroutines.CoroutineContext]; the function never returns
 * normally, which the type system is told via [Nothing].
 */
suspend fun suspendAndThrow(exception: Exception): Nothing {
    // The lambda returns COROUTINE_SUSPENDED, so this call never completes inline. The exception
    // only arrives later, through the dispatched resume.
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        Dispatchers.Default.dispatch(continuation.context, Runnable {
            // The resume runs inside the dispatched Runnable, so the exception surfaces after the
            // caller's frame has actually suspended.
            continuation.intercepted().resumeWithException(exception)
        })
        COROUTINE_SUSPENDED
    }
}
