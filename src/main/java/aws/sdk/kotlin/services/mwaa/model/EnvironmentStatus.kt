/*
 * Turns environment status strings into typed values: twelve singleton objects, each with a fixed
 * wire value, plus SdkUnknown for any other string, and fromValue picks between them.
 */
package aws.sdk.kotlin.services.mwaa.model

/**
 * A value that this version does not know is kept as SdkUnknown, holding the wire value.
 */
public sealed class EnvironmentStatus {
    /**
     * For every subclass this is the exact wire string, so fromValue(s).value returns s for any
     * input s.
     */
    public abstract val value: kotlin.String

    /**
     * Each object's value must match its when branch below exactly, or fromValue will not return
     * that object.
     */
    public object Creating : aws.sdk.kotlin.services.mwaa.model.EnvironmentStatus() {
        override val value: kotlin.String = "CREATING"
    }

    public object CreateFailed : aws.sdk.kotlin.services.mwaa.model.EnvironmentStatus() {
        override val value: kotlin.String = "CREATE_FAILED"
    }

    public object Available : aws.sdk.kotlin.services.mwaa.model.EnvironmentStatus() {
        override val value: kotlin.String = "AVAILABLE"
    }

    public object Updating : aws.sdk.kotlin.services.mwaa.model.EnvironmentStatus() {
        override val value: kotlin.String = "UPDATING"
    }

    public object Deleting : aws.sdk.kotlin.services.mwaa.model.EnvironmentStatus() {
        override val value: kotlin.String = "DELETING"
    }

    public object Deleted : aws.sdk.kotlin.services.mwaa.model.EnvironmentStatus() {
        override val value: kotlin.String = "DELETED"
    }

    public object Unavailable : aws.sdk.kotlin.services.mwaa.model.EnvironmentStatus() {
        override val value: kotlin.String = "UNAVAILABLE"
    }

    public object UpdateFailed : aws.sdk.kotlin.services.mwaa.model.EnvironmentStatus() {
        override val value: kotlin.String = "UPDATE_FAILED"
    }

    public object RollingBack : aws.sdk.kotlin.services.mwaa.model.EnvironmentStatus() {
        override val value: kotlin.String = "ROLLING_BACK"
    }

    public object CreatingSnapshot : aws.sdk.kotlin.services.mwaa.model.EnvironmentStatus() {
        override val value: kotlin.String = "CREATING_SNAPSHOT"
    }

    public object Pending : aws.sdk.kotlin.services.mwaa.model.EnvironmentStatus() {
        override val value: kotlin.String = "PENDING"
    }

    public object Maintenance : aws.sdk.kotlin.services.mwaa.model.EnvironmentStatus() {
        override val value: kotlin.String = "MAINTENANCE"
    }

    /**
     * SdkUnknown is a data class, so two SdkUnknown values with the same string are equal, while
     * the known statuses are singletons compared by identity.
     */
    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.mwaa.model.EnvironmentStatus()

    public companion object {
        /**
         * Each branch matches one string exactly, with case counting, so "CREATE_FAILED" gives
         * CreateFailed but "Create_Failed" or "CREATEFAILED" gives SdkUnknown holding that text. A
         * new status needs both a new object and a new branch here, or it keeps decoding as
         * SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.mwaa.model.EnvironmentStatus = when (value) {
            "CREATING" -> Creating
            "CREATE_FAILED" -> CreateFailed
            "AVAILABLE" -> Available
            "UPDATING" -> Updating
            "DELETING" -> Deleting
            "DELETED" -> Deleted
            "UNAVAILABLE" -> Unavailable
            "UPDATE_FAILED" -> UpdateFailed
            "ROLLING_BACK" -> RollingBack
            "CREATING_SNAPSHOT" -> CreatingSnapshot
            "PENDING" -> Pending
            "MAINTENANCE" -> Maintenance
            else -> SdkUnknown(value)
        }
    }
}
