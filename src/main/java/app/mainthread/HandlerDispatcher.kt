/*
 * Coroutine dispatcher that posts each dispatched block, and each delayed resumption, to one
 * Android Handler. Its immediate property is this same object, not a separate inline variant.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.mainthread

import android.os.Handler
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

/**
 * Main dispatcher that runs blocks on the given handler's thread.
 */
internal class HandlerDispatcher(private val handler: Handler) : MainDispatcher() {

    override val immediate: MainCoroutineDispatcher
        get() = this

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val block = Runnable { continuation.resume(Unit) }
        // Capping the delay at half of Long.MAX_VALUE keeps the uptime-plus-delay sum inside
        // postDelayed from overflowing. Cancelling the continuation removes the posted runnable,
        // so a cancelled delay never resumes.
        handler.postDelayed(block, timeMillis.coerceAtMost(Long.MAX_VALUE / 2))
        continuation.invokeOnCancellation { handler.removeCallbacks(block) }
    }
}
