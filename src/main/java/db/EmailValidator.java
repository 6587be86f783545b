package db;

import java.util.regex.Pattern;

/** Checks the e-mail addresses typed into the forms. */
public final class EmailValidator {
    /** A local part, "@", and a domain of dot-separated labels ending in a label of two or more letters. */
    private static final Pattern EMAIL = Pattern.compile(
            "^[A-Za-z0-9._%+'-]+@[A-Za-z0-9](?:[A-Za-z0-9-]*[A-Za-z0-9])?(?:\\.[A-Za-z0-9](?:[A-Za-z0-9-]*[A-Za-z0-9])?)*\\.[A-Za-z]{2,}$");

    private EmailValidator() {
    }

    public static boolean isValid(CharSequence email) {
        return email != null && EMAIL.matcher(email.toString().trim()).matches();
    }
}
