/*
 * Shows a destination on an embedded map and draws a route to it from the user's stored location.
 * Destination coordinates and labels come from fragment arguments. When the map is ready, the
 * fragment places a marker, centres the camera, builds a directions URL and subscribes the view
 * model's callback to that request. Anything posted to directionsLiveData is drawn by showRoute.
 * The fragment binds itself as the layout's viewModel and serves as MapNavigator for navigate and
 * goBack. Every lifecycle call is forwarded to the MapView.
 */
package pitcher.io.com.pitcher.maps.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.PitcherApplication
import pitcher.io.com.pitcher.base.BaseFragment
import pitcher.io.com.pitcher.binding.MapInfoBaseBinding
import pitcher.io.com.pitcher.common.viewmodel.BaseViewModel
import pitcher.io.com.pitcher.maps.callback.MapNavigator
import pitcher.io.com.pitcher.maps.di.DirectionsViewModel
import pitcher.io.com.pitcher.maps.model.DirectionsResponse
import pitcher.io.com.pitcher.network.NetworkResponseObserver
import pitcher.io.com.pitcher.util.UserSession

/**
 * Show the route(s) to a location
 */
class MapFragment : BaseFragment(), MapNavigator {

    /**
     * Used by each initBusSubscription call to build DirectionsViewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The location to which the route is required
     */
    private var latitude: Double? = null
    private var longitude: Double? = null

    /**
     * Google Map object
     */
    private lateinit var googleMap: GoogleMap

    /**
     * View Binding Object
     */
    private lateinit var binding: MapInfoBaseBinding

    /**
     * Obtain a viewModel instance specific to a [MapFragment]
     */
    private fun initBusSubscription(): DirectionsViewModel {
        // ViewModelProviders.of(this) returns the same instance for this fragment on every call,
        // so getViewModel, setupViews and requestDirections all share one model and its LiveData.
        return ViewModelProviders.of(this, viewModelFactory)
            .get(DirectionsViewModel::class.java)
    }

    override fun getViewModel(): BaseViewModel {
        return initBusSubscription()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getDouble yields 0.0 for an absent key, so these stay null only when there are no
        // arguments at all; later code also maps null to 0.0.
        latitude = arguments?.getDouble("intent_extra_latitude")
        longitude = arguments?.getDouble("intent_extra_longitude")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container here; the root is returned at the end of this method.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_map, container, false)
        binding.title = arguments?.getString("intent_extra_name")
        binding.subtitle = arguments?.getString("intent_extra_timings")
        // The layout receives this fragment, which implements MapNavigator, as its viewModel
        // variable.
        binding.viewModel = this
        // The MapView needs its own onCreate with the saved state before getMapAsync; the
        // remaining lifecycle events are forwarded in the overrides below.
        binding.mapView.onCreate(savedInstanceState)
        // Initialises the Maps SDK so that factories such as CameraUpdateFactory can be used
        // inside onMapReady.
        MapsInitializer.initialize(PitcherApplication.getAppContext())

        binding.mapView.getMapAsync(object : OnMapReadyCallback {
            override fun onMapReady(mGoogleMap: GoogleMap?) {
                try {
                    googleMap = mGoogleMap!!
                    // The origin is read from the session as strings and parsed, e.g. "12.97"
                    // becomes 12.97.
                    val myLocation = LatLng(
                        UserSession.getUserLatitude().toDouble(),
                        UserSession.getUserLongitude().toDouble()
                    )
                    // The destination is used for the marker, the camera and the route end; a null
                    // coordinate becomes 0.0.
                    val cameraLatLng = LatLng(latitude ?: 0.0, longitude ?: 0.0)
                    googleMap.addMarker(MarkerOptions().position(cameraLatLng))
                    googleMap.moveCamera(CameraUpdateFactory.newLatLng(cameraLatLng))
                    // Issued only after googleMap is assigned, so showRoute can draw on it when a
                    // response arrives.
                    requestDirections(myLocation)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        })
        return binding.root
    }

    override fun setupViews() {
        super.setupViews()
        val viewModel = initBusSubscription()
        // Resetting to null before observing stops a response left over from an earlier view from
        // being redrawn immediately, since the observer skips nulls.
        viewModel.directionsLiveData.value = null

        // Tied to the view lifecycle, so the observation ends when the view is destroyed even
        // though the fragment may live on.
        viewModel.directionsLiveData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                showRoute(it)
            }
        })
    }

    override fun navigate() {

        // hand navigation over to the Google Maps app
        val gmmIntentUri = Uri.parse("google.navigation:q=$latitude,$longitude")
        // The URI has the form google.navigation:q=lat,lng, built from the destination fields.
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // Restricting the package to the Google Maps app means the intent resolves there directly,
        // without a chooser.
        mapIntent.setPackage("com.google.android.apps.maps")
        startActivity(mapIntent)
    }

    override fun goBack() {
        // Delegates to the host activity's back handling; nothing happens when the fragment is
        // detached.
        activity.let { it?.onBackPressed() }
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onDestroy() {
        // The map is destroyed before super so the MapView is torn down while the fragment is
        // still intact.
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Only the first route is used. Its first leg supplies the distance text and the end address.
     * The polyline concatenates the decoded points of every step of every leg in order, so two
     * legs of three steps each contribute six point lists.
     */
    private fun showRoute(directionsResponse: DirectionsResponse) {

        directionsResponse.let {
            // grab routes
            val mRoutes = it.routesList

            // A null or empty route list draws nothing and leaves the labels unchanged.
            if (!mRoutes.isNullOrEmpty()) {
                // first route
                val route = mRoutes[0]

                // legs of the route
                val routeLegs = route.legsList
                if (!routeLegs.isNullOrEmpty()) {
                    // Only the first leg's summary is shown, even when the route has several legs.
                    val leg = routeLegs[0]
                    //get distance from leg
                    val distance = leg.distance
                    binding.visitText.text = distance?.text

                    // end address of the leg
                    binding.addressText.text = leg.endAddress
                }

                // polyline
                val polyOptions = PolylineOptions()
                // grab legs
                val legs = route.legsList
                // loop through legs
                for (leg in legs.orEmpty()) {

                    //steps
                    val steps = leg.stepsList

                    //loop through steps
                    for (step in steps.orEmpty()) {
                        //polyline
                        val polyline = step.polyline
                        //decoded polyline
                        val coordList = polyline?.getDecodedPolyLine()

                        //add points to polyline
                        polyOptions.addAll(coordList)
                    }
                }
                //set up polyline
                polyOptions.width
                // Requires the fragment to be attached, since context is read with !!.
                polyOptions.color(ContextCompat.getColor(context!!, R.color.color_FF4285F4))


                //draw polyline
                googleMap.addPolyline(polyOptions)
            }

        }
    }

    /**
     * Builds the request from the user's location, the destination (null becomes 0.0) and the API
     * key string resource. The response goes to the callback created by the view model.
     */
    private fun requestDirections(myLocation: LatLng) {
        val viewModel = initBusSubscription()
        val cameraLatLng = LatLng(latitude ?: 0.0, longitude ?: 0.0)
        val url = DirectionsViewModel.buildDirectionsUrl(
            myLocation,
            cameraLatLng,
            resources.getString(R.string.google_maps_api_key)
        )
        val observer: NetworkResponseObserver<Any?> =
            viewModel.DirectionsCallback()
        // The network call runs on the io scheduler, and results are delivered on the main thread,
        // where the views can be touched.
        viewModel.directionsRepository.apiService.directionsRequest(url)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeWith(observer)
    }

    companion object
}
