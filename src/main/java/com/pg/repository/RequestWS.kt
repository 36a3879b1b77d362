/*
 * Pairs an endpoint path with a parser that builds the model from decoded JSON.
 */
package com.pg.repository

abstract class RequestWS<Model> {
    abstract fun getEndpoint(): String

    @Throws
    abstract fun parse(payload: Map<String, Any>): Model
}
