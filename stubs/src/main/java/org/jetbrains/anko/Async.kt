/*
 * Small working replacement for Anko's doAsync/uiThread (anko-commons is not served): the task runs
 * on a background thread, and uiThread hands a block on to the main thread. The functions named `a`
 * are the shrunk names under which the first commit's Java calls these two.
 */
@file:JvmName("AsyncKt")

package org.jetbrains.anko

import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

class AnkoAsyncContext<T>(val weakRef: WeakReference<T>)

/**
 * Unbounded cached pool; Anko's own executor has a fixed size.
 */
private val executor: ExecutorService = Executors.newCachedThreadPool()
private val mainHandler = Handler(Looper.getMainLooper())

fun <T> T.doAsync(
    exceptionHandler: ((Throwable) -> Unit)? = null,
    task: AnkoAsyncContext<T>.() -> Unit
): Future<Unit> {
    val context = AnkoAsyncContext(WeakReference(this))
    return executor.submit<Unit> {
        try {
            context.task()
        } catch (thrown: Throwable) {
            exceptionHandler?.invoke(thrown) ?: throw thrown
        }
    }
}

fun <T> AnkoAsyncContext<T>.uiThread(f: (T) -> Unit): Boolean {
    val ref = weakRef.get() ?: return false
    if (Looper.getMainLooper() == Looper.myLooper()) {
        f(ref)
    } else {
        mainHandler.post { f(ref) }
    }
    return true
}

/** doAsync with its default arguments, as the shrunk Java calls it (the int masks them). */
fun <T> a(receiver: T, exceptionHandler: ((Throwable) -> Unit)?, task: (AnkoAsyncContext<T>) -> Unit, defaults: Int): Future<Unit> =
    receiver.doAsync(if (defaults and 1 != 0) null else exceptionHandler) { task(this) }

/** uiThread, as the shrunk Java calls it. */
fun <T> a(context: AnkoAsyncContext<T>, f: (T) -> Unit): Boolean = context.uiThread(f)
