/*
 * Writes a NetworkConfiguration into the given Serializer as a JSON object with two string arrays.
 */
package aws.sdk.kotlin.services.mwaa.serde

import aws.sdk.kotlin.services.mwaa.model.NetworkConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes each list as an array of strings under its JSON name. A null list is left out entirely.
 */
public fun serializeNetworkConfigurationDocument(serializer: Serializer, input: NetworkConfiguration) {
    val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SubnetIds"))
    val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SecurityGroupIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SUBNETIDS_DESCRIPTOR)
        field(SECURITYGROUPIDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Subnets are written before security groups, giving
        // {"SubnetIds":["s1","s2"],"SecurityGroupIds":["g1"]} in the request test. The
        // deserializer matches keys in any order, so reading does not depend on this order.
        input.subnetIds?.let { subnetIdsList ->
            listField(SUBNETIDS_DESCRIPTOR) {
                // Only null leaves a list out: an empty list still writes an empty array, and
                // entries keep their list order.
                for (listEntry0 in subnetIdsList) {
                    serializeString(listEntry0)
                }
            }
        }
        input.securityGroupIds?.let { securityGroupIdsList ->
            listField(SECURITYGROUPIDS_DESCRIPTOR) {
                for (listEntry0 in securityGroupIdsList) {
                    serializeString(listEntry0)
                }
            }
        }
    }
}
