/*
 * Builds a permission request for an activity, attaches a granted handler and two denial handlers,
 * takes a permit from the permission engine's semaphore, and launches a PermissionFragment for the
 * request through Retry.tryOnUiThread.
 */
package app.resources.dimen.utils

import androidx.fragment.app.FragmentActivity
import app.permission.DelegatingPermissionCallback
import app.permission.FunctionPermissionCallback
import app.permission.LambdaPermissionCallback
import app.permission.PermissionFragment
import app.permission.PermissionManager
import app.permission.Retry
import app.permission.UiThreadLaunchTask
import app.place.util.PermissionDeniedHandler
import q.t.b.l_2

/**
 * Asks for the permissions through the permission engine: onGranted hears the first permission
 * granted; a denial shows the denied toast and runs onDenied once for each permission refused.
 */
fun askPermissions(activity: FragmentActivity, onGranted: (String) -> Unit, onDenied: () -> Unit, vararg permissions: String) {
    val request = PermissionManager.createRequest(activity)
    // The vararg array becomes a mutable list. PermissionFragment asks for this list and later
    // replaces it with whatever is still pending.
    request.pendingPermissions = permissions.toMutableList()
    // granted[0] assumes at least one permission in the granted list.
    request.grantedHandler = LambdaPermissionCallback(l_2<List<String>, Unit> { granted -> onGranted(granted[0]) })
    // A single PermissionDeniedHandler serves both plain and permanent denial, so the user sees
    // the same response to either.
    val deniedToast: (List<String>) -> Unit = PermissionDeniedHandler(activity, onDenied)
    request.deniedHandler = FunctionPermissionCallback(l_2<List<String>, Unit> { denied -> deniedToast(denied) })
    request.foreverDeniedHandler = DelegatingPermissionCallback(l_2<List<String>, Unit> { denied -> deniedToast(denied) })
    // acquire() blocks the calling thread until a permit is free, so a new request waits while
    // another holds the permit.
    PermissionManager.semaphore.acquire()
    @Suppress("UNCHECKED_CAST")
    val launch = UiThreadLaunchTask(PermissionFragment.newInstance(request), activity, request, activity) as () -> Unit
    Retry.instance.tryOnUiThread(launch, 3)
}
