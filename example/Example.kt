// One run of the request and response layer; the service's part is played with made-up JSON.
package example

import aws.sdk.kotlin.services.mwaa.model.CreateEnvironmentRequest
import aws.sdk.kotlin.services.mwaa.model.CreateWebLoginTokenRequest
import aws.sdk.kotlin.services.mwaa.model.LoggingConfigurationInput
import aws.sdk.kotlin.services.mwaa.model.LoggingLevel
import aws.sdk.kotlin.services.mwaa.model.ModuleLoggingConfigurationInput
import aws.sdk.kotlin.services.mwaa.model.MwaaException
import aws.sdk.kotlin.services.mwaa.serde.CreateWebLoginTokenOperationDeserializer
import aws.sdk.kotlin.services.mwaa.serde.CreateWebLoginTokenOperationSerializer
import aws.sdk.kotlin.services.mwaa.serde.serializeCreateEnvironmentOperationBody
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Runs three steps in order: it serializes a CreateEnvironment body, serializes a
 * CreateWebLoginToken request, then deserializes one success and one error response built by hand,
 * so nothing is sent over a network.
 */
fun main() {
    // The one context is passed to every serializer and deserializer call below.
    val context = ExecutionContext()

    // dagS3Path, executionRoleArn and sourceBucketArn must be set here, because
    // CreateEnvironmentRequest's constructor calls requireNotNull on them and build would throw
    // IllegalArgumentException without them.
    val create = CreateEnvironmentRequest {
        dagS3Path = "dags"
        executionRoleArn = "arn:example:role/workflows"
        sourceBucketArn = "arn:example:bucket/workflow-code"
        tags = mapOf("team" to "data", "stage" to "test")
        airflowConfigurationOptions = mapOf("core.default_timezone" to "utc")
        loggingConfiguration = LoggingConfigurationInput {
            // Only taskLogs is set, so the other four module settings of LoggingConfigurationInput
            // stay null.
            taskLogs = ModuleLoggingConfigurationInput { enabled = true; logLevel = LoggingLevel.Info }
        }
    }
    println("CreateEnvironment body: " + serializeCreateEnvironmentOperationBody(context, create).decodeToString())

    // The name holds a space, so the encoded path printed on the next line shows how that space is
    // written into the URL.
    val request = CreateWebLoginTokenOperationSerializer().serialize(context, CreateWebLoginTokenRequest { name = "my env" })
    println("CreateWebLoginToken request: ${request.method} ${request.url.path.encoded}")

    val deserializer = CreateWebLoginTokenOperationDeserializer()
    // The same byte array is used as the response body and as the third argument to deserialize,
    // so both views of the body match.
    val tokenBody = """{"WebToken":"token-123","WebServerHostname":"my-env.example.test"}""".encodeToByteArray()
    val ok = HttpCall(HttpResponse(HttpStatusCode(200), Headers(), HttpBody.fromBytes(tokenBody)))
    val token = deserializer.deserialize(context, ok, tokenBody)
    println("Web token: ${token.webToken}, web server: ${token.webServerHostname}")

    val errorBody = """{"__type":"ResourceNotFoundException","message":"No environment named my env"}""".encodeToByteArray()
    val notFound = HttpCall(HttpResponse(HttpStatusCode(404), Headers(), HttpBody.fromBytes(errorBody)))
    // Only MwaaException and its subclasses are caught, so any other throwable from deserialize
    // ends main.
    try {
        deserializer.deserialize(context, notFound, errorBody)
    } catch (e: MwaaException) {
        println("Error: ${e::class.simpleName}: ${e.message} (error code ${e.errorCode})")
    }
}
