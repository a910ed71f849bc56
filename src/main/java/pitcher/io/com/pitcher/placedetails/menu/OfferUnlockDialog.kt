/*
 * Shows one offer from its arguments and drives its unlock. The unlock button pushes
 * UnlockOfferFragment with this fragment as its listener. showUnlockedOffer then marks offerItem
 * unlocked, rebinds, publishes the item and opens OfferUnlockedDialog, which also has this
 * fragment as its listener and reaches clearOffer. offerItem is read once in onCreateView; that
 * same object is later bound, changed and published.
 */
package pitcher.io.com.pitcher.placedetails.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.Navigator
import pitcher.io.com.pitcher.base.BaseFragment
import pitcher.io.com.pitcher.binding.OfferDetailsBinding
import pitcher.io.com.pitcher.common.model.RxEvents
import pitcher.io.com.pitcher.placedetails.dialogs.OfferUnlockedDialog
import pitcher.io.com.pitcher.placedetails.model.PitcherOfferItem
import pitcher.io.com.pitcher.placedetails.model.UnlockedOfferDetailResponse
import pitcher.io.com.pitcher.placedetails.view.UnlockedOfferView

/**
 * Shows a pitcher offer of a place (arguments: "bundle_key_params" = PitcherOfferItem). Unlock
 * opens UnlockOfferFragment for the venue's code; on success the offer shows unlocked, the
 * OfferUnlockedDialog opens and the place screen hears RxEvents 7.
 */
class OfferUnlockDialog : BaseFragment(), UnlockedOfferView {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: OfferDetailsBinding

    private var offerItem: PitcherOfferItem? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_unlock_offer_detail, container, false)
        // Null when the fragment has no arguments or no offer under that key; the screen then
        // binds as locked.
        offerItem = arguments?.getParcelable("bundle_key_params")
        binding.setOfferItem(offerItem)
        binding.setUnlocked(offerItem?.isOfferUnlocked ?: false)
        binding.backButton.setOnClickListener { activity?.onBackPressed() }
        binding.unlockOfferButton.setOnClickListener {
            val unlockFragment = UnlockOfferFragment()
            // The same Bundle object, with the offer in it, is handed on.
            unlockFragment.arguments = arguments
            unlockFragment.setListener(this)
            Navigator.addFragment(activity, unlockFragment, true)
        }
        return binding.root
    }

    override fun showUnlockedOffer(offer: UnlockedOfferDetailResponse?) {
        // Set before publishing, so RxEvents subscribers get the item with the flag already true.
        offerItem?.isOfferUnlocked = true
        binding.setUnlocked(true)
        rxBus.publish(RxEvents(7, offerItem))
        val dialog = OfferUnlockedDialog()
        // The dialog gets the server's unlock answer, not offerItem.
        dialog.arguments = Bundle().apply { putParcelable("bundle_key_params", offer) }
        dialog.setListener(this)
        dialog.show(requireActivity().supportFragmentManager, "")
    }

    /**
     * "Go to Pitchers Plus": leaves the place screens for the Pitchers Plus tab.
     */
    override fun clearOffer() {
        // Taken before popping, because popping can detach this fragment, and requireActivity
        // would then throw.
        val hostActivity = requireActivity()
        // A null name with POP_BACK_STACK_INCLUSIVE pops all back stack entries, and the Immediate
        // form finishes this before the tab is shown.
        hostActivity.supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        Navigator.showHomeTab(hostActivity, R.id.nav_plus, false, 0)
    }
}
