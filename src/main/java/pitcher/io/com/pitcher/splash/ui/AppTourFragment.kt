/*
 * Shows one page of the app tour, where the page number passed to newInstance picks the text and
 * image and, on the last page, adds the login and register buttons. The fragment must be built
 * through newInstance, since onCreateView reads the number back from its arguments. Creating the
 * view also switches the host window from fullscreen to a translucent status bar.
 */
package pitcher.io.com.pitcher.splash.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.custom.PitcherTextView

class AppTourFragment : Fragment() {
    private var position: Int = 0
    private lateinit var textView:TextView
    private lateinit var imageView:ImageView

    companion object {
        /**
         * Storing the page number in the arguments bundle lets it survive the system recreating
         * the fragment.
         */
        fun newInstance(position: Int): AppTourFragment {
            val fragment = AppTourFragment()
            val args = Bundle()
            args.putInt("position", position)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        activity!!.window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        val view = inflater.inflate(R.layout.fragment_app_tour, container, false)
        // This throws if the fragment was made without arguments, for example through the
        // no-argument constructor rather than newInstance.
        position = arguments!!.getInt("position")
        textView = view.findViewById(R.id.tv_app_tour)
        imageView = view.findViewById(R.id.iv_app_tour)
        // Pages are numbered from 1, so any other value, such as 0, keeps the layout's default
        // text and image.
        when (position) {
            1 -> {
                textView.text = getString(R.string.page_one)
                imageView.setImageResource(2131231013)
            }
            2 -> {
                textView.text = getString(R.string.page_two)
                imageView.setImageResource(2131231014)
            }
            3 -> {
                textView.text = getString(R.string.page_three)
                imageView.setImageResource(2131231015)
                // Only the third page makes the login and register buttons visible.
                view.findViewById<PitcherTextView>(R.id.btn_login).visibility = View.VISIBLE
                view.findViewById<PitcherTextView>(R.id.btn_login).setBackgroundResource(R.drawable.btn_app_tour_login)
                view.findViewById<PitcherTextView>(R.id.btn_register).visibility = View.VISIBLE
            }
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
