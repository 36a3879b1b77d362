/*
 * Hex digests of a string's UTF-8 bytes: hash gives SHA-1 and rehash gives MD5, both built by hex.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Digests {

    // SHA-1 of the string as 40 lowercase hex characters.
    public static String hash(String s) {
        return hex(s, "SHA-1");
    }

    // MD5 of the string as 32 lowercase hex characters.
    public static String rehash(String s) {
        return hex(s, "MD5");
    }

    private static String hex(String s, String algorithm) {
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // Each byte becomes two lowercase hex digits: 0x0a gives 0a, and a negative byte
                // such as -1 gives ff, because %02x prints a Byte as its unsigned value.
                builder.append(String.format("%02x", b));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide both SHA-1 and MD5, so this is not expected to
            // happen.
            throw new IllegalStateException(e);
        }
    }
}
