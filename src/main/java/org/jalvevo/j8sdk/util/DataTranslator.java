package org.jalvevo.j8sdk.util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * The encoding of the data that the app and the J8 server exchange: URL-safe Base64 of the UTF-8
 * text, without padding, so that it goes into a URL as it is.
 */
public class DataTranslator {

    public static String encrypt(String text) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String decrypt(String data) {
        return new String(Base64.getUrlDecoder().decode(data.trim()), StandardCharsets.UTF_8);
    }
}
