// Date helpers: ISO-8601 timestamps as the app parses them, display dates, and day offsets from today.
package stubserver;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

final class Clock {
    private Clock() {}

    /** yyyy-MM-dd'T'HH:mm:ss.SSS'Z' in UTC, the shape AppUtils.parseIsoDate / formatIsoDate read. */
    static String iso(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    /** Midday UTC of a date plus a clock time like "20:30", as an ISO timestamp. */
    static String iso(LocalDate day, String hhmm) {
        String t = hhmm == null || !hhmm.matches("\\d{1,2}:\\d{2}") ? "12:00" : hhmm;
        String[] p = t.split(":");
        long millis = day.atTime(Integer.parseInt(p[0]), Integer.parseInt(p[1])).atZone(java.time.ZoneOffset.UTC)
                .toInstant().toEpochMilli();
        return iso(millis);
    }

    /** A date as the app shows it, e.g. "05 Jun 2025". */
    static String display(LocalDate day) {
        return day.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US));
    }

    static LocalDate today() {
        return LocalDate.now();
    }

    /** Parses yyyy-M-d or yyyy-MM-dd (what the date pickers send); null when blank or malformed. */
    static LocalDate parse(String s) {
        if (s == null || s.trim().isEmpty()) return null;
        try {
            return LocalDate.parse(s.trim(), DateTimeFormatter.ofPattern("yyyy-M-d"));
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** Whether hours like "12:00 PM - 1:30 AM" (closing after midnight when before the opening) include a time (null: now). */
    static boolean open(String hours, LocalTime time) {
        String[] p = hours == null ? new String[0] : hours.split(" - ");
        if (p.length != 2) return false;
        LocalTime now = time == null ? LocalTime.now() : time;
        DateTimeFormatter f = DateTimeFormatter.ofPattern("h:mm a", Locale.US);
        LocalTime from = LocalTime.parse(p[0].trim(), f);
        LocalTime to = LocalTime.parse(p[1].trim(), f);
        boolean afterOpening = !now.isBefore(from);
        return from.isBefore(to) ? afterOpening && now.isBefore(to) : afterOpening || now.isBefore(to);
    }

    /** "20:30" as the app shows it: "8:30 PM". */
    static String clock12(String hhmm) {
        if (hhmm == null || !hhmm.matches("\\d{1,2}:\\d{2}")) return hhmm;
        String[] p = hhmm.split(":");
        int h = Integer.parseInt(p[0]);
        return ((h + 11) % 12 + 1) + ":" + p[1] + (h < 12 ? " AM" : " PM");
    }
}
