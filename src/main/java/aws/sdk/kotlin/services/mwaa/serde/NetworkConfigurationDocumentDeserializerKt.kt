/*
 * Reads a network configuration object into a NetworkConfiguration. Each of its two string arrays
 * is collected into a fresh mutable list and assigned to the builder.
 */
package aws.sdk.kotlin.services.mwaa.serde

import aws.sdk.kotlin.services.mwaa.model.NetworkConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the subnet and security group lists, each a JSON array of strings.
 */
public fun deserializeNetworkConfigurationDocument(deserializer: Deserializer): NetworkConfiguration {
    val builder = NetworkConfiguration.Builder()
    val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SecurityGroupIds"))
    val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SubnetIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SECURITYGROUPIDS_DESCRIPTOR)
        field(SUBNETIDS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                SECURITYGROUPIDS_DESCRIPTOR.index -> {
                    // Example: {"SecurityGroupIds":["g1","g2"]} gives securityGroupIds [g1, g2] in
                    // array order. subnetIds stays null because its key never appeared.
                    builder.securityGroupIds = deserializer.deserializeList(SECURITYGROUPIDS_DESCRIPTOR) {
                        val list0 = mutableListOf<String>()
                        // An empty array ends this loop at once and stores an empty list, which
                        // differs from the null left when the key is absent.
                        while (hasNextElement()) {
                            list0.add(deserializeString())
                        }
                        list0
                    }
                }
                SUBNETIDS_DESCRIPTOR.index -> {
                    // If a key appears twice, the later array replaces the earlier one, because
                    // each match assigns a new list.
                    builder.subnetIds = deserializer.deserializeList(SUBNETIDS_DESCRIPTOR) {
                        val list0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            list0.add(deserializeString())
                        }
                        list0
                    }
                }
                // Keys other than the two lists have their whole values skipped, nested content
                // included.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
