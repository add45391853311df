package ralnelix.gpsnavigation.liveearthmap;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/** The geocoder of the tests: every query answers the addresses that the test has set (null as some geocoders do). */
@Implements(Geocoder.class)
public class GeocoderShadow {
  /**
   * Static, so it is shared by every geocoder instance in a test; the resetter restores it between
   * tests.
   */
  public static List<Address> addresses = new ArrayList<>();

  /** One address with a name, an address line and a country. */
  public static Address address(String name, String line, String country, double latitude, double longitude) {
    // A fixed locale keeps the address fields independent of the machine running the tests.
    Address address = new Address(Locale.US);
    address.setFeatureName(name);
    address.setAddressLine(0, line);
    address.setCountryName(country);
    address.setLatitude(latitude);
    address.setLongitude(longitude);
    return address;
  }

  @Implementation
  protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
    // Only this query can answer null; a copy keeps callers from changing the test's list.
    return addresses == null ? null : new ArrayList<>(addresses);
  }

  @Implementation
  protected List<Address> getFromLocationName(String locationName, int maxResults) {
    // No null branch here: a test that sets null must not search by name.
    return new ArrayList<>(addresses);
  }

  @Resetter
  public static void reset() {
    // A new list rather than clear(), so a list a test passed in is never emptied, and null is
    // replaced too.
    addresses = new ArrayList<>();
  }
}
