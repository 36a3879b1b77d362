/*
 * Parses a subscription-check reply map and throws when success, or data on a successful reply, is
 * missing; a successful reply with no expiry is turned into a failure.
 */
package com.pg.repository

class CheckSub(map: Map<String, Any?>) {
    var success = (map["success"] as? Number)?.toInt()
        ?: throw Exception("Missing argument: success")

    val subscriptionActive: Boolean?

    val status: String?

    val nextCheck: Long?

    init {
        if (isSuccessful()) {
            val data = map["data"] as? Map<String, Any?> ?: throw Exception("Missing argument: data")

            nextCheck = (data["expiryTimeMillis"] as? String)?.toLong()

            if (nextCheck != null) {
                // The subscription is active only while the expiry lies ahead of the clock at
                // construction, e.g. an expiry 5000 ms from now gives true. A non-numeric string
                // throws.
                subscriptionActive = nextCheck > System.currentTimeMillis()
                status = null
            } else {
                // No expiry time: treat the check as unsuccessful
                subscriptionActive = null
                status = null
                success = 0
            }
        } else {
            subscriptionActive = null
            status = null
            nextCheck = null
        }
    }

    fun isSuccessful(): Boolean = (success == 1)
}
