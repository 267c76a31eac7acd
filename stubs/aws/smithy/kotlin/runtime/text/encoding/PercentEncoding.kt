// Stand-in for the runtime that the code imports: percent-encoding of URL path parts.
package aws.smithy.kotlin.runtime.text.encoding

/**
 * Encodes a string's UTF-8 bytes, leaving the given characters as they are and writing every other
 * byte as %XX in uppercase hex.
 */
public class PercentEncoding private constructor(private val validChars: String) {
    public fun encode(decoded: String): String = buildString {
        for (byte in decoded.encodeToByteArray()) {
            val c = (byte.toInt() and 0xff).toChar()
            if (c in validChars) append(c) else append("%%%02X".format(c.code))
        }
    }

    public companion object {
        private const val UNRESERVED = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-._~"

        /** A whole path: its separators and sub-delimiters stay. */
        public val Path: PercentEncoding = PercentEncoding("$UNRESERVED!$&'()*+,;=:@/")

        /** One path label: only the unreserved characters stay, so "a/b" stays one segment. */
        public val SmithyLabel: PercentEncoding = PercentEncoding(UNRESERVED)
    }
}
