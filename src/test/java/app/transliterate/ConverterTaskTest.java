/*
 * Checks ConverterTask's Malayalam-to-Latin output by calling its background method straight on
 * the test thread, so no executor or looper takes part. The cases cover clusters with vowel signs,
 * the virama, chillus, anusvara and visarga, and text that passes through.
 */
package app.transliterate;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConverterTaskTest {

    private static String convert(String text) {
        // Builds a fresh task for every call and runs doInBackground synchronously, returning its
        // string.
        return new ConverterTask().doInBackground(text);
    }

    @Test
    public void clustersTakeTheirVowel() {
        assertEquals("kutti", convert("കുട്ടി"));
        assertEquals("amma", convert("അമ്മ"));
        assertEquals("ente", convert("എന്റെ"));
        assertEquals("manthri", convert("മന്ത്രി"));
    }

    @Test
    public void viramaInsideAWordAtItsEndAndAtTheTextsEnd() {
        assertEquals("namaskaaram", convert("നമസ്കാരം"));
        // A virama before a space and a virama before a full stop are both expected to become a
        // trailing u.
        assertEquals("athu ithu.", convert("അത് ഇത്."));
        assertEquals("athu", convert("അത്"));
        assertEquals("kuttu", convert("കുട്ട്"));
    }

    @Test
    public void vowelSignsChillusAndAnusvara() {
        assertEquals("keralam", convert("കേരളം"));
        assertEquals("athu", convert("അതു്"));
        assertEquals("njaan aval", convert("ഞാൻ അവൾ"));
        assertEquals("duhkham", convert("ദുഃഖം"));
    }

    @Test
    public void otherTextPassesThrough() {
        assertEquals("Hello, lokam! 42", convert("Hello, ലോകം! 42"));
        assertEquals("12", convert("൧൨"));
        // A zero-width joiner between the vowel sign and the chillu is expected to vanish from the
        // output.
        assertEquals("kaal", convert("കാ\u200Dൽ"));
        assertEquals("", convert(""));
    }
}
