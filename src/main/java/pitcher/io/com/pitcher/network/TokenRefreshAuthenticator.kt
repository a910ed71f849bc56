/*
 * OkHttp calls this for an authentication challenge response. It refreshes the session tokens
 * synchronously and returns a copy of the failed request carrying the new Authorization header, or
 * null to give up. It returns null when no ApiService is held yet, when the URL is outside the API
 * base URL, when the failing call is the refresh endpoint itself, or when the refresh does not
 * report status 200.
 */
package pitcher.io.com.pitcher.network

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import pitcher.io.com.pitcher.BuildConfig
import pitcher.io.com.pitcher.common.model.RefreshTokenRequest
import pitcher.io.com.pitcher.util.UserSession

class TokenRefreshAuthenticator(private val apiServiceHolder: ApiServiceHolder) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        val apiService = apiServiceHolder.apiService
        val securePath = response.request().url().toString()

        // Excluding the refresh endpoint keeps a rejected refresh from starting another refresh in
        // a loop.
        if (null == apiService || !securePath.startsWith(BuildConfig.API_BASE_URL)
            || securePath.contains("api/v5/users/refreshToken")
        ) {
            return null
        }
        // Refresh the access token and retry the request with the new one.
        try {
            val refreshToken = UserSession.getRefreshToken()
            val data = RefreshTokenRequest(UserSession.userId)
            // blockingFirst holds the OkHttp thread until the refresh call emits, so the retried
            // request goes out with the updated token.
            val authTokenResponse = apiService.refreshTokenRequest(refreshToken, data).blockingFirst()
            val responseCode: Int? = authTokenResponse?.body()?.status

            if (responseCode != 200) {
                return null
            }
            UserSession.accessToken =authTokenResponse.body()?.data?.token
            UserSession.refreshToken = authTokenResponse.body()?.data?.refreshToken
            return response.request().newBuilder()
                .header("Authorization", UserSession.accessToken!!)
                .build()
        } catch (e: Exception) {
            return null
        }
    }
}
