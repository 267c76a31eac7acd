/*
 * Feeds JSON payloads to the operation deserializers and checks the built responses or the thrown
 * exceptions: their class, message, error code, cause and attached response. Errors go through
 * failWith, which uses status 400 and expects some MwaaException. The operations table lets the
 * error tests run over all three operations and every modeled code at once.
 */
package aws.sdk.kotlin.services.mwaa.serde

import aws.sdk.kotlin.services.mwaa.model.AccessDeniedException
import aws.sdk.kotlin.services.mwaa.model.DeleteEnvironmentResponse
import aws.sdk.kotlin.services.mwaa.model.InternalServerException
import aws.sdk.kotlin.services.mwaa.model.MwaaException
import aws.sdk.kotlin.services.mwaa.model.ResourceNotFoundException
import aws.sdk.kotlin.services.mwaa.model.RestApiClientException
import aws.sdk.kotlin.services.mwaa.model.RestApiServerException
import aws.sdk.kotlin.services.mwaa.model.ValidationException
import aws.smithy.kotlin.runtime.content.Document
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNotNull

class ResponseDeserializationTest {
    private val context = ExecutionContext()

    /**
     * The response body is always empty; the deserializers are handed the payload bytes
     * separately, and those bytes are what they parse.
     */
    private fun call(status: Int, headers: Headers = Headers()) =
        HttpCall(HttpResponse(HttpStatusCode(status), headers, HttpBody.Empty))

    private fun HttpDeserializer.NonStreaming<*>.failWith(body: String, headers: Headers = Headers()): MwaaException =
        assertFailsWith<MwaaException> { deserialize(context, call(400, headers), body.encodeToByteArray()) }

    /** Each operation's deserializer with the error codes that its thrower models. */
    private val operations = listOf(
        CreateWebLoginTokenOperationDeserializer() to mapOf(
            "AccessDeniedException" to AccessDeniedException::class,
            "InternalServerException" to InternalServerException::class,
            "ValidationException" to ValidationException::class,
            "ResourceNotFoundException" to ResourceNotFoundException::class,
        ),
        DeleteEnvironmentOperationDeserializer() to mapOf(
            "InternalServerException" to InternalServerException::class,
            "ResourceNotFoundException" to ResourceNotFoundException::class,
            "ValidationException" to ValidationException::class,
        ),
        InvokeRestApiOperationDeserializer() to mapOf(
            "AccessDeniedException" to AccessDeniedException::class,
            "InternalServerException" to InternalServerException::class,
            "RestApiClientException" to RestApiClientException::class,
            "RestApiServerException" to RestApiServerException::class,
            "ValidationException" to ValidationException::class,
            "ResourceNotFoundException" to ResourceNotFoundException::class,
        ),
    )

    @Test
    fun webLoginTokenResponseReadsAllFourFields() {
        // Extra holds nested arrays, objects and a null, so the test shows an unknown member
        // skipped whole without shifting the four real fields.
        val body = """{"WebToken":"t","Extra":{"a":[1,{"b":null}]},"WebServerHostname":"h","IamIdentity":"i","AirflowIdentity":"a"}"""
        val response = CreateWebLoginTokenOperationDeserializer().deserialize(context, call(200), body.encodeToByteArray())
        assertEquals(listOf("t", "h", "i", "a"), listOf(response.webToken, response.webServerHostname, response.iamIdentity, response.airflowIdentity))
    }

    @Test
    fun deleteEnvironmentGivesAResponseOrTheModeledError() {
        // A null payload on status 200 yields an empty response equal to a freshly built one.
        assertEquals(DeleteEnvironmentResponse { }, DeleteEnvironmentOperationDeserializer().deserialize(context, call(200), null))
        val body = """{"__type":"ResourceNotFoundException","message":"no such environment"}"""
        val ex = assertFailsWith<ResourceNotFoundException> {
            DeleteEnvironmentOperationDeserializer().deserialize(context, call(404), body.encodeToByteArray())
        }
        assertEquals("no such environment", ex.message)
        assertEquals("ResourceNotFoundException", ex.errorCode)
        // The status comes from the attached response, which shows the metadata was set before the
        // throw.
        assertEquals(HttpStatusCode(404), ex.response?.status)
    }

    @Test
    fun invokeRestApiReadsTheDocumentAndStatusFromASuccessOrAClientError() {
        val document = Document.Map(mapOf("items" to Document.List(listOf(Document.Number(1), Document.String("two"), Document.Boolean(true)))))
        val body = """{"RestApiResponse":{"items":[1,"two",true]},"RestApiStatusCode":201}"""
        val response = InvokeRestApiOperationDeserializer().deserialize(context, call(200), body.encodeToByteArray())
        assertEquals(document, response.restApiResponse)
        // 201 is read from the body's RestApiStatusCode field, not from the HTTP status, which is
        // 200 here.
        assertEquals(201, response.restApiStatusCode)

        val error = """{"__type":"RestApiClientException","RestApiResponse":{"detail":"no DAG"},"RestApiStatusCode":404}"""
        // failWith returns the base type, so assertIs both checks the class and narrows it to
        // reach restApiResponse.
        val ex = assertIs<RestApiClientException>(InvokeRestApiOperationDeserializer().failWith(error))
        assertEquals(Document.Map(mapOf("detail" to Document.String("no DAG"))), ex.restApiResponse)
        assertEquals(404, ex.restApiStatusCode)
    }

    @Test
    fun eachModeledErrorCodeReachesItsClass() {
        for ((deserializer, codes) in operations) {
            for ((code, type) in codes) {
                // The code sits under a "code" key here and under "__type" in other tests; both
                // forms are expected to reach errorCode.
                val ex = deserializer.failWith("""{"code":"$code","message":"m"}""")
                // Comparing ex::class exactly means a subclass or the generic MwaaException would
                // fail. The assertion message names the code and operation that broke.
                assertEquals(type, ex::class, "$code through ${deserializer::class.simpleName}")
                assertEquals(code, ex.errorCode)
            }
        }
    }

    @Test
    fun unknownCodeGivesPlainExceptionWithServerMessage() {
        for ((deserializer, _) in operations) {
            // The message is read from a capitalised "Message" key, and the unmodeled code still
            // lands in errorCode.
            val ex = deserializer.failWith("""{"__type":"ThrottlingException","Message":"slow down"}""")
            assertEquals(MwaaException::class, ex::class)
            assertEquals("slow down", ex.message)
            assertEquals("ThrottlingException", ex.errorCode)
        }
    }

    @Test
    fun headerCodeIsCleanedAndWinsOverTheBody() {
        // The header value carries a namespace prefix and a colon suffix, which are expected to be
        // stripped, leaving ValidationException. The header must win over the body's
        // InternalServerException code, while the body still supplies the message.
        val headers = Headers().apply { this["X-Amzn-Errortype"] = "example.service#ValidationException:http://internal/" }
        val ex = DeleteEnvironmentOperationDeserializer().failWith("""{"code":"InternalServerException","message":"bad input"}""", headers)
        assertIs<ValidationException>(ex)
        assertEquals("ValidationException", ex.errorCode)
        assertEquals("bad input", ex.message)
    }

    @Test
    fun bodyThatIsNotJsonGivesParseFailureWithCause() {
        for ((deserializer, _) in operations) {
            // An HTML body cannot be parsed as JSON, so every operation must give the fixed
            // parse-failure message, keep the parser's exception as the cause and still attach the
            // response.
            val ex = deserializer.failWith("<html>Bad Gateway</html>")
            assertEquals(MwaaException::class, ex::class)
            assertEquals("Failed to parse response as 'restJson1' error", ex.message)
            assertNotNull(ex.cause)
            assertNotNull(ex.response)
        }
    }
}
