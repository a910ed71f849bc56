/*
 * Turns each Retrofit Response from an Rx stream into a call to onSuccess with the body or to
 * onFailure with a NetworkError, so subclasses implement only those two callbacks. A non-2xx
 * response, or a 2xx response without a body, becomes a failure carrying the HTTP code and
 * message. Stream errors become failures whose message comes from the error body or from a string
 * resource.
 */
package pitcher.io.com.pitcher.network

import android.util.Log
import io.reactivex.observers.DisposableObserver
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import okhttp3.ResponseBody
import org.json.JSONObject
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.PitcherApplication
import pitcher.io.com.pitcher.common.model.NetworkError
import retrofit2.HttpException
import retrofit2.Response

abstract class NetworkResponseObserver<T> : DisposableObserver<Any>() {

    private val tag = NetworkResponseObserver::class.java.simpleName

    override fun onComplete() {

    }

    override fun onNext(t: Any) {
        // The observer is typed over Any, so the compiler does not check this cast to Response<T>.
        val response = t as Response<T>
        if (response.isSuccessful && response.body() != null) {
            this.onSuccess(response.body()!!)
        } else {
            Log.d(tag, "On Error : " + response.message() + response.code())
            val networkError = NetworkError()
            networkError.errorCode = response.code()
            networkError.errorType = 2
            networkError.errorMessage = response.message()
            this.onFailure(networkError)
        }
    }


    override fun onError(e: Throwable) {
        Log.d(tag, "On Error : " + e.toString())
        val networkError = NetworkError()
        // SocketTimeoutException and ConnectException are both subclasses of IOException, so they
        // must be tested before the general IOException branch or they would fall into it.
        val errorMessage: String? = if (e is HttpException) {
            extractErrorMessage(e.response()?.errorBody())
        } else if (e is SocketTimeoutException) {
            PitcherApplication.appContext!!.getString(R.string.request_time_out)
        } else if (e is ConnectException) {
            PitcherApplication.appContext!!.getString(R.string.server_down_error_heading)
        } else if (e is IOException) {
            PitcherApplication.appContext!!.getString(R.string.no_network_error_heading)
        } else {
            PitcherApplication.appContext!!.getString(R.string.network_error_message_train)
        }
        networkError.errorMessage = errorMessage
        networkError.errorType = 2
        this.onFailure(networkError)
    }

    private fun extractErrorMessage(errorBody: ResponseBody?): String? = try {
        // Returns the "message" field of the JSON error body; if the body is missing, is not JSON
        // or lacks that key, the exception's own message is returned instead.
        val jsonObject = JSONObject(errorBody?.string())
        jsonObject.getString("message")
    } catch (exception: Exception) {
        exception.message
    }

    protected abstract fun onSuccess(data: T?)

    protected abstract fun onFailure(error: NetworkError)
}
