/*
 * Stand-in for the view properties of kotlin-android-extensions (a compiler plugin that Kotlin no
 * longer has): each property is a findViewById of the id of the same name in the activity's layout.
 */
package kotlinx.android.synthetic.main

import android.app.Activity
import android.view.View

/** The activity's view of the id that has this name. */
@Suppress("UNCHECKED_CAST")
fun <T : View> Activity.syntheticView(name: String): T =
    findViewById<View>(resources.getIdentifier(name, "id", packageName)) as T
