package app.util;

import android.util.Patterns;

/**
 * Utility class that handles input validation.
 */
public class InputValidator {


    /**
     * Method that counts the number of the digits in the given {@link String}.
     * @param text the {@link String} to operate on.
     * @return the number of digits in the {@link String}.
     */
    private static int countDigits(String text) {

        int counter = 0;

        // Character.isDigit accepts digits from any script, not only 0-9.
        for(int i = 0; i < text.length(); i++) {

            if(Character.isDigit(text.charAt(i))) {

                // increment the digit counter.
                counter++;
            }
        }

        return counter;
    }

    /**
     * Method that counts the number of the letters in the given {@link String}.
     * @param text the {@link String} to operate on.
     * @return the number of letters in the {@link String}.
     */
    private static int countLetters(String text) {

        int counter = 0;

        // Character.isLetter accepts letters from any script, so non-Latin letters also count.
        for(int i = 0; i < text.length(); i++) {

            if(Character.isLetter(text.charAt(i))) {

                // increment the letter counter.
                counter++;
            }
        }

        return counter;
    }

    /**
     * Method that validates a given email address. It uses {@link android.util.Patterns#EMAIL_ADDRESS} to validate the given email.
     * @param email the email address to validate.
     *
     * @return whether the email is valid or not.
     */
    public static boolean isValidEmail(String email) {

    	// matches() needs the whole string to be an address, so leading or trailing spaces fail. A
    	// null email throws a NullPointerException.
    	return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Method that validates a given password.
     * @param password the password to validate.
     *
     * @return whether the password is valid or not.
     */
    public static boolean isStrongPassword(String password) {

        boolean validPassword = false;

        // Lengths 6 to 20 inclusive pass. A 5- or 21-character password fails before any counting.
        if(password.length() >= 6 && password.length() <= 20) {

            int digitsCount = countDigits(password);
            int letterCount = countLetters(password);

            // At least one digit and one letter are required. "abc123" passes, but "abcdef" and
            // "123456" fail.
            if(digitsCount > 0 && letterCount > 0) {

                if(digitsCount != password.length() && letterCount != password.length()) {

                    validPassword = true;
                }
            }
        }

        return validPassword;
    }

    /**
     * Method that validates a given mobile number. It uses {@link android.util.Patterns#PHONE} to validate the given mobile.
     * @param mobile the mobile to validate.
     *
     * @return whether the mobile number is valid or not.
     */
    public static boolean isValidMobile(String mobile) {
    	
    	// Strings shorter than 5 characters are rejected before the PHONE pattern is tried. A null
    	// mobile throws a NullPointerException.
    	return mobile.length() >= 5 && Patterns.PHONE.matcher(mobile).matches();
    }

}
