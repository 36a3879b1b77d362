package com.pg.repository

interface RequestWS<Model> {
    val endpoint: String

    @Throws
    fun parse(payload: Map<String, Any?>): Model
}
