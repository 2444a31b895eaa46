@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.mainthread

import kotlinx.coroutines.Delay
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * MainDispatcher
 *
 * Dispatching on main thread.
 */
sealed class MainDispatcher : MainCoroutineDispatcher(), Delay
