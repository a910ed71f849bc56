/*
 * Lists the unlocked vouchers of the activity-scoped PitchersPlusViewModel and routes taps to the
 * denomination details screen. onCreateView creates the binding and the list layout. setupViews
 * then observes the view model's offers and sets a new adapter for each answer, so onCreateView
 * must have run first. Taps come back through OfferItemListener: a voucher is converted with
 * PitchersPlusFragment.toDenominationItem, so both kinds of tap reach showDenominationDetails as a
 * DenominationItem.
 */
package pitcher.io.com.pitcher.pitchersplus.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.Navigator.showDenominationDetails
import pitcher.io.com.pitcher.base.BaseFragment
import pitcher.io.com.pitcher.binding.UnlockedOffersBinding
import pitcher.io.com.pitcher.common.viewmodel.BaseViewModel
import pitcher.io.com.pitcher.pitchersplus.adapters.UnlockedVouchersAdapter
import pitcher.io.com.pitcher.pitchersplus.callbacks.OfferItemListener
import pitcher.io.com.pitcher.pitchersplus.di.PitchersPlusViewModel
import pitcher.io.com.pitcher.pitchersplus.model.DenominationItem
import pitcher.io.com.pitcher.pitchersplus.model.UnlockedVoucherItem

/**
 * "See all" of the unlocked vouchers: the full list of the offers PitchersPlusFragment loaded into
 * the activity's view model.
 */
class UnlockedOffersFragment : BaseFragment(), OfferItemListener {

    /**
     * Must be injected before pitchersPlusViewModel is read, because that lookup builds the model
     * through this factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: UnlockedOffersBinding

    /**
     * Null while the fragment has no activity, because the getter below then yields null.
     */
    override fun getViewModel(): BaseViewModel? {
        return pitchersPlusViewModel
    }

    // Scoped to the activity, so it holds the offers PitchersPlusFragment fetched.
    private val pitchersPlusViewModel: PitchersPlusViewModel?
        get() = activity?.let { ViewModelProviders.of(it, viewModelFactory).get(PitchersPlusViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_unlocked_offers, container, false)
        // The toolbar's navigation icon acts as the back key.
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        return binding.root
    }

    override fun setupViews() {
        super.setupViews()
        // Bound to the view's lifecycle, so the observer goes away with the view and a new view
        // adds a fresh one.
        pitchersPlusViewModel?.offers?.observe(viewLifecycleOwner, Observer { response ->
            response?.response?.let {
                // A null answer, or one without a response, leaves the list as it was.
                binding.recyclerView.adapter = UnlockedVouchersAdapter(it.unlockedVouchersList, this)
            }
        })
    }

    override fun onVoucherSelected(item: UnlockedVoucherItem) {
        showDenominationDetails(activity, PitchersPlusFragment.toDenominationItem(item))
    }

    override fun onDenominationSelected(item: DenominationItem) {
        showDenominationDetails(activity, item)
    }
}
