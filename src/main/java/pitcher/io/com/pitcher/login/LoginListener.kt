/*
 * Callback pair: a completion signal and a success signal carrying an untyped result.
 */
package pitcher.io.com.pitcher.login

interface LoginListener {
    open fun onComplete()
    open fun onSuccess(obj: Any?)
}
