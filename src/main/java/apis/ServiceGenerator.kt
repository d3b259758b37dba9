/*
 * Builds a Retrofit service proxy: an OkHttp client gets the caller's interceptors, 20-second
 * connect and read timeouts and a Connection header, then Retrofit reads bodies with the shared
 * Gson and adapts calls through NetworkResponseAdapterFactory.
 */
package apis

import apis.factory.NetworkResponseAdapterFactory

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ServiceGenerator {

    private const val CONNECTION_TIMEOUT = 20L

    fun <T> generate(baseUrl: String, serviceClass: Class<T>, interceptors: Array<Interceptor>): T {
        val httpClient = OkHttpClient.Builder()
        // Caller interceptors run as application interceptors in array order; an empty array adds
        // none.
        if (!interceptors.isNullOrEmpty()) {
            for (interceptor in interceptors) {
                httpClient.addInterceptor(interceptor)
            }
        }
        httpClient.connectTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
        httpClient.readTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
        // Ask the server to close the connection after each response
        httpClient.addNetworkInterceptor { chain ->
            val originalResponse = chain.request()

            // OkHttp requests are immutable, so the header goes on a rebuilt copy; addHeader
            // appends rather than replacing an existing value.
            val builder = originalResponse.newBuilder()
                .addHeader("Connection", "close")

            chain.proceed(builder.build())
        }
        val gson = GsonProvider.gson
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .client(httpClient.build())
            .build()
        return retrofit.create(serviceClass)
    }

}
