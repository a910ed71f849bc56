/*
 * Selection callbacks for voucher and denomination rows, without OfferActionListener's reload and
 * dismiss.
 */
package pitcher.io.com.pitcher.pitchersplus.callbacks

import pitcher.io.com.pitcher.pitchersplus.model.DenominationItem
import pitcher.io.com.pitcher.pitchersplus.model.UnlockedVoucherItem

interface OfferItemListener {

    fun onVoucherSelected(item: UnlockedVoucherItem)
    fun onDenominationSelected(item: DenominationItem)
}
