/*
 * Writes an UpdateNetworkConfigurationInput as a structured document whose only field is the
 * SecurityGroupIds list, with each id written as a string.
 */
@file:JvmName("UpdateNetworkConfigurationInputDocumentSerializerKt")

package aws.sdk.kotlin.services.mwaa.transform

import aws.sdk.kotlin.services.mwaa.model.UpdateNetworkConfigurationInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateNetworkConfigurationInputDocument(serializer: Serializer, input: UpdateNetworkConfigurationInput) {
    val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SecurityGroupIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SECURITYGROUPIDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null securityGroupIds omits the field entirely. An empty list still calls listField,
        // just with no entries.
        input.securityGroupIds?.let { securityGroupIdsList ->
            listField(SECURITYGROUPIDS_DESCRIPTOR) {
                // Entries are written in the list's own order, with no sorting or deduplication.
                for (listEntry0 in securityGroupIdsList) {
                    serializeString(listEntry0)
                }
            }
        }
    }
}
