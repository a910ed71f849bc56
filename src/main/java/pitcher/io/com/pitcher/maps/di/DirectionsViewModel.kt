/*
 * Turns two map points into a directions request URL and publishes the parsed reply through
 * LiveData. buildDirectionsUrl needs no instance, while DirectionsCallback is an inner class so
 * its handlers can reach this view model's LiveData and BaseViewModel's progress and error
 * helpers.
 */
package pitcher.io.com.pitcher.maps.di

import androidx.lifecycle.MutableLiveData

import com.google.android.gms.maps.model.LatLng

import pitcher.io.com.pitcher.BuildConfig
import pitcher.io.com.pitcher.common.model.NetworkError
import pitcher.io.com.pitcher.common.viewmodel.BaseViewModel
import pitcher.io.com.pitcher.maps.model.DirectionsResponse
import pitcher.io.com.pitcher.maps.repository.MapRepository
import pitcher.io.com.pitcher.network.ApiService
import pitcher.io.com.pitcher.network.NetworkResponseObserver

class DirectionsViewModel(apiService: ApiService) : BaseViewModel(apiService) {
    var directionsRepository = MapRepository(apiService)
    var directionsLiveData = MutableLiveData<DirectionsResponse>()

    // Publishes the directions result, or hides the progress and reports the error on failure.
    inner class DirectionsCallback:NetworkResponseObserver<Any?>(){
        override fun onSuccess(value: Any?) {
            // A null value is posted as is, while a non-null value of any other type throws
            // ClassCastException. LiveData requires this setter to run on the main thread.
            directionsLiveData.value = value as DirectionsResponse?
        }

        override fun onFailure(error: NetworkError) {
            hideProgress()
            handleError(error)
        }

    }
    companion object {
        // Builds the Google Directions API request URL between two points.
        fun buildDirectionsUrl(origin: LatLng, destination: LatLng,key:String): String {

            val str_origin = "origin=" + origin.latitude + "," + origin.longitude
            val str_dest = "destination=" + destination.latitude + "," + destination.longitude
            // Example: origin (12.9, 77.6), destination (13.0, 77.7) and key K give
            // origin=12.9,77.6&destination=13.0,77.7&sensor=false&key=K. Coordinates use Double's
            // default text, and no part is URL-encoded here.
            val parameters = "$str_origin&$str_dest&sensor=false&${"key="+key }"
            val output = "json"
            return "${BuildConfig.DIRECTIONS_HOST}/maps/api/directions/$output?$parameters"

        }
    }

}
