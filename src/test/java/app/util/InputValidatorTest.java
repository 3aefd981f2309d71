/*
 * Checks InputValidator under Robolectric with a plain Application. An email needs a part after
 * "@" and must contain "@". A mobile of four digits or of letters fails while eight digits pass. A
 * password of six letters and digits passes, while four or twenty-one characters, letters only or
 * digits only fail.
 */
package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InputValidatorTest {

    @Test
    public void emailNeedsUserAndDomain() {
        assertTrue(InputValidator.isValidEmail("tenant@tower.com"));
        assertFalse(InputValidator.isValidEmail("tenant@"));
        assertFalse(InputValidator.isValidEmail("tenant.tower.com"));
    }

    @Test
    public void mobileNeedsFiveDialableCharacters() {
        assertTrue(InputValidator.isValidMobile("96555512"));
        assertFalse(InputValidator.isValidMobile("1234"));
        assertFalse(InputValidator.isValidMobile("phone-number"));
    }

    @Test
    public void strongPasswordHasSixToTwentyCharactersWithLettersAndDigits() {
        assertTrue(InputValidator.isStrongPassword("abc123"));
        assertFalse(InputValidator.isStrongPassword("ab12"));
        // Ten letters, ten digits and one more letter: 21 characters.
        assertFalse(InputValidator.isStrongPassword("abcdefghij1234567890x"));
        assertFalse(InputValidator.isStrongPassword("abcdefgh"));
        assertFalse(InputValidator.isStrongPassword("12345678"));
    }
}
