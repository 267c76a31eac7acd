/*
 * Describes the input for creating an environment as an immutable object built through a DSL
 * block. The companion's invoke creates a Builder, runs the caller's block on it, then build
 * passes the builder to the private constructor, which reads every property once. Three properties
 * are required and checked at construction, and all others may stay null.
 */
package aws.sdk.kotlin.services.mwaa.model

public class CreateEnvironmentRequest private constructor(builder: Builder) {
    public val airflowConfigurationOptions: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.airflowConfigurationOptions
    public val airflowVersion: kotlin.String? = builder.airflowVersion
    /**
     * Properties are initialized in declaration order, so if dagS3Path and executionRoleArn are
     * both null, the IllegalArgumentException names dagS3Path and the later checks never run.
     */
    public val dagS3Path: kotlin.String = requireNotNull(builder.dagS3Path) { "A non-null value must be provided for dagS3Path" }
    public val endpointManagement: aws.sdk.kotlin.services.mwaa.model.EndpointManagement? = builder.endpointManagement
    public val environmentClass: kotlin.String? = builder.environmentClass
    public val executionRoleArn: kotlin.String = requireNotNull(builder.executionRoleArn) { "A non-null value must be provided for executionRoleArn" }
    public val kmsKey: kotlin.String? = builder.kmsKey
    public val loggingConfiguration: aws.sdk.kotlin.services.mwaa.model.LoggingConfigurationInput? = builder.loggingConfiguration
    /**
     * The four worker and webserver counts are copied with no range check in this class, so
     * minWorkers = 5 with maxWorkers = 1 still builds.
     */
    public val maxWebservers: kotlin.Int? = builder.maxWebservers
    public val maxWorkers: kotlin.Int? = builder.maxWorkers
    public val minWebservers: kotlin.Int? = builder.minWebservers
    public val minWorkers: kotlin.Int? = builder.minWorkers
    public val networkConfiguration: aws.sdk.kotlin.services.mwaa.model.NetworkConfiguration? = builder.networkConfiguration
    public val pluginsS3ObjectVersion: kotlin.String? = builder.pluginsS3ObjectVersion
    public val pluginsS3Path: kotlin.String? = builder.pluginsS3Path
    public val requirementsS3ObjectVersion: kotlin.String? = builder.requirementsS3ObjectVersion
    public val requirementsS3Path: kotlin.String? = builder.requirementsS3Path
    public val schedulers: kotlin.Int? = builder.schedulers
    public val sourceBucketArn: kotlin.String = requireNotNull(builder.sourceBucketArn) { "A non-null value must be provided for sourceBucketArn" }
    public val startupScriptS3ObjectVersion: kotlin.String? = builder.startupScriptS3ObjectVersion
    public val startupScriptS3Path: kotlin.String? = builder.startupScriptS3Path
    /**
     * The value is read once at construction, so reassigning the builder's tags after build does
     * not change this object.
     */
    public val tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tags
    public val webserverAccessMode: aws.sdk.kotlin.services.mwaa.model.WebserverAccessMode? = builder.webserverAccessMode
    public val weeklyMaintenanceWindowStart: kotlin.String? = builder.weeklyMaintenanceWindowStart

    public companion object {
        /**
         * Because this function is public and inline, the Builder's constructor and build are
         * marked PublishedApi, and outside code can reach them only through this function.
         */
        public inline operator fun invoke(block: CreateEnvironmentRequest.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.mwaa.model.CreateEnvironmentRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Every builder property starts as null, so a required one left unset is caught only when
         * build runs the constructor.
         */
        public var airflowConfigurationOptions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        public var airflowVersion: kotlin.String? = null
        public var dagS3Path: kotlin.String? = null
        public var endpointManagement: aws.sdk.kotlin.services.mwaa.model.EndpointManagement? = null
        public var environmentClass: kotlin.String? = null
        public var executionRoleArn: kotlin.String? = null
        public var kmsKey: kotlin.String? = null
        public var loggingConfiguration: aws.sdk.kotlin.services.mwaa.model.LoggingConfigurationInput? = null
        public var maxWebservers: kotlin.Int? = null
        public var maxWorkers: kotlin.Int? = null
        public var minWebservers: kotlin.Int? = null
        public var minWorkers: kotlin.Int? = null
        public var networkConfiguration: aws.sdk.kotlin.services.mwaa.model.NetworkConfiguration? = null
        public var pluginsS3ObjectVersion: kotlin.String? = null
        public var pluginsS3Path: kotlin.String? = null
        public var requirementsS3ObjectVersion: kotlin.String? = null
        public var requirementsS3Path: kotlin.String? = null
        public var schedulers: kotlin.Int? = null
        public var sourceBucketArn: kotlin.String? = null
        public var startupScriptS3ObjectVersion: kotlin.String? = null
        public var startupScriptS3Path: kotlin.String? = null
        public var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        public var webserverAccessMode: aws.sdk.kotlin.services.mwaa.model.WebserverAccessMode? = null
        public var weeklyMaintenanceWindowStart: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        /**
         * Each call makes a new request from the builder's current values, so one builder can
         * yield several requests.
         */
        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mwaa.model.CreateEnvironmentRequest = CreateEnvironmentRequest(this)
    }
}
