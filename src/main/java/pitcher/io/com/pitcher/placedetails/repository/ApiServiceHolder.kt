/*
 * Wraps an ApiService in a private property and declares no members.
 */
package pitcher.io.com.pitcher.placedetails.repository

import pitcher.io.com.pitcher.network.ApiService

class ApiServiceHolder(private val apiService: ApiService)
