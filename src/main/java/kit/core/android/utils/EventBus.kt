package kit.core.android.utils

import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

/** The app's event bus: each subscriber's channel receives what is posted after it subscribed. */
object EventBus {
    private val channel = BroadcastChannel<Any>(Channel.BUFFERED)

    @JvmStatic
    fun getInstance(): EventBus = this

    fun post(event: Any) {
        // Never suspends; an event the channel does not accept is dropped.
        channel.offer(event)
    }

    /**
     * Each call opens a new subscription for the caller to cancel.
     */
    fun subscribe(): ReceiveChannel<Any> = channel.openSubscription()
}
