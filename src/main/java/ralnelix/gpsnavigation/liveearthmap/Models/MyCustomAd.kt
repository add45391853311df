/*
 * Holds one custom ad's display fields as a mutable data class; each text field defaults to an
 * empty string but may also be null.
 */
package ralnelix.gpsnavigation.liveearthmap.Models

import androidx.annotation.Keep

@Keep
data class MyCustomAd(
    var lastAd: Boolean = false,
    var icon: String? = "",
    var media: String? = "",
    var title: String? = "",
    var price: String? = "",
    var bodyTitle: String? = "",
    var bodyDescription: String? = "",
    var adCallToAction: String? = "",
    var labelAdCallToAction: String? = "",
    var colorAdCallToAction: String? = "",
)
