package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

/**
 * MainHandlers
 *
 * Handlers handling on main thread.
 */
public object MainHandlers {

    /**
     * Null if the dispatcher for the main looper could not be created.
     */
    @JvmField public val main: MainDispatcher? = try {
        HandlerDispatcher(handler = createHandler(
            looper = Looper.getMainLooper(),
            async = true
        ))
    } catch (t: Throwable) {
        null
    }

    @kotlin.jvm.Volatile
    private var choreographer: Choreographer? = null

    @JvmStatic fun createHandler(
        looper: Looper,
        async: Boolean
    ): Handler {
        if (async) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            // Hidden constructor that lets the handler send asynchronous messages.
            val constructor: Constructor<Handler> = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            } catch (throwable: NoSuchMethodException) {
                // Without that constructor fall back to a plain handler.
                return Handler(looper)
            }
            return constructor.newInstance(looper, null, true)
        } else return Handler(looper)
    }
}
