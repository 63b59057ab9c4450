// Stand-in for the device's Geocoder (android.location.Geocoder) under Robolectric: Robolectric's own
// ShadowGeocoder keeps results per instance and leaves the blocking getFromLocationName/getFromLocation
// unshadowed (they time out), so the zip-code lookup of the address form reads this small fixed table
// instead. Registered with `shadows=stubhost.ZipGeocoderShadow` in src/test/resources/robolectric.properties.
package stubhost;

import android.location.Address;
import android.location.Geocoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Geocoder.class)
public class ZipGeocoderShadow {
    // zip, prefecture, city, town, latitude, longitude
    private static final String[][] ZIPS = {
        {"1500041", "東京都", "渋谷区", "神南", "35.6640", "139.6993"},
        {"1600022", "東京都", "新宿区", "新宿", "35.6909", "139.7064"},
        {"2200012", "神奈川県", "横浜市西区", "みなとみらい", "35.4570", "139.6322"},
        {"5300001", "大阪府", "大阪市北区", "梅田", "34.7025", "135.4959"},
        {"8100001", "福岡県", "福岡市中央区", "天神", "33.5914", "130.3989"},
    };

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    /** A 7-digit zip (hyphen allowed) gives its place, whose feature name is the zip itself. */
    @Implementation
    protected List<Address> getFromLocationName(String name, int maxResults) {
        List<Address> list = new ArrayList<>();
        String zip = name == null ? "" : name.replace("-", "").trim();
        for (String[] row : ZIPS) if (row[0].equals(zip) && maxResults > 0) list.add(address(row, zip));
        return list;
    }

    /** The places at exactly these coordinates, named by their town. */
    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> list = new ArrayList<>();
        for (String[] row : ZIPS) {
            if (list.size() < maxResults && Double.parseDouble(row[4]) == latitude && Double.parseDouble(row[5]) == longitude) {
                list.add(address(row, row[3]));
            }
        }
        return list;
    }

    private static Address address(String[] row, String featureName) {
        Address a = new Address(Locale.JAPAN);
        a.setCountryName("日本");
        a.setPostalCode(row[0].substring(0, 3) + "-" + row[0].substring(3));
        a.setAdminArea(row[1]);
        a.setLocality(row[2]);
        a.setSubLocality(row[3]);
        a.setFeatureName(featureName);
        a.setLatitude(Double.parseDouble(row[4]));
        a.setLongitude(Double.parseDouble(row[5]));
        a.setAddressLine(0, "日本、〒" + a.getPostalCode() + " " + row[1] + row[2] + row[3]);
        return a;
    }
}
