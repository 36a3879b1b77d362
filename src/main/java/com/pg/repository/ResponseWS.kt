/*
 * Receives either the parsed model or an error message for a request.
 */
package com.pg.repository

interface ResponseWS<Model> {
    fun success(model: Model)

    fun failure(error: String)
}
