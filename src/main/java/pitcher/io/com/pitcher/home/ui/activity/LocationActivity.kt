/*
 * Lets the user pick a location in one of three ways: tapping a popular city in the list, choosing
 * a suggestion from the search box, or detecting the device position. Search picks and detected
 * fixes are turned into addresses by Geocoder on an IO thread. The result comes back on the main
 * thread to handleGeocodeResult, which logs an analytics event, stores the location in UserSession
 * and finishes with RESULT_OK. Detection first checks the fine-location permission, then that
 * location services are on. If they are off, a dialog opens system settings, and pendingLocation
 * tells onResume to retry once the user returns.
 */
package pitcher.io.com.pitcher.home.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.AnalyticsTracker
import pitcher.io.com.pitcher.common.model.PopularCitiesItem
import pitcher.io.com.pitcher.common.viewmodel.ConfigViewModel
import pitcher.io.com.pitcher.home.model.adapteritems.LocationItem
import pitcher.io.com.pitcher.home.ui.adapters.LocationAdapter
import pitcher.io.com.pitcher.home.ui.adapters.LocationSelectionListener
import pitcher.io.com.pitcher.home.ui.adapters.PlaceAutoCompleteAdapter
import pitcher.io.com.pitcher.util.AppUtils
import pitcher.io.com.pitcher.util.ContextUtils
import pitcher.io.com.pitcher.util.UserSession
import pitcher.io.com.pitcher.dialog.util.DialogUtils

class LocationActivity: DaggerAppCompatActivity(), LocationListener, LocationSelectionListener {

    private lateinit var locationViewAdapter: LocationAdapter

    private lateinit var locationManager: LocationManager

    /**
     * onRequestPermissionsResult matches this code and ignores results for any other code.
     */
    private var locationPermissionRequestCode = 1

    /**
     * Holds pendingActionKey only between sending the user to location settings and the next
     * onResume; it is null otherwise.
     */
    private var pendingLocation: String? = null

    private val pendingActionKey = "PENDING_ACTION_REQUEST_LOCATION_UPDATES"

    private lateinit var geocoder: Geocoder

    private lateinit var autoCompleteAdapter: PlaceAutoCompleteAdapter

    private lateinit var viewModel: ConfigViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * These getters call findViewById on every access, so they only work after setContentView in
     * onCreate.
     */
    private val detect_location: View get() = findViewById(R.id.detect_location)
    private val icn_back: View get() = findViewById(R.id.icn_back)
    private val place_search_view: SearchView get() = findViewById(R.id.place_search_view)
    private val location_view: RecyclerView get() = findViewById(R.id.location_view)
    private val progressBar: View get() = findViewById(R.id.progressBar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_location)

        AppUtils.hideKeyboard(this)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ConfigViewModel::class.java)

        geocoder = Geocoder(this, Locale.getDefault())

        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

        this.detect_location.setOnClickListener {
            startLocationDetection()
        }

        this.icn_back.setOnClickListener {
            this.finish()
        }

        // The autocomplete text field inside the SearchView; the text watcher, suggestion adapter
        // and item clicks are all attached to it rather than to the SearchView.
        val edittext = place_search_view.findViewById<View>(R.id.search_src_text) as SearchView.SearchAutoComplete
        edittext.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
            }
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

                // A query needs more than three characters: "Lond" (4) filters but "Lon" (3) does
                // not. Every later keystroke filters again or, when offline, shows the dialog
                // again.
                if (charSequence.length > 3) {

                    if (ContextUtils.isNetworkAvailable(this@LocationActivity)) {
                        // autoCompleteAdapter is assigned further down in onCreate; this callback
                        // only runs on user typing, which comes after that.
                        autoCompleteAdapter.getFilter().filter(charSequence)
                    }else {
                        DialogUtils.show(this@LocationActivity, "", getString(R.string.network_unavailable), getString(R.string.ok), null)
                    }
                }
            }
        })

        this.location_view!!.layoutManager = LinearLayoutManager(this)
        // Popular cities come from the config view model's current value; if the config has not
        // loaded yet, the adapter receives null.
        locationViewAdapter = LocationAdapter(viewModel.configState.value?.response?.popularCities, this@LocationActivity)
        this.location_view!!.adapter = locationViewAdapter

        autoCompleteAdapter = PlaceAutoCompleteAdapter(this)
        edittext.setAdapter(autoCompleteAdapter)

        // The place name is read back from the tapped row's text view and then geocoded by name.
        edittext.setOnItemClickListener({ parent, view1, position, id ->
            val selectedItem = view1.findViewById<View>(R.id.txt_places_item) as TextView

            val itemname: String = selectedItem.text.toString()

            searchLocation(itemname)

        })
    }

    override fun onResume() {
        super.onResume()
        // Retries detection once after returning from location settings; clearing the flag stops
        // later resumes from requesting updates again.
        pendingLocation?.let { action ->
            if (action == pendingActionKey) {
                startLocationUpdates()
                pendingLocation = null
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onLocationSelected(item: LocationItem?) {
        // Only PopularCitiesItem selections are acted on; any other LocationItem is ignored and
        // the activity stays open.
        if (item is PopularCitiesItem) {
            item.cityName?.let { this.broadcastLocationUpdate(it) }
            UserSession.setLocationFromPopularCity(item)
            this.finishWithLocationResult()
        }
    }

    /**
     * Logs location_updated with the stored preferred area as "previous". Callers run this before
     * writing to UserSession so that "previous" still holds the old value.
     */
    private fun broadcastLocationUpdate(locationName: String) {
        var bundle =  Bundle()
        bundle.putString("previous", UserSession.getPreferredArea())
        bundle.putString("current", locationName)
        AnalyticsTracker.trackEvent("location_updated", bundle)
    }

    private fun finishWithLocationResult() {
        // The result intent carries no extras; the chosen location is kept in UserSession.
        intent = Intent()
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Reverse-geocodes the fix to at most one address off the main thread, then hands it to
     * handleGeocodeResult with fromGPS set to true.
     */
    override fun onLocationChanged(location: Location) {
        progressBar.visibility = View.VISIBLE
        // This is triggered each time there is a location change event
        Single.create<List<Address>> { emitter ->
            try {
                val addressList = geocoder.getFromLocation(location.latitude, location.longitude, 1)
                if (addressList != null) {
                    emitter.onSuccess(addressList)
                } else {
                    // A null list is treated as a failure and shows the same toast as a thrown
                    // exception.
                    emitter.onError(Exception())
                }
            } catch (ex: Exception) {
                emitter.onError(ex)
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ addresses ->
                progressBar.visibility = View.GONE
                this.handleGeocodeResult(addresses, true)
            }, {
                progressBar.visibility = View.GONE
                ContextUtils.showToast(this, getString(R.string.fail_connect_geocoder))
            })
        // Updates are removed right after the first fix, so each detection leads to a single
        // reverse geocode.
        locationManager.removeUpdates(this)
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        // Empty
    }

    override fun onProviderEnabled(provider: String?) {
        // Empty
    }

    override fun onProviderDisabled(provider: String?) {
        // Empty
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == locationPermissionRequestCode) {
            // Only the first result is checked because a single permission is requested; a denial
            // just hides the progress bar.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocationUpdates()
            } else {
                progressBar.visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops updates so this listener is not called after the activity is destroyed.
        locationManager.removeUpdates(this)
        progressBar.setVisibility(View.GONE)
    }

    private fun startLocationUpdates() {
        // Ask for the location permission first, then check that location services are enabled
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Returns straight after asking; onRequestPermissionsResult calls this method again if
            // the permission is granted.
            ActivityCompat.requestPermissions(this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), locationPermissionRequestCode)

            return
        }
        // With services off, the progress bar stays visible until the user answers the dialog.
        if (!AppUtils.isLocationEnabled(this)) {
            showGpsDisabledDialog()
            return
        }
        // Uses the network provider with a minimum of 1000 ms or 1 m between updates; the first
        // fix arrives in onLocationChanged.
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000L, 1.0f, this)
    }

    private fun showGpsDisabledDialog() {
        val builder = AlertDialog.Builder(this)
            .setMessage(getString(R.string.gps_off_error))

            .setPositiveButton(R.string.positive_text) { _, _ ->
                pendingLocation = pendingActionKey

                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            .setNegativeButton(android.R.string.no) { _, _ ->
                progressBar.visibility = View.GONE
            }
        builder.show()
    }

    private fun startLocationDetection() {
        progressBar.visibility = View.VISIBLE
        startLocationUpdates()
    }

    private fun searchLocation(searchLocation: String) {
        progressBar.visibility = View.VISIBLE

        AppUtils.hideKeyboard(this)

        // Use a background thread to perform the request
        Single.create<List<Address>> { emitter ->
            try {
                // Forward-geocodes the chosen place name to at most one address.
                val addressList = geocoder.getFromLocationName(searchLocation, 1)
                if (addressList != null) {
                    emitter.onSuccess(addressList)
                } else {
                    emitter.onError(Exception())
                }
            } catch (ex: Exception) {
                emitter.onError(ex)
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ addresses ->
                progressBar.visibility = View.GONE
                this.handleGeocodeResult(addresses, false)
            }, {
                progressBar.visibility = View.GONE
                ContextUtils.showToast(this, getString(R.string.fail_connect_geocoder))
            })
    }

    private fun handleGeocodeResult(addresses: List<Address>, fromGPS: Boolean) {
        // Only the first address is used, and only if it has both coordinates and a non-empty
        // locality. For example, a match whose locality is null shows the search error toast and
        // leaves the activity open.
        if (addresses.isNotEmpty() && addresses[0].hasLatitude() && addresses[0].hasLongitude() && (!addresses[0].locality.isNullOrEmpty())) {

            this.broadcastLocationUpdate(addresses[0].locality ?: "")

            // fromGPS is true when called from onLocationChanged and false when called from
            // searchLocation.
            UserSession.setLocationFromAddress(addresses[0], fromGPS)

            this.finishWithLocationResult()

        } else {
            ContextUtils.showToast(this, getString(R.string.string_location_serach_error))
        }
    }
}
