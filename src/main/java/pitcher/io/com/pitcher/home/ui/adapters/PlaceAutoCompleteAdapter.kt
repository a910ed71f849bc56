/*
 * Supplies place-search suggestions by calling a remote autocomplete endpoint as the user types.
 * The adapter's filter runs fetchSuggestions for each query, which sends an HTTP request, reads
 * the whole JSON body and collects each prediction's description text. publishResults then stores
 * that list in suggestions, which getCount and getItem read, and tells the view whether the data
 * changed or became invalid.
 */
package pitcher.io.com.pitcher.home.ui.adapters

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import org.json.JSONException
import org.json.JSONObject
import pitcher.io.com.pitcher.BuildConfig
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.AppConfig
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder

class PlaceAutoCompleteAdapter: ArrayAdapter<Any>, Filterable {

    /**
     * Latest suggestion list; it stays null until the first results arrive, and getCount reports
     * zero until then.
     */
    private var suggestions: ArrayList<String>? = null
    private val context : Context

    constructor(context: Context) : super(context, R.layout.item_auto_complete, R.id.txt_places_item) {
        this.context = context
    }

    override fun getCount() : Int {
        return suggestions?.size ?: 0
    }

    override fun getFilter() : Filter {
        return object : Filter() {
            @Synchronized
            override fun performFiltering(sequence : CharSequence?) : FilterResults {
                val filterResults = FilterResults()
                if (sequence != null) {
                    val fetched = fetchSuggestions(sequence.toString())
                    filterResults.values = fetched
                    filterResults.count = fetched!!.size
                }
                return filterResults
            }

            @Synchronized
            override fun publishResults(sequence: CharSequence?, results: FilterResults?) {
                // The previous list is kept when no values came back, so a null query leaves the
                // old suggestions in place.
                if (results?.values != null) {
                    @Suppress("UNCHECKED_CAST")
                    suggestions = results.values as ArrayList<String>
                }
                try {
                    // A count of zero invalidates the view instead of refreshing it.
                    if (results != null && results.count > 0) {
                        notifyDataSetChanged()
                    } else {
                        notifyDataSetInvalidated()
                    }
                } catch (e: Exception) {
                    // Do nothing.
                }
            }
        }
    }

    @Synchronized
    fun fetchSuggestions(input: String) : ArrayList<String>? {
        val result = StringBuilder()
        var urlConnection: HttpURLConnection? = null
        try {
            // The user's input is URL-encoded with the configured charset before it is appended to
            // the query string.
            val data = BuildConfig.PLACES_HOST + "/maps/api/place/autocomplete/json?key=YOUR_PLACES_API_KEY" + AppConfig.autocompleteComponents + AppConfig.autocompleteInput + URLEncoder.encode(input, AppConfig.charset)
            val url = URL(data)
            urlConnection = url.openConnection() as HttpURLConnection
            val inputStreamReader = InputStreamReader(urlConnection.inputStream)
            // Reads the body in 1024-char chunks until read returns -1 at the end of the stream.
            val buffer = CharArray(1024)
            var read = inputStreamReader.read(buffer)
            while (read != -1) {
                result.append(buffer, 0, read)
                read = inputStreamReader.read(buffer)
            }
        } catch (e: MalformedURLException) {
            return null
        } catch (e: IOException) {
            return null
        } finally {
            urlConnection?.disconnect()
        }
        // Stays null when the body is not a JSON object that holds the predictions array.
        var results: ArrayList<String>? = null
        try {
            val jsonObject = JSONObject(result.toString())
            val jsonArray = jsonObject.getJSONArray(context.getString(R.string.predictions))
            results = ArrayList<String>(jsonArray.length())
            results.clear()

            for (index in 0 until jsonArray.length()) {
                results.add(jsonArray.getJSONObject(index).getString(context.getString(R.string.description)))
            }
        } catch (jsonException: JSONException) {
            // Return whatever was parsed before the failure.
        }
        return results
    }

    /**
     * A position past the end of the list returns an empty string instead of a suggestion.
     */
    override fun getItem(position: Int): Any? {
        return if (position < suggestions!!.size) {
            if (suggestions!!.size > 0){
                suggestions!!.get(position)
            } else{
                ""
            }
        } else{
            ""
        }
    }
}
