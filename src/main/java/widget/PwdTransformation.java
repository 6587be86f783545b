package widget;

import android.text.method.PasswordTransformationMethod;

/** The login's password field shows its text as dots (the platform's password transformation). */
public class PwdTransformation extends PasswordTransformationMethod {
}
