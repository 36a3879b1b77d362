/*
 * Derives two app- and device-bound identifier strings. generateHash builds a text from the
 * package name in original and segment-swapped form, a cache-directory match, the installed
 * package name, membership in a reflectively fetched package list, the UTC first-install time and
 * the caller's long, then digests it. It then stamps two four-bit class-presence masks into fixed
 * hex positions, and insertChecksum adds a digit sum and a checksum. DeviceInfo is a one-entry map
 * whose key and value come from SDK level, attributes, battery-style intent extras, sensor count
 * and native-library path. Most string constants come from decodeChars. The static
 * flowCounter/flowParity fields are shared unsynchronized, and most calls rewrite them, so several
 * branches depend on prior call order.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.appsflyer.AFLogger;

import java.lang.reflect.InvocationTargetException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DeviceIds {
    // Control-flow counters, updated on nearly every call and consulted by some branches.
    public static int flowCounter;
    /**
     * Every update takes the other counter plus a constant, mod 128, so once written both counters
     * stay in 0..127.
     */
    public static int flowParity = 1;
    /**
     * decodeChars reads charKey[offset + i] for each output char, so the array must hold at least
     * offset + length entries for every call made.
     */
    public static char[] charKey = {};
    /**
     * Multiplied by the character index and XORed in; the cast to char keeps only the low 16 bits
     * of that product.
     */
    public static long keyMultiplier = 3950183758939332917L;

    @Nullable
    public static String generateHash(Context context, long l) {
        // hashInput is the digested text; firstFlags and secondFlags each collect one-char values
        // that are later parsed together with radix 2.
        StringBuilder hashInput = new StringBuilder();
        StringBuilder firstFlags = new StringBuilder();
        StringBuilder secondFlags = new StringBuilder();
        // First digit of firstFlags records whether the decoded class name can be loaded.
        firstFlags.append((isClassPresent(decodeChars(0, 34, '\u1728').intern())
                ? decodeChars(34, 1, '\0') : decodeChars(35, 1, '\ud5fb')).intern());
        StringBuilder idParts = new StringBuilder();
        String packageName = context.getPackageName();
        String reversed = reverseDotParts(packageName);
        // This digit is appended unconditionally, with the same value the present case uses.
        firstFlags.append(decodeChars(34, 1, '\0').intern());
        idParts.append(reversed);
        // Both branches append packageName to idParts, so only the flag digit records whether
        // findCacheRoot found a match.
        if (findCacheRoot(context) == null) {
            firstFlags.append(decodeChars(35, 1, '\ud5fb').intern());
            idParts.append(packageName);
        } else {
            firstFlags.append(decodeChars(34, 1, '\0').intern());
            idParts.append(packageName);
        }
        // A null result falls back to the context's own package name in idParts and sets the other
        // flag value.
        String installedName = getPackageNameOrNull(context);
        if (installedName == null) {
            firstFlags.append(decodeChars(35, 1, '\ud5fb').intern());
            idParts.append(packageName);
        } else {
            firstFlags.append(decodeChars(34, 1, '\0').intern());
            idParts.append(installedName);
        }
        // idParts ends with "true" or "false" from isPackageListed before being added to the
        // digest input.
        hashInput.append(idParts.append(isPackageListed(context, packageName)).toString());
        try {
            long firstInstallTime = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            String pattern = decodeChars(36, 18, '\0').intern();
            DateFormat format = new SimpleDateFormat(pattern, Locale.US);
            // Formatting in UTC keeps the same install instant producing the same text whatever
            // the device's time zone.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            hashInput.append(format.format(new Date(firstInstallTime)));
        } catch (PackageManager.NameNotFoundException e) {
            // A failed package lookup skips all digesting and returns the same fixed 32-char value
            // insertChecksum uses for bad input.
            return decodeChars(54, 32, '\0').intern();
        }
        int i = flowParity + 61;
        flowCounter = i % 128;
        String flag;
        // Both branches append l; counter parity only picks which decoded class name is probed.
        if (i % 2 != 0) {
            hashInput.append(l);
            flag = isClassPresent(decodeChars(87, 65, '\u2b14').intern())
                    ? decodeChars(34, 1, '\0') : decodeChars(35, 1, '\ud5fb');
        } else {
            hashInput.append(l);
            flag = isClassPresent(decodeChars(86, 25, '\u2b14').intern())
                    ? decodeChars(34, 1, '\0') : decodeChars(35, 1, '\ud5fb');
        }
        secondFlags.append(flag.intern());
        String secondFlag;
        if (isClassPresent(decodeChars(111, 23, '\udb7c').intern())) {
            secondFlag = decodeChars(34, 1, '\0').intern();
        } else {
            secondFlag = decodeChars(35, 1, '\ud5fb').intern();
            int i3 = flowParity + 87;
            flowCounter = i3 % 128;
        }
        secondFlags.append(secondFlag);
        String thirdFlag;
        if (isClassPresent(decodeChars(134, 20, '\ub955').intern())) {
            int i3 = flowParity + 107;
            flowCounter = i3 % 128;
            if (i3 % 2 != 0) {
                thirdFlag = decodeChars(72, 0, '\0').intern();
            } else {
                thirdFlag = decodeChars(34, 1, '\0').intern();
            }
        } else {
            thirdFlag = decodeChars(35, 1, '\ud5fb').intern();
        }
        secondFlags.append(thirdFlag);
        String fourthFlag;
        if (isClassPresent(decodeChars(154, 15, '\0').intern())) {
            int i3 = flowParity + 107;
            flowCounter = i3 % 128;
            if (i3 % 2 != 0) {
                fourthFlag = decodeChars(122, 1, '\0').intern();
            } else {
                fourthFlag = decodeChars(34, 1, '\0').intern();
            }
        } else {
            fourthFlag = decodeChars(35, 1, '\ud5fb').intern();
        }
        secondFlags.append(fourthFlag);
        // The digest must be at least 28 chars for setCharAt(27) and exactly 32 for insertChecksum
        // to do more than return its fixed value.
        String digest = Digests.rehash(Digests.hash(hashInput.toString()));
        // The flag strings are binary numbers; their hex digit replaces fixed positions of the digest.
        StringBuilder withFirstFlags = new StringBuilder(digest);
        // firstFlags always holds four digits, so it parses to 0..15 and gives one hex char; for
        // example "1011" parses to 11 and writes 'b' at index 17.
        withFirstFlags.setCharAt(17, Integer.toString(Integer.parseInt(firstFlags.toString(), 2), 16).charAt(0));
        StringBuilder withSecondFlags = new StringBuilder(withFirstFlags.toString());
        // Only the first char of the hex text is written, so a value of 16 or more would
        // contribute just its leading digit.
        withSecondFlags.setCharAt(27, Integer.toString(Integer.parseInt(secondFlags.toString(), 2), 16).charAt(0));
        return insertChecksum(withSecondFlags.toString(), Long.valueOf(l));
    }

    /**
     * Class.forName(String) also initializes the class; only ClassNotFoundException maps to false,
     * and other loading errors propagate.
     */
    public static boolean isClassPresent(String className) {
        int i = flowCounter + 121;
        flowParity = i % 128;
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * Returns null when the decoded system property key exists, when the pattern finds nothing, or
     * after logging any exception.
     */
    public static String findCacheRoot(Context context) {
        int i = flowParity + 23;
        flowCounter = i % 128;
        if (!System.getProperties().containsKey(decodeChars(172, 14, '\uf7ab').intern())) {
            int i3 = flowParity + 89;
            flowCounter = i3 % 128;
            try {
                // A decoded substring is removed from the cache path before the pattern is
                // applied.
                String path = context.getCacheDir().getPath().replace(decodeChars(186, 6, '\0').intern(), "");
                Matcher matcher = Pattern.compile(decodeChars(192, 10, '\0').intern()).matcher(path);
                if (!matcher.find()) {
                    return null;
                }
                int i5 = flowCounter + 15;
                flowParity = i5 % 128;
                // Parity chooses between the whole match and the first capture group; a pattern
                // without a group makes group(1) throw, which the catch below turns into null.
                return i5 % 2 == 0 ? matcher.group(0) : matcher.group(1);
            } catch (Exception e) {
                DiagLog.getInstance().log(decodeChars(202, 17, '\0').intern(), decodeChars(219, 41, '\0').intern() + e);
            }
        }
        return null;
    }

    /**
     * Returns the fixed 32-char value for a null hash, a null l or any hash not exactly 32 chars
     * long.
     */
    public static String insertChecksum(String hash, Long l) {
        int index = 0;
        if (hash != null) {
            int i1 = flowCounter + 45;
            flowParity = i1 % 128;
            if (i1 % 2 == 0) {
                // Always throws NullPointerException.
                int length = ((Object[]) null).length;
                if (l == null) {
                    return decodeChars(54, 32, '\0').intern();
                }
            } else if (l == null) {
                return decodeChars(54, 32, '\0').intern();
            }
            if (hash.length() == 32) {
                StringBuilder builder = new StringBuilder(hash);
                String digits = l.toString();
                long checksum = 0L;
                int digitSum = 0;
                // getNumericValue maps each decimal digit to its value and a leading '-' to -1;
                // for l = 1234 the sum is 10.
                for (int i3 = 0; i3 < digits.length(); i3++) {
                    digitSum += Character.getNumericValue(digits.charAt(i3));
                }
                String digitSumHex = Integer.toHexString(digitSum);
                // The sum's hex text overwrites chars starting at index 7; a sum of 10 writes "a"
                // over index 7 only, and a sum of 16 or more overwrites two chars.
                builder.replace(7, digitSumHex.length() + 7, digitSumHex);
                int i3 = flowCounter + 77;
                flowParity = i3 % 128;
                // In the even-parity step each char adds its numeric value, hex letters counting
                // as 10..15; the odd-parity step subtracts and jumps 29 positions.
                while (index < builder.length()) {
                    int i5 = flowParity + 35;
                    flowCounter = i5 % 128;
                    if (i5 % 2 != 0) {
                        checksum -= (long) Character.getNumericValue(builder.charAt(index));
                        index += 29;
                        continue;
                    }
                    checksum += (long) Character.getNumericValue(builder.charAt(index));
                    index++;
                }
                // Values above 100 are reduced mod 100 (247 becomes 47); exactly 100 and any
                // negative total are left unchanged.
                while (checksum > 100L) {
                    int i5 = flowParity + 89;
                    flowCounter = i5 % 128;
                    if (i5 % 2 != 0) {
                        checksum *= 100L;
                        continue;
                    }
                    checksum %= 100L;
                }
                // The checksum is inserted in decimal at index 23, so the output grows by its
                // digit count.
                builder.insert(23, (int) checksum);
                if (checksum < 10L) {
                    int i5 = flowParity + 15;
                    flowCounter = i5 % 128;
                    if (i5 % 2 != 0) {
                        builder.insert(101, decodeChars(36, 1, '\ud5fb').intern());
                    } else {
                        // A single-digit checksum gets one extra decoded char inserted ahead of it
                        // at index 23, keeping that field two chars wide.
                        builder.insert(23, decodeChars(35, 1, '\ud5fb').intern());
                    }
                }
                return builder.toString();
            }
        }
        return decodeChars(54, 32, '\0').intern();
    }

    /**
     * When the separator occurs, the first and last segments swap and the middle keeps its order:
     * parts p0,p1,p2,p3 become p3 S p1 S p2 S p0; without it the input is returned unchanged.
     */
    public static String reverseDotParts(String str) {
        int i = flowCounter + 9;
        flowParity = i % 128;
        if (i % 2 == 0 ? str.contains(decodeChars(8832, 1, '\0').intern())
                : str.contains(decodeChars(169, 1, '\0').intern())) {
            // split takes a regular expression and drops trailing empty segments, so a string made
            // only of separators yields no parts and parts[last] throws.
            String[] parts = str.split(decodeChars(170, 2, '\0').intern());
            int last = parts.length - 1;
            StringBuilder builder = new StringBuilder();
            builder.append(parts[last]);
            builder.append(decodeChars(169, 1, '\0').intern());
            for (int i2 = 1; i2 < last; i2++) {
                int i3 = flowParity + 87;
                flowCounter = i3 % 128;
                builder.append(parts[i2]);
                builder.append(decodeChars(169, 1, '\0').intern());
            }
            str = builder.append(parts[0]).toString();
        }
        return str;
    }

    /**
     * Returns null only when the package manager cannot find this app's own package.
     */
    public static String getPackageNameOrNull(Context context) {
        int i = flowCounter + 37;
        flowParity = i % 128;
        String packageName;
        try {
            packageName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        int i2 = flowParity + 77;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return packageName;
        }
        // Always throws ArithmeticException.
        int quotient = 0 / 0;
        return packageName;
    }

    /**
     * Returns the string "true" or "false" so the result can be appended directly to the digest
     * input.
     */
    public static String isPackageListed(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            // Looks up a PackageManager method by decoded name that takes one int, invokes it with
            // 0 and treats the result as a list of ApplicationInfo; a result of another type
            // throws ClassCastException, which is not caught here.
            Iterator<?> iterator = ((List<?>) PackageManager.class
                    .getDeclaredMethod(decodeChars(260, 24, '\u1112').intern(), int.class)
                    .invoke(packageManager, 0)).iterator();
            while (iterator.hasNext()) {
                int i = flowCounter + 93;
                flowParity = i % 128;
                if (((ApplicationInfo) iterator.next()).packageName.equals(packageName)) {
                    int i2 = flowParity + 85;
                    flowCounter = i2 % 128;
                    return Boolean.TRUE.toString();
                }
            }
        } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            // Only the three reflective exceptions are logged, and the method then falls through
            // to "false".
            DiagLog.getInstance().log(decodeChars(284, 24, '\0').intern(), decodeChars(308, 47, '\0').intern() + e);
        }
        return Boolean.FALSE.toString();
    }

    // Decodes a slice of charKey into a string.
    public static String decodeChars(int offset, int length, char mask) {
        // A length of 0 reads nothing from charKey and returns the empty string.
        int i2 = flowCounter + 103;
        flowParity = i2 % 128;
        char[] chars = new char[length];
        for (int i4 = 0; i4 < length; i4++) {
            int i5 = flowCounter + 61;
            flowParity = i5 % 128;
            chars[i4] = (char) (int) (charKey[offset + i4] ^ i4 * keyMultiplier ^ mask);
        }
        return new String(chars);
    }

    /**
     * Keeps its own counters, key array and multiplier, separate from those of the outer class.
     */
    public static final class DeviceInfo extends HashMap<String, Object> {
        public static int flowCounter;
        public static int flowParity = 1;
        public static char[] charKey = {};
        public static long inc = -7481529154018449095L;
        public final Map<String, Object> attrs;
        public final Context context;

        /**
         * Fields must be assigned before put, since buildKey and buildValue read attrs and
         * context; the map always ends up with exactly one entry.
         */
        public DeviceInfo(Map<String, Object> attrs, Context context) {
            this.attrs = attrs;
            this.context = context;
            put(buildKey(), buildValue());
        }

        // XORs the characters of the first three strings position by position and hex-encodes the result.
        public static StringBuilder xorHex(@NonNull String... values) {
            // At least three values are required; any extra arguments are ignored.
            List<Integer> lengths = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                lengths.add(Integer.valueOf(values[i].length()));
            }
            // After sorting, the first entry is the shortest length, which bounds the loop so
            // charAt never runs past any of the three strings.
            Collections.sort(lengths);
            int shortest = lengths.get(0);
            StringBuilder builder = new StringBuilder();
            int i = flowCounter + 15;
            flowParity = i % 128;
            int position = 0;
            while (position < shortest) {
                Integer combined = null;
                for (int i3 = 0; i3 < 3; i3++) {
                    int ch = values[i3].charAt(position);
                    // The first string's char seeds combined, and the next two are XORed in; for
                    // '1', 'a' and 'b' the result is 0x31^0x61^0x62 = 0x32, appended as "32".
                    if (combined == null) {
                        int i4 = flowParity + 15;
                        flowCounter = i4 % 128;
                        if (i4 % 2 != 0) {
                            // Always throws NullPointerException.
                            ((DeviceInfo) null).superHashCode();
                        }
                    } else {
                        ch ^= combined.intValue();
                    }
                    combined = ch;
                }
                // Hex text is not zero-padded, so each position adds one or more chars and output
                // length varies.
                builder.append(Integer.toHexString(combined.intValue()));
                position++;
                int i3 = flowParity + 67;
                flowCounter = i3 % 128;
            }
            return builder;
        }

        /**
         * Starts with the first 16 chars of a digest over two attributes and a decoded constant,
         * falling back to a fixed decoded string if anything fails.
         */
        public final String buildValue() {
            String s;
            try {
                s = "" + Digests.hash(this.attrs.get(decodeChars(0, 12, '\0').intern()).toString()
                        + this.attrs.get(decodeChars(77, 15, '\0').intern()).toString()
                        + decodeChars(92, 5, '\0').intern().replaceAll(decodeChars(97, 5, '\0').intern(), "")).substring(0, 16);
            } catch (Exception e) {
                AFLogger.afRDLog(decodeChars(102, 44, '\0').intern() + e);
                s = "" + decodeChars(146, 18, '\0').intern();
            }
            try {
                // registerReceiver with a null receiver returns the current sticky intent without
                // registering anything, or null if there is none.
                Intent intent = context.registerReceiver(null, new IntentFilter(decodeChars(164, 37, '\u2940').intern()));
                // -2700 marks both a missing sticky intent and a missing extra.
                int extraValue = -2700;
                if (intent != null) {
                    extraValue = intent.getIntExtra(decodeChars(201, 11, '\0').intern(), -2700);
                }
                boolean libDirMatches = context.getApplicationInfo().nativeLibraryDir.contains(decodeChars(212, 3, '\0').intern());
                int libFlag;
                if (!libDirMatches) {
                    int i3 = flowParity + 53;
                    flowCounter = i3 % 128;
                    libFlag = 0;
                } else {
                    int i3 = flowParity + 75;
                    flowCounter = i3 % 128;
                    libFlag = i3 % 2 == 0 ? 1 : 0;
                }
                // -1 is Sensor.TYPE_ALL, so this counts every sensor the device reports.
                int size = ((SensorManager) context.getSystemService(decodeChars(215, 6, '\u8196').intern())).getSensorList(-1)
                        .size();
                // The summary of extra value, library flag, sensor count and attribute count is
                // hex-encoded by xorHexEncode and appended to the 16-char prefix.
                return s + TimedValue.xorHexEncode(decodeChars(221, 1, '\u29a7').intern() + extraValue + decodeChars(222, 2, '\0').intern() + libFlag
                        + decodeChars(224, 2, '\u1c48').intern() + size + decodeChars(226, 2, '\0').intern() + this.attrs.size());
            } catch (Exception e) {
                AFLogger.afRDLog(decodeChars(102, 44, '\0').intern() + e);
                // On any failure the prefix is kept and a fixed decoded suffix replaces the
                // encoded summary.
                s = s + decodeChars(228, 16, '\u421d').intern();
                return s;
            }
        }

        @NonNull
        public final String buildKey() {
            int i = flowParity + 89;
            flowCounter = i % 128;
            try {
                String sdk = Integer.toString(Build.VERSION.SDK_INT);
                String first = this.attrs.get(decodeChars(0, 12, '\0').intern()).toString();
                String second = this.attrs.get(decodeChars(12, 5, '\u4693').intern()).toString();
                if (second == null) {
                    int i2 = flowCounter + 17;
                    flowParity = i2 % 128;
                    second = (i2 % 2 != 0 ? decodeChars(17, 8, '\u5f3e') : decodeChars(40, 36, '\u5f3e')).intern();
                }
                StringBuilder reversed = new StringBuilder(first);
                reversed.reverse();
                StringBuilder builder = xorHex(new String[]{sdk, second, reversed.toString()});
                int length = builder.length();
                // Longer output is cut to four chars ("5f3e71" becomes "5f3e"); shorter output is
                // padded with '1' ("32a" becomes "32a1").
                if (length > 4) {
                    builder.delete(4, length);
                } else {
                    while (length < 4) {
                        int i2 = flowParity + 13;
                        flowCounter = i2 % 128;
                        length++;
                        builder.append('1');
                    }
                }
                builder.insert(0, decodeChars(25, 3, '\0').intern());
                return builder.toString();
            } catch (Exception e) {
                AFLogger.afRDLog(decodeChars(28, 42, '\u8342').intern() + e);
                return decodeChars(70, 7, '\0').intern();
            }
        }

        // Decodes a slice of charKey into a string.
        public static String decodeChars(int offset, int length, char mask) {
            char[] chars = new char[length];
            int i3 = flowCounter + 95;
            flowParity = i3 % 128;
            for (int i2 = 0; i2 < length; i2++) {
                int i5 = flowParity + 95;
                flowCounter = i5 % 128;
                // Same scheme as the outer decodeChars, but with this class's key array and inc as
                // the multiplier.
                chars[i2] = (char) (int) (charKey[offset + i2] ^ i2 * inc ^ mask);
            }
            return new String(chars);
        }

        public static final class TimedValue {
            /**
             * Guards the compare-and-replace in updateFrom; getValue and toString read the fields
             * without taking it.
             */
            public final Object mutex = new Object();
            public long time = 0L;
            public String value = "";

            public TimedValue(long time, String value) {
                this.time = time;
                this.value = value;
            }

            @NonNull
            public static TimedValue parse(String s) {
                if (s == null) {
                    return new TimedValue(0L, "");
                }
                String[] parts = s.split(",");
                if (parts.length < 2) {
                    return new TimedValue(0L, "");
                }
                return new TimedValue(Long.parseLong(parts[0]), parts[1]);
            }

            @NonNull
            public static String xorHexEncode(String s) {
                // getBytes uses the platform default charset; bytes at even indexes are XORed with
                // 42 and those at odd indexes with 43.
                byte[] bytes = s.getBytes();
                for (int i = 0; i < bytes.length; i++) {
                    bytes[i] ^= i % 2 + 42;
                }
                StringBuilder builder = new StringBuilder();
                for (byte b : bytes) {
                    // Each byte becomes two hex digits after padding ('A' at index 0 gives
                    // 0x41^0x2a = "6b"), but a byte that is negative after XOR is sign-extended
                    // and gives eight digits.
                    String hex = Integer.toHexString(b);
                    if (hex.length() == 1) {
                        hex = "0".concat(String.valueOf(hex));
                    }
                    builder.append(hex);
                }
                return builder.toString();
            }

            @Override
            public final String toString() {
                // Produces the form parse reads back, as long as value contains no comma.
                return time + "," + value;
            }

            public final boolean updateFrom(TimedValue timedValue) {
                return updateFrom(timedValue.time, timedValue.value);
            }

            /**
             * Stamps the current wall-clock time in milliseconds.
             */
            public TimedValue(String value) {
                this(System.currentTimeMillis(), value);
            }

            // Replaces the stored value only if it differs and more than two seconds have passed.
            public final boolean updateFrom(long time, String value) {
                synchronized (mutex) {
                    // The two-second rule also rejects any earlier time: with a stored time of
                    // 10000, 12000 is refused and 12001 is accepted.
                    if (value == null || value.equals(this.value) || time - this.time <= 2000L) {
                        return false;
                    }
                    this.time = time;
                    this.value = value;
                }
                return true;
            }

            public final String getValue() {
                return value;
            }
        }

        /**
         * Gives the nested static method a call target for HashMap's entry-based hashCode.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }
}
