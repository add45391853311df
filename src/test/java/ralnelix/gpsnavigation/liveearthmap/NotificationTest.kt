/*
 * Drives NotificationTask under Robolectric and reads back what the shadow NotificationManager
 * holds: the channel, the texts in the custom content view and the URL that a tap opens. Each post
 * uses its own id so the notifications can be fetched apart, and TestSupport.reset runs after
 * every test.
 */
package ralnelix.gpsnavigation.liveearthmap

import android.app.NotificationManager
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.notification.NotificationTask
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(NotificationManager::class.java)

    @After
    fun tearDown() = TestSupport.reset()

    /**
     * Every argument but the id and the long text is fixed, so a test varies only those two; run()
     * is called directly and synchronously on the test thread.
     */
    private fun post(id: Int, longDesc: String?) = NotificationTask("https://example.com/offer", app, "Offers",
        "Maps offline", longDesc, id, "file:///icon.png", "file:///feature.png").run()

    @Test
    fun aPromotionIsPostedOnItsChannelWithItsTextsAndOpensItsUrl() {
        post(7, "Download the maps")
        assertEquals(1, shadowOf(manager).allNotifications.size)
        val notification = shadowOf(manager).getNotification(7)
        assertEquals("Offers", notification.channelId)
        assertNotNull(manager.getNotificationChannel("Offers"))
        // The RemoteViews are inflated into a throwaway FrameLayout so that their TextViews can be
        // read like ordinary views.
        val views = notification.contentView.apply(app, FrameLayout(app))
        assertEquals(listOf("Offers", "Maps offline", "Download the maps"),
            listOf(R.id.tv_title, R.id.tv_short_desc, R.id.tv_long_desc).map { views.findViewById<TextView>(it).text.toString() })
        assertEquals(Uri.parse("https://example.com/offer"), shadowOf(notification.contentIntent).savedIntent.data)

        // Without a long text its line is hidden.
        post(8, null)
        // Id 8 keeps this second post apart from the one with id 7 above.
        val shortOne = shadowOf(manager).getNotification(8).contentView.apply(app, FrameLayout(app))
        assertEquals(View.GONE, shortOne.findViewById<View>(R.id.tv_long_desc).visibility)
    }
}
