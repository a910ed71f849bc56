/*
 * Holds one ApiService assigned later; reading it before assignment throws.
 */
package pitcher.io.com.pitcher.network

class ApiServiceHolder {

    lateinit var apiService: ApiService
}
