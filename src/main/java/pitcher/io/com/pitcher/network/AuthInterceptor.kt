/*
 * Adds the session access token as an Authorization header to outgoing requests whose URL begins
 * with the configured API base URL, and passes every other request on unchanged.
 */
package pitcher.io.com.pitcher.network

import android.text.TextUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import pitcher.io.com.pitcher.BuildConfig
import pitcher.io.com.pitcher.util.UserSession

class AuthInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val accessToken = UserSession.accessToken
        var request = chain.request()
        // Adding authorization token header to all secured API request.

        if (!TextUtils.isEmpty(accessToken)) {
            val securePath = chain.request().url().toString()
            // The prefix check keeps the token off requests to other hosts, and an empty or null
            // token skips the header altogether.
            if (securePath.startsWith(BuildConfig.API_BASE_URL)) {
                request = request.newBuilder()
                    .addHeader("Authorization", accessToken!!)
                    .build()
            }
        }
        return chain.proceed(request)
    }
}
