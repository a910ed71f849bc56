// Geography: great-circle distances and Google's encoded polyline format.
package stubserver;

final class Geo {
    private Geo() {}

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371.0;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /** Rounded to one decimal, as the lists show it. */
    static double round1(double v) {
        return Math.round(v * 10.0) / 10.0;
    }

    /** Encodes lat/lng pairs ({lat0, lng0, lat1, lng1, ...}) as a Google encoded polyline. */
    static String encode(double... latLng) {
        StringBuilder sb = new StringBuilder();
        long prevLat = 0;
        long prevLng = 0;
        for (int i = 0; i + 1 < latLng.length; i += 2) {
            long lat = Math.round(latLng[i] * 1e5);
            long lng = Math.round(latLng[i + 1] * 1e5);
            encodeValue(lat - prevLat, sb);
            encodeValue(lng - prevLng, sb);
            prevLat = lat;
            prevLng = lng;
        }
        return sb.toString();
    }

    private static void encodeValue(long v, StringBuilder sb) {
        long x = v < 0 ? ~(v << 1) : (v << 1);
        while (x >= 0x20) {
            sb.append((char) ((0x20 | (x & 0x1f)) + 63));
            x >>= 5;
        }
        sb.append((char) (x + 63));
    }
}
