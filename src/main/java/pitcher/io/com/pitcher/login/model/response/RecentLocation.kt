/*
 * Plain holder for a named place given as latitude and longitude strings.
 */
package pitcher.io.com.pitcher.login.model.response

data class RecentLocation (var latitude:String,
                           var longitude:String,
                           var name:String)
