/*
 * Acts as the base for the login screens, adding Facebook and Google sign-in on top of
 * BaseFragment. loginWithGoogle launches the Google sign-in intent with its own request code.
 * loginWithFacebook registers a callback on this fragment's CallbackManager and starts the
 * Facebook login. Both results come back through onActivityResult: Google's are handled there, and
 * all other codes are forwarded to the CallbackManager. Successful logins hand their data to
 * LoginViewModel helper classes, and setupViews shows the view model's error messages as toasts.
 */
package pitcher.io.com.pitcher.login.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Arrays
import javax.inject.Inject
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.base.BaseActivity
import pitcher.io.com.pitcher.base.BaseFragment
import pitcher.io.com.pitcher.login.di.LoginViewModel
import pitcher.io.com.pitcher.util.ContextUtils

@Suppress("DEPRECATION")
open class SocialLoginFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    /**
     * Facebook results reach the registered callback only because onActivityResult forwards
     * non-Google request codes here.
     */
    private val callbackManager = CallbackManager.Factory.create()
    /**
     * Distinguishes the Google sign-in result from Facebook's in onActivityResult.
     */
    private val googleRequestCode = 1212


    override fun getViewModel(): LoginViewModel {
        return viewModel
    }

    /**
     * Renamed on the JVM because the property's default getter, getViewModel, would clash with the
     * overridden getViewModel(). Each access casts the host activity's view model, so the host
     * must be a BaseActivity holding a LoginViewModel.
     */
    @get:JvmName("loginViewModel")
    val viewModel: LoginViewModel
        get() = (requireActivity() as BaseActivity).getViewModel() as LoginViewModel

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == googleRequestCode) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                val googleSignInAccount =
                    task.getResult(ApiException::class.java)
                viewModel?.let { busSubscription ->
                    busSubscription.showLoading()
                    if (googleSignInAccount != null) {
                        // The token work runs on the io scheduler, and the success or failure
                        // consumer runs on the main thread with the view model.
                        Single.create(LoginViewModel.GoogleTokenSource(googleSignInAccount))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                LoginViewModel.GoogleTokenConsumer(busSubscription),
                                LoginViewModel.GoogleFailureConsumer(busSubscription)
                            )
                    } else {
                        busSubscription.onGoogleSignInFailed()
                    }
                }
            } catch (e: ApiException) {
                activity?.let {
                    ContextUtils.showToast(it, getString(R.string.failed_google))
                }
            }
            // Returning here keeps Google results from reaching the Facebook CallbackManager.
            return
        }
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun setupViews() {
        super.setupViews()
        // Tied to viewLifecycleOwner so the observer is dropped with the view; null errors, null
        // messages and empty messages are ignored.
        viewModel?.errorState?.observe(viewLifecycleOwner, Observer { error ->
            error?.let { errorReason ->
                errorReason.errorMessage?.let { msg ->
                    if (msg.isNotEmpty()) {
                        activity?.let { ContextUtils.showToast(it, msg) }
                    }

                }
            }
        })
    }

    fun loginWithFacebook() /*login with facebook button callback*/ {

        // Clears any current Facebook session so each tap begins a new login.
        LoginManager.getInstance().logOut()
        LoginManager.getInstance()
            .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    /*
                     * fetch user data from graph api.
                     * */
                    viewModel?.let { baseViewModel ->
                        baseViewModel.showLoading()
                        // Requests the logged-in user's profile with the new access token;
                        // FacebookLoginCallback receives both the view model and the login result.
                        val request = GraphRequest.newMeRequest(
                            result.accessToken,
                            LoginViewModel.FacebookLoginCallback(baseViewModel, result)
                        )
                        val parameters = Bundle()
                        // Limits the Graph response to these four fields.
                        parameters.putString("fields", "id, email, name, gender")
                        request.parameters = parameters
                        request!!.executeAsync()
                    }
                }

                // Cancellation and errors both show the same toast; no loading state has been
                // started at this point.
                override fun onCancel() {
                    activity?.let { ContextUtils.showToast(it, getString(R.string.failed_facebook)) }
                }

                override fun onError(exception: FacebookException) {
                    activity?.let { ContextUtils.showToast(it, getString(R.string.failed_facebook)) }
                }
            })
        // The outcome arrives through onActivityResult and then the callback registered above.
        LoginManager.getInstance().logInWithReadPermissions(
            this,
            Arrays.asList("public_profile", "email")
        )
    }

    fun loginWithGoogle() {
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestScopes(Scope("profile"))
                .build()
        // Throws if the fragment is detached when the button is tapped.
        val mGoogleSignInClient = GoogleSignIn.getClient(activity!!, gso)
        // Signs out the client first, so the sign-in intent does not reuse the previously
        // signed-in account.
        mGoogleSignInClient.signOut()
        val signInIntent = mGoogleSignInClient.signInIntent
        startActivityForResult(signInIntent, googleRequestCode)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
