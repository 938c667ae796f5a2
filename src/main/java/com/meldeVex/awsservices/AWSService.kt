/*
 * Creates S3 clients, and TransferUtility instances for uploads. getS3 picks one of two setups.
 * When the classroom.s3 system property is set, it returns an anonymous client with path-style
 * addressing, pointed at that endpoint. Otherwise it returns a client whose credentials come from
 * a Cognito caching provider for the pool in POOL_KEY. getTransferUtility wraps whichever client
 * getS3 returns, together with the stored context. getS3UrlForItem only builds a URL string and
 * needs no client.
 */
package com.meldeVex.awsservices

import android.content.Context
import com.amazonaws.auth.AnonymousAWSCredentials
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.S3ClientOptions

/**
 * Builds S3 clients authorised through a Cognito identity pool.
 */
class AWSService(private val context: Context?) {
    companion object {

        val POOL_KEY = "ap-northeast-1:YOUR_IDENTITY_POOL_ID"
        val S3_BUCKET = "media.example"

        @JvmStatic
        fun getS3UrlForItem(s3Bucket : String, objectKey: String): String {
            return  "http://s3-ap-southeast-1.amazonaws.com/" + s3Bucket + "/" + objectKey
        }
    }
    private fun getCredentialsProvider(): CognitoCachingCredentialsProvider {

        // The context given to AWSService is passed on as it is. The provider caches the Cognito
        // identity it obtains.
        return CognitoCachingCredentialsProvider(
            context,
            POOL_KEY,  // Identity Pool ID
            Regions.AP_NORTHEAST_1 // Region
        )
    }

    fun getS3(): AmazonS3Client {
        // With the system property classroom.s3 set (e.g. http://127.0.0.1:8089), uploads go to the storage
        // stand-in on this machine instead, without a Cognito identity.
        System.getProperty("classroom.s3")?.let { standIn ->
            val s3client = AmazonS3Client(AnonymousAWSCredentials())
            s3client.setEndpoint(standIn)
            // Path-style access puts the bucket in the path rather than in the host name, which
            // lets a plain host-and-port endpoint serve every bucket.
            s3client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build())
            return s3client
        }
        val credentialsProvider: CognitoCachingCredentialsProvider = getCredentialsProvider()
        val s3client = AmazonS3Client(credentialsProvider)
        // The identity pool is in AP_NORTHEAST_1, while this client targets AP_SOUTHEAST_1. Each
        // region must match its own service.
        s3client.setRegion(Region.getRegion(Regions.AP_SOUTHEAST_1))
        return s3client
    }

    fun getTransferUtility(): TransferUtility {
        // Every call creates a new credentials provider and S3 client.
        val s3 = getS3()
        return TransferUtility(s3, context)
    }
}
