/*
 * Handles screen navigation: it starts the login and home activities and puts fragments into the
 * activity's single container, R.id.lyt_main_fragment_container. Most show methods build a
 * fragment, put their inputs into its arguments Bundle under string keys the target fragment reads
 * back, and pass it to addFragment or replaceFragment. Those two share the back-stack rule, and a
 * null activity turns any call into a silent no-op. A HomeFragment already in the container is
 * updated in place instead of being recreated.
 */
package pitcher.io.com.pitcher.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.home.ui.activity.HomeActivity
import pitcher.io.com.pitcher.home.ui.explore.DealsDetailFragment
import pitcher.io.com.pitcher.home.ui.explore.EventDetailFragment
import pitcher.io.com.pitcher.home.ui.explore.HomeFragment
import pitcher.io.com.pitcher.home.ui.explore.LatestDealsFragment
import pitcher.io.com.pitcher.home.ui.explore.OfferDetailFragment
import pitcher.io.com.pitcher.home.ui.explore.TrendingPlacesFragment
import pitcher.io.com.pitcher.login.ui.activity.LoginActivity
import pitcher.io.com.pitcher.login.ui.fragment.LoginFragment
import pitcher.io.com.pitcher.login.ui.fragment.InvitationCodeFragment
import pitcher.io.com.pitcher.login.ui.fragment.LoginFormFragment
import pitcher.io.com.pitcher.login.ui.fragment.VerificationFragment
import pitcher.io.com.pitcher.maps.ui.MapFragment
import pitcher.io.com.pitcher.pitchersplus.model.DenominationItem
import pitcher.io.com.pitcher.pitchersplus.ui.fragment.DenominationDetailsFragment
import pitcher.io.com.pitcher.placedetails.menu.FullScreenImageSliderFragment
import pitcher.io.com.pitcher.placedetails.menu.PlaceDetailsFragment
import pitcher.io.com.pitcher.profile.about.AboutFragment
import pitcher.io.com.pitcher.profile.about.ReferAndEarnFragment

object Navigator {

    /**
     * The explore type is set before the tab is selected, so code that reacts to the selection can
     * already read the new type. Without a HomeFragment in the container, both values go into a
     * new one that replaces the content. tabId has a default but exploreType does not, so callers
     * that skip tabId must pass exploreType by name.
     */
    fun showHomeTab(
            activity: FragmentActivity, @IdRes tabId: Int = R.id.nav_for_you, addToBackStack: Boolean = true,
            exploreType: Int) {

        val fragment = activity.supportFragmentManager.findFragmentById(R.id.lyt_main_fragment_container)

        if (fragment is HomeFragment) {
            fragment.exploreType = exploreType
            fragment.binding.navigation.selectedItemId = tabId
        } else {
            val homeFragment = HomeFragment().apply {
                arguments = Bundle().apply {
                    putInt("intent_extra_selected_tab_id", tabId)
                    putInt("intent_extra_explore_type", exploreType)
                }
            }

            replaceFragment(activity, homeFragment, addToBackStack)
        }
    }

    /**
     * CLEAR_TOP removes activities above an existing LoginActivity. The option and the incoming
     * uri are passed through, and finishing the caller keeps Back from returning to it.
     */
    fun openLogin(activity: Activity, option: Int, uri: Uri?) {
        val intent = Intent(activity, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("option", option)
        intent.data = uri
        activity.startActivity(intent)
        activity.finish()
    }

    /**
     * Sets result code 3 before finishing, so an activity that started the caller for a result
     * receives 3.
     */
    fun openHome(activity: Activity, uri: Uri?) {
        val intent = Intent(activity, HomeActivity::class.java)
        intent.data = uri
        activity.startActivity(intent)
        activity.setResult(3)
        activity.finish()
    }

    /**
     * No back-stack entry is added, so Back leaves the screen instead of returning to a previous
     * fragment.
     */
    fun showLogin(activity: FragmentActivity?) {
        replaceFragment(activity, InvitationCodeFragment(), false)
    }

    fun showVerification(activity: FragmentActivity?, type: String) {
        val fragment = VerificationFragment()
        replaceFragment(activity, fragment, true)
    }

    fun showForgotPassword(activity: FragmentActivity?, addToBackStack: Boolean) {
        replaceFragment(activity, LoginFragment(), addToBackStack)
    }

    fun showRegistration(activity: FragmentActivity?, addToBackStack: Boolean) {
        replaceFragment(activity, LoginFormFragment(), addToBackStack)
    }

    /**
     * Adds rather than replaces, so the screen below stays in the container under the details. A
     * null placeId is still stored under its key.
     */
    fun showPlaceDetails(activity: FragmentActivity?, placeId: String?, addToBackStack: Boolean) {
        val fragment = PlaceDetailsFragment().apply {
            arguments = Bundle().apply {
                putString("intent_extra_place_id", placeId)
            }
        }

        addFragment(activity, fragment, addToBackStack)
    }

    fun showDealDetails(activity: FragmentActivity?, dealId: String?, addToBackStack: Boolean) {
        val fragment = DealsDetailFragment().apply {
            arguments = Bundle().apply {
                putString("intent_extra_deal_id", dealId)
            }
        }

        addFragment(activity, fragment, addToBackStack)
    }

    fun showStore(activity: FragmentActivity?, placeId: String?, addToBackStack: Boolean) {
        val fragment = EventDetailFragment().apply {
            arguments = Bundle().apply {
                putString("intent_extra_place_id", placeId)
            }
        }
        addFragment(activity, fragment, addToBackStack)
    }

    fun showProfile(activity: FragmentActivity?, addToBackStack: Boolean) {
        addFragment(activity, ReferAndEarnFragment(), addToBackStack)
    }

    /**
     * The back-stack entry is named by the fragment's simple class name. With addToBackStack
     * false, Back cannot undo the transaction. commit() runs asynchronously and throws if called
     * after the activity has saved its state.
     */
    fun addFragment(activity: FragmentActivity?, fragment: Fragment, addToBackStack: Boolean) {
        activity?.supportFragmentManager?.beginTransaction()?.add(R.id.lyt_main_fragment_container, fragment)?.run {
            if (addToBackStack) {
                addToBackStack(fragment.javaClass.simpleName).commit()
            } else {
                commit()
            }
        }
    }

    /**
     * Works like addFragment, except that every fragment in the container is removed first. Their
     * views are torn down unless the transaction is on the back stack and is later popped.
     */
    fun replaceFragment(activity: FragmentActivity?, fragment: Fragment, addToBackStack: Boolean) {
        activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.lyt_main_fragment_container, fragment)?.run {
            if (addToBackStack) {
                addToBackStack(fragment.javaClass.simpleName).commit()
            } else {
                commit()
            }
        }
    }

    /**
     * The caller's bundle becomes the fragment's arguments, so it must carry the keys
     * FullScreenImageSliderFragment reads.
     */
    fun showPlaceReviews(activity: FragmentActivity?, bundle: Bundle) {
        addFragment(activity, FullScreenImageSliderFragment().apply {
            arguments = bundle
        }, true)
    }

    /**
     * A null latitude or longitude is stored as 0.0 instead of being left out, so both missing
     * gives the point 0.0, 0.0. A missing name or timings stays null.
     */
    fun showMap(activity: FragmentActivity?, latitude: Double?, longitude: Double?, name: String?, timings: String?) {
        addFragment(activity, MapFragment().apply {
            val args = Bundle()
            args.putDouble("intent_extra_latitude", latitude ?: 0.0)
            args.putDouble("intent_extra_longitude", longitude ?: 0.0)
            args.putString("intent_extra_name", name)
            args.putString("intent_extra_timings", timings)
            arguments = args
        }, true)
    }

    fun showOffers(activity: FragmentActivity?) {
        addFragment(activity, TrendingPlacesFragment(), true)
    }

    fun showHistory(activity: FragmentActivity?) {
        addFragment(activity, LatestDealsFragment(), true)
    }

    /**
     * These keys have no intent_extra_ prefix, unlike the other arguments here.
     */
    fun showOfferDetails(activity: FragmentActivity?, offerId: String?, isReferralOffer: Boolean) {
        addFragment(activity, OfferDetailFragment().apply {
            arguments = Bundle().apply {
                putString("offerId", offerId)
                putBoolean("is_referral_offer", isReferralOffer)
            }
        }, true)
    }

    /**
     * The item travels as a Parcelable, so it is parcelled with the arguments whenever fragment
     * state is saved.
     */
    fun showDenominationDetails(activity: FragmentActivity?, item: DenominationItem) {
        addFragment(activity, DenominationDetailsFragment().apply {
            arguments = Bundle().apply {
                putParcelable("intent_extra_offer_item", item)
            }
        }, true)
    }

    fun showProfileDetails(activity: FragmentActivity?, bundle: Bundle) {
        addFragment(activity, AboutFragment().apply {
            arguments = bundle
        }, true)
    }
}
