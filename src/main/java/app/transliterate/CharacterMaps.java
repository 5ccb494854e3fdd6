package app.transliterate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The maps from Malayalam to Latin letters that ConverterTask applies, in this order of use.
 */
public class CharacterMaps {

    /** Consonant clusters joined by the virama; ConverterTask adds their vowel. */
    public final Map<String, String> conjuncts = map(
            "ന്ത്ര", "nthr", "ക്ക", "kk", "ക്ഷ", "ksh", "ഗ്ഗ", "gg", "ങ്ക", "nk", "ങ്ങ", "ng",
            "ച്ച", "cch", "ഞ്ച", "nch", "ഞ്ഞ", "nj", "ജ്ജ", "jj", "ജ്ഞ", "jnj", "ട്ട", "tt",
            "ഡ്ഡ", "dd", "ണ്ട", "nd", "ണ്ണ", "nn", "ത്ത", "tth", "ത്ഥ", "tth", "ദ്ദ", "dd",
            "ദ്ധ", "ddh", "ന്ത", "nth", "ന്ദ", "nd", "ന്ധ", "ndh", "ന്ന", "nn", "ന്റ", "nt",
            "പ്പ", "pp", "ബ്ബ", "bb", "മ്പ", "mb", "മ്മ", "mm", "യ്യ", "yy", "ല്ല", "ll",
            "വ്വ", "vv", "ശ്ശ", "ssh", "സ്സ", "ss", "ള്ള", "ll", "റ്റ", "tt");

    /** Every single consonant; ConverterTask adds its vowel. */
    public final Map<String, String> consonants = map(
            "ക", "k", "ഖ", "kh", "ഗ", "g", "ഘ", "gh", "ങ", "ng",
            "ച", "ch", "ഛ", "chh", "ജ", "j", "ഝ", "jh", "ഞ", "nj",
            "ട", "t", "ഠ", "th", "ഡ", "d", "ഢ", "dh", "ണ", "n",
            "ത", "th", "ഥ", "th", "ദ", "d", "ധ", "dh", "ന", "n",
            "പ", "p", "ഫ", "ph", "ബ", "b", "ഭ", "bh", "മ", "m",
            "യ", "y", "ര", "r", "ല", "l", "വ", "v", "ശ", "sh",
            "ഷ", "sh", "സ", "s", "ഹ", "h", "ള", "l", "ഴ", "zh", "റ", "r");

    /** Glyphs that take no vowel: the independent vowels and the chillu letters. */
    public final Map<String, String> compounds = map(
            "അ", "a", "ആ", "aa", "ഇ", "i", "ഈ", "ee", "ഉ", "u", "ഊ", "oo", "ഋ", "ru",
            "എ", "e", "ഏ", "e", "ഐ", "ai", "ഒ", "o", "ഓ", "o", "ഔ", "au",
            "ൺ", "n", "ൻ", "n", "ർ", "r", "ൽ", "l", "ൾ", "l", "ൿ", "k");

    /** The vowel signs, "ു്" before "ു", and the visarga. */
    public final Map<String, String> modifiers = map(
            "ു്", "u", "ാ", "aa", "ി", "i", "ീ", "ee", "ു", "u", "ൂ", "oo", "ൃ", "ru",
            "െ", "e", "േ", "e", "ൈ", "ai", "ൊ", "o", "ോ", "o", "ൌ", "au", "ൗ", "au", "ഃ", "h");

    /** What the passes leave for last: the digits and a stray virama. */
    public final Map<String, String> finalReplacements = map(
            "൦", "0", "൧", "1", "൨", "2", "൩", "3", "൪", "4",
            "൫", "5", "൬", "6", "൭", "7", "൮", "8", "൯", "9", "്", "");

    /**
     * Replaces each key of map that is directly followed by a modifier with the key's value
     * followed by the modifier's value, longer keys before shorter ones.
     */
    public String applyMap(Map<String, String> map, String text) {
        List<String> keys = new ArrayList<>(map.keySet());
        Collections.sort(keys, (a, b) -> b.length() - a.length());
        for (String key : keys) {
            for (Map.Entry<String, String> modifier : modifiers.entrySet()) {
                text = text.replace(key + modifier.getKey(), map.get(key) + modifier.getValue());
            }
        }
        return text;
    }

    private static Map<String, String> map(String... pairs) {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }
}
