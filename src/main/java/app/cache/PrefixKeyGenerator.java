/*
 * Builds cache keys by joining a fixed prefix, an underscore and the id's text, and rejects any id
 * whose text is empty or holds anything other than letters or digits.
 */
package app.cache;

import java.util.regex.Pattern;

import textutil.IntTextBuilder;

public final class PrefixKeyGenerator implements KeyGenerator {

    public final String prefix;

    // Accepts only letters and digits, from any script
    public static final Pattern validKeyPattern = Pattern.compile("^[\\p{L}\\p{N}]+$");

    public PrefixKeyGenerator(String prefix) {
        // The separator is added once here, so the prefix "user" yields keys such as "user_42".
        this.prefix   = prefix.concat("_");
    }

    @Override
    public String buildKey(Object id) {
        String idStr = id.toString();
        if (!validKeyPattern.matcher(idStr).matches()) {
            throw new IllegalArgumentException(IntTextBuilder.concat("Invalid key: ", idStr));
        }
        return this.prefix + id;
    }
}
