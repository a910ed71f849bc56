/*
 * Two argument-free callbacks, one for dismissing and one for retrying.
 */
package pitcher.io.com.pitcher.pitchersplus.callbacks

interface VoucherStateListener {
    fun onDismiss()
    fun onRetry()
}
