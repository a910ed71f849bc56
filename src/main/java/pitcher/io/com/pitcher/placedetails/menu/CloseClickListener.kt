/*
 * Closes the given slider fragment by forwarding a tap to its activity's back press.
 */
package pitcher.io.com.pitcher.placedetails.menu

import android.view.View

class CloseClickListener(private val fragment: FullScreenImageSliderFragment): View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.activity?.onBackPressed()
    }

}
