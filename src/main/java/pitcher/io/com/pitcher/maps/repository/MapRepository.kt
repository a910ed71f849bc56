/*
 * Carries an ApiService for map network calls; holds no other state.
 */
package pitcher.io.com.pitcher.maps.repository

import pitcher.io.com.pitcher.network.ApiService

class MapRepository(val apiService: ApiService)
