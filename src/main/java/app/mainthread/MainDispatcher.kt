package app.mainthread

import rc.l0_2
import rc.r1_2

/**
 * MainDispatcher
 *
 * Dispatching on main thread.
 */
sealed class MainDispatcher : r1_2(), l0_2
