/*
 * Pushes eight outcomes through one NetworkResponseObserver and checks where each one lands. The
 * observer's onFailure and onSuccess record into two lists, so each index of the error list
 * matches one call, in call order. The expected messages come from the app's string resources,
 * except for the HTTP body message.
 */
package pitcher.io.com.pitcher.core;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import pitcher.io.com.pitcher.AppTest;
import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.common.model.NetworkError;
import pitcher.io.com.pitcher.network.NetworkResponseObserver;
import retrofit2.HttpException;
import retrofit2.Response;

/** The rule every screen's error display rests on: how a failed call becomes the NetworkError a screen shows. */
public class NetworkErrorsTest extends AppTest {
    @Test
    public void eachKindOfFailureBecomesItsMessageAndCode() {
        List<NetworkError> errors = new ArrayList<>();
        List<Object> successes = new ArrayList<>();
        // Both callbacks only record what arrives, so the assertions below can check order, count
        // and content afterwards.
        NetworkResponseObserver<String> observer = new NetworkResponseObserver<String>() {
            @Override
            protected void onSuccess(String data) {
                successes.add(data);
            }

            @Override
            protected void onFailure(NetworkError error) {
                errors.add(error);
            }
        };
        // A JSON error body with a message field; the test expects that field, not a resource
        // string, to become the first error's message.
        ResponseBody json = ResponseBody.create(MediaType.parse("application/json"), "{\"status\":400,\"message\":\"Invalid city\"}");
        observer.onError(new HttpException(Response.error(400, json)));
        observer.onError(new SocketTimeoutException());
        observer.onError(new ConnectException());
        observer.onError(new IOException());
        observer.onError(new IllegalStateException());
        // An HTTP error delivered through onNext instead of onError; the test expects it to become
        // the sixth error, carrying code 401.
        observer.onNext(Response.error(401, ResponseBody.create(null, "")));
        // A success with a null body is still expected to become a failure: the seventh error,
        // with code 200, and nothing in successes.
        observer.onNext(Response.success(null));
        observer.onNext(Response.success("ok"));

        String[] messages = {"Invalid city", string(R.string.request_time_out), string(R.string.server_down_error_heading),
                string(R.string.no_network_error_heading), string(R.string.network_error_message_train)};
        // The first five errors match the five onError calls in order: body message, timeout,
        // refused connection, plain I/O error, then any other throwable.
        for (int i = 0; i < messages.length; i++) assertEquals(messages[i], errors.get(i).getErrorMessage());
        assertEquals(Integer.valueOf(401), errors.get(5).getErrorCode());
        assertEquals(Integer.valueOf(200), errors.get(6).getErrorCode());
        // Eight calls and seven errors: only the final response, with a non-null body, reaches
        // onSuccess.
        assertEquals(7, errors.size());
        assertEquals("ok", successes.get(0));
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
