/*
 * Builds Retrofit implementations of InstagramApi against one base URL, each on a copy of
 * HttpFetcher's shared OkHttp client with 30 second connect, read and write timeouts and retry on
 * connection failure. getApi adds an InsCookieJar and Gson conversion only, while getAuthApi adds
 * a header interceptor built from the given context and an RxJava2 call adapter for reactive
 * return types. Every call builds a new Retrofit and client; nothing is cached.
 */
package muki.fans.ins.extractor

import android.content.Context
import java.util.concurrent.TimeUnit
import app.base.Marker
import app.network.util.HttpFetcher
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class InstagramClient {

    companion object {

        var marker: Marker? = null

        fun getApi(): InstagramApi {
            // newBuilder leaves HttpFetcher.client unchanged; a fresh InsCookieJar is created for
            // each call.
            val retrofit = Retrofit.Builder()
                .baseUrl("https://api.instagram.com/")
                .client(
                    HttpFetcher.client.newBuilder()
                        .connectTimeout(30000L, TimeUnit.MILLISECONDS)
                        .readTimeout(30000L, TimeUnit.MILLISECONDS)
                        .writeTimeout(30000L, TimeUnit.MILLISECONDS)
                        .retryOnConnectionFailure(true)
                        .cookieJar(InsCookieJar())
                        .build()
                )
                .addConverterFactory(GsonConverterFactory.create())
                .build()

            return retrofit.create(InstagramApi::class.java)
        }

        fun getAuthApi(context: Context): InstagramApi {
            // No cookie jar is set here, so this client keeps the one HttpFetcher.client already
            // has.
            val retrofit = Retrofit.Builder()
                .baseUrl("https://api.instagram.com/")
                .client(
                    HttpFetcher.client.newBuilder()
                        .connectTimeout(30000L, TimeUnit.MILLISECONDS)
                        .readTimeout(30000L, TimeUnit.MILLISECONDS)
                        .writeTimeout(30000L, TimeUnit.MILLISECONDS)
                        .retryOnConnectionFailure(true)
                        .addInterceptor(CustomHeaderInterceptor(context))
                        .build()
                )
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()

            return retrofit.create(InstagramApi::class.java)
        }
    }
}
