// Stand-in for the runtime that the code imports: the HTTP types that requests and responses are made of.
package aws.smithy.kotlin.runtime.http

public enum class HttpMethod {
    POST,
}

public data class HttpStatusCode(public val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/**
 * Header values by name; names are matched without regard to case.
 */
public class Headers {
    private val values = mutableMapOf<String, String>()

    public operator fun get(name: String): String? = values[name.lowercase()]

    public operator fun set(name: String, value: String) {
        values[name.lowercase()] = value
    }

    /** Sets the header only when it is not set already. */
    public fun setMissing(name: String, value: String) {
        values.putIfAbsent(name.lowercase(), value)
    }
}

public sealed class HttpBody {
    public abstract fun bytes(): ByteArray

    public object Empty : HttpBody() {
        override fun bytes(): ByteArray = ByteArray(0)
    }

    public class Bytes(private val content: ByteArray) : HttpBody() {
        override fun bytes(): ByteArray = content
    }

    public companion object {
        public fun fromBytes(bytes: ByteArray): HttpBody = if (bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

public class HttpResponse(public val status: HttpStatusCode, public val headers: Headers, public val body: HttpBody)

public data class HttpCall(public val response: HttpResponse)
