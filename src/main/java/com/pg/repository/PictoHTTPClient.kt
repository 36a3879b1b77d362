/*
 * Sends JSON POST requests with OkHttp and turns each reply into a typed model or an error string.
 * post serializes the map with Gson, posts it to baseUrl plus the request's endpoint, and enqueues
 * the call. The body is then decoded into a map and passed to the request's parse on an OkHttp
 * worker thread, not the main thread.
 */
package com.pg.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

object PictoHTTPClient {
    val client = OkHttpClient()
    private val gson = Gson()

    /**
     * Endpoints are appended by plain concatenation, so each endpoint needs its own leading slash.
     */
    var baseUrl = "https://service.example"

    init {
        baseUrl = "https://service.example"
    }

    private val jsonMediaType = MediaType.get("application/json; charset=utf-8")

    private fun serialize(data: Map<String, Any>): String = gson.toJson(data)

    fun <Model> post(
        requestWS: RequestWS<Model>,
        data: Map<String, Any>,
        callback: ResponseWS<Model>
    ) {
        val jsonData = serialize(data)

        val body = RequestBody.create(jsonMediaType, jsonData)

        val request = Request.Builder()
            .url(baseUrl + requestWS.getEndpoint())
            .post(body)
            .build()

        // enqueue returns at once. Any UI work inside the callback needs a hop to the main
        // executor.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callback.failure(e.localizedMessage)
            }

            override fun onResponse(call: Call, response: Response) {
                response.let {
                    if (it.isSuccessful) {
                        it.body()?.let { body ->
                            lateinit var jsonResponse: Map<String, Any>
                            try {
                                val typeTokenMap =
                                    object : TypeToken<Map<String, Any?>>() {}.type

                                // string() reads and closes the body. Invalid JSON or a non-object
                                // reply ends up in the catch.
                                jsonResponse = gson.fromJson(body.string(), typeTokenMap)

                                println("BILLING | enqueue | jsonResponse ")
                            } catch (e: Exception) {
                                println("BILLING | enqueue | Exception ")
                                callback.failure("Malformed Json")
                                // Returning here keeps parse from ever reading the unassigned
                                // lateinit map.
                                return
                            }
                            try {
                                val result = requestWS.parse(jsonResponse)

                                println("BILLING | enqueue | parse ")

                                callback.success(result)
                            } catch (e: Exception) {
                                println("BILLING | enqueue | localizedMessage ${e.localizedMessage}")
                                callback.failure(e.localizedMessage)
                            }

                        } ?: run {
                            callback.failure("Empty response")
                        }
                    } else {
                        // Non-2xx replies are closed unread and reported only with a generic
                        // message.
                        it.close()
                        callback.failure("An error has occurred")
                    }
                }
            }
        })
    }
}
