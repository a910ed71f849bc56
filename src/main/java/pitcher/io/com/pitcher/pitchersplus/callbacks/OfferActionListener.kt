/*
 * Callbacks for selecting a voucher or a denomination, plus reload and dismiss actions.
 */
package pitcher.io.com.pitcher.pitchersplus.callbacks

import pitcher.io.com.pitcher.pitchersplus.model.DenominationItem
import pitcher.io.com.pitcher.pitchersplus.model.UnlockedVoucherItem

interface OfferActionListener {

    fun onVoucherSelected(item: UnlockedVoucherItem)
    fun onDenominationSelected(item: DenominationItem)
    fun onReload()
    fun onDismiss()
}
