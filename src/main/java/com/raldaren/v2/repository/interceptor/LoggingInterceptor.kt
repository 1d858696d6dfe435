/*
 * Adds a source=android parameter to outgoing requests: to the query string of GET requests and to
 * form-encoded bodies, leaving every other request unchanged.
 */
package com.raldaren.v2.repository.interceptor

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

class LoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        if ("GET" == request.method()) {
            // addQueryParameter appends rather than replaces, so /x?id=3 becomes
            // /x?id=3&source=android, and a URL already holding source ends up with both values.
            val url = request!!.url()!!.newBuilder().addQueryParameter("source", "android").build()
            val builder = request!!.newBuilder()!!
            builder.get().url(url)
            return chain.proceed(builder.build())
        }

        val builder = FormBody.Builder()
        val body = request.body()
        if (body is FormBody) {
            for (i in 0 until body.size()) {
                // addEncoded copies each pair as already encoded, avoiding double encoding, while
                // add() below encodes the new pair.
                builder.addEncoded(body.encodedName(i), body.encodedValue(i))
            }
            builder.add("source", "android")
        } else {
            return chain.proceed(request)
        }

        // post() makes the rebuilt request a POST whatever its original method was.
        val new = request.newBuilder().url(request!!.url()!!.toString()).post(builder.build()).build()

        return chain.proceed(new)
    }
}
