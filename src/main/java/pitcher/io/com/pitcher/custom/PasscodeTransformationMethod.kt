package pitcher.io.com.pitcher.custom

import android.text.method.PasswordTransformationMethod

/**
 * Masks the venue passcode as it is typed.
 */
class PasscodeTransformationMethod : PasswordTransformationMethod()
