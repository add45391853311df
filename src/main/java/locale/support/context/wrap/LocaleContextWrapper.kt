/*
 * wrap() copies the context's configuration, sets its locale to the JVM default, and wraps a
 * context created from it, so resources resolve for that locale.
 */
package locale.support.context.wrap

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import java.util.Locale

/** Wraps a context so that its resources use the default locale. */
class LocaleContextWrapper(base: Context) : ContextWrapper(base) {
    companion object {
        @JvmStatic
        fun wrap(context: Context): ContextWrapper {
            // A copy, so the original context's configuration is left unchanged.
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(Locale.getDefault())
            return LocaleContextWrapper(context.createConfigurationContext(configuration))
        }
    }
}
