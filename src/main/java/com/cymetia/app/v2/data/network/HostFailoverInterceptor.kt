/*
 * Retries each request across a list of base hosts, starting at the host that last returned a
 * successful response. activeHostIndex holds that choice between calls.
 */
package com.cymetia.app.v2.data.network

import java.io.IOException

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HostFailoverInterceptor(hosts: List<String>) : Interceptor {

    @JvmField
    val hosts = ArrayList(hosts)

    @JvmField
    var activeHostIndex: Int = 0

    init {
        // Fails on an empty host list
        hosts[0]
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val startIndex = activeHostIndex
        val hostCount = this.hosts.size
        var lastException: Throwable? = null
        var lastResponse: Response? = null

        for (i in 0 until hostCount) {
            // Hosts are tried in a ring; with 3 hosts and activeHostIndex 2, the order is 2, 0, 1.
            val hostIndex = (startIndex + i) % hostCount
            val host = hosts[hostIndex]
            try {
                val newRequest = rewriteRequest(chain.request(), host)
                val response = chain.proceed(newRequest)
                lastResponse = response
                if (response.isSuccessful) {
                    // Only a successful response moves activeHostIndex, so the next request starts
                    // with this host.
                    if (hostIndex != activeHostIndex) {
                        activeHostIndex = hostIndex
                    }
                    return response
                }
                // the last host's answer is handed on as it is: its body says what went wrong
                if (i < hostCount - 1) response.close()
            } catch (e: IOException) {
                // A network failure on one host moves on to the next host instead of ending the
                // call.
                lastException = e
            }
        }

        if (lastException != null) {
            throw lastException
        }
        return lastResponse ?: chain.proceed(chain.request())
    }

    companion object {
        @JvmStatic
        fun rewriteRequest(original: Request, host: String): Request {
            // The !! throws a NullPointerException when the host string is not an http or https
            // URL.
            val newBase = host.toHttpUrlOrNull()!!
            val originalUrl = original.url
            val originalPath = originalUrl.encodedPath
            val originalQuery = originalUrl.encodedQuery

            val builder = newBase.newBuilder()
            // encodedPath always begins with '/', so substring(1) drops it; the segments are
            // appended after the host's own path, so host path /api and request path /v1/posts
            // give /api/v1/posts.
            builder.addEncodedPathSegments(originalPath.substring(1))
            // A null query stays null, so no empty '?' is added.
            builder.encodedQuery(originalQuery)
            val newUrl = builder.build()
            return original.newBuilder().url(newUrl).build()
        }
    }
}
