/*
 * Parses an ad-check reply. On success, enabled is required, and url is required only when enabled
 * is true. Otherwise both stay null.
 */
package com.pg.repository

class ShowAd(map: Map<String, Any?>) {
    var success = (map["success"] as? Number)?.toInt()
        ?: throw Exception("Missing argument: success")

    /**
     * This property is stored without checks, while init reads data again and throws if it is
     * missing.
     */
    val data = map["data"] as? Map<String, Any?>

    val enabled: Boolean?

    val url: String?

    init {
        if (isSuccessful()) {
            val data = map["data"] as? Map<String, Any?> ?: throw Exception("Missing argument: data")

            enabled = (data["enabled"] as? Boolean) ?: throw Exception("Missing argument: enabled")

            if (enabled) {
                url = (data["url"] as? String) ?: throw Exception("Missing argument: url")
            } else {
                url = null
            }
        } else {
            enabled = null
            url = null
        }
    }

    fun isSuccessful(): Boolean = (success == 1)
}
