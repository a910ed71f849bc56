/*
 * Shows one offer's details in a collapsing layout. onCreateView reads the offer id and referral
 * flag from the arguments and inflates the binding. onActivityCreated then sets up the toolbar,
 * clears any old result, observes forYouUpdateResult and starts the referral or regular detail
 * request. Each non-null result is bound to the layout, reveals the root, resets the collapse
 * listener and fills a two-column grid of outlets whose clicks open place details. The nested
 * listener class reads the shared binding, and one tracked offset listener is kept on the
 * fragment.
 */
package pitcher.io.com.pitcher.home.ui.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.Navigator
import pitcher.io.com.pitcher.base.BaseFragment
import pitcher.io.com.pitcher.common.viewmodel.BaseViewModel
import pitcher.io.com.pitcher.binding.ForYouBaseBinding
import pitcher.io.com.pitcher.home.di.HomeViewModel
import pitcher.io.com.pitcher.home.ui.adapters.PlaceAdapter
import pitcher.io.com.pitcher.util.spaceText

class OfferDetailFragment : BaseFragment(), PlaceAdapter.OnPlaceClickListener {
    lateinit var detailView: View
    lateinit var binding: ForYouBaseBinding
    lateinit var offerId: String
    override fun getViewModel(): BaseViewModel
        = homeViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Looked up on every access, but for the same fragment and class the provider returns the
     * stored instance, so all uses share one HomeViewModel. viewModelFactory must be injected
     * before the first access.
     */
    private val homeViewModel: HomeViewModel
        get() = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel::class.java)
    /**
     * Stays null until onCreateView runs, and the request in onActivityCreated starts only when it
     * is non-null.
     */
    private var isReferralOffer: Boolean? = null
    private var offsetChangedListener: AppBarLayout.OnOffsetChangedListener? = null

    override fun onDataRefresh() {
        super.onDataRefresh()
        binding.toolbar.menu.clear()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing id becomes an empty string, which is still sent in the request.
        offerId = arguments?.getString("offerId") ?: ""
        isReferralOffer = arguments?.getBoolean("is_referral_offer") ?: false
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offers_detail, container, false)
        detailView = binding.root
        return detailView
    }

    override fun onPlaceSelected(placeId: String?) {
        prepareForNavigation()
        Navigator.showPlaceDetails(activity, placeId, true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireActivity() as AppCompatActivity).setSupportActionBar(requireView().findViewById(R.id.toolbar))
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).setNavigationOnClickListener { requireActivity().onBackPressed() }
        // LiveData hands its last value to a new observer, so clearing it first keeps a result
        // from an earlier screen from showing before this offer loads.
        homeViewModel.forYouUpdateResult?.value = null
        homeViewModel.forYouUpdateResult?.observe(viewLifecycleOwner, Observer {
            it?.let {
                binding.data = it
                binding.coordinatorRoot.visibility = View.VISIBLE
                binding.executePendingBindings()
                bindToolbarTitle(this, it.response?.offerName)
                // The layout manager and adapter are replaced on every result, so the grid always
                // reflects the latest outlet list.
                detailView.findViewById<RecyclerView>(R.id.outlets_recycler_view).layoutManager = GridLayoutManager(requireContext(), 2)
                detailView.findViewById<RecyclerView>(R.id.outlets_recycler_view).adapter = PlaceAdapter(it.response?.outletList, this)
            }
        })
        // Referral offers use the referral endpoint with ForYouRefreshObserver, and others use the
        // regular endpoint with ForYouObserver. Both run the call on the io scheduler, deliver on
        // the main thread and store the Disposable in the view model.
        isReferralOffer?.let {
            when {
                it -> {
                    homeViewModel.showLoading()
                    homeViewModel.disposable = homeViewModel.repository.apiService
                            .referralOfferDetailRequest(offerId)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribeWith(HomeViewModel.ForYouRefreshObserver(homeViewModel))
                }
                else -> {
                    homeViewModel.showLoading()
                    homeViewModel.disposable = homeViewModel.repository.apiService
                            .offerDetailRequest(offerId)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribeWith(HomeViewModel.ForYouObserver(homeViewModel))
                }
            }
        }
    }

    override fun showProgress(message: String?) {
        super.showProgress(message)
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        super.hideProgress()
        binding.progressBar.visibility = View.GONE
    }

    // Fades the banner while the app bar collapses and shows the offer name once it is fully collapsed.
    private class OffsetChangedListener(
            private val fragment: OfferDetailFragment,
            private val offerName: String?)
        : AppBarLayout.OnOffsetChangedListener {

        /**
         * i is the app bar's vertical offset, which is 0 when expanded and -totalScrollRange when
         * collapsed, so range is the scroll still left. With totalScrollRange 400, i = -100 gives
         * alpha 1.5, i = -200 gives 1.0 and i = -400 gives 0, so the banner fades only over the
         * second half.
         */
        override fun onOffsetChanged(layout: AppBarLayout, i: Int) {
            val range = layout.totalScrollRange - Math.abs(i)
            val alpha = computeScrollFraction(range, layout.totalScrollRange)
            fragment.binding.offerImageContainer.alpha = alpha
            fragment.binding.shadowTop.alpha = alpha
            when {
                // The title shows the offer name only when range is exactly 0, meaning fully
                // collapsed.
                range == 0 -> {
                    fragment.binding.toolbarLayout.title = offerName
                }
                else -> {
                    fragment.binding.toolbarLayout.title = String.spaceText()
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun bindToolbarTitle(fragment: OfferDetailFragment, offerName: String?) {
            // Detaching the previous listener first keeps repeated results from stacking listeners
            // that would each set the title.
            fragment.offsetChangedListener?.let { fragment.binding.appBar.removeOnOffsetChangedListener(it) }
            val listener = OffsetChangedListener(fragment, offerName)
            fragment.offsetChangedListener = listener
            fragment.binding.appBar.addOnOffsetChangedListener(listener)
        }

        fun computeScrollFraction(range: Int, totalScrollRange: Int): Float {
            // Dividing by half the total maps the remaining scroll to 2.0 when expanded, 1.0 at
            // halfway and 0.0 when collapsed.
            return (range / (totalScrollRange / 2.0f))
        }
    }
}
