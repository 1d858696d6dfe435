package com.raldaren.v2.repository.builder

import com.raldaren.v2.base.ApiConfig

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The three Retrofit set-ups of the repositories (RxJava 1 call adapter, Gson converter):
 * 1 = getService, relative paths under ApiConfig.APP_DOMAIN (…/app/);
 * 2 = getServiceV2, relative paths under ApiConfig.APP_DOMAIN_FORMAL_V2 (…/V2/);
 * 3 = getServiceFile, uploads, downloads and SMS under …/app/, with longer timeouts.
 * Each set-up is built once and shared by every repository.
 */
class RetroBuilder @Inject constructor() {

    /**
     * Any type other than 1 or 2 gets the file set-up.
     */
    fun getRetrofit(type: Int): Retrofit = when (type) {
        1 -> app
        2 -> v2
        else -> file
    }

    companion object {
        /**
         * Built on first use; Kotlin's lazy is synchronized by default, so all threads share one
         * client.
         */
        private val client: OkHttpClient by lazy {
            OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .build()
        }

        private val fileClient: OkHttpClient by lazy {
            // newBuilder shares the first client's connection pool and dispatcher; only the
            // timeouts change, and the 15 s connect timeout stays.
            client.newBuilder()
                    .readTimeout(120, TimeUnit.SECONDS)
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .build()
        }

        /**
         * app and file share the base URL and differ only in their client's timeouts.
         */
        private val app: Retrofit by lazy { build(ApiConfig.APP_DOMAIN, client) }
        private val v2: Retrofit by lazy { build(ApiConfig.APP_DOMAIN_FORMAL_V2, client) }
        private val file: Retrofit by lazy { build(ApiConfig.APP_DOMAIN, fileClient) }

        private fun build(baseUrl: String, client: OkHttpClient): Retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
    }
}
