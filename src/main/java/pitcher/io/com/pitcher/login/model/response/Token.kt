/*
 * Plain pair of access and refresh token strings, both required and non-null.
 */
package pitcher.io.com.pitcher.login.model.response

data class Token (var access:String,
var refresh: String)
