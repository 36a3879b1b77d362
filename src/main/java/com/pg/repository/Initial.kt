/*
 * Parses the initial-load reply, throwing with the missing key's name unless success, data,
 * update_state and both id lists are present.
 */
package com.pg.repository

import java.io.Serializable

class Initial(map: Map<String, Any?>): Serializable {
    val success = (map["success"] as? Number)?.toInt() ?: throw Exception("Missing argument: success")

    val updateState: String

    val productIds: Array<String>

    val toPurchase: Array<String>

    init {
        val data = map["data"] as? Map<String, Any?> ?: throw Exception("Missing argument: data")
        updateState = data["update_state"] as? String ?: throw Exception("Missing argument: update_state")
        // Entries that are not strings are dropped, so ["a", 3] becomes ["a"]. A missing or
        // non-list value throws.
        productIds = (data["product_ids"] as? List<*>)?.filterIsInstance<String>()?.toTypedArray() ?: throw Exception("Missing argument: product_ids")
        toPurchase = (data["to_purchase"] as? List<*>)?.filterIsInstance<String>()?.toTypedArray() ?: throw Exception("Missing argument: to_purchase")
    }
}
