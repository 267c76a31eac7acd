/*
 * Checks that serializeUpdateEnvironmentOperationBody writes only the members set on the request,
 * with the network object nested and the enum written as its JSON text.
 */
package aws.sdk.kotlin.services.mwaa.transform

import aws.sdk.kotlin.services.mwaa.model.UpdateEnvironmentRequest
import aws.sdk.kotlin.services.mwaa.model.UpdateNetworkConfigurationInput
import aws.sdk.kotlin.services.mwaa.model.WebserverAccessMode
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlin.test.Test
import kotlin.test.assertEquals

class UpdateEnvironmentOperationSerializerTest {
    @Test
    fun updateEnvironmentBodyWritesOnlyTheSetMembers() {
        val request = UpdateEnvironmentRequest {
            airflowVersion = "2.10.1"
            maxWorkers = 3
            networkConfiguration = UpdateNetworkConfigurationInput { securityGroupIds = listOf("g1", "g2") }
            webserverAccessMode = WebserverAccessMode.PublicOnly
        }
        // Compared as exact text, so member order and spacing matter; unset members, including
        // subnetIds in the network object, must be absent rather than written as null.
        val expected = """{"AirflowVersion":"2.10.1","MaxWorkers":3,"NetworkConfiguration":{"SecurityGroupIds":["g1","g2"]},""" +
            """"WebserverAccessMode":"PUBLIC_ONLY"}"""
        assertEquals(expected, serializeUpdateEnvironmentOperationBody(ExecutionContext(), request).decodeToString())
    }
}
