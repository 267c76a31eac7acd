/*
 * Checks deserializeEnvironmentDocument against JSON read through JsonDeserializer. One payload
 * sets every member, including the nested update, logging and network objects. The other payloads
 * hold null map values, null members, unknown members and a status the enum does not list. Each
 * test parses its own payload from the start, so no parser state carries from one test to the
 * next.
 */
package aws.sdk.kotlin.services.mwaa.transform

import aws.sdk.kotlin.services.mwaa.model.EnvironmentStatus
import aws.sdk.kotlin.services.mwaa.model.LoggingLevel
import aws.sdk.kotlin.services.mwaa.model.UpdateStatus
import aws.sdk.kotlin.services.mwaa.model.WebserverAccessMode
import aws.sdk.kotlin.services.mwaa.model.WorkerReplacementStrategy
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class EnvironmentDocumentDeserializerTest {
    /**
     * Encodes the text as UTF-8 and wraps it in a new JsonDeserializer, whose single parser is
     * used up by one read, so each call needs its own.
     */
    private fun read(json: String) = deserializeEnvironmentDocument(JsonDeserializer(json.encodeToByteArray()))

    @Test
    fun environmentReadsEveryMember() {
        // Most members get a value unlike their neighbours so that a value read into the wrong
        // property shows up; the two CreatedAt values differ, one with a fraction and one without.
        val env = read(
            """{"AirflowConfigurationOptions":{"core.parallelism":"8"},"AirflowVersion":"2.10.1","Arn":"arn",
            "CreatedAt":1700000000.5,"DagS3Path":"dags","EnvironmentClass":"small","ExecutionRoleArn":"role","KmsKey":"key",
            "LastUpdate":{"CreatedAt":1700000100,"Error":{"ErrorCode":"E1","ErrorMessage":"broke"},"Source":"console",
              "Status":"FAILED","WorkerReplacementStrategy":"GRACEFUL"},
            "LoggingConfiguration":{"TaskLogs":{"CloudWatchLogGroupArn":"group","Enabled":true,"LogLevel":"INFO"},
              "WorkerLogs":{"Enabled":false,"LogLevel":"ERROR"}},
            "MaxWorkers":10,"MinWorkers":1,"Name":"env","NetworkConfiguration":{"SecurityGroupIds":["g1"],"SubnetIds":["s1","s2"]},
            "PluginsS3ObjectVersion":"p1","PluginsS3Path":"plugins.zip","RequirementsS3ObjectVersion":"r1",
            "RequirementsS3Path":"requirements.txt","Schedulers":2,"ServiceRoleArn":"service","SourceBucketArn":"bucket",
            "StartupScriptS3ObjectVersion":"s1","StartupScriptS3Path":"startup.sh","Status":"AVAILABLE","Tags":{"team":"data"},
            "WebserverAccessMode":"PUBLIC_ONLY","WebserverUrl":"host","WeeklyMaintenanceWindowStart":"SUN:03:00"}""",
        )
        assertEquals(mapOf("core.parallelism" to "8"), env.airflowConfigurationOptions)
        assertEquals(listOf("2.10.1", "arn", "dags", "small", "role", "key", "env"),
            listOf(env.airflowVersion, env.arn, env.dagS3Path, env.environmentClass, env.executionRoleArn, env.kmsKey, env.name))
        // CreatedAt 1700000000.5 must come back as 1700000000 seconds plus 500,000,000
        // nanoseconds, so the fraction is kept, not dropped.
        assertEquals(Instant(java.time.Instant.ofEpochSecond(1700000000, 500_000_000)), env.createdAt)

        // The !! fails the test at once if LastUpdate was not read.
        val lastUpdate = env.lastUpdate!!
        assertEquals(Instant(java.time.Instant.ofEpochSecond(1700000100)), lastUpdate.createdAt)
        assertEquals(listOf("E1", "broke"), listOf(lastUpdate.error?.errorCode, lastUpdate.error?.errorMessage))
        assertEquals("console", lastUpdate.source)
        assertEquals(UpdateStatus.Failed, lastUpdate.status)
        assertEquals(WorkerReplacementStrategy.Graceful, lastUpdate.workerReplacementStrategy)

        val taskLogs = env.loggingConfiguration?.taskLogs!!
        assertEquals(listOf<Any?>("group", true, LoggingLevel.Info), listOf(taskLogs.cloudWatchLogGroupArn, taskLogs.enabled, taskLogs.logLevel))
        assertEquals(false, env.loggingConfiguration?.workerLogs?.enabled)
        assertEquals(LoggingLevel.Error, env.loggingConfiguration?.workerLogs?.logLevel)
        // SchedulerLogs is not in the payload, so it stays null rather than becoming an empty
        // object.
        assertNull(env.loggingConfiguration?.schedulerLogs)

        assertEquals(listOf("g1"), env.networkConfiguration?.securityGroupIds)
        assertEquals(listOf("s1", "s2"), env.networkConfiguration?.subnetIds)
        assertEquals(listOf(10, 1, 2), listOf(env.maxWorkers, env.minWorkers, env.schedulers))
        // StartupScriptS3ObjectVersion reuses "s1", the same text as a subnet id, so this shows
        // each member landed in its place, not that the values are unique.
        assertEquals(listOf("p1", "plugins.zip", "r1", "requirements.txt", "service", "bucket", "s1", "startup.sh", "host", "SUN:03:00"),
            listOf(env.pluginsS3ObjectVersion, env.pluginsS3Path, env.requirementsS3ObjectVersion, env.requirementsS3Path,
                env.serviceRoleArn, env.sourceBucketArn, env.startupScriptS3ObjectVersion, env.startupScriptS3Path,
                env.webserverUrl, env.weeklyMaintenanceWindowStart))
        assertEquals(EnvironmentStatus.Available, env.status)
        assertEquals(mapOf("team" to "data"), env.tags)
        assertEquals(WebserverAccessMode.PublicOnly, env.webserverAccessMode)
    }

    @Test
    fun nullMapValuesAreLeftOut() {
        // Map entries whose value is null are dropped rather than kept with a null value; both map
        // members are checked so the rule is seen on more than one map.
        val env = read("""{"Tags":{"a":null,"b":"2"},"AirflowConfigurationOptions":{"x":"1","y":null}}""")
        assertEquals(mapOf("b" to "2"), env.tags)
        assertEquals(mapOf("x" to "1"), env.airflowConfigurationOptions)
    }

    @Test
    fun nullMembersAreReadAsAbsent() {
        // The deserializer passes over a member whose value is null, so each such member keeps its
        // null default, and Name, which follows four of them, is still read.
        val env = read("""{"KmsKey":null,"MaxWorkers":null,"LastUpdate":null,"Tags":null,"Name":"env"}""")
        assertEquals(listOf(null, null, null, null, "env"), listOf(env.kmsKey, env.maxWorkers, env.lastUpdate, env.tags, env.name))
    }

    @Test
    fun unknownMembersAreSkippedAndLaterMembersStillRead() {
        // Future holds an array with an object inside, so skipping must pass over all of it. Later
        // is unknown inside LastUpdate, and Arn after LastUpdate shows the reader is back in the
        // outer object once the nested one ends.
        val env = read("""{"Name":"env","Future":{"nested":[1,{"deep":true}]},"LastUpdate":{"Later":[],"Source":"api"},"Arn":"arn"}""")
        assertEquals("env", env.name)
        assertEquals("api", env.lastUpdate?.source)
        assertEquals("arn", env.arn)
    }

    @Test
    fun unknownStatusIsKeptAsSdkUnknown() {
        // A status the enum does not list is kept as SdkUnknown with its text, not rejected.
        assertEquals(EnvironmentStatus.SdkUnknown("HIBERNATING"), read("""{"Status":"HIBERNATING"}""").status)
    }
}
