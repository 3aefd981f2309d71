/*
 * Builds random strings of 21 characters drawn from the 62 upper-case letters, lower-case letters
 * and digits using SecureRandom. Only the no-argument constructor is public, and it chains through
 * the private ones that fill in the size, the random source and the alphabet.
 */
package app.util;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

public class RandomStringGenerator {

    private static final String numbers = "0123456789";
    private static final java.lang.String upperCaseLetters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final String lowercaseLetters = upperCaseLetters.toLowerCase(Locale.ROOT);
    private static final String defaultAlphabet = upperCaseLetters + lowercaseLetters + numbers;

    private final Random random;
    private final char[] symbols;
    /**
     * Reused across generate calls, so concurrent calls on one instance write into the same array.
     */
    private final char[] buffer;

    public RandomStringGenerator() {
        this(21);
    }

    private RandomStringGenerator(int size) {
        this(size, new SecureRandom());
    }

    private RandomStringGenerator(int size, Random random) {
        this(size, random, defaultAlphabet);
    }

    private RandomStringGenerator(int size, Random random, String alphabet) {
        if (size < 1) throw new IllegalArgumentException();
        if (alphabet.length() < 2) throw new IllegalArgumentException();
        this.random = Objects.requireNonNull(random);
        this.symbols = alphabet.toCharArray();
        this.buffer = new char[size];
    }

    public String generate() {
        // nextInt(bound) picks each index 0 to 61 with equal chance, so each character has a 1 in
        // 62 chance.
        for (int i = 0; i < buffer.length; ++i)
            buffer[i] = symbols[random.nextInt(symbols.length)];
        return new String(buffer);
    }
}
