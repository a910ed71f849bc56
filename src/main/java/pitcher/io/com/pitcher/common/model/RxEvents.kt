/*
 * Mutable holder pairing an integer event tag with an untyped payload.
 */
package pitcher.io.com.pitcher.common.model

class RxEvents(var mEventTag: Int, var mData: Any?)
