/*
 * Serializes request objects with the operation serializers and compares the exact JSON text,
 * path, method and headers. Any change in key order, encoding or omitted members therefore fails a
 * test.
 */
package aws.sdk.kotlin.services.mwaa.serde

import aws.sdk.kotlin.services.mwaa.model.CreateEnvironmentRequest
import aws.sdk.kotlin.services.mwaa.model.CreateWebLoginTokenRequest
import aws.sdk.kotlin.services.mwaa.model.EndpointManagement
import aws.sdk.kotlin.services.mwaa.model.InvokeRestApiRequest
import aws.sdk.kotlin.services.mwaa.model.LoggingConfigurationInput
import aws.sdk.kotlin.services.mwaa.model.LoggingLevel
import aws.sdk.kotlin.services.mwaa.model.ModuleLoggingConfigurationInput
import aws.sdk.kotlin.services.mwaa.model.NetworkConfiguration
import aws.sdk.kotlin.services.mwaa.model.RestApiMethod
import aws.smithy.kotlin.runtime.content.Document
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class RequestSerializationTest {
    private val context = ExecutionContext()

    @Test
    fun createEnvironmentBodyWritesEachSetMember() {
        val request = CreateEnvironmentRequest {
            airflowConfigurationOptions = mapOf("core.parallelism" to "8")
            dagS3Path = "dags"
            endpointManagement = EndpointManagement.Customer
            executionRoleArn = "role"
            loggingConfiguration = LoggingConfigurationInput {
                taskLogs = ModuleLoggingConfigurationInput { enabled = true; logLevel = LoggingLevel.Info }
                // Setting enabled = false with no level checks that a false flag is written and
                // the unset level is left out.
                dagProcessingLogs = ModuleLoggingConfigurationInput { enabled = false }
            }
            maxWorkers = 5
            networkConfiguration = NetworkConfiguration { subnetIds = listOf("s1", "s2"); securityGroupIds = listOf("g1") }
            sourceBucketArn = "bucket"
            tags = mapOf("a" to "1", "b" to "2")
        }
        // Top-level keys appear in alphabetical order. Inside LoggingConfiguration,
        // DagProcessingLogs precedes TaskLogs although taskLogs is set first, so the order comes
        // from the serializer, not from assignment. NetworkConfiguration differs: SubnetIds comes
        // before SecurityGroupIds, as its serializer writes them.
        val expected = """{"AirflowConfigurationOptions":{"core.parallelism":"8"},"DagS3Path":"dags",""" +
            """"EndpointManagement":"CUSTOMER","ExecutionRoleArn":"role","LoggingConfiguration":""" +
            """{"DagProcessingLogs":{"Enabled":false},"TaskLogs":{"Enabled":true,"LogLevel":"INFO"}},"MaxWorkers":5,""" +
            """"NetworkConfiguration":{"SubnetIds":["s1","s2"],"SecurityGroupIds":["g1"]},"SourceBucketArn":"bucket",""" +
            """"Tags":{"a":"1","b":"2"}}"""
        assertEquals(expected, serializeCreateEnvironmentOperationBody(context, request).decodeToString())
    }

    @Test
    fun createEnvironmentBodyLeavesNullMapOutAndWritesEmptyMap() {
        val request = CreateEnvironmentRequest {
            dagS3Path = "d"
            executionRoleArn = "r"
            sourceBucketArn = "b"
            tags = emptyMap()
        }
        // airflowConfigurationOptions is never set and so has no key, while the empty tags map
        // still appears as {}.
        val expected = """{"DagS3Path":"d","ExecutionRoleArn":"r","SourceBucketArn":"b","Tags":{}}"""
        assertEquals(expected, serializeCreateEnvironmentOperationBody(context, request).decodeToString())
    }

    @Test
    fun webLoginTokenRequestLabelEncodesTheName() {
        val request = CreateWebLoginTokenOperationSerializer().serialize(context, CreateWebLoginTokenRequest { name = "a/b c" })
        assertEquals(HttpMethod.POST, request.method)
        // The label is percent-encoded as a single segment: the slash becomes %2F and the space
        // %20, so "a/b c" cannot add a path level.
        assertEquals("/webtoken/a%2Fb%20c", request.url.path.encoded)
        assertEquals(HttpBody.Empty, request.body)
    }

    @Test
    fun invokeRestApiRequestCarriesDocumentsInAJsonBody() {
        val request = InvokeRestApiRequest {
            name = "env"
            method = RestApiMethod.Post
            path = "/dags"
            body = Document.Map(mapOf("conf" to Document.Map(mapOf("x" to Document.Number(1)))))
            // The null inside the list checks that a null Document element is written as JSON
            // null.
            queryParameters = Document.Map(mapOf("tags" to Document.List(listOf(Document.String("a"), null))))
        }
        val http = InvokeRestApiOperationSerializer().serialize(context, request)
        assertEquals(HttpMethod.POST, http.method)
        assertEquals("/restapi/env", http.url.path.encoded)
        assertEquals("application/json", http.headers["content-type"])
        // name goes only into the /restapi/env path. The method is written as its wire string, and
        // the documents are written as nested JSON.
        val expected = """{"Body":{"conf":{"x":1}},"Method":"POST","Path":"/dags","QueryParameters":{"tags":["a",null]}}"""
        assertEquals(expected, http.body.bytes().decodeToString())
    }

    @Test
    fun invokeRestApiRequestWithoutNameFails() {
        assertFailsWith<IllegalArgumentException> {
            // The request has no name, which the path needs, so serialize is expected to reject it
            // with an IllegalArgumentException before producing a request.
            InvokeRestApiOperationSerializer().serialize(context, InvokeRestApiRequest { path = "/dags" })
        }
    }
}
